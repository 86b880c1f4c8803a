/*
 * Uses the same import set as the micro-torque blueprint but starts from the tbp-functions
 * resource. The base, globals, timer, util and opc Scripts are built and imported in that order.
 */
package com.weltania.common.scriptblueprints;

import com.weltania.common.Script;

import java.io.IOException;

public final class TBPScriptModuleBlueprint extends Script {
	public TBPScriptModuleBlueprint() throws IOException {
		super("URScript/ac_tbp_functions.script");
		importScript(new Script("URScript/ac_base_functions.script"));
		importScript(new Script("URScript/ac_globals.script"));
		importScript(new Script("URScript/ac_timer_functions.script"));
		importScript(new Script("URScript/ac_util_functions.script"));
		importScript(new Script("URScript/ac_opc_functions.script"));
	}
}
