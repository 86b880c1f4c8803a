/*
 * Wraps one private text field that nothing else can reach.
 */
package com.weltania.common;

import javax.swing.JTextField;

public class InputText {
	private JTextField inputField = new JTextField();
	
	
	
}
