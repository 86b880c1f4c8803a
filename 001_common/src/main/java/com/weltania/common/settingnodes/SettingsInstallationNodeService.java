/*
 * Serves as the shared base for a swing installation node titled "AC Settings". Subclasses supply
 * the settings instance and build each contribution. This class builds the view, with a style
 * chosen from the running robot software version. The daemon service passed in is kept in a
 * protected final field for subclasses.
 */
package com.weltania.common.settingnodes;

import com.weltania.common.Log;
import com.weltania.common.RPC_OPC_DaemonService;
import com.weltania.common.Style;
import com.weltania.common.V3Style;
import com.weltania.common.V5Style;
import com.ur.urcap.api.contribution.ViewAPIProvider;
import com.ur.urcap.api.contribution.installation.ContributionConfiguration;
import com.ur.urcap.api.contribution.installation.CreationContext;
import com.ur.urcap.api.contribution.installation.InstallationAPIProvider;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeService;
import com.ur.urcap.api.domain.SystemAPI;
import com.ur.urcap.api.domain.data.DataModel;

import java.util.Locale;

public abstract class SettingsInstallationNodeService<T extends SettingsInstallationNodeContribution<T>> implements SwingInstallationNodeService<T,SettingsInstallationNodeView<T>>  {
   final protected RPC_OPC_DaemonService daemonService;
   Log log = new Log("COMMON");
   
	public SettingsInstallationNodeService(RPC_OPC_DaemonService daemonService) {
		this.daemonService = daemonService;
	}

	public abstract SettingsInstallationNodeContribution<?> getSettingsInstance();

	@Override
	public String getTitle(Locale locale) {
		return "AC Settings";
	}

	@Override
	public void configureContribution(ContributionConfiguration configuration) {
	}

	@Override
	public SettingsInstallationNodeView<T> createView(ViewAPIProvider apiProvider) {

	    
	    SystemAPI systemAPI = apiProvider.getSystemAPI();
	    Style style;
 
	    // A major version of 5 or higher selects V5Style; any lower major version, such as 3,
	    // selects V3Style.
	    if (systemAPI.getSoftwareVersion().getMajorVersion() >= 5)
			style = new V5Style();
		else 
			style = new V3Style();

      
		// The view receives only the chosen style; the API provider is not passed on.
		return new SettingsInstallationNodeView<T>(style);
	}
	
	/**
	 * Each subclass decides how its contribution is built from the provider, the view, the model
	 * and the context.
	 */
	@Override
	abstract public T createInstallationNode(InstallationAPIProvider apiProvider, SettingsInstallationNodeView<T> view,
			DataModel model, CreationContext context);
}
