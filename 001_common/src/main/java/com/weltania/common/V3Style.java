package com.weltania.common;

import java.awt.Dimension;

public class V3Style extends Style {
	
	private static final int VERTICAL_SPACING = 10;
	private static final int HORIZONTAL_INDENT = 25;
	private static final Dimension BUTTON_SIZE = new Dimension(60, 30);
	private static final Dimension INPUT_FIELD_SIZE = new Dimension(250, 30);
	
	public int getVerticalSpacing() {
		return VERTICAL_SPACING;
	}

	public int getHorizontalIndent() {
		return HORIZONTAL_INDENT;
	}

	public Dimension getButtonSize() {
		return BUTTON_SIZE;
	}

	public Dimension getInputfieldSize() {
		return INPUT_FIELD_SIZE;
	}

}
