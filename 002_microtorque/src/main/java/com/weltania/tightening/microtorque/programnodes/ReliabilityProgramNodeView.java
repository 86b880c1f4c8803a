/*
 * Builds a Swing panel with three labelled drop-down rows for pick-up, drop-off and move-over
 * positions, followed by a picture. When a user picks an entry, it is passed to the matching
 * handler on the node contribution that the provider returns at that moment. Callers fill each
 * list and set its selection through the setter methods. They also switch a yellow highlight and a
 * warning icon on or off for each row. The three combo boxes are created in an instance
 * initializer, so they exist before buildUI runs and before any setter is called.
 */
package com.weltania.tightening.microtorque.programnodes;

import com.weltania.common.Log;
import com.weltania.common.Style;
import com.weltania.common.programnodes.BaseProgramNodeView;
import com.ur.urcap.api.contribution.ContributionProvider;
import com.ur.urcap.api.contribution.ViewAPIProvider;

import java.awt.Color;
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

public class ReliabilityProgramNodeView extends BaseProgramNodeView<ReliabilityProgramNodeContribution> {
	private Log log = new Log("MTF");
	private final Style style;
	private final ViewAPIProvider apiProvider;
	
	public ReliabilityProgramNodeView(ViewAPIProvider apiProvider, Style style){
		this.apiProvider = apiProvider;
		this.style = style;
		log.debug("CREATED: " + this);
	}
	
	/**
	 * Created in the initializer block below, which runs before the constructor body, so these are
	 * never null once the view exists.
	 */
	private JComboBox<String> PickUpComboBox, DropOffComboBox, MoveOverComboBox;
	
	{
			PickUpComboBox = new JComboBox<String>();
			DropOffComboBox = new JComboBox<String>();
			MoveOverComboBox = new JComboBox<String>();
	}
	
	
	
	
	private ImageIcon image = new ImageIcon(this.getClass().getResource("/logo/feedingreliability1.png"));
	private JLabel picLabel = new JLabel(image);
	private ImageIcon imagewarning = new ImageIcon(this.getClass().getResource("/logo/warning.png"));
	/**
	 * Each row needs its own label because a Swing component can sit in only one container, though
	 * all three show the same icon. JLabels are visible by default, so the icons show until a
	 * highlight call hides them.
	 */
	private JLabel warningLabelPickUp = new JLabel(imagewarning);
	private JLabel warningLabelDropOff = new JLabel(imagewarning);
	private JLabel warningLabelMoveOver = new JLabel(imagewarning);
	
