/*
 * Builds the settings panel for a screw pick-up node: two combo boxes for the pick-up and release
 * feature points, a retry count field, and a stack of explanation pictures, one of which is shown
 * depending on where the mouse is. User choices go out through the contribution, which is fetched
 * from the provider on each event. The contribution sends lists, selections, warning highlights
 * and the retry text back in through the public setters. The combo boxes, retry field and picture
 * labels are fields created with the view, so the setters act on the same components that buildUI
 * places in the panel.
 */
package com.weltania.tightening.microtorque.programnodes;

import com.weltania.common.Log;
import com.weltania.common.Style;
import com.weltania.common.programnodes.BaseProgramNodeView;
import com.ur.urcap.api.contribution.ContributionProvider;
import com.ur.urcap.api.contribution.ViewAPIProvider;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardNumberInput;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PickScrewProgramNodeView extends BaseProgramNodeView<PickScrewProgramNodeContribution>{
	
	private final Style style;
	private final ViewAPIProvider apiProvider;
	private Log log = new Log("MTF");

	public PickScrewProgramNodeView(ViewAPIProvider apiProvider, Style style) {
		this.apiProvider = apiProvider;
		this.style = style;
		log.debug("CREATED: " + this);
	}
	
	// UI-Variables
	private JComboBox<String> PickUpComboBox = new JComboBox<String>();
	private JComboBox<String> DropOffComboBox = new JComboBox<String>();
	/**
	 * Shows 3, with room for 4 columns, until setRetryTextField writes another value.
	 */
	private JTextField PickUpRetry = new JTextField("3", 4);
	

	
	/**
	 * Pictures are loaded from the classpath when the view is constructed. The generic picture is
	 * the one shown while the mouse is over none of the hover areas.
	 */
	private ImageIcon imagePickUpGeneric = new ImageIcon(getClass().getResource("/logo/pickup1.png"));
	private JLabel picLabel_Generic = new JLabel(imagePickUpGeneric);

	private ImageIcon imagewarning = new ImageIcon(getClass().getResource("/logo/warning.png"));
	/**
	 * Both warning labels share one icon and are shown or hidden by the highlight setter for their
	 * own combo box.
	 */
	private JLabel warningLabelPickUp = new JLabel(imagewarning);
	private JLabel warningLabelDropOff = new JLabel(imagewarning);

	// Mouse hover fade-ins
	private ImageIcon imagePickUpExpl1 = new ImageIcon(getClass().getResource("/logo/pickup2_update.png"));
	/**
	 * After any handled mouse move, exactly one of the five picture labels is left visible. Before
	 * the first move, nothing has hidden any of them.
	 */
	private JLabel picLabel_Expl1 = new JLabel(imagePickUpExpl1);

	private ImageIcon imagePickUpExpl2 = new ImageIcon(getClass().getResource("/logo/pickup3.png"));
	private JLabel picLabel_Expl2 = new JLabel(imagePickUpExpl2);

	private ImageIcon imagePickUpExplPickup = new ImageIcon(getClass().getResource("/logo/pickup_pickup.png"));
	private JLabel picLabel_Expl_pickup = new JLabel(imagePickUpExplPickup);

	private ImageIcon imagePickUpExplDropOff = new ImageIcon(getClass().getResource("/logo/pickup_dropoff.png"));
	private JLabel picLabel_Expl_dropoff = new JLabel(imagePickUpExplDropOff);


	
	// Class ProgramNodeView
	@Override
	public void buildUI(JPanel panel, final ContributionProvider<PickScrewProgramNodeContribution> provider){
		
		//Box Layout
		panel.setLayout(new BoxLayout (panel,BoxLayout.Y_AXIS));
		
		//pick up screw 
		panel.add(createPickUpComboBox("Pick Up Position of the Screw Presenter: ",  PickUpComboBox,provider));
		
		//drop off position for unused screws
		panel.add(createDropOffComboBox("Position to release unaligned screws: ",  DropOffComboBox,provider));
		
		//number of retries requested for the pickup to accept the screw
		panel.add(createrequestRetryPickUp("Retry of screw pick up before sending error message: ", getPickUpRetry(), provider));
		
		//blank space
		panel.add(createSpacer(3));
		
		// Add generic picture
		panel.add(picLabel_Generic);

		// Add explanation pictures
		panel.add(picLabel_Expl1);
		panel.add(picLabel_Expl2);
		
		// Add picture for screw picker and drop off location
		panel.add(picLabel_Expl_pickup);
		panel.add(picLabel_Expl_dropoff);		
		
		// Show Info's on Mouse over
		panel.addMouseMotionListener(new MouseMotionListener() {
			public void mouseDragged(MouseEvent e) {
			}

			public void mouseMoved(MouseEvent e) {

				// Example: a pointer at (300, 150) lies within x 280–410 and y 90–210, so the
				// first explanation shows. At (600, 150) the second branch shows the second
				// explanation. At (450, 150) neither rectangle matches and the generic picture
				// returns.
				if (e.getX()>280 &&  e.getX()<410 &&  e.getY()>90 &&  e.getY()<210 ){
					picLabel_Generic.setVisible(false);	
					picLabel_Expl2.setVisible(false);	
					picLabel_Expl1.setVisible(true);	
					picLabel_Expl_pickup.setVisible(false);
					picLabel_Expl_dropoff.setVisible(false);

				}else if(e.getX()>540 && e.getX()<660 && e.getY()>90 && e.getY()<210 ){
					picLabel_Generic.setVisible(false);	
					picLabel_Expl1.setVisible(false);	
					picLabel_Expl2.setVisible(true);	
					picLabel_Expl_pickup.setVisible(false);	
					picLabel_Expl_dropoff.setVisible(false);					
				}else{
					picLabel_Generic.setVisible(true);
					picLabel_Expl1.setVisible(false);	
					picLabel_Expl2.setVisible(false);	
					picLabel_Expl_pickup.setVisible(false);
					picLabel_Expl_dropoff.setVisible(false);
				}
			}

		});

	}

	/**
	 * removeAllItems empties the old model, then a new model built from the array replaces it; the
	 * array order becomes the display order.
	 */
	public void setPickUpComboBoxItems(String[] item) {
		PickUpComboBox.removeAllItems();
		PickUpComboBox.setModel(new DefaultComboBoxModel<String>(item));
	}

	/**
	 * The combo is not editable, so selecting a listed item that differs from the current one
	 * fires the item listener from createPickUpComboBox. The contribution's onPickUpSelection then
	 * receives it just as it would a user choice.
	 */
	public void setPickUpComboBoxSelection(String item) {
		PickUpComboBox.setSelectedItem(item);
	}

	public void setDropOffComboBoxItems(String[] item) {
		DropOffComboBox.removeAllItems();
		DropOffComboBox.setModel(new DefaultComboBoxModel<String>(item));
	}

	/**
	 * Like the pick-up setter, a change here reaches onDropOffSelection through the combo's item
	 * listener.
	 */
	public void setDropOffComboBoxSelection(String item) {
		DropOffComboBox.setSelectedItem(item);
	}
	
	/**
	 * Builds one row: a 440×30 label and the retry field at 125×30. Setting preferred, minimum and
	 * maximum sizes equal keeps BoxLayout from stretching either.
	 */
	private Box createrequestRetryPickUp(String description, final JTextField tf, final ContributionProvider<PickScrewProgramNodeContribution> provider) {

		Box box = Box.createHorizontalBox();
		box.setAlignmentX(Box.LEFT_ALIGNMENT);

		JLabel label = new JLabel(description);

		label.setPreferredSize(new Dimension(440, 30));
		label.setMaximumSize(label.getPreferredSize());
		label.setMinimumSize(label.getPreferredSize());

		tf.setPreferredSize(new Dimension(125, 30));
		tf.setMaximumSize(tf.getPreferredSize());
		tf.setMinimumSize(tf.getPreferredSize());
		tf.addMouseListener(new MouseAdapter() {

			// The contribution is fetched on every press. It supplies both the number keyboard and
			// the callback that receives the entered value.
			public void mousePressed(MouseEvent e) {
				KeyboardNumberInput<Integer> keyboardInput = provider.get().getInputForRetry();
				keyboardInput.show(tf, provider.get().getCallbackForRetry());
			}

		});

		box.add(label);
		box.add(tf);

		return box;
	}
	
	/**
	 * Builds the pick-up row: a 440×30 label, a 200×30 combo with the same fixed-size technique,
	 * and the pick-up warning icon at the end.
	 */
	private Box createPickUpComboBox(String description, JComboBox<String> combo, final ContributionProvider<PickScrewProgramNodeContribution> provider) {
		Box box = Box.createHorizontalBox();
		box.setAlignmentX(Box.LEFT_ALIGNMENT);
		JLabel label = new JLabel(description);

		label.setPreferredSize(new Dimension(440, 30));
		label.setMaximumSize(label.getPreferredSize());
		label.setMinimumSize(label.getPreferredSize());

		combo.setPreferredSize(new Dimension(200, 30));
		combo.setMaximumSize(combo.getPreferredSize());
		combo.setMinimumSize(combo.getPreferredSize());
		combo.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				// A selection change also fires DESELECTED for the previous item, so only the
				// SELECTED event passes the new item on.
				if(e.getStateChange() == ItemEvent.SELECTED){
					provider.get().onPickUpSelection((String)e.getItem());
				}
			}
		});

		combo.addMouseMotionListener(new MouseMotionListener() {

			public void mouseDragged(MouseEvent e) {

			}

			public void mouseMoved(MouseEvent e) {
				// x is relative to the combo box, so any move over it except at column 0 shows the
				// pick-up picture; x equal to 0 falls back to the generic picture.
				if (e.getX()!=0){
					picLabel_Generic.setVisible(false);	
					picLabel_Expl1.setVisible(false);	
					picLabel_Expl2.setVisible(false);	
					picLabel_Expl_pickup.setVisible(true);
					picLabel_Expl_dropoff.setVisible(false);
				}else{
					picLabel_Generic.setVisible(true);
					picLabel_Expl1.setVisible(false);	
					picLabel_Expl2.setVisible(false);	
					picLabel_Expl_pickup.setVisible(false);
					picLabel_Expl_dropoff.setVisible(false);
				}
			}

		});

		box.add(label);
		box.add(combo);
		box.add(warningLabelPickUp);

		return box;
	}
	
	/**
	 * Uses the same row layout as createPickUpComboBox, but routes selections to
	 * onDropOffSelection, and hovering shows the drop-off picture.
	 */
	public Box createDropOffComboBox(String description, JComboBox<String> combo, final ContributionProvider<PickScrewProgramNodeContribution> provider) {

		Box box = Box.createHorizontalBox();
		box.setAlignmentX(Box.LEFT_ALIGNMENT);

		JLabel label = new JLabel(description);

		label.setPreferredSize(new Dimension(440, 30));
		label.setMaximumSize(label.getPreferredSize());
		label.setMinimumSize(label.getPreferredSize());

		combo.setPreferredSize(new Dimension(200, 30));
		combo.setMaximumSize(combo.getPreferredSize());
		combo.setMinimumSize(combo.getPreferredSize());
		combo.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if(e.getStateChange() == ItemEvent.SELECTED){
					provider.get().onDropOffSelection((String)e.getItem());
				}
			}
		});

		combo.addMouseMotionListener(new MouseMotionListener() {

			public void mouseDragged(MouseEvent e) {

			}

			public void mouseMoved(MouseEvent e) {
				if (e.getX()!=0){
					picLabel_Generic.setVisible(false);	
					picLabel_Expl1.setVisible(false);	
					picLabel_Expl2.setVisible(false);	
					picLabel_Expl_pickup.setVisible(false);
					picLabel_Expl_dropoff.setVisible(true);
				}else{
					picLabel_Generic.setVisible(true);
					picLabel_Expl1.setVisible(false);	
					picLabel_Expl2.setVisible(false);	
					picLabel_Expl_pickup.setVisible(false);
					picLabel_Expl_dropoff.setVisible(false);
				}
			}

		});

		box.add(label);
		box.add(combo);
		box.add(warningLabelDropOff);

		return box;
	}

	/**
	 * Returns a zero-width rigid area, which adds that many pixels of vertical gap in the Y-axis
	 * panel.
	 */
	private Component createSpacer(int heigth) {
		return Box.createRigidArea(new Dimension(0, heigth));
	}
	
	/**
	 * Highlighting colours both the combo and its editor component yellow and shows the warning
	 * icon. Clearing sets the combo white and hides the icon.
	 */
	public void setDropOffComboBoxHighlight(boolean highlight) {
		if (highlight) {
			DropOffComboBox.setBackground(Color.yellow);
			DropOffComboBox.getEditor().getEditorComponent().setBackground(Color.YELLOW);
			warningLabelDropOff.setVisible(true);
		} else {
			DropOffComboBox.setBackground(Color.white);
			warningLabelDropOff.setVisible(false);
		}
	}
	
	/**
	 * Writes into whichever field getPickUpRetry currently returns.
	 */
	public void setRetryTextField(String value) {
		getPickUpRetry().setText(value);
	}
	
	public void setPickUpComboBoxHighlight(boolean highlight) {
		if (highlight) {
			PickUpComboBox.setBackground(Color.yellow);
			PickUpComboBox.getEditor().getEditorComponent().setBackground(Color.YELLOW);
			warningLabelPickUp.setVisible(true);
		} else {
			PickUpComboBox.setBackground(Color.white);
			warningLabelPickUp.setVisible(false);
		}
	}
	

	public JTextField getPickUpRetry() {
		return PickUpRetry;
	}

	public void setPickUpRetry(JTextField pickUpRetry) {
		PickUpRetry = pickUpRetry;
	}


	
}
