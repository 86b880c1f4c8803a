/*
 * Checks that the committed script modules call only functions their library defines, that calls
 * need the right argument count, and which URScript definition lines count as valid.
 */
package com.weltania.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.weltania.common.scriptmodules.BaseScriptModule;
import com.weltania.common.scriptmodules.CommonScriptModule;
import com.weltania.common.scriptmodules.ErrorScriptModule;
import com.weltania.common.scriptmodules.MicroTorqueScriptModule;
import com.weltania.common.scriptmodules.TBPScriptModule;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.Test;

public class ScriptTest {

	/** Every call the committed modules write must find its function in the URScript library. */
	@Test
	public void everyModuleCallFindsItsFunction() throws Exception {
		for (Script module : Arrays.asList(new BaseScriptModule(), new CommonScriptModule(), new ErrorScriptModule(),
				new MicroTorqueScriptModule(), new TBPScriptModule())) {
			int calls = 0;
			for (Method m : module.getClass().getDeclaredMethods()) {
				if (m.getName().startsWith("get_")) {
					// Each get_ method gets one null string per parameter; the cast to Object[]
					// makes the array itself the argument list.
					m.invoke(module, (Object[]) new String[m.getParameterCount()]); // throws when not found
					calls++;
				}
			}
			// The number of get_ methods must equal the number of functions the module reports,
			// with the module name as the failure message.
			assertEquals(module.getName(), calls, module.getModuleFunctions().size());
		}
	}

	@Test(expected = RuntimeException.class)
	public void callWithWrongArgumentCountIsRefused() throws Exception {
		// ac_log takes one parameter, so two arguments must throw.
		new BaseScriptModule().createScriptFunctionCall("ac_log", "\"a\"", "\"b\"");
	}

	@Test
	public void definitionLineRules() throws Exception {
		assertTrue(ScriptFunction.valid("def ac_log(s1):"));
		assertTrue(ScriptFunction.valid("  def ac_log2(s1, s2): # comment"));
		assertFalse(ScriptFunction.valid("# def ac_log(s1):"));
		// A space before the colon rejects the line, as do a leading comment sign, a second def on
		// the line and a call without def.
		assertFalse(ScriptFunction.valid("def ac_log(s1) :"));
		assertTrue(ScriptFunction.valid("def ac_log(default_value):"));
		assertTrue(ScriptFunction.valid("def ac_log(s1): # undefined"));
		assertFalse(ScriptFunction.valid("def ac_log(s1): def ac_log2(s2):"));
		assertFalse(ScriptFunction.valid("ac_log(s1)"));
		ScriptFunction tagged = new ScriptFunction("def ac_mtf_drop_screw(dropOff): " + ScriptFunction.mtfPublicTag);
		assertTrue(tagged.isMtfPublic());
		assertEquals(Arrays.asList("dropOff"), tagged.getArgs());
	}
}
