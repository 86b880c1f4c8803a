/*
 * Builds one horizontal Swing row for a setting: a bold header label, a description label, a
 * fixed-size input component, an optional unit label and an optional image, all placed in a
 * SettingHorizontalBox. Column widths come from a SettingViewDimension preset. Row height is the
 * larger of the caller's height and either the image height plus 2 or a default of 40. Coloured
 * debug borders can outline each part of the row.
 */
package com.weltania.common;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class ViewFactory {
	private static final Log log = new Log("Common");

	public static final void setFixedSize(JComponent comp, Dimension dim) {
		comp.setMinimumSize(dim);
	}

	// Widths used to lay out the columns of a setting view
	private static final class SettingViewDimension {
		public final int header;
		public final int desc;
		public final int input;
		public final int unit = 150;
		public final int lineHeight = 40;
		public final int defaultHeight = 40;

		public SettingViewDimension(int header, int desc, int input) {
			this.header = header;
			this.desc = desc;
			this.input = input;
		}
	}

	/**
	 * Two presets: tcpDimension gives more room to the description, settingsDimension gives more
	 * room to the header.
	 */
	public static final SettingViewDimension tcpDimension = new SettingViewDimension(200, 400, 170);
	public static final SettingViewDimension settingsDimension = new SettingViewDimension(360, 240, 80);

	public static final SettingHorizontalBox mtf007SettingStyleBox(Setting<?> setting, SettingViewDimension svd,
			int height, boolean showDebugBorders) {

		// --- Creating and adding setting box

		ImageIcon imgIcon = setting.getImg();
		// Example: a 60 px icon with height 50 gives 62; no icon with height 30 gives the default
		// 40, which the next line keeps because 40 is not below 30.
		int h = (imgIcon != null) ? imgIcon.getIconHeight() + 2 : svd.defaultHeight;
		h = (h < height) ? height : h;
		log.debug("Creating box with height=" + h);
		// Header
		JLabel labelHeader = new JLabel(Log.htmlWrap(Log.htmlBold(setting.getHeaderText())));
		// Setting preferred, maximum and minimum to the same size stops the box layout from
		// stretching or shrinking the label, and top alignment keeps the text at the top of a
		// taller row.
		labelHeader.setPreferredSize(new Dimension(svd.header, h));
		labelHeader.setMaximumSize(labelHeader.getPreferredSize());
		labelHeader.setMinimumSize(labelHeader.getPreferredSize());
		labelHeader.setVerticalAlignment(SwingConstants.TOP);
		labelHeader.setAlignmentY(JComponent.TOP_ALIGNMENT);

		// Desc
		JLabel labelDesc = new JLabel(Log.htmlWrap(setting.getViewPromptText()));
		labelDesc.setPreferredSize(new Dimension(svd.desc, h));
		labelDesc.setMaximumSize(labelDesc.getPreferredSize());
		labelDesc.setMinimumSize(labelDesc.getPreferredSize());
		labelDesc.setVerticalAlignment(SwingConstants.TOP);
		labelDesc.setAlignmentY(JComponent.TOP_ALIGNMENT);

		// Input
		setting.getInputComponent().setPreferredSize(new Dimension(svd.input, svd.lineHeight));
		setting.getInputComponent().setMaximumSize(setting.getInputComponent().getPreferredSize());
		setting.getInputComponent().setMinimumSize(setting.getInputComponent().getPreferredSize());
		setting.getInputComponent().setAlignmentY(JComponent.TOP_ALIGNMENT);
		// Only text fields get right-aligned text; other input components keep their own
		// alignment.
		if (setting.getInputComponent() instanceof JTextField)
			((JTextField) setting.getInputComponent()).setHorizontalAlignment(JTextField.RIGHT);

		JLabel unitLabel = new JLabel(setting.getViewUnit());
		unitLabel.setPreferredSize(new Dimension(svd.unit, svd.lineHeight));
		unitLabel.setMaximumSize(unitLabel.getPreferredSize());
		unitLabel.setMinimumSize(unitLabel.getPreferredSize());
		unitLabel.setVerticalAlignment(SwingConstants.CENTER);
		unitLabel.setHorizontalAlignment(SwingConstants.LEFT);
		unitLabel.setAlignmentY(JComponent.TOP_ALIGNMENT);

		// Box
		SettingHorizontalBox rootBox = new SettingHorizontalBox(unitLabel);

		rootBox.setAlignmentX(Box.LEFT_ALIGNMENT);

		// Add debug borders if set
		if (showDebugBorders) {
			rootBox.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.BLUE));
			setting.getInputComponent()
					.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.ORANGE));
			unitLabel.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.MAGENTA));
			labelDesc.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.GREEN));
			labelHeader.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.BLACK));
		}

		// Add components to the box
		rootBox.add(labelHeader);
		rootBox.add(labelDesc);
		// Fixed 50 px gap between the description and the input.
		rootBox.add(Box.createRigidArea(new Dimension(50, 0)));
		rootBox.add(setting.getInputComponent());

		// Set unit
		if (!setting.getViewUnit().isEmpty()) {
			rootBox.add(Box.createRigidArea(new Dimension(10, 0)));
			rootBox.add(unitLabel);
		}

		// Add image if any
		if (imgIcon != null) {
			JLabel img = new JLabel(imgIcon);
			img.setAlignmentY(JComponent.TOP_ALIGNMENT);
			if (showDebugBorders)
				img.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.RED));
			rootBox.add(img);
		}

		return rootBox;
	}
}
