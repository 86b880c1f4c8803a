/*
 * An integer setting whose text field opens a number keyboard on mouse press and writes the
 * confirmed number into the field and the model. Subclasses must override
 * providedKeyboardNumberInput to supply the keyboard. The default returns null, and getInput then
 * only logs an error.
 */
package com.weltania.common;

import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardNumberInput;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTextField;

public class SettingInteger extends Setting<Integer>{
	
	private final Log log = new Log("Common");
	/**
	 * Created eagerly and wired to its mouse listener in the constructor, so getInputComponent
	 * hands back this one field on every call.
	 */
	private JTextField inputTextField = new JTextField();

	public SettingInteger(String headerText, String inputPrompt, String modelKey, Integer defaultValue, String viewUnit, final Consumer<Integer> setValueToModel, final Supplier<Integer> getValueFromModel, ImageIcon img) {
		super(headerText, inputPrompt, modelKey, defaultValue, viewUnit, setValueToModel, getValueFromModel, img);

		this.inputTextField.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				getInput(inputTextField);			
			}
		});
	}

	@Override
	public void getInput(final JTextField inputField) {
		final KeyboardNumberInput<Integer> kni = providedKeyboardNumberInput();
		
		if(kni == null) {
			this.log.error("No input method!");
			return;
		}
		
		// Seeds the keyboard with the current model value, not the cached one.
		kni.setInitialValue(getValue());

		KeyboardInputCallback<Integer> kic = new KeyboardInputCallback<Integer>() {
			
			@Override
			public void onOk(Integer value) {
				// On confirm, the field text is updated before the model write. The log line then
				// re-reads the model to show what was actually stored.
				inputField.setText(Integer.toString(value));
				setValue(value);
				log.info("Setting "+getModelKey()+" to: "+getValue()+" ["+getViewUnit()+"]");
			}
		};
		
		kni.show(inputField, kic);
	}
	
	public KeyboardNumberInput<Integer> providedKeyboardNumberInput() {
		this.log.fatal("This method needs to be overridden!");
		return null;
	}

	@Override
	public JComponent getInputComponent() {
		// Refreshes the text from the model each time the component is requested, so the field
		// reflects changes made through other paths.
		inputTextField.setText(Integer.toString(getValue()));
		return inputTextField;
	}
	
}
