// Stand-in for PolyScope's URCap API (com.ur.urcap.api), which no registry serves: only the members this project calls.
package com.ur.urcap.api.domain.userinteraction.keyboard;

import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidator;

import javax.swing.JTextField;

public interface KeyboardTextInput {
	void setErrorValidator(InputValidator<String> validator);

	void setInitialValue(String value);

	void show(JTextField textField, KeyboardInputCallback<String> callback);
}
