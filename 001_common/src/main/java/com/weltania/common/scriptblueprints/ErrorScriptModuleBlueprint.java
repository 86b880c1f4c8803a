/*
 * Builds a Script from the common-error resource, then imports freshly built base-functions and
 * globals Scripts into it.
 */
package com.weltania.common.scriptblueprints;

import com.weltania.common.Script;

import java.io.IOException;

public final class ErrorScriptModuleBlueprint extends Script {
	public ErrorScriptModuleBlueprint() throws IOException {
		super("URScript/ac_common_error.script");
		importScript(new Script("URScript/ac_base_functions.script"));
		importScript(new Script("URScript/ac_globals.script"));
	}
}
