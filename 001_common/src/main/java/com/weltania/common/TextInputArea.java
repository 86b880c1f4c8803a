/*
 * A SettingView whose input component is a single public text field, installed from the
 * constructor.
 */
package com.weltania.common;

import javax.swing.JTextField;

public final class TextInputArea extends SettingView {

	public final JTextField textInput = new JTextField();

	public TextInputArea(String labelText) {
		super(labelText);
		
		
		super.setInputComponent(textInput);
		
	}

}
