/*
 * Sends one-line text commands to a server on the local host at port 29999 and turns its replies
 * into booleans. Every public method goes through sendCommand, which opens a fresh connection for
 * each call, so no state is kept between calls. Each wrapper checks only whether a known phrase
 * appears anywhere in the reply, and the log, popup and stop wrappers also record a failure
 * through the shared Log.
 */
package com.weltania.common;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Arrays;

public class Dashboard {
    private static Log log = new Log("Common");

    public static String sendCommand(String cmd_ascii) throws IOException {
        int connTimeoutSec = 7;
        // Try-with-resources closes the socket on every path, including when a read gets no data
        // within connTimeoutSec seconds and throws SocketTimeoutException.
        try (Socket socket = new Socket(InetAddress.getByName("127.0.0.1"), 29999)) {

            socket.setSoTimeout(1000 * connTimeoutSec);

            DataOutputStream ostream = new DataOutputStream(socket.getOutputStream());
            InputStreamReader istreamReader = new InputStreamReader(socket.getInputStream());
            char[] buffer = new char[1024];

            // Read welcome message
            int readSize = istreamReader.read(buffer, 0, buffer.length);
            // The greeting must be read first so that the next read returns the reply to this
            // command rather than the greeting; its text is discarded.
            String cmd_with_newline = cmd_ascii + "\n";
            ostream.write(cmd_with_newline.getBytes("US-ASCII"));
            ostream.flush();
            // Only one read is made, so the reply is whatever arrived in that read, up to 1024
            // chars.
            readSize = istreamReader.read(buffer, 0, buffer.length);
            String line = new String(Arrays.copyOf(buffer, Math.max(readSize, 0))); // -1: closed before replying

            ostream.close();

            return line;
        }
    }

    public static boolean isRobotProgramRunning() throws IOException {
        String answer = sendCommand("running");

        // This is a substring check, so any reply that contains "true" anywhere yields true.
        if (answer.contains("true")) {
            return true;
        }

        return false;
    }

    public static boolean log(String msg) throws IOException {
        String label_msg = "AC: " + msg;
        String answer = sendCommand("addToLog " + label_msg);

        if (answer.contains("Added log message")) {
            return true;
        }

        log.error("Failed to log message: " + msg);
        return false;
    }

    public static boolean popup(String msg) throws IOException {
        String answer = sendCommand("popup " + msg);

        if (answer.contains("showing popup")) {
            return true;
        }

        log.error("Failed to popup message: " + msg);
        return false;
    }

    public static boolean isInRemoteControl() throws IOException {
        String answer = sendCommand("is in remote control");

        if (answer.contains("true")) {
            return true;
        }

        return false;
    }

    public static boolean stopRobotProgram() throws IOException {
        String answer = sendCommand("stop");

        if (answer.contains("Stopped")) {
            return true;
        }

        log.error("Failed to stop robot program");
        return false;
    }

    //
    // Testing
    //
    public static boolean testLog() throws IOException {
        String msgs = "Dashboard server log test.";
        return Dashboard.log(msgs);
    }

    public static boolean testPopup() throws IOException {
        String msgs = "Dashboard server popup test.";
        return Dashboard.popup(msgs);
    }
}
