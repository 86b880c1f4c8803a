/*
 * Supplies fixed pixel spacing, a font size and component sizes through instance getters on an
 * abstract class, so a subclass can override any getter to restyle a layout.
 */
package com.weltania.common;

import java.awt.Dimension;

public abstract class Style {
	
	// Spacing and UI size settings.
	private static final int HORIZONTAL_SPACING = 10;
	private static final int VERTICAL_SPACING = 1;
	private static final int LARGE_VERTICAL_SPACING = 25;
	private static final int XLARGE_VERTICAL_SPACING = 50;
	
	private static final int SMALL_HEADER_FONT_SIZE = 16;

	// Defined sizes
	private static final Dimension BUTTON_SIZE = new Dimension(60, 40);
	private static final Dimension INPUT_FIELD_SIZE = new Dimension(300, 40);
	
	private static final int LABEL_HEIGHT = 40;
	private static final int LABEL_WIDTH = 360;
	/**
	 * Built from the two label constants, giving 360 by 40. Changing either constant changes this
	 * size too.
	 */
	private static final Dimension LABEL_DIMENSION = new Dimension(LABEL_WIDTH, LABEL_HEIGHT);
	
	private static final Dimension IP_INPUT_DIMENSION = new Dimension(210, 33);
	private static final Dimension IP_LABEL_DIMENSION = new Dimension(140, LABEL_HEIGHT);
	
	/**
	 * Each Dimension getter returns a shared static object, so modifying a returned Dimension
	 * changes it for every later caller.
	 */
	public Dimension getIpLabelDimension() {
		return IP_LABEL_DIMENSION;
	}

	public Dimension getIpInputDimension() {
		return IP_INPUT_DIMENSION;
	}

	public int getHorizontalSpacing() {
		return HORIZONTAL_SPACING;
	}

	public int getVerticalSpacing() {
		return VERTICAL_SPACING;
	}

	public int getExtraLargeVerticalSpacing() {
		return XLARGE_VERTICAL_SPACING;
	}

	public int getLargeVerticalSpacing() {
		return LARGE_VERTICAL_SPACING;
	}

	public int getSmallHeaderFontSize() {
		return SMALL_HEADER_FONT_SIZE;
	}

	public Dimension getInputfieldSize() {
		return INPUT_FIELD_SIZE;
	}

	/**
	 * Returns zero directly rather than a constant; a subclass can override this to add an indent.
	 */
	public int getHorizontalIndent() {
		return 0;
	}

	public Dimension getButtonSize() {
		return BUTTON_SIZE;
	}

	public int getLabelHeight() {
		return LABEL_HEIGHT;
	}

	public int getLabelWidth() {
		return LABEL_WIDTH;
	}

	public Dimension getLabelDimension() {
		return LABEL_DIMENSION;
	}

}
