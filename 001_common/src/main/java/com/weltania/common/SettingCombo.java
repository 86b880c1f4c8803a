/*
 * Shows a setting as a drop-down list. Picking an item passes it to the inherited setValue, and
 * getInputComponent syncs the combo to getValue before returning it. Callers refill the items
 * through updateComboItems or updateAndRememberSelected, and can mark the box with an orange
 * border.
 */
package com.weltania.common;

import java.awt.Color;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.border.Border;

public class SettingCombo<T> extends Setting<T> {
	
	private JComboBox<T> combo = new JComboBox<T>();
	
	public SettingCombo(String headerText, String viewLabel, String modelKey, T defaultValue, String viewUnit, final Consumer<T> setValueToModel, final Supplier<T> getValueFromModel, ImageIcon img) {
		super(headerText, viewLabel, modelKey, defaultValue, viewUnit, setValueToModel, getValueFromModel, img);

		// Only SELECTED events are handled; a selection change also fires DESELECTED for the old
		// item, which is ignored. Failures in the cast or setValue are logged here and do not
		// reach the Swing event thread.
		this.combo.addItemListener(new ItemListener() {
			
			@SuppressWarnings("unchecked")
			@Override
			public void itemStateChanged(ItemEvent e) {
		        if (e.getStateChange() == ItemEvent.SELECTED) {
		            try {
		            	T value = (T) e.getItem();
		            	log.debug("Value '"+value.toString()+"' was selected");
		                setValue(value);
		            } catch (Exception ex) {
		            	log.error("Could not set the value");
		                ex.printStackTrace();
		            }
		        }
			}
		});		
	}

	@Override
	public void getInput(final JTextField inputField) {

	}

	@Override
	public JComponent getInputComponent() {
		// If this changes the selection, the item listener fires and hands the same value back to
		// setValue.
		this.combo.setSelectedItem(getValue());
		return this.combo;
	}

	public void updateComboItems(final T[] values) {
		// A null array leaves the combo empty instead of installing a new model.
		this.combo.removeAllItems();
		if (values != null)
			this.combo.setModel(new DefaultComboBoxModel<T>(values));
	}
	
	/**
	 * Selects selectedValue if it equals a non-null entry, else defaultValue if it is among
	 * values, else appends defaultValue and selects it. For values {A, B}, selected C and default
	 * A, A is selected; for null values the combo ends up holding only the default.
	 */
	public void updateAndRememberSelected(final T selectedValue, final T defaultValue, final T[] values) {
		updateComboItems(values);
		
		if (values != null) {
			for (T value : values) {
				if (value != null && value.equals(selectedValue)) {
					log.debug("setSelectedItem: " + selectedValue.toString());
					combo.setSelectedItem(selectedValue);
					return; // Value selected, returning.
				}
			}
		}
		
		if(values != null) {
			for (T v : values) {
				if(v.equals(defaultValue)) {
					combo.setSelectedItem(defaultValue);
					return; // Value selected, returning.
				}
			}
		} else {
			log.warn("No values to select from!");
		}
		
		combo.addItem(defaultValue);
		combo.setSelectedItem(defaultValue);
	}
		
	/**
	 * Initialized after combo in textual order, so it captures the combo's starting border, which
	 * uiHideWarning puts back.
	 */
	private Border defaultBorder = combo.getBorder();
	
    public void uiWarning() {
		log.warn("Showing UI warning");
        this.combo.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.ORANGE));
	}
	
	public void uiHideWarning() {
		log.info("hide ui warning");
		this.combo.setBorder(defaultBorder);
	}
	
}
