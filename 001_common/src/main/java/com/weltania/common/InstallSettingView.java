/*
 * Builds one horizontal settings row in the constructor: a bold title, a smaller description, a
 * vertical column of input views and an optional image, separated by spacing from the style.
 * getViewBox hands the finished row to the caller. Every child is top-aligned, so parts of
 * different heights line up at their top edges. When the debug flag is on, coloured outlines show
 * each part's bounds.
 */
package com.weltania.common;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JLabel;

public class InstallSettingView {
	private final Box rootBox;
	private final JLabel titleLabel;
	private final JLabel descriptionLabel;
	private final Box inputWrapperBox;
	private final JLabel imageLabel;
	
	private Log log = new Log("Common");
	
	/**
	 * Fixed at false here, so setBorders only runs if this value is changed.
	 */
	private boolean DEBUG_MODE = false;
	
	/**
	 * Each part gets its own colour: black for the row, red for the title, green for the
	 * description, blue for the inputs and orange for the image.
	 */
	private void setBorders() {
		rootBox.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.black));
		titleLabel.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.red));
		descriptionLabel.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.green));
		inputWrapperBox.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.blue));
		imageLabel.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.ORANGE));
	}
	
	private void setFixedSize(JComponent comp, Dimension dim) {
		comp.setMaximumSize(dim);
	}
	
	/**
	 * img may be null. The row then ends with the spacer that follows the input column, because a
	 * spacer is added after the title, the description and the inputs whether or not an image
	 * follows.
	 */
	public InstallSettingView(String title, String desc, InputView[] inputViews, JLabel img, Style style) {
		if(title == null
				|| desc == null
				|| inputViews == null
				|| style == null) {
			log.fatal("Null args!");
		}
		
		rootBox = Box.createHorizontalBox();
		// LEFT_ALIGNMENT matters when this row sits in a vertical BoxLayout parent together with
		// other rows.
		rootBox.setAlignmentX(Box.LEFT_ALIGNMENT);
		titleLabel = new JLabel(Log.htmlWrap(Log.htmlBold(title)));
		descriptionLabel = new JLabel(Log.htmlWrap(Log.htmlFontSize(desc, "12px")));
		
		inputWrapperBox = Box.createVerticalBox();
		// Each input view's box is top-aligned and given width 300 before it is stacked, in array
		// order, into the column.
		for(InputView inputView : inputViews) {
			inputView.getViewBox().setAlignmentY(Component.TOP_ALIGNMENT);
			inputView.setFixedViewBoxWidth(300);
			inputWrapperBox.add(inputView.getViewBox());
		}
		
		// A horizontal Box lays children out by their Y alignment, so each child is set to TOP
		// before it is added.
		titleLabel.setAlignmentY(Component.TOP_ALIGNMENT);
		rootBox.add(titleLabel);
		// The rigid area has zero height, so it adds horizontal gap without raising the row's
		// height.
		rootBox.add(Box.createRigidArea(new Dimension(style.getHorizontalSpacing(), 0)));
		descriptionLabel.setAlignmentY(Component.TOP_ALIGNMENT);
		rootBox.add(descriptionLabel);
		rootBox.add(Box.createRigidArea(new Dimension(style.getHorizontalSpacing(), 0)));
		inputWrapperBox.setAlignmentY(Component.TOP_ALIGNMENT);
		rootBox.add(inputWrapperBox);
		rootBox.add(Box.createRigidArea(new Dimension(style.getHorizontalSpacing(), 0)));
		imageLabel = img;
		if(imageLabel != null) { //If there is no image, do not add it
			imageLabel.setAlignmentY(Component.TOP_ALIGNMENT);
			rootBox.add(imageLabel);
		}else {
			log.debug("No image is used.");
		}
		
		if(DEBUG_MODE) {
			setBorders();
		}
	}
		
	public Box getViewBox() {
		return rootBox;
	}
}
