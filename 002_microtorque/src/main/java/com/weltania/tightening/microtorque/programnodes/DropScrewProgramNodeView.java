/*
 * Swing panel for the release-screw node: a labelled combo box of drop-off positions with a
 * warning icon, placed above a picture. The contribution fills the combo through
 * setDropOffComboBoxItems, selects an entry through setDropOffComboBoxSelection and colours it
 * through setDropOffComboBoxHighlight. The combo's item listener sends each newly selected name
 * back to the contribution's onDropOffSelection, which records it as an undoable change.
 */
package com.weltania.tightening.microtorque.programnodes;

import com.weltania.common.Log;
import com.weltania.common.Style;
import com.weltania.common.programnodes.BaseProgramNodeView;
import com.ur.urcap.api.contribution.ContributionProvider;
import com.ur.urcap.api.contribution.ViewAPIProvider;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class DropScrewProgramNodeView extends BaseProgramNodeView<DropScrewProgramNodeContribution> {
	
	private final Style style;
	private final ViewAPIProvider apiProvider;
	private Log log = new Log("MTF");
	
	
	
	public DropScrewProgramNodeView(ViewAPIProvider apiProvider, Style style) {
		this.apiProvider = apiProvider;
		this.style = style;
		log.debug("CREATED: " + this);
	}

    /**
     * Field initializers run before the constructor body, so the combo and both labels exist
     * before buildUI uses them.
     */
    private JComboBox<String> DropOffComboBox = new JComboBox<>();

    private ImageIcon image = new ImageIcon(getClass().getResource("/logo/drop_off.png"));
	private JLabel picLabel = new JLabel(image);
    private ImageIcon imagewarning = new ImageIcon(getClass().getResource("/logo/warning.png"));
    private JLabel warningLabel = new JLabel(imagewarning);

	@Override
	public void buildUI(JPanel panel, final ContributionProvider<DropScrewProgramNodeContribution> provider) {

		// Y_AXIS stacks the selection row above the picture.
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));

		panel.add(createDropOffComboBox("Select Position to release (un-) aligned screws: ", DropOffComboBox, provider));
		panel.add(picLabel);

	}

	Component createVerticalSpacing() {
		return Box.createRigidArea(new Dimension(0, style.getVerticalSpacing()));
	}
	public void setDropOffComboBoxItems(String[] item) {
		DropOffComboBox.removeAllItems();
		// The whole model is replaced in one step. The new DefaultComboBoxModel selects its first
		// entry, the placeholder, until setDropOffComboBoxSelection picks another.
		DropOffComboBox.setModel(new DefaultComboBoxModel<String>(item));
	}
	public void setDropOffComboBoxSelection(String item) {
		DropOffComboBox.setSelectedItem(item);
	}
	public void setDropOffComboBoxHighlight(Boolean valid) {
        // When invalid, the combo turns yellow and the warning icon shows; when valid, the combo
        // turns white and the icon is hidden.
        if (!valid) {
            DropOffComboBox.setBackground(Color.yellow);
            DropOffComboBox.getEditor().getEditorComponent().setBackground(Color.YELLOW);
            warningLabel.setVisible(true);
        }
        if (valid) {
            DropOffComboBox.setBackground(Color.white);
            warningLabel.setVisible(false);
        }
	}
	private Box createDropOffComboBox(String description, JComboBox<String> combo,
									  final ContributionProvider<DropScrewProgramNodeContribution> provider) {
		
		Box box = Box.createHorizontalBox();
		box.setAlignmentX(Box.LEFT_ALIGNMENT);
		
		JLabel label = new JLabel(description);
		
		// Setting the maximum to the preferred size keeps BoxLayout from stretching the combo
		// across the row.
		combo.setPreferredSize(new Dimension(250, 30));
		combo.setMaximumSize(combo.getPreferredSize());
		// The combo starts in the invalid state until the contribution's isDefined reports
		// otherwise.
		setDropOffComboBoxHighlight(false);

		
		      
          combo.addItemListener(new ItemListener() {
          	@Override
			 public void itemStateChanged(ItemEvent e) {
          		// Each selection change also raises a DESELECTED event for the old item. Only
          		// SELECTED is forwarded, so one change is recorded per switch. Programmatic
          		// setSelectedItem calls reach this listener too.
          		if(e.getStateChange() == ItemEvent.SELECTED) {
          			provider.get().onDropOffSelection((String)e.getItem());
          		}
             }
          });		
        
        box.add(label);
		box.add(combo);
		box.add(warningLabel);
		
		return box;
	}

}
