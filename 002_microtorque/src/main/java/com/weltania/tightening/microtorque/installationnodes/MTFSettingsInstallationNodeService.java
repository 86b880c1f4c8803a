/*
 * Creates the MTF6000 settings installation node and its view for PolyScope. The view is styled by
 * the robot software major version. The contribution receives the daemon service held by the base
 * service. The service keeps the most recently created contribution so other code can reach it
 * through getSettingsInstance.
 */
package com.weltania.tightening.microtorque.installationnodes;

import com.weltania.common.Log;
import com.weltania.common.RPC_OPC_DaemonService;
import com.weltania.common.Style;
import com.weltania.common.V3Style;
import com.weltania.common.V5Style;
import com.weltania.common.settingnodes.SettingsInstallationNodeContribution;
import com.weltania.common.settingnodes.SettingsInstallationNodeService;
import com.weltania.common.settingnodes.SettingsInstallationNodeView;
import com.ur.urcap.api.contribution.ViewAPIProvider;
import com.ur.urcap.api.contribution.installation.ContributionConfiguration;
import com.ur.urcap.api.contribution.installation.CreationContext;
import com.ur.urcap.api.contribution.installation.InstallationAPIProvider;
import com.ur.urcap.api.domain.SystemAPI;
import com.ur.urcap.api.domain.data.DataModel;

import java.io.IOException;
import java.util.Locale;

public class MTFSettingsInstallationNodeService extends SettingsInstallationNodeService<MTFSettingsInstallationNodeContribution> {
	
	Log log = new Log("MTF");

	/**
	 * Holds the last contribution that was created successfully. It stays null until
	 * createInstallationNode succeeds.
	 */
	private MTFSettingsInstallationNodeContribution cont;
	
	public MTFSettingsInstallationNodeService(RPC_OPC_DaemonService ds) {
		super(ds);
	}
	
	@Override
	public String getTitle(Locale locale) {
		return "MTF6000 Settings";
	}

	@Override
	public void configureContribution(ContributionConfiguration configuration) {
	}

	@Override
	public MTFSettingsInstallationNodeView createView(ViewAPIProvider apiProvider) {
		SystemAPI systemAPI = apiProvider.getSystemAPI();
		Style style;
		// A major version of 5 or higher gets V5Style, so a 5.x system uses V5Style and a 3.x
		// system uses V3Style.
		if (systemAPI.getSoftwareVersion().getMajorVersion() >= 5) {
			style = new V5Style(); // Settings panel styling for software version starting with PolyScope5 (e-series)
		} else {
			style = new V3Style(); // Settings panel styling for software version starting with PolyScope3 (CB)
		}
		return new MTFSettingsInstallationNodeView(style);
	}
	
	@Override
	public MTFSettingsInstallationNodeContribution createInstallationNode(InstallationAPIProvider apiProvider,
			SettingsInstallationNodeView<MTFSettingsInstallationNodeContribution> view, DataModel model,
			CreationContext context) {
		// If the constructor throws IOException, the failure is logged and null is returned. The
		// assignment never happens, so cont keeps its previous value.
		try {
			this.cont=new MTFSettingsInstallationNodeContribution(apiProvider,view,model, super.daemonService, context);
			return cont;
		} catch (IOException e) {
			log.fatal("Could not create the contribution!");
		}
		return null;
	}

	/**
	 * Returns null if no contribution has been created yet, or if every creation attempt has
	 * failed.
	 */
	public SettingsInstallationNodeContribution<?> getSettingsInstance() {
		return cont;
	}

}
