/*
 * Binds a Script to the common test-functions URScript resource and imports nothing else.
 */
package com.weltania.common.scriptblueprints;

import com.weltania.common.Script;

import java.io.IOException;

public class TestScriptModuleBlueprint extends Script {
	public TestScriptModuleBlueprint() throws IOException {
		super("URScript/ac_common_test_functions.script");
	}

}
