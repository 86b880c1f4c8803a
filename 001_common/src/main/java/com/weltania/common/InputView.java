/*
 * Builds one horizontal form row: a title label, then glue, then the input component, a fixed gap
 * taken from the style, and finally a unit label. Callers add the box from getViewBox to their own
 * layout and may pin its width with setFixedViewBoxWidth, which keeps the row height at 30 pixels.
 */
package com.weltania.common;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JLabel;

public class InputView {
	
	/**
	 * Box used for this component view. Its height is internally fixed at {@link #rowHeight} pixels.
	 */
	private final Box rootBox;
	private final JLabel titleLabel;
	private final JComponent inputComponent;
	private final JLabel unitLabel;
	private final Style style;
	private final int rowHeight = 30;
	private Log log = new Log("Common");
	
	private boolean DEBUG_MODE = false;
	
	/**
	 * Giving the preferred, minimum and maximum sizes the same value stops Box layout from
	 * stretching or shrinking the component.
	 */
	private void setFixedSize(JComponent comp, Dimension dim) {
		comp.setPreferredSize(dim);
		comp.setMaximumSize(dim);
		comp.setMinimumSize(dim);
	}
	
	private void setBorders() {
		rootBox.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.black));
		titleLabel.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.red));
		inputComponent.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.green));
		unitLabel.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.blue));
	}
		
	public InputView(String title, String unit, JComponent inputComp, Style style){
		this.style = style;
		
		rootBox = Box.createHorizontalBox();
		titleLabel = new JLabel(title);
		inputComponent = inputComp;
		unitLabel = new JLabel(unit);
		
		rootBox.add(titleLabel);
		
		// The glue takes up spare width, so the title stays at the left and the input and unit are
		// pushed to the right edge.
		rootBox.add(Box.createHorizontalGlue());
		
		
		rootBox.add(inputComponent);
		rootBox.add(Box.createRigidArea(new Dimension(style.getHorizontalSpacing(), 0)));
		rootBox.add(unitLabel);
		
		if(DEBUG_MODE) {
			setBorders();
		}
	}
	
	public void setFixedViewBoxWidth(int width) {
		// For example, a width of 400 fixes the row at 400 by 30 pixels.
		setFixedSize(rootBox, new Dimension(width, rowHeight));
	}
	
	public Box getViewBox() {
		return rootBox;
	}
}