	/**
	 * Rows are stacked top to bottom in this order: pick up, drop off, move over, then the
	 * picture. Each row builder also registers that row's selection listener.
	 */
	public void buildUI( JPanel panel, ContributionProvider<ReliabilityProgramNodeContribution> provider){		
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));			
		panel.add(createPickUpComboBox( "Pick Up Position of the Screw Presenter:", PickUpComboBox,provider));
		panel.add(createDropOffComboBox( "Position to release unaligned screws:", DropOffComboBox,provider));
		panel.add(createMoveOverComboBox( "Move Over Position to check screw alignment:", MoveOverComboBox,provider));	
		panel.add(picLabel);
	}
	
	public void setPickUpComboBoxItems(String[] item){
		PickUpComboBox.removeAllItems();
		// DefaultComboBoxModel built from an array selects its first entry when the array is
		// non-empty and nothing when it is empty.
		PickUpComboBox.setModel(new DefaultComboBoxModel<String>(item));
	}
	public void setPickUpComboBoxSelection(String item){
		// JComboBox fires a SELECTED item event only when the selection actually changes. When it
		// does, the listener passes the value back to the contribution. A value not in a
		// non-editable list leaves the selection unchanged.
		PickUpComboBox.setSelectedItem(item);				
	}
	
	public void setDropOffComboBoxItems(String[] item){
		DropOffComboBox.removeAllItems();
		DropOffComboBox.setModel(new DefaultComboBoxModel<String>(item));		
	}

	public void setDropOffComboBoxSelection(String item){
		DropOffComboBox.setSelectedItem(item);				
	}
	
	public void setMoveOverComboBoxItems(String[] item){
		MoveOverComboBox.removeAllItems();
		MoveOverComboBox.setModel(new DefaultComboBoxModel<String>(item));		
	}

	public void setMoveOverComboBoxSelection(String item){
		MoveOverComboBox.setSelectedItem(item);				
	}
	
	
	/**
	 * Each row is a label fixed at 400x30, the combo fixed at 250x30 and the warning icon. Maximum
	 * size is set equal to preferred size so the horizontal box cannot stretch the label or combo.
	 */
	private Box createMoveOverComboBox(String description, final JComboBox<String> combo, final ContributionProvider<ReliabilityProgramNodeContribution> provider){
		final Box box = Box.createHorizontalBox();
		box.setAlignmentX(Box.LEFT_ALIGNMENT);
		final JLabel label = new JLabel(description);
		label.setPreferredSize(new Dimension(400, 30));
		label.setMaximumSize(label.getPreferredSize());	
		combo.setPreferredSize(new Dimension(250, 30));
		combo.setMaximumSize(combo.getPreferredSize());	
		
		combo.addItemListener(new ItemListener() {				
			@Override
			public void itemStateChanged(ItemEvent e) {					
				// A selection change also fires DESELECTED for the previous entry, so filtering on
				// SELECTED calls the contribution once per change.
				if(e.getStateChange() == ItemEvent.SELECTED){
					// provider.get() is evaluated at event time, so the handler goes to whichever
					// contribution the provider returns then, not the one current when the row was
					// built.
					provider.get().onMoveOverSelection((String) e.getItem());	
				}
					
			}
		});
		
		box.add(label);
		box.add(combo);
		box.add(warningLabelMoveOver);
		return box;
	}
	
	
	
	private Box createPickUpComboBox(String description, final JComboBox<String> combo, final ContributionProvider<ReliabilityProgramNodeContribution> provider){
		final Box box = Box.createHorizontalBox();
		box.setAlignmentX(Box.LEFT_ALIGNMENT);
		final JLabel label = new JLabel(description);
		label.setPreferredSize(new Dimension(400, 30));
		label.setMaximumSize(label.getPreferredSize());	
		combo.setPreferredSize(new Dimension(250, 30));
		combo.setMaximumSize(combo.getPreferredSize());	
		
		combo.addItemListener(new ItemListener() {				
			@Override
			public void itemStateChanged(ItemEvent e) {					
				if(e.getStateChange() == ItemEvent.SELECTED){
					// Same flow as the move-over row, routed to the pick-up handler.
					provider.get().onPickUpSelection((String) e.getItem());	
				}
					
			}
		});
		
		box.add(label);
		box.add(combo);
		box.add(warningLabelPickUp);
		return box;
	}
	
	public Box createDropOffComboBox(String description, final JComboBox<String> combo, final ContributionProvider<ReliabilityProgramNodeContribution> provider){
		final Box box = Box.createHorizontalBox();
		box.setAlignmentX(Box.LEFT_ALIGNMENT);
		final JLabel label = new JLabel(description);
		label.setPreferredSize(new Dimension(400, 30));
		label.setMaximumSize(label.getPreferredSize());	
		combo.setPreferredSize(new Dimension(250, 30));
		combo.setMaximumSize(combo.getPreferredSize());	
		
		combo.addItemListener(new ItemListener() {				
			@Override
			public void itemStateChanged(ItemEvent e) {					
				if(e.getStateChange() == ItemEvent.SELECTED){
					// Same flow as the other rows, routed to the drop-off handler.
					provider.get().onDropOffSelection((String) e.getItem());		
				}
					
			}
		});
		
		box.add(label);
		box.add(combo);
		box.add(warningLabelDropOff);
		return box;
	}

	/**
	 * True paints the combo and its editor component yellow and shows the warning icon. False sets
	 * the combo white and hides the icon.
	 */
	public void setDropOffComboBoxHighlight(boolean highlight) {
		if(highlight){
			DropOffComboBox.setBackground(Color.yellow);
			DropOffComboBox.getEditor().getEditorComponent().setBackground(Color.YELLOW);
			warningLabelDropOff.setVisible(true);
		}else {
			DropOffComboBox.setBackground(Color.white);
			warningLabelDropOff.setVisible(false);
		}		
	}
	
	/**
	 * Same highlight rules as the drop-off row, applied to the pick-up combo and its icon.
	 */
	public void setPickUpComboBoxHighlight(boolean highlight) {
		if(highlight){
			PickUpComboBox.setBackground(Color.yellow);
			PickUpComboBox.getEditor().getEditorComponent().setBackground(Color.YELLOW);
			warningLabelPickUp.setVisible(true);
		}else {
			PickUpComboBox.setBackground(Color.white);
			warningLabelPickUp.setVisible(false);
		}		
	}
	
	/**
	 * Same highlight rules as the drop-off row, applied to the move-over combo and its icon.
	 */
	public void setMoveOverComboBoxHighlight(boolean highlight) {
		if(highlight){
			MoveOverComboBox.setBackground(Color.yellow);
			MoveOverComboBox.getEditor().getEditorComponent().setBackground(Color.YELLOW);
			warningLabelMoveOver.setVisible(true);
		}else {
			MoveOverComboBox.setBackground(Color.white);
			warningLabelMoveOver.setVisible(false);
		}		
	}





	
}
