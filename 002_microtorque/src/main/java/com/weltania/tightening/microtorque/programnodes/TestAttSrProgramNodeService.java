/*
 * Registers the screw alignment test node with the program tree. It gives the node a fixed id and
 * title, sets it up as a leaf that users can insert, builds its view with a style chosen from the
 * controller software version, and pairs each new contribution with that view. The platform calls
 * createView to get the view and createNode to build a contribution around it. This is why
 * createNode can cast the base-typed view back to the concrete class.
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

public class TestAttSrProgramNodeService extends BaseProgramNodeService<TestAttSrProgramNodeContribution> {

	
	@Override
	public String getId(){
		// Saved programs refer to nodes by this id, so changing it stops existing programs from
		// matching this service.
		return "Test Screw Alignment Node";
	}
	
	
	@Override
	public void configureContribution(ContributionConfiguration configuration) {
		configuration.setDeprecated(false);
	    // With children disallowed the node is always a leaf in the program tree.
	    configuration.setChildrenAllowed(false);
	    configuration.setUserInsertable(true);
	    ProgramDebuggingSupport programDebuggingSupport = configuration.getProgramDebuggingSupport();
	    programDebuggingSupport.setAllowBreakpointOnChildNodesInSubtree(true);
	    programDebuggingSupport.setAllowStartFromChildNodesInSubtree(true);
   }
	
	@Override
	public String getTitle(Locale locale) {
		return "Test Screw Alignment";
	}


	@Override
	 public TestAttSrProgramNodeView createView(ViewAPIProvider apiProvider) {
		Style style;
		SystemAPI api = apiProvider.getSystemAPI();
        // Only the major number is compared: software 5.11 gives 5, which selects V5Style, while
        // 3.15 gives 3 and falls back to V3Style.
        if (api.getSoftwareVersion().getMajorVersion() >= 5){
            style = new V5Style();
        }else{
            style = new V3Style();
        }
        
		return new TestAttSrProgramNodeView(apiProvider, style);
	}

	@Override
	public TestAttSrProgramNodeContribution createNode(ProgramAPIProvider apiProvider,
			BaseProgramNodeView<TestAttSrProgramNodeContribution> view, DataModel model, CreationContext context) {
		// The cast relies on the view passed in being the one built by createView above.
		return new TestAttSrProgramNodeContribution(apiProvider, (TestAttSrProgramNodeView) view, model);		
	}

}
