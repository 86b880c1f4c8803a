/*
 * Supplies an installation node contribution that does nothing: its view hooks and script
 * generation are empty, so it writes no script.
 */
package com.weltania.common.settingnodes;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.installation.CreationContext;
import com.ur.urcap.api.contribution.installation.InstallationAPIProvider;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.script.ScriptWriter;

public class DebuggerInstallationNodeContribution implements InstallationNodeContribution {
   
    /**
     * The provider, view, model and context match the service's factory call, but none of them is
     * stored.
     */
    public DebuggerInstallationNodeContribution(InstallationAPIProvider apiProvider, DebuggerInstallationNodeView view,
            DataModel model, CreationContext context) {
    }

    
	@Override
    public void openView() {	
	}

	@Override
    public void closeView() {	
	}

	@Override 
    public void generateScript(ScriptWriter writer) {
	}      
}
