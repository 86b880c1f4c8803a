/*
 * Lays out one fixed-height settings row in a horizontal Box: a label, a black-bordered wrapper
 * for the input control, a spacer and a hidden warning icon. Subclasses put their control into the
 * wrapper through setInputComponent. setWarning then toggles the icon together with the wrapper's
 * border colour, and the width setters resize the label or the control afterwards.
 */
package com.weltania.common;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.border.Border;

public abstract class SettingView {

	private JComponent inputComponent = null;
	public final Box box;
	private final Box inputWrap;
	
	protected Log log = new Log("Common");
	private final JLabel label;
	private final JLabel warning;
	
	/**
	 * Every part shares this height. Widths are pinned by giving preferred, minimum and maximum
	 * size the same Dimension, so the BoxLayout neither stretches nor shrinks them.
	 */
	private static final int lineHeight = 30;
	private static final int labelWidth = 360;
	private static final int inputWidth = 280;
	private static final int warningWidth = 30;
	private static final int verticalSpacerWidth = 10;
	private static final int verticalExtraSpace = 20;
	private final int borderWidth = 1;
	
	private final Dimension labelDimension = new Dimension(labelWidth, lineHeight);
	private final Dimension inputComponentDimension = new Dimension(inputWidth, lineHeight);
	private final Dimension warningDimension = new Dimension(warningWidth, lineHeight);
	private final Dimension verticalSpacerDimension = new Dimension(verticalSpacerWidth, lineHeight);

	/**
	 * 360 + 30 + 20 + 280 + 10 = 700. The children added in the constructor take 360 + 280 + 10 +
	 * 30 = 680 of that, so 20 pixels of the row are left free.
	 */
	public static int getTotalWidth() {
		int boxWidth = labelWidth + warningWidth + verticalExtraSpace;

		boxWidth += inputWidth;
		boxWidth += verticalSpacerWidth;

		return boxWidth;
	}
	
	public static Dimension getOuterBoxDimension() {
		return new Dimension(getTotalWidth(), lineHeight);
	}

	private final Border blackBorder = BorderFactory.createMatteBorder(borderWidth, borderWidth, borderWidth, borderWidth, Color.black);
	private final Border redWarningBorder = BorderFactory.createMatteBorder(borderWidth, borderWidth, borderWidth, borderWidth, Color.red);
	
	public void setLabelWidth(int width) {
		setWidth(width, label);
	}
	
	public void setInputWidth(int width) {
		setWidth(width, inputComponent);
	}
	
	/**
	 * setInputWidth reaches the null branch when called before setInputComponent, which only logs
	 * an error and leaves the layout unchanged.
	 */
	public void setWidth(int width, JComponent comp) {
		if (comp == null) {
			log.error("Input compontent not set!");
			return;
		}
		Dimension newDim = new Dimension(width, lineHeight);
		comp.setPreferredSize(newDim);
		comp.setMaximumSize(newDim);
		comp.setMinimumSize(newDim);
	}
	
	public SettingView(final String labelText) {
		log.debug("Creating a new SettingView: "+labelText);
		label = new JLabel(labelText);
		label.setPreferredSize(labelDimension);
		label.setMaximumSize(labelDimension);
		label.setMinimumSize(labelDimension);
		
		// The icon gets no maximum size and stays hidden until setWarning(true).
		warning = ImageResources.getImageWarning(1.0);
		warning.setPreferredSize(warningDimension);
		warning.setMinimumSize(warningDimension);
		warning.setVisible(false);
		
		inputWrap = Box.createHorizontalBox();
		inputWrap.setPreferredSize(inputComponentDimension);
		inputWrap.setMaximumSize(inputComponentDimension);
		inputWrap.setMinimumSize(inputComponentDimension);
		
		inputWrap.setBorder(blackBorder);
		
		box = Box.createHorizontalBox();
		int boxWidth = getTotalWidth();
		log.debug("Box width: "+boxWidth);
		final Dimension boxDimension = getOuterBoxDimension();
		box.setPreferredSize(boxDimension);
		box.setMaximumSize(boxDimension);
		box.setMinimumSize(boxDimension);
		
		box.add(label);
		box.add(inputWrap);
		box.add(Box.createRigidArea(verticalSpacerDimension));
		box.add(warning);
	}
	
	/**
	 * The red border has the same 1-pixel width as the black one, so switching between them does
	 * not shift the layout.
	 */
	public void setWarning(boolean visible) {
		warning.setVisible(visible);
		if(visible) inputWrap.setBorder(redWarningBorder);
			else inputWrap.setBorder(blackBorder);
	}
	
	protected void setInputComponent(final JComponent inputComp) {
		this.inputComponent = inputComp;
		// The wrapper is 280 wide with 1 pixel of border on each side, leaving 278 for the
		// control.
		setWidth(inputWidth-2, inputComponent); // '-2' to cover the border around box
		inputWrap.add(inputComp);
	}
	
}
