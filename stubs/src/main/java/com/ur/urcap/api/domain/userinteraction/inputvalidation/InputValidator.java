// Stand-in for PolyScope's URCap API (com.ur.urcap.api), which no registry serves: only the members this project calls.
package com.ur.urcap.api.domain.userinteraction.inputvalidation;

public interface InputValidator<T> {
	boolean isValid(T value);

	String getMessage(T value);
}
