/*
 * Binds a Script to the base-functions URScript resource and imports nothing else.
 */
package com.weltania.common.scriptblueprints;

import com.weltania.common.Script;

import java.io.IOException;

public final class BaseScriptModuleBlueprint extends Script {
	public BaseScriptModuleBlueprint() throws IOException {
		super("URScript/ac_base_functions.script");
	}
}
