/*
 * Builds the settings screen of an installation node, generic over its contribution type. buildUI
 * lays out one vertical column and wraps it in a scroll pane. The column holds, in order, a logo,
 * a connection header and control row, the TCP and fallback pset boxes, boxes added by extending
 * packages, motion settings, a version label and an optional debug terminal. Extension boxes must
 * be registered through the add methods before buildUI runs to appear. The control row forwards
 * clicks and IP edits to the contribution. Public setters let callers update the buttons, the IP
 * field, the status text and the version label afterwards.
 */
package com.weltania.common.settingnodes;

import com.weltania.common.DebugTerminal;
import com.weltania.common.ImageResources;
import com.weltania.common.InputCombo;
import com.weltania.common.Log;
import com.weltania.common.SettingHorizontalBox;
import com.weltania.common.Style;
import com.weltania.common.Util;
import com.weltania.common.ViewFactory;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class SettingsInstallationNodeView<T extends SettingsInstallationNodeContribution<T>> implements SwingInstallationNodeView<T> {
    
    /**
     * Copied once at construction, so later changes to Log.debugEnabled do not affect this view.
     */
    private boolean DEBUG_TERM = Log.debugEnabled;
    private Log log = new Log("Common");
    /**
     * Supplies the label, input, button and spacing sizes used in the control row.
     */
    public final Style style;
    

    public SettingsInstallationNodeView(Style style) {
        this.style = style;
    }
    
    // For extending packages to add settings
    private ArrayList<Box> extendingSettings = new ArrayList<Box>();
    // Add to this to display an extra setting box 
    public void addExtendingSettings(Box extensionSetting) {
        // Boxes are shown in the order they were added, each followed by a small gap.
        extendingSettings.add(extensionSetting);
    }
    
    // For extending packages to add elevated settings (high up settings)
    private ArrayList<Box> extendingElevatedSettings = new ArrayList<Box>();
    // Add to this to display an extra setting box 
    public void addExtendingElevatedSettings(Box extensionSetting) {
        extendingElevatedSettings.add(extensionSetting);
    }
    /**
     * Null until buildUI runs, then holds the fallback pset box so outside code can reach it.
     */
    public SettingHorizontalBox fallbackPsetBox;
    
    /**
     * Replaced by the contribution's value at the start of buildUI. It forms the first line of the
     * version label.
     */
    private String extendingPackageVersion = "URCap v1.0";
    
	@Override
	public void buildUI(JPanel panel, T contribution) {
	    // Must come before the version label is filled further down, or the label would show the
	    // default text.
	    extendingPackageVersion = contribution.getExtendingPackageVersion();
	    
	    //temporary panel, used to build contribution
		JPanel panelWrap = new JPanel();
		panelWrap.setLayout(new BoxLayout(panelWrap, BoxLayout.Y_AXIS));
		
		// Gaps are in pixels. Every ViewFactory box gets height 0 and borders off.
		int defaultHeight = 0;
		boolean debugBorders = false;
		int smallGap = 1;
		int mediumGap = 15;
		int largeGap = 30;
		int endGap = 100;
		
		// Logo
		JLabel logo = ImageResources.getImageLogo(0.25);
		panelWrap.add(logo);
		panelWrap.add(Box.createRigidArea(new Dimension(0, mediumGap)));

		// Communication
		Box opcHeader = buildOpcHeader();
		Box opcControl = buildOPCControlPanel(contribution, DEBUG_TERM);
		
		panelWrap.add(opcHeader);
		panelWrap.add(Box.createRigidArea(new Dimension(0, mediumGap)));
		panelWrap.add(opcControl);

		panelWrap.add(Box.createRigidArea(new Dimension(0, largeGap)));

		// TCP selection
		panelWrap.add(ViewFactory.mtf007SettingStyleBox(contribution.tcpSetting, ViewFactory.tcpDimension ,defaultHeight, debugBorders));
		panelWrap.add(Box.createRigidArea(new Dimension(0, mediumGap)));
		
		// Fallback PSET
		fallbackPsetBox = ViewFactory.mtf007SettingStyleBox(contribution.fallbackPsetSetting, ViewFactory.tcpDimension ,defaultHeight, debugBorders);
		// Added after the field is assigned, so fallbackPsetBox and the shown box are the same
		// object.
		panelWrap.add(fallbackPsetBox);
		panelWrap.add(Box.createRigidArea(new Dimension(0, mediumGap)));
		
		// Elevated extending packages settings
		for (Box settingBox : extendingElevatedSettings) {
	        // Elevated extension boxes sit between the pset box and the motion settings, each
	        // followed by a medium gap.
	        panelWrap.add(settingBox);
	        panelWrap.add(Box.createRigidArea(new Dimension(0, mediumGap)));
	    }
		panelWrap.add(Box.createRigidArea(new Dimension(0, largeGap)));
		
		// Settings
		panelWrap.add(ViewFactory.mtf007SettingStyleBox(contribution.screwLengthSetting, ViewFactory.settingsDimension ,defaultHeight, debugBorders));
		// Closely related settings are separated by smallGap, and groups by mediumGap.
		panelWrap.add(Box.createRigidArea(new Dimension(0, smallGap)));
		panelWrap.add(ViewFactory.mtf007SettingStyleBox(contribution.nutBoltSpacingSetting, ViewFactory.settingsDimension ,defaultHeight, debugBorders));
		panelWrap.add(Box.createRigidArea(new Dimension(0, mediumGap)));
		panelWrap.add(ViewFactory.mtf007SettingStyleBox(contribution.linearToolSpeedSetting, ViewFactory.settingsDimension ,defaultHeight, debugBorders));
		panelWrap.add(Box.createRigidArea(new Dimension(0, smallGap)));
		panelWrap.add(ViewFactory.mtf007SettingStyleBox(contribution.linearToolAccelerationSetting, ViewFactory.settingsDimension ,defaultHeight, debugBorders));
		panelWrap.add(Box.createRigidArea(new Dimension(0, smallGap)));
		panelWrap.add(ViewFactory.mtf007SettingStyleBox(contribution.jointSpeedSetting, ViewFactory.settingsDimension ,defaultHeight, debugBorders));
		panelWrap.add(Box.createRigidArea(new Dimension(0, smallGap)));
		panelWrap.add(ViewFactory.mtf007SettingStyleBox(contribution.jointAccelerationSetting, ViewFactory.settingsDimension ,defaultHeight, debugBorders));
		panelWrap.add(Box.createRigidArea(new Dimension(0, mediumGap)));
		panelWrap.add(ViewFactory.mtf007SettingStyleBox(contribution.blendRadiusSetting, ViewFactory.settingsDimension ,defaultHeight, debugBorders));
		panelWrap.add(Box.createRigidArea(new Dimension(0, mediumGap)));
		
		// Extending packages settings
		for (Box settingBox : extendingSettings) {
	        // Regular extension boxes follow the motion settings with small gaps. A final endGap
	        // comes before the version label.
	        panelWrap.add(settingBox);
	        panelWrap.add(Box.createRigidArea(new Dimension(0, smallGap)));
	    }
		panelWrap.add(Box.createRigidArea(new Dimension(0, endGap)));
		
		// Version string 
		setVersionLabel("", "");
		// The label starts with empty OPC and firmware text. Its width is the panel's width at
		// build time minus 100, and its height is fixed at 70. Pinning min and max to the
		// preferred size keeps BoxLayout from stretching it.
		int versionLabelHeight = 70;
		versionLabel.setPreferredSize(new Dimension(panel.getWidth() - 100, versionLabelHeight));
		versionLabel.setMinimumSize(versionLabel.getPreferredSize());
		versionLabel.setMaximumSize(versionLabel.getPreferredSize());
		
		panelWrap.add(versionLabel);
		panelWrap.add(Box.createRigidArea(new Dimension(0, largeGap)));

		
		// Logger 
		if (DEBUG_TERM) {
			// Only added when debug logging was enabled at construction.
			log.warn("Adding debug terminal");
			panelWrap.add(new DebugTerminal(contribution));
			panelWrap.add(Box.createRigidArea(new Dimension(0, mediumGap)));
		}
		
		// Wrap in ScrollPane 
		JScrollPane scrollPane = new JScrollPane();
		// The whole column becomes the viewport, so settings taller than the panel scroll instead
		// of being cut off.
		scrollPane.setViewportView(panelWrap);
		
		// The outer panel holds only the scroll pane.
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		panel.add(scrollPane);
	}
	
	
	/**
	 * Produces four lines joined by <br>: the extending package version, the fixed name plus core
	 * version, the OPC version and the firmware. The opc prefix is empty, so the third line is the
	 * version text alone.
	 */
	private String getVersionLabelHtml(String opcVersion, String firmware) {
	    String name = "Atlas Copco Tightening Core ";
	    String opc = "";
        return extendingPackageVersion + "<br>" + name + Util.getCoreVersionNumber() + "<br>" + opc + opcVersion + "<br>" + firmware;
	}
	
	public void setVersionLabel(String opcVersion, String firmware) {
	    log.debug("Setting version label.");
	    // The helpers are applied inside out: 8px font size, then gray, then centering, then the
	    // html wrapper.
	    versionLabel.setText(Log.html(Log.htmlCenter(Log.htmlGray(Log.htmlFontSize(getVersionLabelHtml(opcVersion, firmware), "8px")))));
	}
	
	/**
	 * Created at construction, so setVersionLabel can be called before buildUI without a null
	 * label.
	 */
	private JLabel versionLabel = new JLabel("", JLabel.CENTER);
	
	/**
	 * Lays out one row: prompt, IP field, Start, Stop, Refresh and status text, each element but
	 * the last followed by the style's horizontal spacing.
	 */
	private Box buildOPCControlPanel(T contrib, boolean debug) {
		Box ctrlPanel = Box.createHorizontalBox();
		ctrlPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		
		// Text prompt for IP selection
		JLabel promptLabel = new JLabel(Log.htmlWrap(Log.htmlBold(contrib.ipSetting.getViewPromptText())));
		// Preferred, max and min are all set to the same size so the horizontal box keeps the
		// label at a fixed width.
		promptLabel.setPreferredSize(style.getIpLabelDimension());
		promptLabel.setMaximumSize(promptLabel.getPreferredSize());
		promptLabel.setMinimumSize(promptLabel.getPreferredSize());
		ctrlPanel.add(promptLabel);

		ctrlPanel.add(createHorizontalSpacing());

		// IP input field
		ipInput = new JTextField(contrib.ipSetting.getValue());
		ipInput.setFont(new Font(Font.MONOSPACED, Font.BOLD, 14));
		// Without focus the field takes no typed keys. Edits go through the mouse press handler,
		// which hands the field to ipSetting.getInput.
		ipInput.setFocusable(false);
		ipInput.setPreferredSize(style.getIpInputDimension());
		ipInput.setMaximumSize(ipInput.getPreferredSize());
		ipInput.setMinimumSize(ipInput.getPreferredSize());
		ipInput.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				contrib.ipSetting.getInput(ipInput);
			}
		});
		ctrlPanel.add(ipInput);
		ctrlPanel.add(createHorizontalSpacing());

		// Start button
		startButton = new JButton("Start");
		ViewFactory.setFixedSize(startButton, style.getButtonSize());
		log.debug("Style button size: " + style.getButtonSize());
		log.debug("Start button size: " + startButton.getPreferredSize());
		// Start and Stop begin disabled. Refresh stays enabled, so a connection attempt is always
		// available.
		setStartButtonEnabled(false);
		startButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Each button only forwards to the contribution and holds no connection state of
				// its own.
				contrib.onStartClick();
			}
		});
		ctrlPanel.add(startButton);
		ctrlPanel.add(createHorizontalSpacing());

		// Stop button
		stopButton = new JButton("Stop");
		ViewFactory.setFixedSize(stopButton, style.getButtonSize());
		setStopButtonEnabled(false);
		stopButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				contrib.onStopClick();
			}
		});
		ctrlPanel.add(stopButton);
		ctrlPanel.add(createHorizontalSpacing());
		
		// Reset button
		resetButton = new JButton("Refresh");
		ViewFactory.setFixedSize(resetButton, style.getButtonSize());
		log.debug("Adding reset/connect button");
		resetButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The Refresh button triggers the contribution's connect handler.
				contrib.onConnectClick();
			}
		});
		ctrlPanel.add(resetButton);
		ctrlPanel.add(createHorizontalSpacing());
		
		// OPC status label (connecting, connected etc)
		opcStatusLabel = new JLabel("Fetching status...");
		// Shows placeholder text until setOpcStatusLabel replaces it.
		ctrlPanel.add(opcStatusLabel);

		return ctrlPanel;
	}

	/**
	 * The bold title and a 9px italic note are placed on two lines inside one label.
	 */
	private Box buildOpcHeader() {
		Box opcBox = Box.createHorizontalBox();
		opcBox.setAlignmentX(Component.LEFT_ALIGNMENT);
		String title = "Select the IP address to communicate to the Atlas Copco controller:";
		String desc = "<i>Make sure the controller has Open Protocol selected as source</i>";
		JLabel labelHeader = new JLabel(Log.htmlWrap(Log.htmlBold(title) + "<br>" + Log.htmlFontSize(desc, "9px")));
		opcBox.add(labelHeader);
		return opcBox;
	}
	
	/**
	 * The no-arg form uses the style's spacing, and the int form uses the given pixel width.
	 */
	protected Component createHorizontalSpacing() {
		return Box.createRigidArea(new Dimension(style.getHorizontalSpacing(), 0));
	}

	protected Component createHorizontalSpacing(int space) {
		return Box.createRigidArea(new Dimension(space, 0));
	}

	protected Component createVerticalSpacing(int space) {
		return Box.createRigidArea(new Dimension(0, space));
	}
	
	/**
	 * Delegates to the int form with the style's vertical spacing.
	 */
	protected Component createVerticalSpacing() {
		return createVerticalSpacing(style.getVerticalSpacing());
	}

	/**
	 * These stay null until buildUI has built the control row.
	 */
	private JTextField ipInput;
	private JButton startButton;
	private JButton stopButton;
	private JButton resetButton;
	private JLabel opcStatusLabel;
	public InputCombo<String> tcpInputCombo;

	/**
	 * Unlike the button setters it has no null guard, so it needs buildUI to have run first.
	 */
	public void setIpTextField(String t) {
		ipInput.setText(t);
	}

	public void setStartButtonEnabled(boolean enabled) {
		// Calls made before buildUI are logged and ignored rather than failing.
		if (startButton != null) {
			startButton.setEnabled(enabled);
		} else {
			log.warn("Start button not created at this time");
		}
	}

	public void setStopButtonEnabled(boolean enabled) {
		if (stopButton != null) {
			stopButton.setEnabled(enabled);
		} else {
			log.warn("Stop button not created at this time");
		}
	}
	
	public void setResetButtonEnabled(boolean enabled) {
		if (resetButton != null) {
			resetButton.setEnabled(enabled);
		} else {
			log.warn("Reset button not created at this time");
		}
	}

	/**
	 * Like setIpTextField, this assumes the control row already exists.
	 */
	public void setOpcStatusLabel(String text) {
		opcStatusLabel.setText(text);
	}
	
}
