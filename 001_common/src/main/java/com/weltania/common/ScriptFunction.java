/*
 * Parses one script line of the form 'def name(args):' into a function name and a list of trimmed
 * argument names, and records any visibility tags found on that line. The static valid method
 * screens lines cheaply before the constructor parses them with the same regular expression;
 * Script uses it to pick definitions out of a module. The other methods render the function back
 * as script text (getDef, getDefLine) or as Java source for generated wrapper classes. Equality
 * follows the full definition text, while ordering follows the name alone.
 */
package com.weltania.common;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ScriptFunction implements Comparable<ScriptFunction> {

    /**
     * The raw source line as given, with its indentation and anything after the colon; equals
     * compares this text.
     */
    private String definition;
	private String name;
	private String argsString;
	/**
	 * Filled once by parseFunction; getArgs hands out this live list, not a copy.
	 */
	private ArrayList<String> args = new ArrayList<String>();


    private boolean mtfPublic = false;
	private boolean tbpPublic = false;

	private boolean allPublic = false;

	private Log log = new Log("Common");
    private static Log slog = new Log("Common");

	/**
	 * Tags are matched anywhere in the line with contains. '#_mtf_public_' does not contain
	 * '#_public_', because its '#' is followed by 'mtf', so each tag sets only its own flag.
	 */
	public static final String mtfPublicTag = "#_mtf_public_";
	public static final String tbpPublicTag = "#_tbp_public_";
	public static final String allPublicTag = "#_public_";
	/**
	 * Group 1 is the name and group 2 the parenthesized argument text, with no nested parentheses
	 * allowed. Matching uses find, so text after the colon is ignored.
	 */
	private static final String VALID_FUNC_REGEX_PATTERN =
			"\\s*def\\s+" + // leading whitespace and 'def'
					"([A-Za-z0-9-_]{1,250})\\s*" + // function name
					"(" + // Start group 2
					"\\([^()]*\\)" + // Just match anything enclosed in () in the arguments
					")" + // End group 2
					":"; // finish with : everything after is ignored

	private static final String VALID_ARG_REGEX_PATTERN =
			"^[A-Za-z0-9-_]{1,150}$";

    public boolean isMtfPublic() {
        return mtfPublic;
    }

    public boolean isTbpPublic () {
        return tbpPublic;
    }

    public boolean isPublic () {
        return allPublic;
    }

	public ArrayList<String> getArgs () {
		return args;
	}

	public String getName () {
		return name;
	}

	/**
	 * Package-private, so instances are built from inside this package. It re-checks valid, so a
	 * rejected line throws before any field is set.
	 */
	ScriptFunction (String def) throws UnvalidScriptFunctionException {
		// Throws exception if not valid and fatal log because this should not happen
		if (valid(def)) {
			definition = def;
			parseFunction();
		} else {
			log.fatal("Unvalid function definition: " + def);
			throw new UnvalidScriptFunctionException(def + " is not a valid function!");
		}
	}

	public String define () {
		return definition;
	}

	public String call (String... args) {
		//TODO: Implement building the string that calls this function
		return "";
	}

	public String getDefLine () {
		return "def " + name + "(" + getArgsList() +"):";
	}

	/**
	 * Empty string when there are no arguments, else the names joined by ', ', for example 'pose,
	 * speed'.
	 */
	public String getArgsList() {
		if (getArgs().size() == 0) {
			return "";
		}
		return String.join(", ", getArgs());		
	}
	/**
	 * Rejects duplicate argument names and any argument containing '=', because each name becomes
	 * a Java parameter name and a default such as 'speed=1' is not a legal identifier.
	 */
	private boolean isValidForCreatingJavaMethod () {

		if (Util.hasDuplicates(getArgs())) {
			log.warn("duplicate args: "+getArgsList());
			return false;
		}
		for (String arg : getArgs()) {
			if (arg.contains("=")) {
				log.warn("default value in args: "+getArgsList());
				return false;
			}
		}

		return true;
	}

	/**
	 * Call-style text without def or colon, such as 'move(pose, speed)' or 'home()'.
	 */
	public String getDef () {
		StringBuilder sb = new StringBuilder();
		if (getArgs().size() == 0) {
			sb.append(getName() + "()");
		} else {
			sb.append(getName() + "(");
			for (int i = 0; i < getArgs().size()-1; i++) {
				sb.append(getArgs().get(i) + ", ");
			}
			sb.append(getArgs().get(getArgs().size()- 1) + ")");
		}
		return sb.toString();
	}
	public String javaMethod () {
		if (!isValidForCreatingJavaMethod()) {
			return "// Unvalid for java caller: " + rawString();
		}
		String argsDef = "";
		if (getArgs().size() != 0) {
			argsDef = ", String " + String.join(", String ", getArgs());
		}
		String argsCall = "";
		if (getArgs().size() != 0) {
			argsCall = ", " + String.join(", ", getArgs());
		}
		String func = getName();
		String myCallFunc = "this.createScriptFunctionCall";
		String throwDeclaration = "";
		String fmt =
				// %s - the name of this function
				// %s - the args definition
				// %s - throw declaration
				"public final void %s(ScriptWriter writer%s)%s {\n" +
						// log the call
						"\t\t" + logWhenWriteJava("Writing call") + "\n" +
						"\t\twriter.appendLine(%s(\"%s\"%s));\n" +
						"\t}\n";
		String def = String.format(fmt,
				func,
				argsDef,
				throwDeclaration,
				myCallFunc,
				func,
				argsCall);
		return def;

	}

	public String logWhenWriteJava (String msg) {

		// Returns Java source for a print statement that runs in the generated class, not here.
		// getDef is fixed at generation time, while javaArgs inserts the argument variables so
		// their runtime values are printed.
		String code =
				"System.out.println(\"[\" + Util.getCurrentPackageVersion() + \"][ScriptWriter]  "+msg+"  " + getDef() +
						"  as  " + getName() + "(\" + " + javaArgs() + " + \")\");";

		return code;
	}

	public String javaArgs () {
		// getArgsArray gives null when there are no arguments, so that case yields an empty-string
		// literal. Otherwise the arguments pose and speed give 'pose + ", " + speed'.
		String[] args = getArgsArray();
		if (args == null) {
			return "\"\"";
		}
		return
				String.join(" + \", \" + ", args);
	}

	public String javaGetCallStringMethod () {
		if (!isValidForCreatingJavaMethod()) {
			return "// Unvalid for java caller (getter) due to duplicate args in script function: "+rawString();
		}
		String myCallFunc = "this.createScriptFunctionCall";
		String prepend = "get_";
		String throwDeclaration = "";
		String fmt =
				// %s - the name of this function
				// %s - the args definition
				// %s - throw declaration
				"public final String %s(%s)%s{\n" +
						"\t\t" + logWhenWriteJava("Getting") + "\n" +
						"\t\treturn %s(\"%s\"%s);\n" +
						"\t}";
		// No leading comma here, because the getter has no ScriptWriter parameter before the
		// arguments.
		String argsDef = "";
		if (getArgs().size() != 0) {
			argsDef = "String " + String.join(", String ", getArgs());
		}
		String argsCall = "";
		if (getArgs().size() != 0) {
			argsCall = ", " + String.join(", ", getArgs());
		}

		String funcInScript = getName();
		String funcInJava = prepend + funcInScript;
		String def = String.format(fmt,
				funcInJava,
				argsDef,
				throwDeclaration,
				myCallFunc,
				funcInScript,
				argsCall);
		return def;
	}

	public String javaForScriptCallAndReturnThisFunction () {
		// Only zero-argument functions get this method; for example home gives
		// script_line_return_home(), which returns 'return home()'.
		if (args.size() == 0) {
			String javaMethod =
					"public final String script_line_return_"+name+"(){ return \"return " + name+"()"+"\"; }";
			return javaMethod;
		} else {
			log.debug("Skipping function with args: " + rawCallString());
			return "// javaForScriptCallAndReturnThisFunction: Skipping function with args: " + rawCallString();
		}
	}
	

	private boolean parseFunction () throws UnvalidScriptFunctionException {

		Pattern r = Pattern.compile(VALID_FUNC_REGEX_PATTERN);
		Matcher m = r.matcher(definition);
		if (m.find()) {

			// Function name
			name = m.group(1);
			// Raw arguments string
			argsString = m.group(2);

			// A length above 2 means something sits between the parentheses; '()' leaves the list
			// empty. '(pose, speed)' becomes 'pose, speed', which is split on commas and trimmed
			// to pose and speed. A default such as 'speed=1' stays inside the argument text.
			if (argsString != null && argsString.length() > 2) {
				// Cut brackets around list
				String inner = argsString.substring(1, argsString.length()-1);
				String[] arr = inner.split(",");
				for (String s : arr) {
					// Trim spaces, tabs, whatever
					args.add(s.trim());
				}
			}

			for (int i = 0; i <= m.groupCount(); i++) {
				if (m.group(i) != null) {
				}
			}

			if (definition.contains(mtfPublicTag)) {
                    log.debug("Making " + this + " public for MTF");
                    mtfPublic = true;
            }
			if (definition.contains(tbpPublicTag)) {
                    log.debug("Making " + this + " public for TBP");
                    tbpPublic = true;
            }
			if (definition.contains(allPublicTag)) {
                    log.debug("Making " + this + " public for ALL");
                    allPublic = true;
            }

			return true;
		} else {
			throw new
					UnvalidScriptFunctionException(
									"Function " + definition +
									" could not be parsed");
		}
	}

	/**
	 * Every entry must fully match 1 to 150 characters from the allowed class; an empty list
	 * passes.
	 */
	public static boolean validArgs (List<String> argsList) {
		// only allow letters, digits, dash and underscore.
		Pattern r = Pattern.compile(
				VALID_ARG_REGEX_PATTERN);
		for (String arg : argsList) {
			Matcher m = r.matcher(arg);
			if (!m.find()) {
				return false;
			}
		}

		return true;
	}
	public static boolean valid (String def) {
		// Fail fast
		String explain = def + " --> ";
		// Checks run from the cheapest string tests to the regex; each early return only rejects
		// the line.
		if (def == null) {
			return false;
		}
		// Disregard commented functions
		if (def.trim().startsWith("#")) {
			return false;
		}
		// First a colon is needed!
		if (def.indexOf(":", 0) < 0) {
			return false;
		}
		// Then the def keyword is needed
		if (def.indexOf("def", 0) < 0) {
			return false;
		}
		// The trimmed line must begin with def, so a definition later in the line, as in 'x = 1
		// def f():', is rejected.
		if (def.trim().indexOf("def", 0) != 0) {
			return false;
		}
		// Then a bracket
		if (def.indexOf("(", 0) < 0)
		{
			return false;
		}
		// Then a right bracket
		if (def.indexOf(")", 0) < 0) {
			return false;
		}

		// Make sure the string is long enough to be a function
		if (def.length() < "def f():".length()) {
			// 'def f():' is 8 characters, the shortest possible definition.
			return false;
		}
		// Make sure only one def is declared
		int firstDefIndex = def.indexOf("def ", 0) + ("def ".length() - 1);
		if (Pattern.compile("\\bdef\\b").matcher(def).find(firstDefIndex)) {
			slog.debug(explain + "multi def");
			return false;
		}

		Pattern r = Pattern.compile(VALID_FUNC_REGEX_PATTERN);
		Matcher m = r.matcher(def);
		if (m.find()) {
			// Is a valid def!
			return true;
		} else {
			slog.debug(explain + "no regex match");
			return false;
		}
	}

	@Override
	public boolean equals (Object other) {

		// Fail fast on null checks
		if (other == this) { return true; }
		if (!(other instanceof ScriptFunction)) {
			return false;
		}
		// Compares the raw definition text, so 'def f(a):' and the same line with extra spaces
		// count as different functions.
		ScriptFunction candidate = (ScriptFunction) other;
		if (definition == null || candidate.definition == null) {
			return true;
		}
		if (definition != null && !definition.equals((candidate.definition))) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode () {
		if (definition != null) {
			definition.hashCode();
		}
		return 0;
	}

	@Override
	public String toString () {
		return Log.ANSI_ESCAPE_CODE.FG_BRIGHT_PURPLE.fmt("def ") +
				Log.ANSI_ESCAPE_CODE.FG_BRIGHT_BLUE.fmt(getName()) +
				" ("+String.join(", ", getArgs())+"):";
	}

	/**
	 * Differs from getDefLine by the space before the parenthesis; here it is used only in
	 * generated comments and log text.
	 */
	public String rawString () {
		return "def " + getName() + " ("+String.join(", ", getArgs())+"):";

	}

	public String rawCallString () {
		return getName() + " ("+String.join(", ", getArgs())+"):";

	}

	/**
	 * Returns null, not an empty array, when there are no arguments; javaArgs checks for that.
	 */
	public String[] getArgsArray () {
		if (getArgs().isEmpty()) {
			return null;
		}
		String[] argsArray = new String[getArgs().size()];
		return getArgs().toArray(argsArray);
	}

	@Override
	public int compareTo (ScriptFunction right) {
		return name.compareTo(right.name);
	}

}
