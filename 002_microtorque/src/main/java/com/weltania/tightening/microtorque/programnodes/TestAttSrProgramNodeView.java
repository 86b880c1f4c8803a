/*
 * Read-only view for the screw alignment test node. It stacks a one-line description naming the
 * result variable above a picture loaded from the plugin's resources. The image and its label are
 * created once per view instance as field initializers, and the same label is added on each
 * buildUI call.
 */
package com.weltania.tightening.microtorque.programnodes;

import com.weltania.common.Style;
import com.weltania.common.programnodes.BaseProgramNodeView;
import com.ur.urcap.api.contribution.ContributionProvider;
import com.ur.urcap.api.contribution.ViewAPIProvider;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class TestAttSrProgramNodeView extends BaseProgramNodeView<TestAttSrProgramNodeContribution> {

	private final Style style;
	private final ViewAPIProvider apiProvider;
	
	public TestAttSrProgramNodeView(ViewAPIProvider apiProvider, Style style) {
        this.apiProvider = apiProvider;
        this.style = style;
    }
	
	/**
	 * The leading slash makes the resource path absolute from the classpath root rather than
	 * relative to this package.
	 */
	private ImageIcon image = new ImageIcon(this.getClass().getResource("/logo/screwaligned1.png"));
	private JLabel picLabel = new JLabel(image);
	
	@Override
	public void buildUI(JPanel panel,
			ContributionProvider<TestAttSrProgramNodeContribution> provider) {
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		panel.add(createdescription("The return value will be stored in the variable: AC_status_screw_aligned."));	
		panel.add(picLabel);
	}

	private Box createdescription(String desc){
		final Box box = Box.createHorizontalBox();
		// Left alignment keeps the description flush with the panel's left edge inside the
		// vertical BoxLayout.
		box.setAlignmentX(Box.LEFT_ALIGNMENT);
		final JLabel label = new JLabel(desc);
		box.add(label);
		return box;
	}
	
	
	Component createVerticalSpacing() {
        // Gives a gap of zero width and a height taken from the style set in the constructor.
        return Box.createRigidArea(new Dimension(0, style.getVerticalSpacing()));
	}
}
