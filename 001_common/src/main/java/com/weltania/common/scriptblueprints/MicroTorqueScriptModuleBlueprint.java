/*
 * Builds a Script from the mtf-functions resource, then imports five freshly built Scripts into
 * it: base functions, globals, timer, util and opc.
 */
package com.weltania.common.scriptblueprints;

import com.weltania.common.Script;

import java.io.IOException;

public final class MicroTorqueScriptModuleBlueprint extends Script {
	/**
	 * If the declared IOException is thrown by any of these constructions, it propagates and the
	 * caller receives no instance.
	 */
	public MicroTorqueScriptModuleBlueprint() throws IOException {
		super("URScript/ac_mtf_functions.script");
		importScript(new Script("URScript/ac_base_functions.script"));
		importScript(new Script("URScript/ac_globals.script"));
		importScript(new Script("URScript/ac_timer_functions.script"));
		importScript(new Script("URScript/ac_util_functions.script"));
		importScript(new Script("URScript/ac_opc_functions.script"));
	}
}
