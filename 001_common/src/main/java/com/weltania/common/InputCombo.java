package com.weltania.common;

import java.awt.Dimension;
import java.util.function.Consumer;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;

/**
 * This component is an abstraction of related views and logic for handling related to combobox user input.
 * 
 *
 * @param <T> the class type of the object to display in combo box.
 */
public class InputCombo<T> {
	private Log log = new Log("Common");
	
	/**
	 * Getter for the combo box component.
	 * 
	 * @return combo box component
	 */
	public JComboBox<T> getInputCombo() {
		return combo;
	}
	
	private final JComboBox<T> combo = new JComboBox<>();
	
	
	/**
	 * Set new values in to combo box.
	 * 
	 * @param values to display in combobox.
	 */
	public void updateItems(T[] values) {
		combo.removeAllItems();
		combo.setModel(new DefaultComboBoxModel<>(values));
	}
	
	/**
	 * Updates combo box with new values and remember selected item, if selected item not found in values, default value will be selected.
	 * 
	 * @param selectedValue that should be preselected if found in values.
	 * @param defaultValue value that will be preselected if selectedValue is not found in values.
	 * @param values to display in combo box.
	 * @param setValueToModel operation that will be executed when value is preselected in combo box.
	 */
	public void updateAndRememberSelected (T selectedValue, T defaultValue, T[] values,  Consumer<T> setValueToModel) {
		log.debug("Selected value: " + selectedValue);
		
		// Always reset component
		updateItems(values);
		
		// Found item, select and return.
		for(T value : values) {
			if(value != null && value.equals(selectedValue)) {
				log.debug("Selected value found: " + value);
				combo.setSelectedItem(value);
								
				// Notify settings model of selected member.
				setValueToModel.accept(value);
				
				// Updating the model performed above
				return;
			}
		}
		
		log.warn("Value '" + selectedValue + "' not found, falls back on: " + defaultValue);
		
		if (values != null) {
			for (T v : values) {
				if (v.equals(defaultValue)) {
					combo.setSelectedItem(defaultValue);
					setValueToModel.accept(defaultValue);
					return;
				}
			}
		}else {
			log.warn("No values to select from!");
		}

		log.warn("Default value " + defaultValue
				+ " was not found in combo box values, adding it now!");
		combo.addItem(defaultValue);
		combo.setSelectedItem(defaultValue);
		setValueToModel.accept(defaultValue);
	}
	
	public void setFixedSize(Dimension dim) {
		setFixedSize(getInputCombo(), dim);
	}
	
	private void setFixedSize(JComponent comp, Dimension dim) {
		comp.setPreferredSize(dim);
		comp.setMaximumSize(dim);
		comp.setMinimumSize(dim);
	}
}
