// Stand-in for PolyScope's keyboard and keypad (UserInteraction): in the GUI a plain input dialog; in tests the open input waits for PolyScope.type.
package polyscope;

import com.ur.urcap.api.domain.UserInterfaceAPI;
import com.ur.urcap.api.domain.userinteraction.UserInteraction;
import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidationFactory;
import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidator;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputFactory;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardNumberInput;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardTextInput;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

class Keyboard implements UserInterfaceAPI, UserInteraction, KeyboardInputFactory, InputValidationFactory {

	private final boolean dialogs;
	private Input<?> open;

	Keyboard(boolean dialogs) {
		this.dialogs = dialogs;
	}

	/** Answers the open input as if typed and confirmed: the refusal message, or null when onOk was called. */
	synchronized String type(String text) {
		if (open == null)
			throw new IllegalStateException("No keyboard is open");
		return open.answer(text);
	}

	private abstract class Input<T> {
		private InputValidator<T> validator;
		private T initialValue;
		private KeyboardInputCallback<T> callback;

		public void setErrorValidator(InputValidator<T> validator) { this.validator = validator; }
		public void setInitialValue(T value) { initialValue = value; }

		/** Opens the keyboard: a dialog in the GUI, else it waits for type(). */
		public void show(JTextField field, KeyboardInputCallback<T> callback) {
			this.callback = callback;
			synchronized (Keyboard.this) {
				open = this;
			}
			// PolyScope shows its on-screen keyboard or keypad instead. Here a plain input dialog
			// opens only when dialogs is set; otherwise nothing is shown until type() answers.
			if (dialogs)
				dialog(field, initialValue != null ? String.valueOf(initialValue) : field == null ? "" : field.getText());
		}

		/** The typed text as a value; throws IllegalArgumentException with the message if the keyboard refuses it. */
		abstract T parse(String text);

		String answer(String text) {
			T value;
			try {
				value = parse(text);
			} catch (IllegalArgumentException e) {
				return e.getMessage();
			}
			if (validator != null && !validator.isValid(value))
				return validator.getMessage(value);
			open = null;
			callback.onOk(value);
			return null;
		}

		private void dialog(JTextField field, String text) {
			while ((text = JOptionPane.showInputDialog(field, "Enter a value", text)) != null) {
				String message = type(text);
				if (message == null)
					return;
				JOptionPane.showMessageDialog(field, message, "Not accepted", JOptionPane.WARNING_MESSAGE);
			}
			open = null;
		}
	}

	private class NumberInput extends Input<Integer> implements KeyboardNumberInput<Integer> {
		@Override
		Integer parse(String text) {
			try {
				int value = Integer.parseInt(text.trim());
				if (value >= 0)
					return value;
			} catch (NumberFormatException e) {
				// refused below
			}
			throw new IllegalArgumentException("Not a positive integer: '" + text + "'");
		}
	}

	private class TextInput extends Input<String> implements KeyboardTextInput {
		@Override
		String parse(String text) { return text; }
	}

	@Override
	public InputValidator<Integer> createIntegerRangeValidator(final int min, final int max) {
		return new InputValidator<Integer>() {
			@Override
			public boolean isValid(Integer value) { return value != null && value >= min && value <= max; }
			@Override
			public String getMessage(Integer value) { return "Range: " + min + " to " + max; }
		};
	}

	@Override
	public InputValidator<String> createStringLengthValidator(final int min, final int max) {
		return new InputValidator<String>() {
			@Override
			public boolean isValid(String value) { return value != null && value.length() >= min && value.length() <= max; }
			@Override
			public String getMessage(String value) { return "Length: " + min + " to " + max + " characters"; }
		};
	}

	@Override
	public KeyboardNumberInput<Integer> createPositiveIntegerKeypadInput() { return new NumberInput(); }
	@Override
	public KeyboardTextInput createStringKeyboardInput() { return new TextInput(); }
	@Override
	public UserInteraction getUserInteraction() { return this; }
	@Override
	public KeyboardInputFactory getKeyboardInputFactory() { return this; }
	@Override
	public InputValidationFactory getInputValidationFactory() { return this; }
}
