/*
 * Pairs a label with a combo box through SettingView and refills the box while keeping a stored
 * choice. updateComboAndRememberSelected selects the value equal to selectedValue, or else
 * defaultValue. It adds the default as an item when the default is absent. On every path it hands
 * the chosen value to setValueToModel exactly once.
 */
package com.weltania.common;

import java.util.function.Consumer;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

public class SelectionComboArea<T> extends SettingView {
    public final JComboBox<T> combo;

    public SelectionComboArea(String labelText) {
        super(labelText);
        combo = new JComboBox<T>();
        super.setInputComponent(combo);
    }

        public void updateComboItems(T[] values) {
        // Clears the box and then replaces its model; with null values the combo is left empty.
        combo.removeAllItems();
        if (values != null)
        	combo.setModel(new DefaultComboBoxModel<>(values));
    }

    
    public void updateComboAndRememberSelected (
    		T selectedValue, 
    		T defaultValue, 
    		T[] values,
    		Consumer<T> setValueToModel) {
    	
    	    	
    	log.debug("Selected value: " + selectedValue);
    	updateComboItems(values);
    	
    	// Selected Value
    	if (values != null) {
    		for(T value : values) { 
    			// The first entry equal to selectedValue wins, and null entries are skipped.
    			if (value != null && value.equals(selectedValue)) {
    				combo.setSelectedItem(value);
    				setValueToModel.accept(value);
    				return;
    			}
    		}
    	}
    	
    	// Default value
    	log.debug("Value not found, falls back on: " + defaultValue);
    	if (values != null) {
    		for(T v : values) { 
    			if (v.equals(defaultValue)) {
    				combo.setSelectedItem(defaultValue);
        			setValueToModel.accept(defaultValue);
    				return;
    			}
    		}

    	} else {
    		log.warn("No values to select from!");
    	}
    	
    	// Reached when the default is not among the values or values is null, so the combo always
    	// ends with a selection.
    	log.debug("Default value "+defaultValue+" was not found in combo box values, adding it now!");
    	combo.addItem(defaultValue);
		combo.setSelectedItem(defaultValue);
		setValueToModel.accept(defaultValue);

	}

}
