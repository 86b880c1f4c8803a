/*
 * A text setting whose field, built lazily on first request, opens a text keyboard on mouse press
 * and stores the confirmed text in the field and the model. Subclasses must override
 * providedKeyboardTextInput. The default logs a fatal message and returns null, in which case
 * getInput only logs an error and shows no keyboard.
 */
package com.weltania.common;

import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardTextInput;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTextField;

public class SettingString extends Setting<String> {
	
	private Log log = new Log("Common");
	private JTextField inputTextField; // Created on first request for the input component.
	
	public SettingString(String headerText, String inputPrompt, String modelKey, String defaultValue, String viewUnit, final Consumer<String> setValueToModel, final Supplier<String> getValueFromModel, ImageIcon img) {
		super(headerText, inputPrompt, modelKey, defaultValue, viewUnit, setValueToModel, getValueFromModel, img);
	}

	@Override
	public void getInput(final JTextField inputField) {
		final KeyboardTextInput kti = providedKeyboardTextInput();
		
		if(kti == null) {
			this.log.error("No input method!");
			return;
		}

		// Starts the keyboard from the value currently held in the model.
		kti.setInitialValue(getValue());
		
		final KeyboardInputCallback<String> kic = new KeyboardInputCallback<String>() {
			
			@Override
			public void onOk(String value) {
				// Unlike the integer variant, nothing is logged after the value is accepted.
				inputField.setText(value);
				setValue(value);
			}
		};
		
		kti.show(inputField, kic);
	}
	
	public KeyboardTextInput providedKeyboardTextInput() {
		this.log.fatal("This method needs to be overrideden!");
		return null;
	}
	
	@Override
	public JComponent getInputComponent() {
		// Creates and wires the field only once. Later calls reuse it, so only one mouse listener
		// is ever attached.
		if(inputTextField == null) {
			log.debug("Creating the view for "+this.getModelKey());
			inputTextField = new JTextField();
			inputTextField.addMouseListener(new MouseAdapter() {
				@Override
				public void mousePressed(MouseEvent e) {
					getInput(inputTextField);			
				}
			});
		}

		// Each request reloads the text from the model, so the field shows changes made elsewhere.
		inputTextField.setText(getValue());
		return inputTextField;
	}
}
