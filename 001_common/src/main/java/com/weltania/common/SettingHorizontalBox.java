/*
 * A horizontal Box, laid out along the line axis, that keeps a public reference to a unit label.
 */
package com.weltania.common;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;

public class SettingHorizontalBox extends Box {

	public final JLabel unitLabel;
	
	public SettingHorizontalBox(final JLabel unitLabel) {
		super(BoxLayout.LINE_AXIS);
		this.unitLabel = unitLabel;	
	}
	
}
