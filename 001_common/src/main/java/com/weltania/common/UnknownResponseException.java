package com.weltania.common;

/**
 * Thrown when a reply from the daemon has another type than the one expected.
 */
public class UnknownResponseException extends Exception {

	private static final long serialVersionUID = 1L;

	public UnknownResponseException() {
		super("Unknown response from the daemon");
	}
}
