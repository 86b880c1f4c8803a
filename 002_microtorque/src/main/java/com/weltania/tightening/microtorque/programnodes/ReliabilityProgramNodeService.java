/*
 * Registers the feeding reliability check as a program node that users can insert and that holds
 * no children. It creates the node's view with a style picked from the robot software's major
 * version. Each node is paired with a ReliabilityProgramNodeContribution over its data model.
 */
package com.weltania.tightening.microtorque.programnodes;

import com.weltania.common.Style;
import com.weltania.common.V3Style;
import com.weltania.common.V5Style;
import com.weltania.common.programnodes.BaseProgramNodeService;
import com.weltania.common.programnodes.BaseProgramNodeView;
import com.ur.urcap.api.contribution.ViewAPIProvider;
import com.ur.urcap.api.contribution.program.ContributionConfiguration;
import com.ur.urcap.api.contribution.program.CreationContext;
import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.contribution.program.configuration.debugging.ProgramDebuggingSupport;
import com.ur.urcap.api.domain.SystemAPI;
import com.ur.urcap.api.domain.data.DataModel;

import java.util.Locale;

public class ReliabilityProgramNodeService extends BaseProgramNodeService<ReliabilityProgramNodeContribution> {

	@Override
	public String getId() {
		// This ID should be unique to allow different URCaps to co-exist
		return "Check Feeding Reliability Node";
	}

	@Override
	public void configureContribution(ContributionConfiguration configuration) {
		// The node is active, takes no children and can be inserted by the user. The debugging
		// flags allow breakpoints on, and starting from, nodes in its subtree.
		configuration.setDeprecated(false);
		configuration.setChildrenAllowed(false);
		configuration.setUserInsertable(true);
		ProgramDebuggingSupport programDebuggingSupport = configuration.getProgramDebuggingSupport();
		programDebuggingSupport.setAllowBreakpointOnChildNodesInSubtree(true);
		programDebuggingSupport.setAllowStartFromChildNodesInSubtree(true);
	}
	
	@Override
	public String getTitle(Locale locale) {
		return "Check Feeding Reliability";
	}

	@Override
	public ReliabilityProgramNodeView createView(ViewAPIProvider apiProvider) {
		SystemAPI systemAPI = apiProvider.getSystemAPI();
		// Major version 5 or higher gets V5Style; any lower version, such as 3, gets V3Style.
		Style style = (systemAPI.getSoftwareVersion().getMajorVersion() >= 5) ? new V5Style() : new V3Style();
		return new ReliabilityProgramNodeView(apiProvider, style); 
		
	}
	
	@Override
	public ReliabilityProgramNodeContribution createNode(ProgramAPIProvider apiProvider, BaseProgramNodeView<ReliabilityProgramNodeContribution> view, DataModel model,
			CreationContext context) {
		// The cast expects the view passed in to be the ReliabilityProgramNodeView built by
		// createView.
		return new ReliabilityProgramNodeContribution(apiProvider, (ReliabilityProgramNodeView) view, model);
	}

}
