/*
 * Base for the tightening node services: configureContribution declares every such node
 * user-insertable and able to hold children, with breakpoints and start-from allowed on any child
 * node in its subtree. createView builds the node's Swing view with a look picked from PolyScope's
 * major version. Subclasses give the contribution type T and the remaining SwingProgramNodeService
 * methods.
 */
package com.weltania.common.programnodes;

import com.weltania.common.Style;
import com.weltania.common.V3Style;
import com.weltania.common.V5Style;
import com.ur.urcap.api.contribution.ViewAPIProvider;
import com.ur.urcap.api.contribution.program.ContributionConfiguration;
import com.ur.urcap.api.contribution.program.configuration.debugging.ProgramDebuggingSupport;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeService;
import com.ur.urcap.api.domain.SystemAPI;

public abstract class TighteningProgramNodeService<T extends TighteningProgramNodeContribution<T>>
		implements SwingProgramNodeService<T, TighteningProgramNodeView<T>> {

	@Override
	public void configureContribution(ContributionConfiguration configuration) {
		configuration.setDeprecated(false);
		configuration.setChildrenAllowed(true);
		configuration.setUserInsertable(true);
		ProgramDebuggingSupport programDebuggingSupport = configuration.getProgramDebuggingSupport();
		programDebuggingSupport.setAllowBreakpointOnChildNodesInSubtree(true);
		programDebuggingSupport.setAllowStartFromChildNodesInSubtree(true);
	}

	public TighteningProgramNodeView<T> createView(ViewAPIProvider apiProvider, boolean addPresetBoltCheckbox) {
		SystemAPI systemAPI = apiProvider.getSystemAPI();
		// A major version of 5 or above picks V5Style and anything lower picks V3Style; for
		// example, 5.11 gives V5Style and 3.15 gives V3Style.
		Style style = systemAPI.getSoftwareVersion().getMajorVersion() >= 5 ? new V5Style() : new V3Style();
		return new TighteningProgramNodeView<T>(apiProvider, style, addPresetBoltCheckbox);
	}
}
