/*
 * Builds a toolbar panel for the screw-pickup vacuum pump, with a header, a help text, Activate
 * and Deactivate buttons and two status labels. After buildUI lays out the panel, openView starts
 * a timer that fires once a second. Each tick moves to the Swing event thread and runs updateUI,
 * which polls OpenProtocol and rewrites the labels and the button states. The buttons call
 * OpenProtocol.activateVacuum directly, and closeView stops the polling by cancelling the timer.
 */
package com.weltania.tightening.microtorque;

import com.weltania.common.Log;
import com.weltania.common.OpenProtocol;
import com.ur.urcap.api.contribution.toolbar.ToolbarContext;
import com.ur.urcap.api.contribution.toolbar.swing.SwingToolbarContribution;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

class AC_ToolbarContribution implements SwingToolbarContribution {

	private static final int VERTICAL_SPACE = 13;
	private static final int HORIZONTAL_SPACE = 60;
	private static final int HEADER_FONT_SIZE = 24;
	
	@SuppressWarnings("unused")
	private final ToolbarContext context;

	/**
	 * Both labels are null until buildUI creates them, and updateUI writes to them, so updateUI
	 * relies on buildUI having run first.
	 */
	private JLabel screwStatus;
	private JLabel vpStatus;
	/**
	 * The buttons are created with the object rather than in buildUI, so updateUI toggles and
	 * createButton wires the same instances.
	 */
	private JButton PickUpButton = new JButton("Activate");
	private JButton ReleaseButton = new JButton("Deactivate");
	
	private Log log = new Log("MTF");

	private final String defaultScrewStatusTextHtml = Log.htmlBold("Screw status: ");
	private final String defaultVpStatusTextHtml = Log.htmlBold("VP: ");

	
	
	AC_ToolbarContribution(ToolbarContext context) {
		this.context = context;
	}

	/**
	 * Returns true only when both buttons are enabled. Only setButtonEnabledState changes them,
	 * and it sets both together, so they always share one state.
	 */
	private boolean getButtonsEnabledState() {
		return PickUpButton.isEnabled() && ReleaseButton.isEnabled();
	}
	
	private void setButtonEnabledState(boolean state) {
		// Acts only on a change, so the once-a-second update neither writes nor logs while the
		// state holds.
		if (getButtonsEnabledState() != state) {
			log.debug("Setting new VP buttons state: " + (state?"ENABLED":"DISABLED"));
			PickUpButton.setEnabled(state);
			ReleaseButton.setEnabled(state);	
		}
	}

	/**
	 * A new timer is made on each openView, because a Timer that closeView has cancelled cannot
	 * schedule new tasks.
	 */
	private Timer uiTimer;
	
