/*
 * Builds the Swing panel for a tightening node: an intermediate-position combo, a pset combo, an
 * optional pair of radio buttons choosing a preset or a picked screw, and a row of three step
 * images. Item listeners forward each user selection to the contribution returned by
 * provider.get(), whose handlers record it as an undoable model change. When its view opens, the
 * contribution fills the combos and sets the radios from the model through the protected fields.
 * Mouse movement over the panel shows one step image at a time.
 */
package com.weltania.common.programnodes;

import com.weltania.common.AnimateString;
import com.weltania.common.Log;
import com.weltania.common.Pset;
import com.weltania.common.SelectionComboArea;
import com.weltania.common.SettingView;
import com.weltania.common.Style;
import com.ur.urcap.api.contribution.ContributionProvider;
import com.ur.urcap.api.contribution.ViewAPIProvider;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeView;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class TighteningProgramNodeView<T extends TighteningProgramNodeContribution<T>> implements SwingProgramNodeView<T>
{
	private Log log = new Log("Common");

	private ImageIcon imagetightening1 = new ImageIcon(getClass().getResource("/logo/t1cropped.png"));
    private JLabel    picLabel_tightening1   = new JLabel(imagetightening1);
	private ImageIcon imagetightening2 = new ImageIcon(getClass().getResource("/logo/t2cropped.png"));
    private JLabel    picLabel_tightening2   = new JLabel(imagetightening2);
	private ImageIcon imagetightening3 = new ImageIcon(getClass().getResource("/logo/t3cropped.png"));
    private JLabel    picLabel_tightening3   = new JLabel(imagetightening3);

	 /**
	  * Protected so the contribution in the same package can refill these combos and radios from
	  * the model.
	  */
	 protected SelectionComboArea<Pset> psetSelection = new SelectionComboArea<>("Select the Pset that should be used");
	 protected SelectionComboArea<String> intermediateSelection = new SelectionComboArea<>("Optional intermediate position");
	 /*tool pickup selection*/
	 private ButtonGroup presetButtonGroup = new ButtonGroup();
	 protected JRadioButton presetSelectedRadio = new JRadioButton("Fasten of a preset screw");
    protected JRadioButton pickupSelectedRadio = new JRadioButton("Fasten of picked screw with magnetic socket");

	public void setPositionWarningsVisibility(boolean visible) {
        intermediateSelection.setWarning(visible);
    }

	 /**
	  * Set once by the constructor; decides whether buildUI adds the radio pair.
	  */
	 private boolean addPresetBoltCheckbox = false;

	public TighteningProgramNodeView (ViewAPIProvider apiProvider, Style style, boolean addPresetBoltCheckbox){
		this.addPresetBoltCheckbox = addPresetBoltCheckbox;
	}

	private AnimateString ani = new AnimateString();

	@Override
	public void buildUI(JPanel panel, final ContributionProvider<T> provider) {
		final int space = 3;

		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));

		// Listeners are attached before the widgets are laid out; they fetch the contribution at
		// event time through provider.get().
		initItemListeners(provider);
		/* ---- Settings area ---- */

		Box settingsArea = Box.createVerticalBox();
		settingsArea.add(intermediateSelection.box);
		settingsArea.add(createVerticalSpacer(space));
		settingsArea.add(psetSelection.box);

		if (addPresetBoltCheckbox) {
			settingsArea.add(createVerticalSpacer(space));
			
			log.info("Adding selection for preset bolt");
			// In one ButtonGroup only one radio can be selected at a time, so choosing one
			// deselects the other.
			presetButtonGroup.add(pickupSelectedRadio);
			presetButtonGroup.add(presetSelectedRadio);

			presetSelectedRadio.setAlignmentX(Component.LEFT_ALIGNMENT);

			Box presetBox = Box.createHorizontalBox();
			// Preferred, maximum and minimum sizes are equal so the vertical box can't stretch or
			// squeeze the row; the width comes from SettingView and the height is 25.
			Dimension dim = new Dimension(SettingView.getTotalWidth(), 25);
			presetBox.setPreferredSize(dim);
			presetBox.setMaximumSize(dim);
			presetBox.setMinimumSize(dim);

			presetBox.add(presetSelectedRadio);
			presetBox.add(pickupSelectedRadio);

			settingsArea.add(presetBox);
		}
		panel.add(settingsArea);

		/* -----Images goes here----- */
		Box imgWrap = Box.createHorizontalBox();
		
		imgWrap.add(picLabel_tightening1);
		imgWrap.add(picLabel_tightening2);
		imgWrap.add(picLabel_tightening3);
		
		panel.add(imgWrap);

		panel.addMouseMotionListener(new MouseMotionListener() {

			@Override
			public void mouseDragged(MouseEvent e) { }

			@Override
			public void mouseMoved(MouseEvent e) {
				String imgShown = "None";
				// Regions are in panel coordinates. Example: a move to (300, 100) lies inside x
				// 280–410, y 90–210 and shows only image 2. Outside all three regions, visibility
				// stays as it was.
				if (e.getX()>280 && e.getX()<410 && e.getY()>90 && e.getY()<210){ // Mouseover img2
					picLabel_tightening1.setVisible(false); picLabel_tightening2.setVisible(true);
					picLabel_tightening3.setVisible(false);
					imgShown = "Step 2";
				}else if (e.getX()>540 && e.getX()<660 && e.getY()>90 && e.getY()<210){ // Mouseover img3
					picLabel_tightening1.setVisible(false); picLabel_tightening2.setVisible(false);
					picLabel_tightening3.setVisible(true);
					imgShown = "Step 3";
				}else if (e.getX()>40 && e.getX()<160 && e.getY()>90 && e.getY()<210){ // Mouseover img1
					picLabel_tightening1.setVisible(true); picLabel_tightening2.setVisible(false);
					picLabel_tightening3.setVisible(false);
					imgShown = "Step 1";
				}
				// Debug output redraws one spinner line with the position and the image chosen.
				if (Log.debugEnabled) {
					String fmt = "x = %d,   y = %d,   IMG = '%s'";
					System.out.print(ani.spinner(String.format(fmt, e.getX(), e.getY(), imgShown)));
				}
			}
		});
	}

	private void initItemListeners(final ContributionProvider<T> provider) {
		psetSelection.combo.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				// Only SELECTED events are forwarded; the DESELECTED event a combo fires for the
				// old item is ignored.
				if (e.getStateChange() == ItemEvent.SELECTED) {
					Pset item = (Pset) e.getItem();
					provider.get().onPsetSelection(item);
				}
			}
		});

		intermediateSelection.combo.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					String item = (String) e.getItem();
					provider.get().onIntermediatePositionSelection(item);
				}
			}
		});

		presetSelectedRadio.addItemListener(new ItemListener() {
		   @Override
		   public void itemStateChanged(ItemEvent e) {
				// Both states are forwarded because switching to the pickup radio reaches this
				// listener only as DESELECTED; isSelected then reads false.
				if (e.getStateChange() == ItemEvent.SELECTED || e.getStateChange() == ItemEvent.DESELECTED) {
					boolean isBoltPreset = presetSelectedRadio.isSelected();
					provider.get().onIsBoltPresetSelection(isBoltPreset);
				} 
		   }
	  });
	}

	private Component createVerticalSpacer(int height) {
		// A zero-width rigid area, so it adds only vertical space between settings rows.
		return Box.createRigidArea(new Dimension(0, height));
	}

}
