/*
 * Loads a script module from the given path, keeps its raw lines and the function definitions
 * parsed from them, and links other Script objects as direct dependencies through importScript.
 * Output methods put dependency lines before the module's own lines, so dependency definitions
 * come first in the written program. createScriptFunctionCall looks up a function by name and
 * argument count across dependencies and own functions, then formats the call text that generated
 * subclasses append to a ScriptWriter. The generator methods print or write Java source with
 * wrapper methods for those calls, and a generated subclass rebuilds the same import list in its
 * constructor. The static helpers turn Java values into script literals for use as call arguments.
 */
package com.weltania.common;

import com.ur.urcap.api.domain.script.ScriptWriter;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class Script {

    private final Log log = new Log ("Common");
    
    private final String filePath;

    /**
     * Direct dependencies only, in import order; getModule and getImportedFunctions do not follow
     * the imports of these scripts.
     */
    private ArrayList<Script> imports = new ArrayList<Script>();
    /**
     * Raw lines of this module as read, comment lines included; function definitions are parsed
     * from them once, in the constructor.
     */
    private ArrayList<String> lines = new ArrayList<String>();
    /**
     * Unique definitions in source order; uniqueness follows ScriptFunction.equals, which compares
     * the whole definition line.
     */
    private ArrayList<ScriptFunction> functions = new ArrayList<ScriptFunction>();

    private boolean testThrow = false;

    public Script (String filePath) throws IOException {
        if (testThrow && Log.debugEnabled) {
            log.info("======= Performing a throw test =======");
            throw new IOException("This is a test throw");
        }
        // Null and empty paths are rejected as IOException, so callers handle them the same way as
        // an unreadable module.
        if (filePath == null)
            throw new IOException("filePath is a null ptr");
        if (filePath.length() == 0)
            throw new IOException("filePath is empty");

        this.filePath = filePath;

        try {
        	// Fall back on reading the lines from the file system path
        	// if the first lookup fails
            try {

                // Any exception from this first lookup, checked or not, triggers the fallback;
                // only a failure of the fallback read reaches the outer catch.
                lines = Util.getLines(this.filePath, "#");

            } catch (Exception e) {
                log.warn("Loaded from path " + getPath());

                lines = Util.getLines(getPath());

            }
            // Functions are extracted only here, so later changes to the lines source are not seen
            // by this instance.
            extractFunctions();
        } catch (IOException ex) {
            log.fatal("Could not read lines!");
            // Rethrown after logging so the caller never receives a module without lines.
            throw ex;
        }

    }

    private Path getPath () {
        return Paths.get(filePath);
    }

    /**
     * Each line goes through the quick ScriptFunction.valid test before construction, so comments
     * and ordinary statements are skipped silently. A line that passes valid but fails parsing is
     * logged and dropped, and the load continues.
     */
    private void extractFunctions() {
        for (String line : lines) {
            if (ScriptFunction.valid(line)) {
                try {
                    ScriptFunction sf = new ScriptFunction(line);
                    // contains uses equals on the full definition text, so a repeated 'def f(a):'
                    // is rejected, while 'def f(a):' and 'def f(b):' are both kept.
                    if (!functions.contains(sf)){
                    	// Persist the scriptFunction
                        functions.add(sf);
                    } else {
                    	log.error("Function "+ sf + " is double defined!");
                    }
                } catch (UnvalidScriptFunctionException e) {
                    log.fatal("Could not create function from: " + line);
                }
            }
        }
    }

    /**
     * @return Lines of this module without the imported lines.
     */
    public ArrayList<String> getLines () {

        // A new list, so callers can add or remove lines without changing this module; the String
        // elements are shared.
        ArrayList<String> copy = new ArrayList<String>(lines.size());

        for (String line : lines) {
            copy.add(line);
        }

        return copy;
    }

    /**
     * @return The functions defined in this module. (filtered functions from
     *         its imported scripts not included)
     */
    public ArrayList<ScriptFunction> getFunctions () {

        // A new list holding the same ScriptFunction objects; the getArgs list of each object is
        // still the live one.
        ArrayList<ScriptFunction> copy = 
            new ArrayList<ScriptFunction>(functions.size());

        for (ScriptFunction func : functions) {
            copy.add(func);
        }

        return copy;
    }

    /**
     * @return The functions imported from its imported modules.
     */
    public ArrayList<ScriptFunction> getImportedFunctions () {
        // Collects only the own functions of each direct import, in import order; functions those
        // imports took from their own dependencies are left out.
        ArrayList<ScriptFunction> copy = new ArrayList<ScriptFunction>();
        for (Script script : imports) {
            for (ScriptFunction func : script.getFunctions()) {
                copy.add(func);
            }
        }
        return copy;
    }

    public ArrayList<ScriptFunction> getModuleFunctions () {
        ArrayList<ScriptFunction> allFunctions = new ArrayList<ScriptFunction>();
        // Imported functions come first, so a name lookup such as createScriptFunctionCall prefers
        // an imported function over an own one with the same name and argument count.
        allFunctions.addAll(getImportedFunctions());
        allFunctions.addAll(getFunctions());
        return allFunctions;
    }

    public void importScript (Script dep) {
        // Duplicates are not checked; importing the same Script twice repeats its lines and
        // functions in every output.
        imports.add(dep);
    }

    public ArrayList<String> getModule () {
        ArrayList<String> copy = new ArrayList<String>();

        // Dependency lines are emitted before the module's own lines, in the same order as
        // getModuleFunctions.
        for (Script s : imports) {
            for (String l : s.getLines()) {
                copy.add(l);
            }
        }

        for (String l : getLines()) {
            copy.add(l);
        }

        return copy;
    }

    public void writeModule (ScriptWriter writer) {
        for (String line : getModule()) {
            writer.appendLine(line);
        }
    }

    /**
     * Writes empty function definitions for each function available iff a
     * function is not supplied in the excludeFunctions collection. The body of
     * each function shows a license error popup and halts the program.
     * 
     * @param writer
     * @param excludeFunctions
     */
    public void writeEmptyFunctionDefinitions (
    		ScriptWriter writer, 
    		ArrayList<ScriptFunction> excludeFunctions) {
    	ArrayList<String> emptyFunctions = getEmptyFunctionDefinitions(excludeFunctions);
        for (String line : emptyFunctions) {
            writer.appendLine(line);
        }
    }

    /**
     * Builds a stub for each module function that is not in excludeFunctions; a null list stubs
     * all of them. Each stub is five lines. For move(pose, speed) they are '# Dummy def for move',
     * 'def move(pose, speed):', the popup call, 'halt' and 'end'. The def line is rebuilt by
     * getDefLine, so tags or text after the colon in the source are dropped.
     */
    public ArrayList<String> getEmptyFunctionDefinitions(ArrayList<ScriptFunction> excludeFunctions) {
    	ArrayList<String> emptyFuncs = new ArrayList<String>();
    	for (ScriptFunction sf : getModuleFunctions()) {
    		// Matching uses equals, so an excluded entry needs the identical definition text, not
    		// just the same name.
    		if (excludeFunctions != null && excludeFunctions.contains(sf)) {
    			log.debug("Skipping dummy def for " + sf.getDefLine());			
    		}else {
    			log.debug("Creating dummy def for " + sf.getDefLine());
    			emptyFuncs.add("# Dummy def for " + sf.getName());
    			emptyFuncs.add(sf.getDefLine());
    			emptyFuncs.add("popup(\"License error! Program stops.\", \"Error\", error=True, blocking=True)");
    			emptyFuncs.add("halt");
    			emptyFuncs.add("end");
    		}
    	}
    	return emptyFuncs;
    }

    /**
     * Write a script call to a script function found in this module or one of
     * its dependencies. This method wraps getModuleFunctions and returns a call
     * string to the first match in a list of imported functions and functions
     * defined in this module.
     * 
     * @param func
     *            The function name
     * @param args
     * @return The script function call string.
     */
    public String createScriptFunctionCall (String func, String... args) {

    	// Get list of functions imported and defined in this module
        ArrayList<ScriptFunction> sf = getModuleFunctions();
        
        // The first function matching both name and argument count wins, so a same-named function
        // with another arity is passed over. For def move(pose, speed):,
        // createScriptFunctionCall("move", "p", "0.5") returns 'move(p, 0.5)'. Arguments are
        // inserted verbatim, so string values need asStr.
        for (ScriptFunction f : sf) {
            if (f.getName().equals(func)) {
                if (f.getArgs().size() == args.length) {
                    // Build the call
                    StringBuilder sb = new StringBuilder();
                    if (args.length == 0) {
                        sb.append(func + "()");
                    } else {
                        sb.append(func + "(");
                        // Joins all arguments but the last with ', ' and closes with the last one,
                        // so a single argument gives 'f(x)' with no trailing separator.
                        for (int i = 0; i < args.length-1; i++) {
                            sb.append(args[i] + ", ");
                        }
                        sb.append(args[args.length-1] + ")");
                    }

                    String call = sb.toString();

                    // Return the function to be written to a script writer.
                    return call;
                }
            }
        }
        // The message starts with '#' like a script comment, and the exception is unchecked, so
        // generated callers do not declare it.
        String err = "# Function "+func+" not found in " + filePath;
        log.fatal(err);
        throw new RuntimeException(err);
    }

    /**
     * Write all functions available in this module to System.out as java code.
     */
    public void generateJavaFunctions () {

        // Git and Maven details only decorate the printed header; a failed git call leaves this
        // placeholder text.
        String gitInfo = "Could not fetch git info";
        try {
            gitInfo = "Commit: " + Util.sh("git log --format=%H -n 1");
        } catch (Exception e) {
            log.error("Could not fetch git state.");
        }
        ArrayList<ScriptFunction> moduleFunctions = getModuleFunctions();
        System.out.println("\t/*\n\t\t"+
                            "(generateJavaFunctions())\n" +
                            "\t\tMethods generated from the file(s) " +
                            getName());
        if (imports.size() > 0) {
            String[] deps = new String[imports.size()];
            int i = 0;
            for (Script s : imports) {
                deps[i++] = s.getName();
            }
            System.out.println("\t\tand the " +
                                deps.length+" dependencies " +
                                String.join(", ", deps));
        }
        System.out.println("\t\tNumber of script functions: "+
                            moduleFunctions.size());
        System.out.println("\t\tScript folder: " + getPath().getParent());
        System.out.println("\t\t"+gitInfo);
        System.out.println("\t\t"+Util.sh("mvn -v"));
        System.out.println("\t\tat "+
            new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss")
                .format(Calendar.getInstance().getTime()) );
        System.out.println("\t*/");

        String throwDeclaration = "";
        String myCallFunc = "this.createScriptFunctionCall";
        // Produces one single-line method per function. For move(pose, speed) it prints 'public
        // final void move(ScriptWriter writer, String pose, String speed){
        // writer.appendLine(this.createScriptFunctionCall("move", pose, speed)); }'.
        String fmt =
            "\tpublic final void %s(ScriptWriter writer%s)%s{ " +
                "writer.appendLine(%s(\"%s\"%s)); }";
        for (ScriptFunction sf : moduleFunctions) {

            String argsDef = "";
            if (sf.getArgs().size() != 0) {
                // Script argument names become Java String parameter names and are passed through
                // in the same order.
                argsDef = ", String " + String.join(", String ", sf.getArgs());
            }
            String argsCall = "";
            if (sf.getArgs().size() != 0) {
                argsCall = ", " + String.join(", ", sf.getArgs());
            }
            String func = sf.getName();
            String def = String.format(fmt,
                               func,
                               argsDef,
                               throwDeclaration,
                               myCallFunc,
                               func,
                               argsCall);
            System.out.println(def);
        } 
    }

    /**
     * Regenerates the java class file for this Script module
     */
    public void regenerateJavaClassFileFromScriptModule (
        String nameOfExtendingClass,
        String pathToJavaScriptModules)
        throws IOException {

        log.warn("Regenerates " + nameOfExtendingClass);
        // The target is <pathToJavaScriptModules>/<nameOfExtendingClass>.java, and FileWriter
        // overwrites any existing file.
        File javaFile = new File (
        		pathToJavaScriptModules,
                nameOfExtendingClass + ".java");
        // Create all folders if they do not exist
    	javaFile.getParentFile().mkdirs();

        log.info(javaFile);
        BufferedWriter writer = new BufferedWriter(new FileWriter(javaFile));
        String gitInfo = "Could not fetch git info";
        try {
            gitInfo = Util.sh("git log --format=%H -n 1");
        } catch (Exception e) {
            log.error("Could not fetch git state.");
        }

        writer.write(
              "// This is a generated file. Any changes will be overwritten during build!\n");
        writer.write("package com.weltania.common.scriptmodules;\n\n");

        writer.write("import com.weltania.common.*;\n");
        writer.write("import java.io.IOException;\n");
        writer.write("import com.ur.urcap.api.domain.script.ScriptWriter;\n\n");

        writer.write("/**\n");
        writer.write(" * Importing multiple script modules might cause script code duplication and will then result in runtime error in the robot!\n");
        writer.write(" */\n");
        
        writer.write("public final class " + nameOfExtendingClass +
            " extends Script {\n");

        writer.write("\tpublic " + nameOfExtendingClass + "() throws IOException {\n");
        // The path is embedded as a string literal, so the generated class reloads the module from
        // the same path at runtime and re-imports each dependency by its own path, in the current
        // import order.
        writer.write("\t\tsuper(\"" + filePath + "\");\n");
        for (Script dep : imports) {
            writer.write("\t\tthis.importScript(new Script(\"" + dep.filePath + "\"));\n");
        }
        writer.write("\t}\n\n");
        writer.write("\t// Number of functions in this module: " +
                           getModuleFunctions().size() +
                           "\n\n");

    	// Emits three members per module function: the writer method from javaMethod, the get_
    	// getter from javaGetCallStringMethod, and the script_line_return_ method. Only
    	// zero-argument functions get that last method; the others get a comment line instead.
    	for (ScriptFunction fun : getModuleFunctions()) {
    		// Write the standard script function caller method
        writer.write("\n\t/**\n");
        writer.write("\t * Write a script call to " + fun.getDef() + " using a supplied ScriptWriter\n");
        writer.write("\t * <p>\n");
        writer.write("\t * Make sure to surround string args with quotes or use Script.asStr(arg). Numbers and booleans can be passed as they are.\n");
        // Names longer than 25 characters only get a warning in the generated Javadoc, and
        // generation goes on.
        if (fun.getName().length() > 25) {
            writer.write("\t * <p>\n");
            writer.write("\t * <strong>Warning:</strong> Function name '" + fun.getName() + "' is too long for inclusion in user menu! (" + fun.getName().length() + " > 25)\n");
        }
        	writer.write("\t */\n");
    		writer.write("\t" + fun.javaMethod() + "\n");

    		// Write the javaGetCallStringMethod
    		writer.write("\n\t/**\n");
    		writer.write("\t * Get a script call string with parameters added for " + fun.getDef() + ".\n");
    		writer.write("\t */\n");
    		writer.write("\t" + fun.javaGetCallStringMethod() + "\n");

    		writer.write("\n\t/**\n");
    		writer.write("\t * Get the string \"return " + fun.getDef() + "\".\n");
    		writer.write("\t */\n");
    		writer.write("\t" + fun.javaForScriptCallAndReturnThisFunction()   + "\n\n");

    	}


        writer.write("\n}\n");
        // Closing flushes the BufferedWriter; without it the generated file could be left
        // incomplete.
        writer.close();

    }

    @Override
    public String toString () {
        return Log.ANSI_ESCAPE_CODE.FG_BRIGHT_GREEN.fmt(
        getPath().getFileName().toString());
    }

    public String getName () {
        return getPath().getFileName().toString();
    }

    /**
     * Shared by all instances: each print method indents by the current depth and nested calls
     * raise it, so imports print one level deeper than the module that lists them.
     */
    private static int tabDepth = 1;
    private static String currentTabDepth () {
        return Util.charRepeat("\t", tabDepth);
    }

    public void printFunctions() {
        ArrayList<ScriptFunction> sf = getFunctions();
        System.out.println(currentTabDepth() +
        	this + " Functions (" + sf.size() + "):");
        tabDepth++;
        for (ScriptFunction f : sf) {
            System.out.println(currentTabDepth() + f);
        }
        tabDepth--;
    }

    public void printImportedFunctions () {
        if (imports.size() == 0) {
            return;
        }
        System.out.println(currentTabDepth() + 
        	this +" Imports ("+imports.size()+"):");
        for (Script script : imports) {
            // Recurses into the import's own imports, so nested dependencies print at increasing
            // depth; the decrement restores the level before the next import.
            tabDepth++;
                script.printFunctions();
                script.printImportedFunctions();
            tabDepth--;
        }
    }

    public void printModuleFunctions() {
        System.out.println(this);
        printFunctions();
        printImportedFunctions();

    }

    /**
     * Wraps the text in double quotes to make a script string literal; asStr("home") returns
     * "home" with the quotes included.
     */
    public static String asStr (String arg) {

        // TODO: Escape " and ' in the string arg

        return "\"" + arg + "\"";
    }

    /**
     * This overload passes the text through unchanged, for values that are already numeric
     * literals.
     */
    public static String asNumber (String arg) {
        return arg;
    }

    public static String asNumber (int arg) {
        return Integer.toString(arg);
    }

    public static String asNumber (double arg) {
        return Double.toString(arg);
    }

    public static String asNumber (float arg) {
        return Float.toString(arg);
    }

    /**
     * Script booleans are written capitalized as True and False, unlike Java's lowercase output.
     */
    public static String boolTrue () {
        return "True";
    }

    public static String boolFalse () {
        return "False";
    }

    public static String boolToString (boolean value) {
        if (value) {
            return boolTrue();
        } else {
            return boolFalse();
        }
    }
}
