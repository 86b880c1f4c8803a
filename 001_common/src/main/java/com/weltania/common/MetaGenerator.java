/*
 * Command-line driver that regenerates Java source from five script module blueprints, writes
 * script files for four script module classes and prints their function lists. main requires
 * exactly two paths. It passes the first to generateJavaFilesFromScriptModules and the second to
 * buildAllModules, then calls showFunctions. Each stage creates its own objects and catches
 * IOException itself, logging it at fatal, so a failure in one stage still lets the later stages
 * run.
 */
package com.weltania.common;

import com.weltania.common.scriptblueprints.BaseScriptModuleBlueprint;
import com.weltania.common.scriptblueprints.CommonScriptModuleBlueprint;
import com.weltania.common.scriptblueprints.ErrorScriptModuleBlueprint;
import com.weltania.common.scriptblueprints.MicroTorqueScriptModuleBlueprint;
import com.weltania.common.scriptblueprints.TBPScriptModuleBlueprint;
import com.weltania.common.scriptmodules.BaseScriptModule;
import com.weltania.common.scriptmodules.ErrorScriptModule;
import com.weltania.common.scriptmodules.MicroTorqueScriptModule;
import com.weltania.common.scriptmodules.TBPScriptModule;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

public class MetaGenerator {


    /**
     * Its name is placed in the shared log name only during each of its calls.
     */
    Log log = new Log("MetaGenerator");

    public MetaGenerator() {
        // enableDefault resets every switch and enableAll then turns all of them on plus the
        // override, so the net effect is that every level prints, debug included.
        Log.enableDefault();
        Log.enableAll();
    }

    public void generateJavaFilesFromScriptModules(String javaPath) {
        log.info("Generating java files from script code...");
        try {

            MicroTorqueScriptModuleBlueprint mtf = new MicroTorqueScriptModuleBlueprint();
            TBPScriptModuleBlueprint tbp = new TBPScriptModuleBlueprint();
            ErrorScriptModuleBlueprint err = new ErrorScriptModuleBlueprint();
            CommonScriptModuleBlueprint com = new CommonScriptModuleBlueprint();
            BaseScriptModuleBlueprint base = new BaseScriptModuleBlueprint();

            // Each call gets the class name to regenerate and the target directory; an IOException
            // from one call skips the remaining calls in this block.
            mtf.regenerateJavaClassFileFromScriptModule("MicroTorqueScriptModule", javaPath);
            tbp.regenerateJavaClassFileFromScriptModule("TBPScriptModule", javaPath);
            err.regenerateJavaClassFileFromScriptModule("ErrorScriptModule", javaPath);
            com.regenerateJavaClassFileFromScriptModule("CommonScriptModule", javaPath);
            base.regenerateJavaClassFileFromScriptModule("BaseScriptModule", javaPath);

        } catch (IOException ioe) {
            ioe.printStackTrace();
            log.fatal("Could not generate java code!");
        }
    }

    public void buildAllModules(String path) {
        try {

            // Create objects
            MicroTorqueScriptModule mtf = new MicroTorqueScriptModule();
            TBPScriptModule tbp = new TBPScriptModule();
            ErrorScriptModule err = new ErrorScriptModule();
            BaseScriptModule base = new BaseScriptModule();

            // Module files come from getModule and dummy files from getEmptyFunctionDefinitions;
            // CommonScriptModule has a blueprint above but gets no script file here.
            buildModule("MODULE_MTF.script", mtf.getModule(), path);
            buildModule("MODULE_TBP.script", tbp.getModule(), path);
            buildModule("MODULE_ERR.script", err.getModule(), path);
            buildModule("MODULE_BASE.script", base.getModule(), path);

            buildModule("DUMMY_MTF.script", mtf.getEmptyFunctionDefinitions(null), path);
            buildModule("DUMMY_TBP.script", tbp.getEmptyFunctionDefinitions(null), path);
            buildModule("DUMMY_ERR.script", err.getEmptyFunctionDefinitions(null), path);
            buildModule("DUMMY_BASE.script", base.getEmptyFunctionDefinitions(null), path);

        } catch (IOException ioe) {
            ioe.printStackTrace();
            log.fatal("Could not generate script modules!");
        }
    }

    /**
     * Creates missing parent directories, then overwrites any existing file with a header and each
     * script line followed by a newline.
     */
    private void buildModule(String scriptModuleName, ArrayList<String> scriptLines, String whereToPath) throws IOException {
        log.debug("========== BUILDING: " + scriptModuleName + " ========");

        File scriptFile =
                new File(whereToPath, scriptModuleName);

        scriptFile.getParentFile().mkdirs();

        BufferedWriter writer = new BufferedWriter(new FileWriter(scriptFile));

        // The header line starts with # and is followed by a blank line.
        writer.write("# Module generated at " + Log.getStandardDateString() + "\n\n");


        for (String line : scriptLines) {
            writer.write(line + "\n");
        }


        writer.close();
        log.info("Built: " + scriptFile.getAbsolutePath());

    }

    public void showFunctions() {
        try {

            // Create objects
            MicroTorqueScriptModule mtf = new MicroTorqueScriptModule();
            TBPScriptModule tbp = new TBPScriptModule();
            ErrorScriptModule err = new ErrorScriptModule();
            BaseScriptModule base = new BaseScriptModule();

            err.printModuleFunctions();
            tbp.printModuleFunctions();
            mtf.printModuleFunctions();
            base.printModuleFunctions();
        } catch (IOException ioe) {
            ioe.printStackTrace();
            log.fatal("Could show functions");
        }
    }
    public static void main(String[] args) {

// Arguments are echoed before the count check, so they show even when only the usage line follows.
for (String s : args) {
    System.out.println(s);
}
        if (args.length != 2) {
            System.out.println("Usage: MetaGenerator <javaScriptModPath> <modulesPath>");
            return;
        }



        MetaGenerator mg = new MetaGenerator();

        mg.generateJavaFilesFromScriptModules(args[0]);
        mg.buildAllModules(args[1]);

        mg.showFunctions();

    }

}
