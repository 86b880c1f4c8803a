package com.weltania.common;

public final class IP {
	private final String ipaddr;
	private final String ip;
	private final String port;
	private final static Log log = new Log("CORE");

	public IP(String ipaddr) {
		this.ipaddr = ipaddr;
		this.ip = getIp();
		this.port = getPort();
	}

	public boolean isValid() {
		try {
			if (ipaddr == null || ipaddr.isEmpty())
				return false;
		
			// When a port was parsed, only the text before the colon is checked; otherwise the
			// whole string is.
			String address = (port == null ? ipaddr : ip); // without the port
			String[] parts = address.split("\\.");
			if (parts.length != 4)
				return false;
			for (String s : parts) {
				int i = Integer.parseInt(s);
				if ((i < 0) || (i > 255)) {
					return false;
				}
			}
			// This check is needed because split drops trailing empty strings, so "1.2.3.4." still
			// gives four parts.
			if (address.endsWith(".")) {
				return false;
			}
			return true;
		} catch (NumberFormatException nfe) {
			return false;
		}
	}
	
	@Override
	public String toString() {
		if (this.port == null)
			return ipaddr;
		return ip + ":" + port;
	}

	private boolean hasPort(){
		if (ipaddr == null)
			return false;
		if (ipaddr.indexOf(":") < 0)
			return false;
		return (tryParsePort() != null);
	}
	
	private String getPort() {
		return tryParsePort();
	}
	
	private int getPortAsInt() {
		String port = tryParsePort();
		if (port == null)
			return -1;
		return Integer.parseInt(port);
	}
	
	private String getIp() {
		return tryParseIp();
	}
	
	private String tryParsePort() {
		try {
			String[] split = ipaddr.split(":");
			if (split == null || split.length < 2)
				return null;
			
			int port = Integer.parseInt(split[1]);
			if (port < 0 || port > 65535)
				log.warn("Port out of range 0 - 65535: " + port);
			// Ports outside 0 to 65535 are only logged, not rejected, and the re-formatting turns
			// "0080" into "80".
			return Integer.toString(port);
		} catch (Exception e) {
			log.warn(e.getMessage() + ": Could not parse port of '" + ipaddr + "'");
		}
		return null;
	}
	
	private String tryParseIp() {
		try {

			if (ipaddr == null || ipaddr.indexOf(":") < 0)
				return null;
			
			String[] split = ipaddr.split(":");
			if (split == null || split[0] == null)
				return null;
			
			return split[0].trim();
		} catch (Exception e) {
			log.warn("Could not parse ip '" + ipaddr + "'");
		}
		return null;
	}
}
