/*
 * Checked exception with an optional message, so callers must declare or catch it.
 */
package com.weltania.common;

public class UnvalidScriptFunctionException extends Exception {
	private static final long serialVersionUID = 1L;

	public UnvalidScriptFunctionException() {
    }

    public UnvalidScriptFunctionException(String message) {
        super(message);
    }
    
}
