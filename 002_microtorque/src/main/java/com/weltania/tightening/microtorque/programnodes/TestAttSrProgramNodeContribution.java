/*
 * Program node that, when the robot program is generated, writes one script line storing a screw
 * status result in the AC_status_screw_aligned variable, but only after the base class license
 * check passes. The node has no settings, so opening and closing its view do nothing and it always
 * reports itself as defined. The installation lookup gives the base class the MTF settings
 * installation node.
 */
package com.weltania.tightening.microtorque.programnodes;

import com.weltania.common.Log;
import com.weltania.common.programnodes.BaseProgramNodeContribution;
import com.weltania.tightening.microtorque.installationnodes.MTFSettingsInstallationNodeContribution;
import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.domain.URCapAPI;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.script.ScriptWriter;
import com.ur.urcap.api.domain.undoredo.UndoRedoManager;

public class TestAttSrProgramNodeContribution extends BaseProgramNodeContribution<TestAttSrProgramNodeContribution>{
	Log log = new Log("MTF");
	TestAttSrProgramNodeView view;
    private final ProgramAPIProvider apiProvider;
    private UndoRedoManager undoRedoManager;
    private DataModel model;
    private URCapAPI api;
	
	public TestAttSrProgramNodeContribution(ProgramAPIProvider apiProvider, TestAttSrProgramNodeView view, DataModel model) {
        super(apiProvider, model);        
        this.apiProvider = apiProvider;
        this.view = view;
        this.model = model;
        // The undo/redo manager is fetched once here from the program API and kept for the node's
        // lifetime.
        this.undoRedoManager = this.apiProvider.getProgramAPI().getUndoRedoManager();
        
    }

	@Override
	public void openView() {	
		
	}

	@Override
	public void closeView() {
			
	}

	@Override
	public String getTitle() {
		return "Test Screw Alignment";
	}

	@Override
	public boolean isDefined() {
		// Always true, as the node holds no user input that could be left incomplete.
		return true;
	}
	
	
	@Override
	protected MTFSettingsInstallationNodeContribution getInstallation() {
		return apiProvider.getProgramAPI().getInstallationNode(MTFSettingsInstallationNodeContribution.class);
	}

	@Override
	public void generateScript(ScriptWriter writer) {
		log.info("Generates script for MTF Test screw alignment node:");
		//Check license status
        if(!super.checkAndHandleLicense(writer)){
        	return;
        }
        
        // The view tells the user that the result lands in this same variable name, so both must
        // change together.
        writer.appendLine("AC_status_screw_aligned=ac_mtf_get_screw_status()");
   	}
}
