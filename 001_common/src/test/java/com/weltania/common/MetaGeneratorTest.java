/*
 * Runs the script module generator into a temporary directory and checks the result against the
 * committed module classes and script files. Generated Java is compared by its set of get_
 * signatures rather than by text, so formatting and method order may differ.
 */
package com.weltania.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class MetaGeneratorTest {

	/**
	 * Captures the function name after get_ and the raw parameter list of each public final String
	 * method.
	 */
	private static final Pattern METHOD = Pattern.compile("public final String get_(\\w+)\\(([^)]*)\\)");

	/** The script functions a module declares (one get_ method each), with their parameter names. */
	private static TreeSet<String> declared(Path javaFile) throws Exception {
		TreeSet<String> methods = new TreeSet<String>();
		Matcher m = METHOD.matcher(new String(Files.readAllBytes(javaFile), "UTF-8"));
		while (m.find()) {
			StringBuilder params = new StringBuilder();
			for (String p : m.group(2).split(",")) {
				String[] words = p.trim().split("\\s+"); // [final] String name
				// Only the last word, the parameter name, is kept: get_ac_log(final String s1,
				// String s2) becomes "ac_log(s1 s2)", and an empty list gives "name()" because its
				// single empty word trims away.
				params.append(words[words.length - 1]).append(' ');
			}
			methods.add(m.group(1) + "(" + params.toString().trim() + ")");
		}
		return methods;
	}

	@Test
	public void regeneratesTheCommittedModules() throws Exception {
		Path tmp = Files.createTempDirectory("metagen");
		String java = tmp.resolve("java").toString(); // no trailing separator
		String modules = tmp.resolve("modules").toString();
		MetaGenerator.main(new String[] { java, modules });

		for (String module : new String[] { "Base", "Common", "Error", "MicroTorque", "TBP" }) {
			Path committed = Paths.get("src/main/java/com/weltania/common/scriptmodules", module + "ScriptModule.java");
			// The module name is the failure message, so a mismatch names the module whose
			// signatures differ.
			assertEquals(module, declared(committed), declared(Paths.get(java, module + "ScriptModule.java")));
		}
		for (String name : new String[] { "MTF", "TBP", "ERR", "BASE" }) {
			assertTrue(Files.size(Paths.get(modules, "MODULE_" + name + ".script")) > 0);
			assertTrue(new String(Files.readAllBytes(Paths.get(modules, "DUMMY_" + name + ".script")), "UTF-8")
					.contains("popup(\"License error! Program stops.\""));
		}
	}

	/** The generator asks the shell for its tools' versions; a command that writes much to its error stream must still end. */
	@Test(timeout = 20000)
	public void shellCommandWithMuchErrorOutputEnds() {
		// All 100000 characters written to the error stream must come back, and the timeout turns
		// a hang into a failure.
		assertEquals(100000, Util.sh("python3 -c __import__('sys').stderr.write('x'*100000)").length());
	}
}
