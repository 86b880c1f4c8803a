/*
 * Binds one configuration value to a model through a setter and getter callback pair, and to an
 * input widget that a subclass supplies. Every constructed instance is appended to a static list
 * shared by all settings. The static methods walk that list to refresh cached values from the
 * model or to build a text summary. getValue reads from the model getter. setValue writes the
 * model and then the cached copy. Both paths compare model and cache and log an error on a
 * mismatch.
 */
package com.weltania.common;

import java.util.ArrayList;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * This is a Setting class for use in the UR Cap API.
 * It binds a value stored in the model to its input view.
 * 
 * @param <T> type of the setting value
 */
public abstract class Setting<T> {

	protected static Log log = new Log("Common");

	private T value;
	private final T defaultValue;
	private final String modelKey; // Variable name of the value wrapped by this object.

	private final String viewInputPromptText;
	private final String viewUnit;
	private final Consumer<T> setValueToModel;
	private final Supplier<T> getValueFromModel;
	
	private final ImageIcon img;

	private final String headerText;
	
	private JButton button = null;
	
	/**
	 * Registry of every Setting built so far, in construction order. getAllRegisteredSettings
	 * returns this live list, so anything added to it also shows up in syncs and summaries.
	 */
	private static final ArrayList<Setting<?>> allRegisteredSettings = new ArrayList<Setting<?>>();
	
	public Setting(String headerText, String inputPrompt, String modelKey, T defaultValue, String viewUnit, Consumer<T> setValueToModel, Supplier<T> getValueFromModel, ImageIcon img) {
		this.modelKey = modelKey;
		this.defaultValue = defaultValue;
		this.headerText = headerText;
		this.viewInputPromptText = inputPrompt;
		this.viewUnit = viewUnit;
		this.setValueToModel = setValueToModel;
		this.getValueFromModel = getValueFromModel;
		this.img = img;
		// Registration happens inside the constructor, so a subclass's own field initializers have
		// not run yet when the instance enters the list.
		allRegisteredSettings.add(this);
	}
	
	public Setting(String headerText, String inputPrompt, String modelKey, T defaultValue, String viewUnit, Consumer<T> setValueToModel, Supplier<T> getValueFromModel, ImageIcon img, JButton button) {
		this(headerText, inputPrompt, modelKey, defaultValue, viewUnit, setValueToModel, getValueFromModel, img);
		this.button = button;
	}
	
	/**
	 * Builds one line per registered setting from the key, a colon, the model value and the unit.
	 * For key speed, value 100 and unit mm, the line is "speed: 100 mm".
	 */
	public static ArrayList<String> getSettingState() {
		ArrayList<String> stateList = new ArrayList<String>();
		for(Setting<?> setting : allRegisteredSettings) {
			stateList.add(setting.getModelKey() + ": " + setting.getValue() + " " + setting.getViewUnit());
		}
		return stateList;
	}
	
	public ImageIcon getImg() {
		return img;
	}
	
	public JButton getButton() {
		return button;
	}

	public String getHeaderText() {
		return headerText;
	}

	public static ArrayList<Setting<?>> getAllRegisteredSettings() {
		return allRegisteredSettings;
	}
	
	public static void syncSettingsWithModel() {
		log.debug("Syncing "+allRegisteredSettings.size()+" setting(s) with model...");
		for(Setting<?> s: getAllRegisteredSettings()) {
			s.syncThisWithModel();
		}
	}
	
	
	/**
	 * Overwrites the cached value with the model's value, so later comparisons in setValue and
	 * getValue match until the model changes elsewhere.
	 */
	public void syncThisWithModel() {
		this.value = getValueFromModel.get();
		log.debug("Syncing "+this.modelKey+" with model, value = "+value);
	}
	
	abstract public void getInput(final JTextField inputField);
	
	abstract public JComponent getInputComponent();
	
	public String getModelKey() {
		return this.modelKey;
	}

	public T getDefaultValue() {
		return this.defaultValue;
	}

	public String getViewPromptText() {
		return this.viewInputPromptText;
	}

	public String getViewUnit() {
		return viewUnit;
	}
	
	/**
	 * Writes the model first and only then the cache, so the check compares the new cache against
	 * what the model now holds. The check's result is only logged.
	 */
	public void setValue(T value) {
		this.setValueToModel.accept(value);
		this.value = value;
		isModelValueInSync();
	}
	
	/**
	 * Returns the model value, not the cached one. The cache stays null until syncThisWithModel or
	 * setValue runs, so before that the comparison logs an out-of-sync error.
	 */
	public T getValue() {
		final T modelVal = getValueFromModel.get();
		isModelValueInSync();

		return modelVal;
	}
	
	/**
	 * Checks whether the value assigned to this class matches the value stored in the model.
	 * 
	 * @return True if the values are synced.
	 */
	private boolean isModelValueInSync() {
		final T modelValue = getValueFromModel.get();
		
		// Calls equals on the model value, so the model getter must return a non-null value here.
		if (!modelValue.equals(this.value)) {
			log.error("Model out of sync! Model: '"+modelValue+"', this: '"+this.value+"'");
			return false;
		}
		return true;
	}
	
	/**
	 * Default hooks: no predefined values are offered, and validateInput returns false for every
	 * input unless a subclass overrides it.
	 */
	public T[] preDefinedValueSelectionResolver() {
		return null;
	}
	
	public boolean validateInput(T userInput) {
		return false;
	}

	@Override
	public String toString() {
		// Formats as key = model value [unit], e.g. "speed = 100 [mm]". Reading the value here
		// also runs the sync check.
		return this.getModelKey() + " = " + this.getValue() + " ["+this.viewUnit+"]" ;
	}
}
