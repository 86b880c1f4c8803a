/*
 * Builds the MTF6000 settings panel. The vacuum and blowoff time settings are added as extra
 * setting boxes, and the shared base view then lays out the panel. Both boxes use the common
 * settings dimension, with debug borders turned off.
 */
package com.weltania.tightening.microtorque.installationnodes;

import com.weltania.common.Log;
import com.weltania.common.Style;
import com.weltania.common.ViewFactory;
import com.weltania.common.settingnodes.SettingsInstallationNodeView;

import javax.swing.JPanel;

public class MTFSettingsInstallationNodeView extends SettingsInstallationNodeView<MTFSettingsInstallationNodeContribution> {

	private Log log = new Log("MTF");
	
	public MTFSettingsInstallationNodeView(Style style) {
		super(style);
	}
	
	@Override
	public void buildUI(JPanel panel, MTFSettingsInstallationNodeContribution contribution) {
		log.debug("Child building settings UI");
		
		boolean showDebugBorders=false;
		
		// MTF 6000 Specifics
		super.addExtendingSettings(ViewFactory.mtf007SettingStyleBox(contribution.vacuumTimeSetting, ViewFactory.settingsDimension, 0, showDebugBorders));
		super.addExtendingSettings(ViewFactory.mtf007SettingStyleBox(contribution.blowTimeSetting, ViewFactory.settingsDimension, 0, showDebugBorders));
		
		super.buildUI(panel, contribution);
	}

}
