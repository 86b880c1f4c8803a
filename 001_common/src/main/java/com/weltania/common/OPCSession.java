/*
 * Holds one session's number, address and port with a mutable status. The constructor parses
 * number and status from strings, so non-numeric input throws NumberFormatException and no object
 * is made.
 */
package com.weltania.common;

public class OPCSession {

    private final int number;
    private final String ip;
    private final String port;
    private int status = -1;

    public OPCSession(String number, String ip, String port, String status) {
        this.number = Integer.parseInt(number);
        this.ip = ip;
        this.port = port;
        this.status = Integer.parseInt(status);
    }

    public void setStatus(int s) {
        status = s;
    }

    public int getSessionNumber() {
        return number;
    }

    public String getIp() {
        return ip;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "[" + number + ", " + ip + ", " + port + ", " + status + "]";
    }

}