	@Override
	public void openView() {
		log.debug("Toolbar UI update started");
		
		// A daemon thread does not keep the JVM alive. The task first runs at delay 0 and then
		// every 1000 ms. It only queues updateUI on the Swing event thread, since Swing components
		// must be changed there.
		uiTimer = new Timer(true);
		uiTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				EventQueue.invokeLater(new Runnable() {
					@Override
					public void run() {
						updateUI();
					}
				});
			}
		}, 0, 1000);
	}

	@Override
	public void closeView() {
		if (uiTimer != null) {
			log.debug("Toolbar UI update stopped");
			uiTimer.cancel();
		}
	}

	private String screwStatusString(int status, String htmlLabel) {
		String out = htmlLabel;
    	// Status 3 gives a red "No screw", 2 a black "Not aligned" and 1 a green "Aligned". Any
    	// other value, e.g. 0, is appended as the bare number, giving "Screw status: 0".
    	if(status == 3)
    		out += Log.htmlBoldRed("No screw");
    	else if (status == 2)
    		out += Log.htmlBoldBlack("Not aligned");
    	else if (status == 1)
    		out += Log.htmlBoldGreen("Aligned");
    	else
    		out += status;
		return out;
	}

	private String vpStatusString() {
		OpenProtocol.VpStatus vps=OpenProtocol.getVpStatus();
		if(vps == OpenProtocol.VpStatus.NO_PUMP)
			return Log.htmlBoldRed("No pump");
		if(vps == OpenProtocol.VpStatus.OFF)
			return Log.htmlBoldBlack("Off");
		if(vps == OpenProtocol.VpStatus.VACUUM_ON)
			return Log.htmlBoldGreen("On ");
		
		// States other than the three checked above fall back to the enum's own HTML text.
		return vps.htmlString();
	}
	
	private void updateUI() {
		
		// Checks the controller connection first and skips the pump check without it. In both
		// failure cases the buttons are disabled and the VP label is reset to a dash.
		if(!OpenProtocol.hasConnection()) {
			setButtonEnabledState(false);
			setStatusHtml(Log.htmlBoldRed("MTF6000 Not connected"));
			setVpStatusHtml(defaultVpStatusTextHtml+Log.htmlBoldBlack("-"));
		}
		else if(!OpenProtocol.hasVacuumPumpConnected()) {
			setButtonEnabledState(false);
			setStatusHtml(Log.htmlBoldRed("Vacuum pump not connected"));
			setVpStatusHtml(defaultVpStatusTextHtml+Log.htmlBoldBlack("-"));
		}
		else {
			setButtonEnabledState(true);
			String textStatusHtml = screwStatusString(OpenProtocol.getScrewPickupStatus(),defaultScrewStatusTextHtml);
			setStatusHtml(textStatusHtml);
			setVpStatusHtml(defaultVpStatusTextHtml+vpStatusString());
		}
	}
	
	private void setStatusHtml(String htmlStatus) {
		// Wraps the fragment in monospace and then in the html tag that JLabel needs to render
		// markup.
		screwStatus.setText(Log.html(Log.htmlMonospace(htmlStatus)));		
	}
	private void setVpStatusHtml(String htmlStatus) {
		vpStatus.setText(Log.html(Log.htmlMonospace(htmlStatus)));		
	}
	
	@Override
	public void buildUI(JPanel jPanel) {
		// Stacks the parts top to bottom, and the last gap is 11 pixels instead of 13.
		jPanel.setLayout(new BoxLayout(jPanel, BoxLayout.Y_AXIS));
		jPanel.add(createVerticalSpace());
		jPanel.add(createHeader());
		jPanel.add(createVerticalSpace());
		jPanel.add(createInfo());
		jPanel.add(createVerticalSpace());
		jPanel.add(createButton());
		jPanel.add(createVerticalSpace());
		jPanel.add(createStatusLabel());
		jPanel.add(createVerticalSpace(11));
		jPanel.add(createVpStatusLabel());		
	}

	private Box createStatusLabel() {
		Box statusBox = Box.createHorizontalBox();
		statusBox.setAlignmentX(Component.CENTER_ALIGNMENT);

		final JLabel label = new JLabel(defaultScrewStatusTextHtml, SwingConstants.CENTER);
		statusBox.add(label);
		screwStatus = label;
		
		return statusBox;		
	}

	private Box createVpStatusLabel() {
		Box vpBox = Box.createHorizontalBox();
		vpBox.setAlignmentX(Component.CENTER_ALIGNMENT);

		final JLabel label = new JLabel(defaultVpStatusTextHtml, SwingConstants.CENTER);
		vpBox.add(label);
		vpStatus = label;
		
		return vpBox;
	}


	
	private Box createButton() {
		Box ButtonBox = Box.createHorizontalBox();
		ButtonBox.setAlignmentX(Component.CENTER_ALIGNMENT);

		// A click sends the command straight from the event thread. The buttons are enabled only
		// while updateUI last saw both the controller and the pump connected.
		PickUpButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				log.debug("Activate VP");
				OpenProtocol.activateVacuum(true);
			}
		});

		ReleaseButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				log.debug("Deactivate VP");
				OpenProtocol.activateVacuum(false);
			}
		});

		ButtonBox.add(PickUpButton);
		ButtonBox.add(createHorizontalSpace());
		ButtonBox.add(ReleaseButton);

		return ButtonBox;
	}

	private Box createHeader() {
		Box headerBox = Box.createHorizontalBox();
		headerBox.setAlignmentX(Component.CENTER_ALIGNMENT);

		JLabel header = new JLabel("Control the Smart Vacuum Pump");
		header.setFont(header.getFont().deriveFont(Font.BOLD, HEADER_FONT_SIZE));
		headerBox.add(header);

		return headerBox;
	}

	private Box createInfo() {
		Box infoBox = Box.createVerticalBox();
		infoBox.setAlignmentX(Component.CENTER_ALIGNMENT);
		JLabel infoLabel = new JLabel();
		infoLabel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		infoLabel.setText("<html>Activate and deactivate the smart vacuum pump \n "
				+ "for screw pickup and release.</html>");

		infoLabel.setBackground(infoBox.getBackground());

		infoBox.add(infoLabel);

		return infoBox;
	}

	
	private Component createVerticalSpace() {
		return Box.createRigidArea(new Dimension(0, VERTICAL_SPACE));
	}
	
	private Component createVerticalSpace(int space) {
		return Box.createRigidArea(new Dimension(0, space));
	}

	private Component createHorizontalSpace() {
		return Box.createRigidArea(new Dimension(HORIZONTAL_SPACE, 0));
	}
	
}
