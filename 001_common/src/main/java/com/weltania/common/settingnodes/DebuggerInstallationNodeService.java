/*
 * Registers a swing installation node titled "Debug" that needs no configuration. Views are built
 * from an optional object array given at construction. Contributions are built from the
 * framework's arguments, which they then ignore.
 */
package com.weltania.common.settingnodes;

import com.ur.urcap.api.contribution.ViewAPIProvider;
import com.ur.urcap.api.contribution.installation.ContributionConfiguration;
import com.ur.urcap.api.contribution.installation.CreationContext;
import com.ur.urcap.api.contribution.installation.InstallationAPIProvider;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeService;
import com.ur.urcap.api.domain.data.DataModel;

import java.util.Locale;

public class DebuggerInstallationNodeService implements SwingInstallationNodeService<DebuggerInstallationNodeContribution, DebuggerInstallationNodeView> {
	/**
	 * Stays null when the no-argument constructor is used, so every view then receives null.
	 */
	private Object[] instances = null;

    public DebuggerInstallationNodeService() {}
    /**
     * Keeps the caller's array reference, not a copy, so later element changes reach views created
     * afterwards.
     */
    public DebuggerInstallationNodeService(Object[] instances) { this.instances = instances; }
    
	@Override
    public void configureContribution(ContributionConfiguration configuration) {
    }

    @Override
    public String getTitle(Locale locale) {
        return "Debug";
    }

    @Override
    public DebuggerInstallationNodeView createView(ViewAPIProvider apiProvider) {
        return new DebuggerInstallationNodeView(apiProvider, this.instances);
    }

	@Override
	public DebuggerInstallationNodeContribution createInstallationNode(InstallationAPIProvider apiProvider, DebuggerInstallationNodeView view,
			DataModel model, CreationContext context) {
		return new DebuggerInstallationNodeContribution(apiProvider, view, model, context);
	}
}
