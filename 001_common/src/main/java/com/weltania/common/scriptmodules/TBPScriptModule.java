/*
 * Wraps a library of URScript functions so that Java code can emit calls to them by name. The
 * constructor passes the main script path to the Script superclass and then imports five more
 * scripts; every other member only builds call text. Each script function has a writer form that
 * appends the call as one line to a ScriptWriter, and a get_ form that returns the same call text
 * for use inside a larger expression. Both forms first print a log line with the package version
 * to standard output. Functions without arguments also have a script_line_return_ form that yields
 * a fixed "return name()" string.
 */
package com.weltania.common.scriptmodules;

import com.weltania.common.Script;
import com.weltania.common.Util;
import com.ur.urcap.api.domain.script.ScriptWriter;

import java.io.IOException;

/**
 * The class declares no fields, so every wrapper depends only on its arguments and on what the
 * Script superclass holds. Arguments are plain Java strings holding URScript expression text, such
 * as a number, a pose literal or a variable name. They are handed to createScriptFunctionCall
 * exactly as received, with no parsing, range check or unit conversion here. A Java-side typo
 * therefore shows up only when the generated program runs.
 */
public final class TBPScriptModule extends Script {
    /**
     * The declared IOException can only come from the Script constructor or from importScript,
     * since these are the only calls made. A failing script path aborts construction, so the
     * caller never receives a half-built module. Java requires the super call first, so the main
     * script is always set before the five imports run in their listed order. How that order
     * affects the final program is decided by importScript.
     */
    public TBPScriptModule() throws IOException{
        super("URScript/ac_tbp_functions.script");
        // Each import wraps its path in a fresh Script instance, so building this module also
        // constructs five further Script objects. Any of them can throw the IOException declared
        // above.
        importScript(new Script("URScript/ac_base_functions.script"));
        importScript(new Script("URScript/ac_globals.script"));
        importScript(new Script("URScript/ac_timer_functions.script"));
        importScript(new Script("URScript/ac_util_functions.script"));
        importScript(new Script("URScript/ac_opc_functions.script"));
    }

    /**
     * The Java method name and the emitted function name are two separate literals, here both in
     * upper case. Renaming one leaves the other unchanged, and the emitted literal is the only
     * link to the script definition. The writer form appends the call as a statement line of its
     * own.
     */
    public final void AC_TBP_XOR_MTF_FALSE(ScriptWriter out) {
        // Writer methods log "Writing call" and getters log "Getting". The standard-output trace
        // therefore shows which form produced each call, and every call prints exactly one line.
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  AC_TBP_XOR_MTF_FALSE()  as  AC_TBP_XOR_MTF_FALSE()");
        out.appendLine(this.createScriptFunctionCall("AC_TBP_XOR_MTF_FALSE"));
    }
    /**
     * The getter builds the same call text with the same createScriptFunctionCall overload as the
     * writer, but returns it instead of appending it. The caller can then place it inside a
     * condition, an assignment or another call's argument.
     */
    public final String get_AC_TBP_XOR_MTF_FALSE() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  AC_TBP_XOR_MTF_FALSE()  as  AC_TBP_XOR_MTF_FALSE()");
        return this.createScriptFunctionCall("AC_TBP_XOR_MTF_FALSE");
    }
    /**
     * Unlike the getter, this builds its text by plain concatenation rather than through
     * createScriptFunctionCall, and it prints no log line. The result is always exactly "return
     * AC_TBP_XOR_MTF_FALSE()", independent of how createScriptFunctionCall formats calls.
     */
    public String	script_line_return_AC_TBP_XOR_MTF_FALSE(){
        return "return " + ("AC_TBP_XOR_MTF_FALSE()");
    }

    /**
     * The single argument bool_mode is inserted as raw URScript text. It must already be a value
     * or expression the script accepts, such as a boolean literal or a variable. A Java string
     * like "true" is emitted unchanged and is not translated.
     */
    public final void ac_glb_setDebugMode(ScriptWriter out, String bool_mode) {
        // Java string concatenation prints a null argument as the four letters "null", so a
        // missing value is visible in this log line. The log does not catch it.
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_glb_setDebugMode(bool_mode)  as  ac_glb_setDebugMode(" + bool_mode + ")");
        // The argument goes in a one-element array; the argument-taking overload of
        // createScriptFunctionCall is used whenever at least one argument exists, and the
        // name-only overload otherwise.
        out.appendLine(this.createScriptFunctionCall("ac_glb_setDebugMode", new String[]{bool_mode}));
    }
    /**
     * Returns the ac_glb_setDebugMode call text, for example for embedding in a conditional block
     * the caller writes itself. It logs once per invocation, so calling it repeatedly adds
     * repeated "Getting" lines.
     */
    public final String get_ac_glb_setDebugMode(String bool_mode) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_glb_setDebugMode(bool_mode)  as  ac_glb_setDebugMode(" + bool_mode + ")");
        return this.createScriptFunctionCall("ac_glb_setDebugMode", new String[]{bool_mode});
    }
    
    /**
     * The three arguments are placed in the array in the order func, arg, returnValue, and that
     * array order becomes the argument order of the emitted call. Swapping two Java arguments
     * silently swaps them in the script.
     */
    public final void ac_logTest(ScriptWriter out, String func, String arg, String returnValue) {
        // The log prints the parameter names first and the actual values second. For example, func
        // "f", arg "1" and returnValue "2" give "ac_logTest(func, arg, returnValue)  as
        // ac_logTest(f, 1, 2)".
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_logTest(func, arg, returnValue)  as  ac_logTest(" + func + ", " + arg + ", " + returnValue + ")");
        out.appendLine(this.createScriptFunctionCall("ac_logTest", new String[]{func,arg,returnValue}));
    }
    /**
     * Same three arguments in the same order as the writer, returned as text rather than appended.
     */
    public final String get_ac_logTest(String func, String arg, String returnValue) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_logTest(func, arg, returnValue)  as  ac_logTest(" + func + ", " + arg + ", " + returnValue + ")");
        return this.createScriptFunctionCall("ac_logTest", new String[]{func,arg,returnValue});
    }   
    
    /**
     * Emits ac_logOpcCall with func, arg and status in that order. The Java side does not care
     * what kind of value status holds, only that it is valid URScript text.
     */
    public final void ac_logOpcCall(ScriptWriter out, String func, String arg, String status) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_logOpcCall(func, arg, status)  as  ac_logOpcCall(" + func + ", " + arg + ", " + status + ")");
        out.appendLine(this.createScriptFunctionCall("ac_logOpcCall", new String[]{func,arg,status}));
    }
    /**
     * Getter counterpart of ac_logOpcCall; the returned text matches what the writer would append
     * for the same three strings.
     */
    public final String get_ac_logOpcCall(String func, String arg, String status) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_logOpcCall(func, arg, status)  as  ac_logOpcCall(" + func + ", " + arg + ", " + status + ")");
        return this.createScriptFunctionCall("ac_logOpcCall", new String[]{func,arg,status});
    }
    
    /**
     * ac_log5 is the widest of the ac_log family; ac_log, ac_log2, ac_log3, ac_log4 and ac_log5
     * differ only in how many strings they pass (one to five). Pick the method whose arity matches
     * the number of pieces. This method adds no quotes, so a text literal must reach it already
     * quoted, for example the Java string "\"done\"".
     */
    public final void ac_log5(ScriptWriter out, String s1, String s2, String s3, String s4, String s5) {
        // With s1 to s5 set to "a", "b", "c", "d", "e", this prints "ac_log5(s1, s2, s3, s4, s5)
        // as  ac_log5(a, b, c, d, e)": values are joined with a comma and space, in array order.
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_log5(s1, s2, s3, s4, s5)  as  ac_log5(" + s1 + ", " + s2 + ", " + s3 + ", " + s4 + ", " + s5 + ")");
        out.appendLine(this.createScriptFunctionCall("ac_log5", new String[]{s1,s2,s3,s4,s5}));
    }
    /**
     * Returns the five-argument ac_log5 call text in s1 to s5 order.
     */
    public final String get_ac_log5(String s1, String s2, String s3, String s4, String s5) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_log5(s1, s2, s3, s4, s5)  as  ac_log5(" + s1 + ", " + s2 + ", " + s3 + ", " + s4 + ", " + s5 + ")");
        return this.createScriptFunctionCall("ac_log5", new String[]{s1,s2,s3,s4,s5});
    }
    /**
     * Four-argument member of the ac_log family; s1 to s4 map to the call's argument positions one
     * to one.
     */
    public final void ac_log4(ScriptWriter out, String s1, String s2, String s3, String s4) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_log4(s1, s2, s3, s4)  as  ac_log4(" + s1 + ", " + s2 + ", " + s3 + ", " + s4 + ")");
        out.appendLine(this.createScriptFunctionCall("ac_log4", new String[]{s1,s2,s3,s4}));
    }
    /**
     * Getter for ac_log4; same argument order as the writer.
     */
    public final String get_ac_log4(String s1, String s2, String s3, String s4) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_log4(s1, s2, s3, s4)  as  ac_log4(" + s1 + ", " + s2 + ", " + s3 + ", " + s4 + ")");
        return this.createScriptFunctionCall("ac_log4", new String[]{s1,s2,s3,s4});
    }
    /**
     * Three-argument member of the ac_log family.
     */
    public final void ac_log3(ScriptWriter out, String s1, String s2, String s3) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_log3(s1, s2, s3)  as  ac_log3(" + s1 + ", " + s2 + ", " + s3 + ")");
        out.appendLine(this.createScriptFunctionCall("ac_log3", new String[]{s1,s2,s3}));
    }
    /**
     * Getter for ac_log3, returning the call text for s1, s2 and s3.
     */
    public final String get_ac_log3(String s1, String s2, String s3) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_log3(s1, s2, s3)  as  ac_log3(" + s1 + ", " + s2 + ", " + s3 + ")");
        return this.createScriptFunctionCall("ac_log3", new String[]{s1,s2,s3});
    }
    /**
     * Two-argument member of the ac_log family. For example, s1 "\"x\"" and s2 "v" become a call
     * whose first argument is the quoted literal and whose second is the script variable v, as far
     * as createScriptFunctionCall leaves them unchanged.
     */
    public final void ac_log2(ScriptWriter out, String s1, String s2) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_log2(s1, s2)  as  ac_log2(" + s1 + ", " + s2 + ")");
        out.appendLine(this.createScriptFunctionCall("ac_log2", new String[]{s1,s2}));
    }
    /**
     * Getter for ac_log2.
     */
    public final String get_ac_log2(String s1, String s2) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_log2(s1, s2)  as  ac_log2(" + s1 + ", " + s2 + ")");
        return this.createScriptFunctionCall("ac_log2", new String[]{s1,s2});
    }
    /**
     * Single-argument member of the ac_log family; the whole message must fit in one URScript
     * expression, such as a literal or a string concatenation written in script syntax.
     */
    public final void ac_log(ScriptWriter out, String s1) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_log(s1)  as  ac_log(" + s1 + ")");
        out.appendLine(this.createScriptFunctionCall("ac_log", new String[]{s1}));
    }
    /**
     * Getter for ac_log, returning the call text for one argument.
     */
    public final String get_ac_log(String s1) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_log(s1)  as  ac_log(" + s1 + ")");
        return this.createScriptFunctionCall("ac_log", new String[]{s1});
    }
    /**
     * The ac_logError family mirrors the ac_log family: ac_logError takes one string and
     * ac_logError2 to ac_logError4 take two to four, with no five-argument variant. Arguments are
     * emitted in s1 to s4 order.
     */
    public final void ac_logError4(ScriptWriter out, String s1, String s2, String s3, String s4) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_logError4(s1, s2, s3, s4)  as  ac_logError4(" + s1 + ", " + s2 + ", " + s3 + ", " + s4 + ")");
        out.appendLine(this.createScriptFunctionCall("ac_logError4", new String[]{s1,s2,s3,s4}));
    }
    /**
     * Getter for ac_logError4.
     */
    public final String get_ac_logError4(String s1, String s2, String s3, String s4) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_logError4(s1, s2, s3, s4)  as  ac_logError4(" + s1 + ", " + s2 + ", " + s3 + ", " + s4 + ")");
        return this.createScriptFunctionCall("ac_logError4", new String[]{s1,s2,s3,s4});
    }
    /**
     * Three-argument member of the ac_logError family.
     */
    public final void ac_logError3(ScriptWriter out, String s1, String s2, String s3) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_logError3(s1, s2, s3)  as  ac_logError3(" + s1 + ", " + s2 + ", " + s3 + ")");
        out.appendLine(this.createScriptFunctionCall("ac_logError3", new String[]{s1,s2,s3}));
    }
    /**
     * Getter for ac_logError3, same s1, s2, s3 order.
     */
    public final String get_ac_logError3(String s1, String s2, String s3) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_logError3(s1, s2, s3)  as  ac_logError3(" + s1 + ", " + s2 + ", " + s3 + ")");
        return this.createScriptFunctionCall("ac_logError3", new String[]{s1,s2,s3});
    }
    /**
     * Two-argument member of the ac_logError family.
     */
    public final void ac_logError2(ScriptWriter out, String s1, String s2) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_logError2(s1, s2)  as  ac_logError2(" + s1 + ", " + s2 + ")");
        out.appendLine(this.createScriptFunctionCall("ac_logError2", new String[]{s1,s2}));
    }
    /**
     * Getter for ac_logError2.
     */
    public final String get_ac_logError2(String s1, String s2) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_logError2(s1, s2)  as  ac_logError2(" + s1 + ", " + s2 + ")");
        return this.createScriptFunctionCall("ac_logError2", new String[]{s1,s2});
    }
    /**
     * Single-argument member of the ac_logError family.
     */
    public final void ac_logError(ScriptWriter out, String s1) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_logError(s1)  as  ac_logError(" + s1 + ")");
        out.appendLine(this.createScriptFunctionCall("ac_logError", new String[]{s1}));
    }
    /**
     * Getter for ac_logError, returning the call text for one argument.
     */
    public final String get_ac_logError(String s1) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_logError(s1)  as  ac_logError(" + s1 + ")");
        return this.createScriptFunctionCall("ac_logError", new String[]{s1});
    }

    /**
     * Emits ac_infoUserMessage with one argument, text. The argument must be a URScript
     * expression, so literal wording needs its own quotes inside the Java string.
     */
    public final void ac_infoUserMessage(ScriptWriter out, String text) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_infoUserMessage(text)  as  ac_infoUserMessage(" + text + ")");
        out.appendLine(this.createScriptFunctionCall("ac_infoUserMessage", new String[]{text}));
    }
    /**
     * Getter for ac_infoUserMessage, returning the call text instead of appending it.
     */
    public final String get_ac_infoUserMessage(String text) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_infoUserMessage(text)  as  ac_infoUserMessage(" + text + ")");
        return this.createScriptFunctionCall("ac_infoUserMessage", new String[]{text});
    }
    /**
     * Same shape as ac_infoUserMessage, emitting ac_fatalUserMessage instead. The two differ only
     * in the emitted name; the Java side treats the text identically.
     */
    public final void ac_fatalUserMessage(ScriptWriter out, String text) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_fatalUserMessage(text)  as  ac_fatalUserMessage(" + text + ")");
        out.appendLine(this.createScriptFunctionCall("ac_fatalUserMessage", new String[]{text}));
    }
    /**
     * Getter for ac_fatalUserMessage.
     */
    public final String get_ac_fatalUserMessage(String text) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_fatalUserMessage(text)  as  ac_fatalUserMessage(" + text + ")");
        return this.createScriptFunctionCall("ac_fatalUserMessage", new String[]{text});
    }

    /**
     * No arguments, so the name-only overload of createScriptFunctionCall is used and no array is
     * built.
     */
    public final void ac_licenseFetchErrorMsg(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_licenseFetchErrorMsg()  as  ac_licenseFetchErrorMsg()");
        out.appendLine(this.createScriptFunctionCall("ac_licenseFetchErrorMsg"));
    }
    /**
     * Getter for ac_licenseFetchErrorMsg.
     */
    public final String get_ac_licenseFetchErrorMsg() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_licenseFetchErrorMsg()  as  ac_licenseFetchErrorMsg()");
        return this.createScriptFunctionCall("ac_licenseFetchErrorMsg");
    }
    /**
     * Returns exactly "return ac_licenseFetchErrorMsg()", built without createScriptFunctionCall
     * and without logging.
     */
    public String	script_line_return_ac_licenseFetchErrorMsg(){
        return "return " + ("ac_licenseFetchErrorMsg()");
    }

    /**
     * Emits ac_licenseFetchErrorMsg_mtf. This name, ac_licenseFetchErrorMsg and
     * ac_licenseFetchErrorMsg_pf are three distinct script functions, so choosing the wrong
     * wrapper emits a different call.
     */
    public final void ac_licenseFetchErrorMsg_mtf(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_licenseFetchErrorMsg_mtf()  as  ac_licenseFetchErrorMsg_mtf()");
        out.appendLine(this.createScriptFunctionCall("ac_licenseFetchErrorMsg_mtf"));
    }
    /**
     * Getter for ac_licenseFetchErrorMsg_mtf.
     */
    public final String get_ac_licenseFetchErrorMsg_mtf() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_licenseFetchErrorMsg_mtf()  as  ac_licenseFetchErrorMsg_mtf()");
        return this.createScriptFunctionCall("ac_licenseFetchErrorMsg_mtf");
    }
    /**
     * Returns exactly "return ac_licenseFetchErrorMsg_mtf()".
     */
    public String	script_line_return_ac_licenseFetchErrorMsg_mtf(){
        return "return " + ("ac_licenseFetchErrorMsg_mtf()");
    }

    /**
     * Emits the _pf variant with no arguments.
     */
    public final void ac_licenseFetchErrorMsg_pf(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_licenseFetchErrorMsg_pf()  as  ac_licenseFetchErrorMsg_pf()");
        out.appendLine(this.createScriptFunctionCall("ac_licenseFetchErrorMsg_pf"));
    }
    /**
     * Getter for ac_licenseFetchErrorMsg_pf.
     */
    public final String get_ac_licenseFetchErrorMsg_pf() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_licenseFetchErrorMsg_pf()  as  ac_licenseFetchErrorMsg_pf()");
        return this.createScriptFunctionCall("ac_licenseFetchErrorMsg_pf");
    }
    /**
     * Returns exactly "return ac_licenseFetchErrorMsg_pf()".
     */
    public String	script_line_return_ac_licenseFetchErrorMsg_pf(){
        return "return " + ("ac_licenseFetchErrorMsg_pf()");
    }

    /**
     * Emits ac_noLicenseMsg with no arguments.
     */
    public final void ac_noLicenseMsg(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_noLicenseMsg()  as  ac_noLicenseMsg()");
        out.appendLine(this.createScriptFunctionCall("ac_noLicenseMsg"));
    }
    /**
     * Getter for ac_noLicenseMsg.
     */
    public final String get_ac_noLicenseMsg() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_noLicenseMsg()  as  ac_noLicenseMsg()");
        return this.createScriptFunctionCall("ac_noLicenseMsg");
    }
    /**
     * Returns exactly "return ac_noLicenseMsg()", which a generated script function body can use
     * to pass on that call's result.
     */
    public String	script_line_return_ac_noLicenseMsg(){
        return "return " + ("ac_noLicenseMsg()");
    }

    /**
     * Emits ac_haltAndWarnOnNullTCP with no arguments. Where in the generated program this line
     * lands depends only on when the caller invokes the writer relative to other appends on the
     * same ScriptWriter.
     */
    public final void ac_haltAndWarnOnNullTCP(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_haltAndWarnOnNullTCP()  as  ac_haltAndWarnOnNullTCP()");
        out.appendLine(this.createScriptFunctionCall("ac_haltAndWarnOnNullTCP"));
    }
    /**
     * Getter for ac_haltAndWarnOnNullTCP.
     */
    public final String get_ac_haltAndWarnOnNullTCP() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_haltAndWarnOnNullTCP()  as  ac_haltAndWarnOnNullTCP()");
        return this.createScriptFunctionCall("ac_haltAndWarnOnNullTCP");
    }
    /**
     * Returns exactly "return ac_haltAndWarnOnNullTCP()".
     */
    public String	script_line_return_ac_haltAndWarnOnNullTCP(){
        return "return " + ("ac_haltAndWarnOnNullTCP()");
    }

    /**
     * Emits ac_base_test_all with no arguments.
     */
    public final void ac_base_test_all(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_base_test_all()  as  ac_base_test_all()");
        out.appendLine(this.createScriptFunctionCall("ac_base_test_all"));
    }
    /**
     * Getter for ac_base_test_all.
     */
    public final String get_ac_base_test_all() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_base_test_all()  as  ac_base_test_all()");
        return this.createScriptFunctionCall("ac_base_test_all");
    }
    /**
     * Returns exactly "return ac_base_test_all()".
     */
    public String	script_line_return_ac_base_test_all(){
        return "return " + ("ac_base_test_all()");
    }

    /**
     * Emits ac_hz_to_half_period_s with int_hz as its argument. The writer puts the bare call on
     * its own line. When the script's result is wanted, embed the getter's text in an assignment
     * or expression instead.
     */
    public final void ac_hz_to_half_period_s(ScriptWriter out, String int_hz) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_hz_to_half_period_s(int_hz)  as  ac_hz_to_half_period_s(" + int_hz + ")");
        out.appendLine(this.createScriptFunctionCall("ac_hz_to_half_period_s", new String[]{int_hz}));
    }
    /**
     * Getter for ac_hz_to_half_period_s; for example, int_hz "50" yields the call text with 50 as
     * its only argument.
     */
    public final String get_ac_hz_to_half_period_s(String int_hz) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_hz_to_half_period_s(int_hz)  as  ac_hz_to_half_period_s(" + int_hz + ")");
        return this.createScriptFunctionCall("ac_hz_to_half_period_s", new String[]{int_hz});
    }
    
    /**
     * Emits ac_half_period_s_to_hz with int_s as its argument.
     */
    public final void ac_half_period_s_to_hz(ScriptWriter out, String int_s) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_half_period_s_to_hz(int_s)  as  ac_half_period_s_to_hz(" + int_s + ")");
        out.appendLine(this.createScriptFunctionCall("ac_half_period_s_to_hz", new String[]{int_s}));
    }
    /**
     * Getter for ac_half_period_s_to_hz.
     */
    public final String get_ac_half_period_s_to_hz(String int_s) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_half_period_s_to_hz(int_s)  as  ac_half_period_s_to_hz(" + int_s + ")");
        return this.createScriptFunctionCall("ac_half_period_s_to_hz", new String[]{int_s});
    }

    /**
     * Emits ac_tool_start_str with type_int as its argument. The value is passed through
     * unchanged, so the caller decides what type codes are valid.
     */
    public final void ac_tool_start_str(ScriptWriter out, String type_int) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_tool_start_str(type_int)  as  ac_tool_start_str(" + type_int + ")");
        out.appendLine(this.createScriptFunctionCall("ac_tool_start_str", new String[]{type_int}));
    }
    /**
     * Getter for ac_tool_start_str, usable where the call's value feeds another expression.
     */
    public final String get_ac_tool_start_str(String type_int) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_tool_start_str(type_int)  as  ac_tool_start_str(" + type_int + ")");
        return this.createScriptFunctionCall("ac_tool_start_str", new String[]{type_int});
    }
    
    /**
     * Emits ac_glb_logGlobals with no arguments.
     */
    public final void ac_glb_logGlobals(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_glb_logGlobals()  as  ac_glb_logGlobals()");
        out.appendLine(this.createScriptFunctionCall("ac_glb_logGlobals"));
    }
    /**
     * Getter for ac_glb_logGlobals.
     */
    public final String get_ac_glb_logGlobals() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_glb_logGlobals()  as  ac_glb_logGlobals()");
        return this.createScriptFunctionCall("ac_glb_logGlobals");
    }
    /**
     * Returns exactly "return ac_glb_logGlobals()"; this one is declared final, but since the
     * class itself is final that changes nothing.
     */
    public final String script_line_return_ac_glb_logGlobals(){
        return "return " + ("ac_glb_logGlobals()");
    }
    
    /**
     * Emits ac_glb_setToolStartType with type_int. It takes the same single argument name as
     * ac_tool_start_str but emits a different script function.
     */
    public final void ac_glb_setToolStartType(ScriptWriter out, String type_int) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_glb_setToolStartType(type_int)  as  ac_glb_setToolStartType(" + type_int + ")");
        out.appendLine(this.createScriptFunctionCall("ac_glb_setToolStartType", new String[]{type_int}));
    }
    /**
     * Getter for ac_glb_setToolStartType.
     */
    public final String get_ac_glb_setToolStartType(String type_int) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_glb_setToolStartType(type_int)  as  ac_glb_setToolStartType(" + type_int + ")");
        return this.createScriptFunctionCall("ac_glb_setToolStartType", new String[]{type_int});
    }
    
    /**
     * Emits ac_glb_pwm_freq with int_hz; the number text is inserted as given, for example "1000"
     * becomes the call's only argument.
     */
    public final void ac_glb_pwm_freq(ScriptWriter out, String int_hz) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_glb_pwm_freq(int_hz)  as  ac_glb_pwm_freq(" + int_hz + ")");
        out.appendLine(this.createScriptFunctionCall("ac_glb_pwm_freq", new String[]{int_hz}));
    }
    /**
     * Getter for ac_glb_pwm_freq.
     */
    public final String get_ac_glb_pwm_freq(String int_hz) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_glb_pwm_freq(int_hz)  as  ac_glb_pwm_freq(" + int_hz + ")");
        return this.createScriptFunctionCall("ac_glb_pwm_freq", new String[]{int_hz});
    }
    /**
     * Emits ac_glb_pwm_io with int_io as its argument.
     */
    public final void ac_glb_pwm_io(ScriptWriter out, String int_io) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_glb_pwm_io(int_io)  as  ac_glb_pwm_io(" + int_io + ")");
        out.appendLine(this.createScriptFunctionCall("ac_glb_pwm_io", new String[]{int_io}));
    }
    /**
     * Getter for ac_glb_pwm_io.
     */
    public final String get_ac_glb_pwm_io(String int_io) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_glb_pwm_io(int_io)  as  ac_glb_pwm_io(" + int_io + ")");
        return this.createScriptFunctionCall("ac_glb_pwm_io", new String[]{int_io});
    }
    /**
     * ac_glb_delayDeact, ac_glb_delayAct and ac_glb_delayRelease all take one argument named intMs
     * and differ only in the emitted name. Any unit conversion must happen before the text reaches
     * these wrappers.
     */
    public final void ac_glb_delayDeact(ScriptWriter out, String intMs) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_glb_delayDeact(intMs)  as  ac_glb_delayDeact(" + intMs + ")");
        out.appendLine(this.createScriptFunctionCall("ac_glb_delayDeact", new String[]{intMs}));
    }
    /**
     * Getter for ac_glb_delayDeact.
     */
    public final String get_ac_glb_delayDeact(String intMs) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_glb_delayDeact(intMs)  as  ac_glb_delayDeact(" + intMs + ")");
        return this.createScriptFunctionCall("ac_glb_delayDeact", new String[]{intMs});
    }

    /**
     * Emits ac_glb_delayAct with intMs.
     */
    public final void ac_glb_delayAct(ScriptWriter out, String intMs) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_glb_delayAct(intMs)  as  ac_glb_delayAct(" + intMs + ")");
        out.appendLine(this.createScriptFunctionCall("ac_glb_delayAct", new String[]{intMs}));
    }
    /**
     * Getter for ac_glb_delayAct.
     */
    public final String get_ac_glb_delayAct(String intMs) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_glb_delayAct(intMs)  as  ac_glb_delayAct(" + intMs + ")");
        return this.createScriptFunctionCall("ac_glb_delayAct", new String[]{intMs});
    }

    /**
     * Emits ac_glb_delayRelease with intMs.
     */
    public final void ac_glb_delayRelease(ScriptWriter out, String intMs) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_glb_delayRelease(intMs)  as  ac_glb_delayRelease(" + intMs + ")");
        out.appendLine(this.createScriptFunctionCall("ac_glb_delayRelease", new String[]{intMs}));
    }
    /**
     * Getter for ac_glb_delayRelease.
     */
    public final String get_ac_glb_delayRelease(String intMs) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_glb_delayRelease(intMs)  as  ac_glb_delayRelease(" + intMs + ")");
        return this.createScriptFunctionCall("ac_glb_delayRelease", new String[]{intMs});
    }
    
    /**
     * Emits ac_glb_setTCP with tcp_pose. The pose must already be URScript pose text or a variable
     * holding one, since this method formats nothing.
     */
    public final void ac_glb_setTCP(ScriptWriter out, String tcp_pose) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_glb_setTCP(tcp_pose)  as  ac_glb_setTCP(" + tcp_pose + ")");
        out.appendLine(this.createScriptFunctionCall("ac_glb_setTCP", new String[]{tcp_pose}));
    }
    /**
     * Getter for ac_glb_setTCP.
     */
    public final String get_ac_glb_setTCP(String tcp_pose) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_glb_setTCP(tcp_pose)  as  ac_glb_setTCP(" + tcp_pose + ")");
        return this.createScriptFunctionCall("ac_glb_setTCP", new String[]{tcp_pose});
    }

    /**
     * Emits ac_glb_setSpacing with screw_spacing as its argument.
     */
    public final void ac_glb_setSpacing(ScriptWriter out, String screw_spacing) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_glb_setSpacing(screw_spacing)  as  ac_glb_setSpacing(" + screw_spacing + ")");
        out.appendLine(this.createScriptFunctionCall("ac_glb_setSpacing", new String[]{screw_spacing}));
    }
    /**
     * Getter for ac_glb_setSpacing.
     */
    public final String get_ac_glb_setSpacing(String screw_spacing) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_glb_setSpacing(screw_spacing)  as  ac_glb_setSpacing(" + screw_spacing + ")");
        return this.createScriptFunctionCall("ac_glb_setSpacing", new String[]{screw_spacing});
    }

    /**
     * Emits ac_glb_setScrewLen with screwLen.
     */
    public final void ac_glb_setScrewLen(ScriptWriter out, String screwLen) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_glb_setScrewLen(screwLen)  as  ac_glb_setScrewLen(" + screwLen + ")");
        out.appendLine(this.createScriptFunctionCall("ac_glb_setScrewLen", new String[]{screwLen}));
    }
    /**
     * Getter for ac_glb_setScrewLen.
     */
    public final String get_ac_glb_setScrewLen(String screwLen) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_glb_setScrewLen(screwLen)  as  ac_glb_setScrewLen(" + screwLen + ")");
        return this.createScriptFunctionCall("ac_glb_setScrewLen", new String[]{screwLen});
    }
    
    /**
     * Emits ac_glb_setLToolSpeed. The parameter keeps its capitalised name LToolSpeed, which is
     * used as-is in the log line.
     */
    public final void ac_glb_setLToolSpeed(ScriptWriter out, String LToolSpeed) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_glb_setLToolSpeed(LToolSpeed)  as  ac_glb_setLToolSpeed(" + LToolSpeed + ")");
        out.appendLine(this.createScriptFunctionCall("ac_glb_setLToolSpeed", new String[]{LToolSpeed}));
    }
    /**
     * Getter for ac_glb_setLToolSpeed.
     */
    public final String get_ac_glb_setLToolSpeed(String LToolSpeed) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_glb_setLToolSpeed(LToolSpeed)  as  ac_glb_setLToolSpeed(" + LToolSpeed + ")");
        return this.createScriptFunctionCall("ac_glb_setLToolSpeed", new String[]{LToolSpeed});
    }
    /**
     * Emits ac_glb_setLToolAcc with LToolAcc.
     */
    public final void ac_glb_setLToolAcc(ScriptWriter out, String LToolAcc) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_glb_setLToolAcc(LToolAcc)  as  ac_glb_setLToolAcc(" + LToolAcc + ")");
        out.appendLine(this.createScriptFunctionCall("ac_glb_setLToolAcc", new String[]{LToolAcc}));
    }
    /**
     * Getter for ac_glb_setLToolAcc.
     */
    public final String get_ac_glb_setLToolAcc(String LToolAcc) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_glb_setLToolAcc(LToolAcc)  as  ac_glb_setLToolAcc(" + LToolAcc + ")");
        return this.createScriptFunctionCall("ac_glb_setLToolAcc", new String[]{LToolAcc});
    }
    /**
     * Emits ac_glb_setJointAcc with JointAcc.
     */
    public final void ac_glb_setJointAcc(ScriptWriter out, String JointAcc) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_glb_setJointAcc(JointAcc)  as  ac_glb_setJointAcc(" + JointAcc + ")");
        out.appendLine(this.createScriptFunctionCall("ac_glb_setJointAcc", new String[]{JointAcc}));
    }
    /**
     * Getter for ac_glb_setJointAcc.
     */
    public final String get_ac_glb_setJointAcc(String JointAcc) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_glb_setJointAcc(JointAcc)  as  ac_glb_setJointAcc(" + JointAcc + ")");
        return this.createScriptFunctionCall("ac_glb_setJointAcc", new String[]{JointAcc});
    }

    /**
     * Emits ac_glb_setJointSpeed. Its parameter is named JToolSpeed, so the log line shows
     * "ac_glb_setJointSpeed(JToolSpeed)" before the value.
     */
    public final void ac_glb_setJointSpeed(ScriptWriter out, String JToolSpeed) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_glb_setJointSpeed(JToolSpeed)  as  ac_glb_setJointSpeed(" + JToolSpeed + ")");
        out.appendLine(this.createScriptFunctionCall("ac_glb_setJointSpeed", new String[]{JToolSpeed}));
    }
    /**
     * Getter for ac_glb_setJointSpeed.
     */
    public final String get_ac_glb_setJointSpeed(String JToolSpeed) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_glb_setJointSpeed(JToolSpeed)  as  ac_glb_setJointSpeed(" + JToolSpeed + ")");
        return this.createScriptFunctionCall("ac_glb_setJointSpeed", new String[]{JToolSpeed});
    }

    /**
     * Emits ac_glb_setBlendRadius with blendRadius.
     */
    public final void ac_glb_setBlendRadius(ScriptWriter out, String blendRadius) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_glb_setBlendRadius(blendRadius)  as  ac_glb_setBlendRadius(" + blendRadius + ")");
        out.appendLine(this.createScriptFunctionCall("ac_glb_setBlendRadius", new String[]{blendRadius}));
    }
    /**
     * Getter for ac_glb_setBlendRadius.
     */
    public final String get_ac_glb_setBlendRadius(String blendRadius) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_glb_setBlendRadius(blendRadius)  as  ac_glb_setBlendRadius(" + blendRadius + ")");
        return this.createScriptFunctionCall("ac_glb_setBlendRadius", new String[]{blendRadius});
    }
    
    /**
     * Emits ac_glb_setBlendRadiusApproach. This is a separate script function from
     * ac_glb_setBlendRadius, so setting one does not set the other through this code.
     */
    public final void ac_glb_setBlendRadiusApproach(ScriptWriter out, String blendRadiusApproach) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_glb_setBlendRadiusApproach(blendRadiusApproach)  as  ac_glb_setBlendRadiusApproach(" + blendRadiusApproach + ")");
        out.appendLine(this.createScriptFunctionCall("ac_glb_setBlendRadiusApproach", new String[]{blendRadiusApproach}));
    }
    /**
     * Getter for ac_glb_setBlendRadiusApproach.
     */
    public final String get_ac_glb_setBlendRadiusApproach(String blendRadiusApproach) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_glb_setBlendRadiusApproach(blendRadiusApproach)  as  ac_glb_setBlendRadiusApproach(" + blendRadiusApproach + ")");
        return this.createScriptFunctionCall("ac_glb_setBlendRadiusApproach", new String[]{blendRadiusApproach});
    }

    /**
     * Emits ac_glb_setIp with ip. If the script expects a string, the quotes must be part of the
     * Java argument.
     */
    public final void ac_glb_setIp(ScriptWriter out, String ip) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_glb_setIp(ip)  as  ac_glb_setIp(" + ip + ")");
        out.appendLine(this.createScriptFunctionCall("ac_glb_setIp", new String[]{ip}));
    }
    /**
     * Getter for ac_glb_setIp.
     */
    public final String get_ac_glb_setIp(String ip) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_glb_setIp(ip)  as  ac_glb_setIp(" + ip + ")");
        return this.createScriptFunctionCall("ac_glb_setIp", new String[]{ip});
    }
    /**
     * Emits ac_glb_setPort with port, inserted unchanged.
     */
    public final void ac_glb_setPort(ScriptWriter out, String port) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_glb_setPort(port)  as  ac_glb_setPort(" + port + ")");
        out.appendLine(this.createScriptFunctionCall("ac_glb_setPort", new String[]{port}));
    }
    /**
     * Getter for ac_glb_setPort.
     */
    public final String get_ac_glb_setPort(String port) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_glb_setPort(port)  as  ac_glb_setPort(" + port + ")");
        return this.createScriptFunctionCall("ac_glb_setPort", new String[]{port});
    }

    /**
     * Emits ac_show_ip with no arguments.
     */
    public final void ac_show_ip(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_show_ip()  as  ac_show_ip()");
        out.appendLine(this.createScriptFunctionCall("ac_show_ip"));
    }
    /**
     * Getter for ac_show_ip.
     */
    public final String get_ac_show_ip() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_show_ip()  as  ac_show_ip()");
        return this.createScriptFunctionCall("ac_show_ip");
    }
    /**
     * Returns exactly "return ac_show_ip()".
     */
    public String	script_line_return_ac_show_ip(){
        return "return " + ("ac_show_ip()");
    }

    /**
     * Emits ac_show_port with no arguments.
     */
    public final void ac_show_port(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_show_port()  as  ac_show_port()");
        out.appendLine(this.createScriptFunctionCall("ac_show_port"));
    }
    /**
     * Getter for ac_show_port.
     */
    public final String get_ac_show_port() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_show_port()  as  ac_show_port()");
        return this.createScriptFunctionCall("ac_show_port");
    }
    /**
     * Returns exactly "return ac_show_port()".
     */
    public String	script_line_return_ac_show_port(){
        return "return " + ("ac_show_port()");
    }

    /**
     * ac_timer_start, ac_timer_getTime and ac_timer_stop are emitted as independent calls. Their
     * relative order in the script is exactly the order in which the caller invokes the writers on
     * one ScriptWriter.
     */
    public final void ac_timer_start(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_timer_start()  as  ac_timer_start()");
        out.appendLine(this.createScriptFunctionCall("ac_timer_start"));
    }
    /**
     * Getter for ac_timer_start.
     */
    public final String get_ac_timer_start() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_timer_start()  as  ac_timer_start()");
        return this.createScriptFunctionCall("ac_timer_start");
    }
    /**
     * Returns exactly "return ac_timer_start()".
     */
    public String	script_line_return_ac_timer_start(){
        return "return " + ("ac_timer_start()");
    }

    /**
     * Emits ac_timer_getTime as a statement. To use its value, the getter's text is what goes into
     * an assignment.
     */
    public final void ac_timer_getTime(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_timer_getTime()  as  ac_timer_getTime()");
        out.appendLine(this.createScriptFunctionCall("ac_timer_getTime"));
    }
    /**
     * Getter for ac_timer_getTime, for example for embedding in a log call built with get_ac_log.
     */
    public final String get_ac_timer_getTime() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_timer_getTime()  as  ac_timer_getTime()");
        return this.createScriptFunctionCall("ac_timer_getTime");
    }
    /**
     * Returns exactly "return ac_timer_getTime()".
     */
    public String	script_line_return_ac_timer_getTime(){
        return "return " + ("ac_timer_getTime()");
    }

    /**
     * Emits ac_timer_stop with no arguments.
     */
    public final void ac_timer_stop(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_timer_stop()  as  ac_timer_stop()");
        out.appendLine(this.createScriptFunctionCall("ac_timer_stop"));
    }
    /**
     * Getter for ac_timer_stop.
     */
    public final String get_ac_timer_stop() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_timer_stop()  as  ac_timer_stop()");
        return this.createScriptFunctionCall("ac_timer_stop");
    }
    /**
     * Returns exactly "return ac_timer_stop()".
     */
    public String	script_line_return_ac_timer_stop(){
        return "return " + ("ac_timer_stop()");
    }
    
    /**
     * Emits ac_calculate_towards_pose with feature, direction and position_distance in that order.
     * ac_calculate_point_to_move_towards takes the same three parameters but emits a different
     * name.
     */
    public final void ac_calculate_towards_pose(ScriptWriter out, String feature, String direction, String position_distance) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_calculate_towards_pose(feature, direction, position_distance)  as  ac_calculate_towards_pose(" + feature + ", " + direction + ", " + position_distance + ")");
        out.appendLine(this.createScriptFunctionCall("ac_calculate_towards_pose", new String[]{feature,direction,position_distance}));
    }
    /**
     * Getter for ac_calculate_towards_pose, same argument order.
     */
    public final String get_ac_calculate_towards_pose(String feature, String direction, String position_distance) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_calculate_towards_pose(feature, direction, position_distance)  as  ac_calculate_towards_pose(" + feature + ", " + direction + ", " + position_distance + ")");
        return this.createScriptFunctionCall("ac_calculate_towards_pose", new String[]{feature,direction,position_distance});
    }

    /**
     * Emits ac_movel_tcp_dir_dist with distance_m first and vec3_dir second. This is the reverse
     * of the direction-before-distance order used by ac_calculate_towards_pose, so argument order
     * is easy to mix up.
     */
    public final void ac_movel_tcp_dir_dist(ScriptWriter out, String distance_m, String vec3_dir) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_movel_tcp_dir_dist(distance_m, vec3_dir)  as  ac_movel_tcp_dir_dist(" + distance_m + ", " + vec3_dir + ")");
        out.appendLine(this.createScriptFunctionCall("ac_movel_tcp_dir_dist", new String[]{distance_m,vec3_dir}));
    }
    /**
     * Getter for ac_movel_tcp_dir_dist.
     */
    public final String get_ac_movel_tcp_dir_dist(String distance_m, String vec3_dir) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_movel_tcp_dir_dist(distance_m, vec3_dir)  as  ac_movel_tcp_dir_dist(" + distance_m + ", " + vec3_dir + ")");
        return this.createScriptFunctionCall("ac_movel_tcp_dir_dist", new String[]{distance_m,vec3_dir});
    }
    
    /**
     * Emits ac_movel_tcp_z_neg with distance_m. The sign of the move is chosen by the emitted
     * name, not by the Java argument.
     */
    public final void ac_movel_tcp_z_neg(ScriptWriter out, String distance_m) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_movel_tcp_z_neg(distance_m)  as  ac_movel_tcp_z_neg(" + distance_m + ")");
        out.appendLine(this.createScriptFunctionCall("ac_movel_tcp_z_neg", new String[]{distance_m}));
    }
    /**
     * Getter for ac_movel_tcp_z_neg.
     */
    public final String get_ac_movel_tcp_z_neg(String distance_m) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_movel_tcp_z_neg(distance_m)  as  ac_movel_tcp_z_neg(" + distance_m + ")");
        return this.createScriptFunctionCall("ac_movel_tcp_z_neg", new String[]{distance_m});
    }

    /**
     * Emits ac_movel_tcp_z_pos with distance_m, the counterpart name to ac_movel_tcp_z_neg.
     */
    public final void ac_movel_tcp_z_pos(ScriptWriter out, String distance_m) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_movel_tcp_z_pos(distance_m)  as  ac_movel_tcp_z_pos(" + distance_m + ")");
        out.appendLine(this.createScriptFunctionCall("ac_movel_tcp_z_pos", new String[]{distance_m}));
    }
    /**
     * Getter for ac_movel_tcp_z_pos.
     */
    public final String get_ac_movel_tcp_z_pos(String distance_m) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_movel_tcp_z_pos(distance_m)  as  ac_movel_tcp_z_pos(" + distance_m + ")");
        return this.createScriptFunctionCall("ac_movel_tcp_z_pos", new String[]{distance_m});
    }
    
    /**
     * Emits ac_getRelativeZInBase with co_system then z_off.
     */
    public final void ac_getRelativeZInBase(ScriptWriter out, String co_system, String z_off) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_getRelativeZInBase(co_system, z_off)  as  ac_getRelativeZInBase(" + co_system + ", " + z_off + ")");
        out.appendLine(this.createScriptFunctionCall("ac_getRelativeZInBase", new String[]{co_system,z_off}));
    }
    /**
     * Getter for ac_getRelativeZInBase; typically the form to use when the call's value is needed
     * in an expression.
     */
    public final String get_ac_getRelativeZInBase(String co_system, String z_off) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_getRelativeZInBase(co_system, z_off)  as  ac_getRelativeZInBase(" + co_system + ", " + z_off + ")");
        return this.createScriptFunctionCall("ac_getRelativeZInBase", new String[]{co_system,z_off});
    }
    
    /**
     * Emits ac_getRelativePoseInBase with co_system then offsetPose. It differs from
     * ac_getRelativeZInBase by taking pose text instead of a single offset value.
     */
    public final void ac_getRelativePoseInBase(ScriptWriter out, String co_system, String offsetPose) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_getRelativePoseInBase(co_system, offsetPose)  as  ac_getRelativePoseInBase(" + co_system + ", " + offsetPose + ")");
        out.appendLine(this.createScriptFunctionCall("ac_getRelativePoseInBase", new String[]{co_system,offsetPose}));
    }
    /**
     * Getter for ac_getRelativePoseInBase.
     */
    public final String get_ac_getRelativePoseInBase(String co_system, String offsetPose) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_getRelativePoseInBase(co_system, offsetPose)  as  ac_getRelativePoseInBase(" + co_system + ", " + offsetPose + ")");
        return this.createScriptFunctionCall("ac_getRelativePoseInBase", new String[]{co_system,offsetPose});
    }

    /**
     * Emits ac_util_tcpZNm with no arguments.
     */
    public final void ac_util_tcpZNm(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_util_tcpZNm()  as  ac_util_tcpZNm()");
        out.appendLine(this.createScriptFunctionCall("ac_util_tcpZNm"));
    }
    /**
     * Getter for ac_util_tcpZNm.
     */
    public final String get_ac_util_tcpZNm() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_util_tcpZNm()  as  ac_util_tcpZNm()");
        return this.createScriptFunctionCall("ac_util_tcpZNm");
    }
    /**
     * Returns exactly "return ac_util_tcpZNm()".
     */
    public String	script_line_return_ac_util_tcpZNm(){
        return "return " + ("ac_util_tcpZNm()");
    }

    /**
     * Emits ac_util_zDiff with pose1 then pose2; swapping them swaps the call's operands.
     */
    public final void ac_util_zDiff(ScriptWriter out, String pose1, String pose2) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_util_zDiff(pose1, pose2)  as  ac_util_zDiff(" + pose1 + ", " + pose2 + ")");
        out.appendLine(this.createScriptFunctionCall("ac_util_zDiff", new String[]{pose1,pose2}));
    }
    /**
     * Getter for ac_util_zDiff.
     */
    public final String get_ac_util_zDiff(String pose1, String pose2) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_util_zDiff(pose1, pose2)  as  ac_util_zDiff(" + pose1 + ", " + pose2 + ")");
        return this.createScriptFunctionCall("ac_util_zDiff", new String[]{pose1,pose2});
    }

    /**
     * Emits ac_util_limitAbs with val then max.
     */
    public final void ac_util_limitAbs(ScriptWriter out, String val, String max) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_util_limitAbs(val, max)  as  ac_util_limitAbs(" + val + ", " + max + ")");
        out.appendLine(this.createScriptFunctionCall("ac_util_limitAbs", new String[]{val,max}));
    }
    /**
     * Getter for ac_util_limitAbs; for example, val "x" and max "0.5" give a call with x first and
     * 0.5 second.
     */
    public final String get_ac_util_limitAbs(String val, String max) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_util_limitAbs(val, max)  as  ac_util_limitAbs(" + val + ", " + max + ")");
        return this.createScriptFunctionCall("ac_util_limitAbs", new String[]{val,max});
    }
    
    /**
     * Emits ac_util_safeMovel with five arguments in the order pose, acc, vel, time, blend. Every
     * position must be filled: a Java null is not dropped but stays in the array.
     */
    public final void ac_util_safeMovel(ScriptWriter out, String pose, String acc, String vel, String time, String blend) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_util_safeMovel(pose, acc, vel, time, blend)  as  ac_util_safeMovel(" + pose + ", " + acc + ", " + vel + ", " + time + ", " + blend + ")");
        out.appendLine(this.createScriptFunctionCall("ac_util_safeMovel", new String[]{pose,acc,vel,time,blend}));
    }
    /**
     * Getter for ac_util_safeMovel, same five-argument order.
     */
    public final String get_ac_util_safeMovel(String pose, String acc, String vel, String time, String blend) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_util_safeMovel(pose, acc, vel, time, blend)  as  ac_util_safeMovel(" + pose + ", " + acc + ", " + vel + ", " + time + ", " + blend + ")");
        return this.createScriptFunctionCall("ac_util_safeMovel", new String[]{pose,acc,vel,time,blend});
    }
    
    /**
     * Emits ac_util_forceToDistance with force.
     */
    public final void ac_util_forceToDistance(ScriptWriter out, String force) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_util_forceToDistance(force)  as  ac_util_forceToDistance(" + force + ")");
        out.appendLine(this.createScriptFunctionCall("ac_util_forceToDistance", new String[]{force}));
    }
    /**
     * Getter for ac_util_forceToDistance.
     */
    public final String get_ac_util_forceToDistance(String force) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_util_forceToDistance(force)  as  ac_util_forceToDistance(" + force + ")");
        return this.createScriptFunctionCall("ac_util_forceToDistance", new String[]{force});
    }
    /**
     * Emits ac_util_poseNorm with pose.
     */
    public final void ac_util_poseNorm(ScriptWriter out, String pose) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_util_poseNorm(pose)  as  ac_util_poseNorm(" + pose + ")");
        out.appendLine(this.createScriptFunctionCall("ac_util_poseNorm", new String[]{pose}));
    }
    /**
     * Getter for ac_util_poseNorm.
     */
    public final String get_ac_util_poseNorm(String pose) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_util_poseNorm(pose)  as  ac_util_poseNorm(" + pose + ")");
        return this.createScriptFunctionCall("ac_util_poseNorm", new String[]{pose});
    }
    /**
     * Emits ac_util_maxTorque with force then index.
     */
    public final void ac_util_maxTorque(ScriptWriter out, String force, String index) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_util_maxTorque(force, index)  as  ac_util_maxTorque(" + force + ", " + index + ")");
        out.appendLine(this.createScriptFunctionCall("ac_util_maxTorque", new String[]{force,index}));
    }
    /**
     * Getter for ac_util_maxTorque.
     */
    public final String get_ac_util_maxTorque(String force, String index) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_util_maxTorque(force, index)  as  ac_util_maxTorque(" + force + ", " + index + ")");
        return this.createScriptFunctionCall("ac_util_maxTorque", new String[]{force,index});
    }
    /**
     * Emits ac_util_comp with a then b.
     */
    public final void ac_util_comp(ScriptWriter out, String a, String b) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_util_comp(a, b)  as  ac_util_comp(" + a + ", " + b + ")");
        out.appendLine(this.createScriptFunctionCall("ac_util_comp", new String[]{a,b}));
    }
    /**
     * Getter for ac_util_comp.
     */
    public final String get_ac_util_comp(String a, String b) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_util_comp(a, b)  as  ac_util_comp(" + a + ", " + b + ")");
        return this.createScriptFunctionCall("ac_util_comp", new String[]{a,b});
    }

    /**
     * Emits ac_util_deb with name then value. The name argument is script text too, so a label
     * must carry its own quotes.
     */
    public final void ac_util_deb(ScriptWriter out, String name, String value) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_util_deb(name, value)  as  ac_util_deb(" + name + ", " + value + ")");
        out.appendLine(this.createScriptFunctionCall("ac_util_deb", new String[]{name,value}));
    }
    /**
     * Getter for ac_util_deb.
     */
    public final String get_ac_util_deb(String name, String value) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_util_deb(name, value)  as  ac_util_deb(" + name + ", " + value + ")");
        return this.createScriptFunctionCall("ac_util_deb", new String[]{name,value});
    }
    /**
     * Emits ac_util_printRotation with pose.
     */
    public final void ac_util_printRotation(ScriptWriter out, String pose) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_util_printRotation(pose)  as  ac_util_printRotation(" + pose + ")");
        out.appendLine(this.createScriptFunctionCall("ac_util_printRotation", new String[]{pose}));
    }
    /**
     * Getter for ac_util_printRotation.
     */
    public final String get_ac_util_printRotation(String pose) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_util_printRotation(pose)  as  ac_util_printRotation(" + pose + ")");
        return this.createScriptFunctionCall("ac_util_printRotation", new String[]{pose});
    }

    /**
     * Emits ac_movej with a single pose argument and nothing else. Any speed or acceleration is
     * left to the script function, since no further value is passed from here.
     */
    public final void ac_movej(ScriptWriter out, String pose) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_movej(pose)  as  ac_movej(" + pose + ")");
        out.appendLine(this.createScriptFunctionCall("ac_movej", new String[]{pose}));
    }
    /**
     * Getter for ac_movej.
     */
    public final String get_ac_movej(String pose) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_movej(pose)  as  ac_movej(" + pose + ")");
        return this.createScriptFunctionCall("ac_movej", new String[]{pose});
    }
    
    /**
     * Emits ac_movel with a single pose argument, the linear counterpart name to ac_movej.
     */
    public final void ac_movel(ScriptWriter out, String pose) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_movel(pose)  as  ac_movel(" + pose + ")");
        out.appendLine(this.createScriptFunctionCall("ac_movel", new String[]{pose}));
    }
    /**
     * Getter for ac_movel.
     */
    public final String get_ac_movel(String pose) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_movel(pose)  as  ac_movel(" + pose + ")");
        return this.createScriptFunctionCall("ac_movel", new String[]{pose});
    }

    /**
     * Emits ac_moveToIntermediate with intermediate.
     */
    public final void ac_moveToIntermediate(ScriptWriter out, String intermediate) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_moveToIntermediate(intermediate)  as  ac_moveToIntermediate(" + intermediate + ")");
        out.appendLine(this.createScriptFunctionCall("ac_moveToIntermediate", new String[]{intermediate}));
    }
    /**
     * Getter for ac_moveToIntermediate.
     */
    public final String get_ac_moveToIntermediate(String intermediate) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_moveToIntermediate(intermediate)  as  ac_moveToIntermediate(" + intermediate + ")");
        return this.createScriptFunctionCall("ac_moveToIntermediate", new String[]{intermediate});
    }

    /**
     * Emits ac_moveToApproachingPose with startingPose. It is a different emitted name from
     * ac_moveToApproach, which takes screwWaypoint.
     */
    public final void ac_moveToApproachingPose(ScriptWriter out, String startingPose) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_moveToApproachingPose(startingPose)  as  ac_moveToApproachingPose(" + startingPose + ")");
        out.appendLine(this.createScriptFunctionCall("ac_moveToApproachingPose", new String[]{startingPose}));
    }
    /**
     * Getter for ac_moveToApproachingPose.
     */
    public final String get_ac_moveToApproachingPose(String startingPose) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_moveToApproachingPose(startingPose)  as  ac_moveToApproachingPose(" + startingPose + ")");
        return this.createScriptFunctionCall("ac_moveToApproachingPose", new String[]{startingPose});
    }

    /**
     * Emits ac_moveApproachZoffset with target_pose then offset_m.
     */
    public final void ac_moveApproachZoffset(ScriptWriter out, String target_pose, String offset_m) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_moveApproachZoffset(target_pose, offset_m)  as  ac_moveApproachZoffset(" + target_pose + ", " + offset_m + ")");
        out.appendLine(this.createScriptFunctionCall("ac_moveApproachZoffset", new String[]{target_pose,offset_m}));
    }
    /**
     * Getter for ac_moveApproachZoffset.
     */
    public final String get_ac_moveApproachZoffset(String target_pose, String offset_m) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_moveApproachZoffset(target_pose, offset_m)  as  ac_moveApproachZoffset(" + target_pose + ", " + offset_m + ")");
        return this.createScriptFunctionCall("ac_moveApproachZoffset", new String[]{target_pose,offset_m});
    }

    /**
     * Emits ac_get_ApproachZoffset with the same two arguments as ac_moveApproachZoffset.
     * Appending it as a bare line discards any value it produces, so the getter below is the usual
     * way to use it.
     */
    public final void ac_get_ApproachZoffset(ScriptWriter out, String target_pose, String offset_m) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_get_ApproachZoffset(target_pose, offset_m)  as  ac_get_ApproachZoffset(" + target_pose + ", " + offset_m + ")");
        out.appendLine(this.createScriptFunctionCall("ac_get_ApproachZoffset", new String[]{target_pose,offset_m}));
    }
    /**
     * The Java name repeats "get" because the get_ prefix is added to a script name that already
     * contains it; the emitted name is still ac_get_ApproachZoffset.
     */
    public final String get_ac_get_ApproachZoffset(String target_pose, String offset_m) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_get_ApproachZoffset(target_pose, offset_m)  as  ac_get_ApproachZoffset(" + target_pose + ", " + offset_m + ")");
        return this.createScriptFunctionCall("ac_get_ApproachZoffset", new String[]{target_pose,offset_m});
    }

    /**
     * Emits ac_movejFromApproachInZ with toPose.
     */
    public final void ac_movejFromApproachInZ(ScriptWriter out, String toPose) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_movejFromApproachInZ(toPose)  as  ac_movejFromApproachInZ(" + toPose + ")");
        out.appendLine(this.createScriptFunctionCall("ac_movejFromApproachInZ", new String[]{toPose}));
    }
    /**
     * Getter for ac_movejFromApproachInZ.
     */
    public final String get_ac_movejFromApproachInZ(String toPose) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_movejFromApproachInZ(toPose)  as  ac_movejFromApproachInZ(" + toPose + ")");
        return this.createScriptFunctionCall("ac_movejFromApproachInZ", new String[]{toPose});
    }
    
    /**
     * Emits ac_movelBackToApproachInZ with no arguments, so it relies only on whatever state the
     * script holds when it runs.
     */
    public final void ac_movelBackToApproachInZ(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_movelBackToApproachInZ()  as  ac_movelBackToApproachInZ()");
        out.appendLine(this.createScriptFunctionCall("ac_movelBackToApproachInZ"));
    }
    /**
     * Getter for ac_movelBackToApproachInZ.
     */
    public final String get_ac_movelBackToApproachInZ() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_movelBackToApproachInZ()  as  ac_movelBackToApproachInZ()");
        return this.createScriptFunctionCall("ac_movelBackToApproachInZ");
    }
    /**
     * Returns exactly "return ac_movelBackToApproachInZ()".
     */
    public String	script_line_return_ac_movelBackToApproachInZ(){
        return "return " + ("ac_movelBackToApproachInZ()");
    }

    /**
     * Emits ac_opc_getDaemonConnection with no arguments.
     */
    public final void ac_opc_getDaemonConnection(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_opc_getDaemonConnection()  as  ac_opc_getDaemonConnection()");
        out.appendLine(this.createScriptFunctionCall("ac_opc_getDaemonConnection"));
    }
    /**
     * Getter for ac_opc_getDaemonConnection.
     */
    public final String get_ac_opc_getDaemonConnection() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_opc_getDaemonConnection()  as  ac_opc_getDaemonConnection()");
        return this.createScriptFunctionCall("ac_opc_getDaemonConnection");
    }
    /**
     * Returns exactly "return ac_opc_getDaemonConnection()".
     */
    public String	script_line_return_ac_opc_getDaemonConnection(){
        return "return " + ("ac_opc_getDaemonConnection()");
    }

    /**
     * Emits ac_opc_status with no arguments.
     */
    public final void ac_opc_status(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_opc_status()  as  ac_opc_status()");
        out.appendLine(this.createScriptFunctionCall("ac_opc_status"));
    }
    /**
     * Getter for ac_opc_status, usable inside a condition the caller writes.
     */
    public final String get_ac_opc_status() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_opc_status()  as  ac_opc_status()");
        return this.createScriptFunctionCall("ac_opc_status");
    }
    /**
     * Returns exactly "return ac_opc_status()".
     */
    public String	script_line_return_ac_opc_status(){
        return "return " + ("ac_opc_status()");
    }

    /**
     * Emits ac_opc_closeSession. Pairing it with ac_opc_createSession in the generated program is
     * up to the caller, as this class keeps no record of what was written.
     */
    public final void ac_opc_closeSession(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_opc_closeSession()  as  ac_opc_closeSession()");
        out.appendLine(this.createScriptFunctionCall("ac_opc_closeSession"));
    }
    /**
     * Getter for ac_opc_closeSession.
     */
    public final String get_ac_opc_closeSession() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_opc_closeSession()  as  ac_opc_closeSession()");
        return this.createScriptFunctionCall("ac_opc_closeSession");
    }
    /**
     * Returns exactly "return ac_opc_closeSession()".
     */
    public String	script_line_return_ac_opc_closeSession(){
        return "return " + ("ac_opc_closeSession()");
    }

    /**
     * Emits ac_opc_createSession with no arguments.
     */
    public final void ac_opc_createSession(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_opc_createSession()  as  ac_opc_createSession()");
        out.appendLine(this.createScriptFunctionCall("ac_opc_createSession"));
    }
    /**
     * Getter for ac_opc_createSession.
     */
    public final String get_ac_opc_createSession() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_opc_createSession()  as  ac_opc_createSession()");
        return this.createScriptFunctionCall("ac_opc_createSession");
    }
    /**
     * Returns exactly "return ac_opc_createSession()".
     */
    public String	script_line_return_ac_opc_createSession(){
        return "return " + ("ac_opc_createSession()");
    }

    /**
     * Emits ac_opc_getConnection, a different name from ac_opc_getDaemonConnection.
     */
    public final void ac_opc_getConnection(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_opc_getConnection()  as  ac_opc_getConnection()");
        out.appendLine(this.createScriptFunctionCall("ac_opc_getConnection"));
    }
    /**
     * Getter for ac_opc_getConnection.
     */
    public final String get_ac_opc_getConnection() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_opc_getConnection()  as  ac_opc_getConnection()");
        return this.createScriptFunctionCall("ac_opc_getConnection");
    }
    /**
     * Returns exactly "return ac_opc_getConnection()".
     */
    public String	script_line_return_ac_opc_getConnection(){
        return "return " + ("ac_opc_getConnection()");
    }

    /**
     * Emits ac_get_ctrl_type with no arguments.
     */
    public final void ac_get_ctrl_type(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_get_ctrl_type()  as  ac_get_ctrl_type()");
        out.appendLine(this.createScriptFunctionCall("ac_get_ctrl_type"));
    }
    /**
     * Getter for ac_get_ctrl_type.
     */
    public final String get_ac_get_ctrl_type() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_get_ctrl_type()  as  ac_get_ctrl_type()");
        return this.createScriptFunctionCall("ac_get_ctrl_type");
    }
    /**
     * Returns exactly "return ac_get_ctrl_type()".
     */
    public String	script_line_return_ac_get_ctrl_type(){
        return "return " + ("ac_get_ctrl_type()");
    }

    /**
     * Emits ac_get_active_tool with no arguments.
     */
    public final void ac_get_active_tool(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_get_active_tool()  as  ac_get_active_tool()");
        out.appendLine(this.createScriptFunctionCall("ac_get_active_tool"));
    }
    /**
     * Getter for ac_get_active_tool.
     */
    public final String get_ac_get_active_tool() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_get_active_tool()  as  ac_get_active_tool()");
        return this.createScriptFunctionCall("ac_get_active_tool");
    }
    /**
     * Returns exactly "return ac_get_active_tool()".
     */
    public String	script_line_return_ac_get_active_tool(){
        return "return " + ("ac_get_active_tool()");
    }

    /**
     * Emits ac_opc_reset with no arguments.
     */
    public final void ac_opc_reset(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_opc_reset()  as  ac_opc_reset()");
        out.appendLine(this.createScriptFunctionCall("ac_opc_reset"));
    }
    /**
     * Getter for ac_opc_reset.
     */
    public final String get_ac_opc_reset() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_opc_reset()  as  ac_opc_reset()");
        return this.createScriptFunctionCall("ac_opc_reset");
    }
    /**
     * Returns exactly "return ac_opc_reset()".
     */
    public String	script_line_return_ac_opc_reset(){
        return "return " + ("ac_opc_reset()");
    }

    /**
     * Emits ac_prepare_screw_driver with no arguments.
     */
    public final void ac_prepare_screw_driver(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_prepare_screw_driver()  as  ac_prepare_screw_driver()");
        out.appendLine(this.createScriptFunctionCall("ac_prepare_screw_driver"));
    }
    /**
     * Getter for ac_prepare_screw_driver.
     */
    public final String get_ac_prepare_screw_driver() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_prepare_screw_driver()  as  ac_prepare_screw_driver()");
        return this.createScriptFunctionCall("ac_prepare_screw_driver");
    }
    /**
     * Returns exactly "return ac_prepare_screw_driver()".
     */
    public String	script_line_return_ac_prepare_screw_driver(){
        return "return " + ("ac_prepare_screw_driver()");
    }

    /**
     * Emits ac_start_tightening with bool_start. ac_stop_tightening, by contrast, takes no
     * argument.
     */
    public final void ac_start_tightening(ScriptWriter out, String bool_start) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_start_tightening(bool_start)  as  ac_start_tightening(" + bool_start + ")");
        out.appendLine(this.createScriptFunctionCall("ac_start_tightening", new String[]{bool_start}));
    }
    /**
     * Getter for ac_start_tightening.
     */
    public final String get_ac_start_tightening(String bool_start) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_start_tightening(bool_start)  as  ac_start_tightening(" + bool_start + ")");
        return this.createScriptFunctionCall("ac_start_tightening", new String[]{bool_start});
    }

    /**
     * Emits ac_stop_tightening with no arguments.
     */
    public final void ac_stop_tightening(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_stop_tightening()  as  ac_stop_tightening()");
        out.appendLine(this.createScriptFunctionCall("ac_stop_tightening"));
    }
    /**
     * Getter for ac_stop_tightening.
     */
    public final String get_ac_stop_tightening() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_stop_tightening()  as  ac_stop_tightening()");
        return this.createScriptFunctionCall("ac_stop_tightening");
    }
    /**
     * Returns exactly "return ac_stop_tightening()".
     */
    public String	script_line_return_ac_stop_tightening(){
        return "return " + ("ac_stop_tightening()");
    }

    /**
     * Emits ac_get_tightening_OK. The OK and NOK queries are two separate script calls, so
     * checking both means emitting both.
     */
    public final void ac_get_tightening_OK(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_get_tightening_OK()  as  ac_get_tightening_OK()");
        out.appendLine(this.createScriptFunctionCall("ac_get_tightening_OK"));
    }
    /**
     * Getter for ac_get_tightening_OK, the form to place inside a condition.
     */
    public final String get_ac_get_tightening_OK() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_get_tightening_OK()  as  ac_get_tightening_OK()");
        return this.createScriptFunctionCall("ac_get_tightening_OK");
    }
    /**
     * Returns exactly "return ac_get_tightening_OK()".
     */
    public String	script_line_return_ac_get_tightening_OK(){
        return "return " + ("ac_get_tightening_OK()");
    }

    /**
     * Emits ac_get_tightening_NOK with no arguments.
     */
    public final void ac_get_tightening_NOK(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_get_tightening_NOK()  as  ac_get_tightening_NOK()");
        out.appendLine(this.createScriptFunctionCall("ac_get_tightening_NOK"));
    }
    /**
     * Getter for ac_get_tightening_NOK.
     */
    public final String get_ac_get_tightening_NOK() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_get_tightening_NOK()  as  ac_get_tightening_NOK()");
        return this.createScriptFunctionCall("ac_get_tightening_NOK");
    }
    /**
     * Returns exactly "return ac_get_tightening_NOK()".
     */
    public String	script_line_return_ac_get_tightening_NOK(){
        return "return " + ("ac_get_tightening_NOK()");
    }


    /**
     * Emits ac_get_Pset with no arguments. Note the capital P, which differs from the lower-case
     * pset in ac_set_pset_wait and ac_set_pset_or_halt.
     */
    public final void ac_get_Pset(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_get_Pset()  as  ac_get_Pset()");
        out.appendLine(this.createScriptFunctionCall("ac_get_Pset"));
    }
    /**
     * Getter for ac_get_Pset.
     */
    public final String get_ac_get_Pset() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_get_Pset()  as  ac_get_Pset()");
        return this.createScriptFunctionCall("ac_get_Pset");
    }
    /**
     * Returns exactly "return ac_get_Pset()".
     */
    public String	script_line_return_ac_get_Pset(){
        return "return " + ("ac_get_Pset()");
    }

    /**
     * Emits ac_set_Pset with pset_id. ac_set_pset_wait and ac_set_pset_or_halt take the same
     * argument but are distinct script functions.
     */
    public final void ac_set_Pset(ScriptWriter out, String pset_id) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_set_Pset(pset_id)  as  ac_set_Pset(" + pset_id + ")");
        out.appendLine(this.createScriptFunctionCall("ac_set_Pset", new String[]{pset_id}));
    }
    /**
     * Getter for ac_set_Pset.
     */
    public final String get_ac_set_Pset(String pset_id) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_set_Pset(pset_id)  as  ac_set_Pset(" + pset_id + ")");
        return this.createScriptFunctionCall("ac_set_Pset", new String[]{pset_id});
    }

    /**
     * Emits ac_set_pset_wait with pset_id.
     */
    public final void ac_set_pset_wait(ScriptWriter out, String pset_id) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_set_pset_wait(pset_id)  as  ac_set_pset_wait(" + pset_id + ")");
        out.appendLine(this.createScriptFunctionCall("ac_set_pset_wait", new String[]{pset_id}));
    }
    /**
     * Getter for ac_set_pset_wait.
     */
    public final String get_ac_set_pset_wait(String pset_id) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_set_pset_wait(pset_id)  as  ac_set_pset_wait(" + pset_id + ")");
        return this.createScriptFunctionCall("ac_set_pset_wait", new String[]{pset_id});
    }
    
    /**
     * Emits ac_set_pset_or_halt with pset_id.
     */
    public final void ac_set_pset_or_halt(ScriptWriter out, String pset_id) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_set_pset_or_halt(pset_id)  as  ac_set_pset_or_halt(" + pset_id + ")");
        out.appendLine(this.createScriptFunctionCall("ac_set_pset_or_halt", new String[]{pset_id}));
    }
    /**
     * Getter for ac_set_pset_or_halt.
     */
    public final String get_ac_set_pset_or_halt(String pset_id) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_set_pset_or_halt(pset_id)  as  ac_set_pset_or_halt(" + pset_id + ")");
        return this.createScriptFunctionCall("ac_set_pset_or_halt", new String[]{pset_id});
    }

    /**
     * Emits ac_get_controller_ready with no arguments.
     */
    public final void ac_get_controller_ready(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_get_controller_ready()  as  ac_get_controller_ready()");
        out.appendLine(this.createScriptFunctionCall("ac_get_controller_ready"));
    }
    /**
     * Getter for ac_get_controller_ready.
     */
    public final String get_ac_get_controller_ready() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_get_controller_ready()  as  ac_get_controller_ready()");
        return this.createScriptFunctionCall("ac_get_controller_ready");
    }
    /**
     * Returns exactly "return ac_get_controller_ready()".
     */
    public String	script_line_return_ac_get_controller_ready(){
        return "return " + ("ac_get_controller_ready()");
    }

    /**
     * Emits ac_get_torque with no arguments.
     */
    public final void ac_get_torque(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_get_torque()  as  ac_get_torque()");
        out.appendLine(this.createScriptFunctionCall("ac_get_torque"));
    }
    /**
     * Getter for ac_get_torque.
     */
    public final String get_ac_get_torque() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_get_torque()  as  ac_get_torque()");
        return this.createScriptFunctionCall("ac_get_torque");
    }
    /**
     * Returns exactly "return ac_get_torque()".
     */
    public String	script_line_return_ac_get_torque(){
        return "return " + ("ac_get_torque()");
    }

    /**
     * Emits ac_get_angle with no arguments.
     */
    public final void ac_get_angle(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_get_angle()  as  ac_get_angle()");
        out.appendLine(this.createScriptFunctionCall("ac_get_angle"));
    }
    /**
     * Getter for ac_get_angle.
     */
    public final String get_ac_get_angle() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_get_angle()  as  ac_get_angle()");
        return this.createScriptFunctionCall("ac_get_angle");
    }
    /**
     * Returns exactly "return ac_get_angle()".
     */
    public String	script_line_return_ac_get_angle(){
        return "return " + ("ac_get_angle()");
    }

    /**
     * Emits ac_get_clamp_torque, a separate name from ac_get_torque.
     */
    public final void ac_get_clamp_torque(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_get_clamp_torque()  as  ac_get_clamp_torque()");
        out.appendLine(this.createScriptFunctionCall("ac_get_clamp_torque"));
    }
    /**
     * Getter for ac_get_clamp_torque.
     */
    public final String get_ac_get_clamp_torque() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_get_clamp_torque()  as  ac_get_clamp_torque()");
        return this.createScriptFunctionCall("ac_get_clamp_torque");
    }
    /**
     * Returns exactly "return ac_get_clamp_torque()".
     */
    public String	script_line_return_ac_get_clamp_torque(){
        return "return " + ("ac_get_clamp_torque()");
    }

    /**
     * Emits ac_getBatteryStatus with no arguments.
     */
    public final void ac_getBatteryStatus(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_getBatteryStatus()  as  ac_getBatteryStatus()");
        out.appendLine(this.createScriptFunctionCall("ac_getBatteryStatus"));
    }
    /**
     * Getter for ac_getBatteryStatus.
     */
    public final String get_ac_getBatteryStatus() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_getBatteryStatus()  as  ac_getBatteryStatus()");
        return this.createScriptFunctionCall("ac_getBatteryStatus");
    }
    /**
     * Returns exactly "return ac_getBatteryStatus()".
     */
    public String	script_line_return_ac_getBatteryStatus(){
        return "return " + ("ac_getBatteryStatus()");
    }
    
    /**
     * Emits ac_is_vp_connected with no arguments.
     */
    public final void ac_is_vp_connected(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_is_vp_connected()  as  ac_is_vp_connected()");
        out.appendLine(this.createScriptFunctionCall("ac_is_vp_connected"));
    }
    /**
     * Getter for ac_is_vp_connected.
     */
    public final String get_ac_is_vp_connected() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_is_vp_connected()  as  ac_is_vp_connected()");
        return this.createScriptFunctionCall("ac_is_vp_connected");
    }
    /**
     * Returns exactly "return ac_is_vp_connected()".
     */
    public String	script_line_return_ac_is_vp_connected(){
        return "return " + ("ac_is_vp_connected()");
    }
    /**
     * Emits ac_opc_activate_vacuum with bool_activate. Unlike ac_start_vacuum and ac_stop_vacuum,
     * one call covers both states, chosen by the argument text.
     */
    public final void ac_opc_activate_vacuum(ScriptWriter out, String bool_activate) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_opc_activate_vacuum(bool_activate)  as  ac_opc_activate_vacuum(" + bool_activate + ")");
        out.appendLine(this.createScriptFunctionCall("ac_opc_activate_vacuum", new String[]{bool_activate}));
    }
    /**
     * Getter for ac_opc_activate_vacuum.
     */
    public final String get_ac_opc_activate_vacuum(String bool_activate) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_opc_activate_vacuum(bool_activate)  as  ac_opc_activate_vacuum(" + bool_activate + ")");
        return this.createScriptFunctionCall("ac_opc_activate_vacuum", new String[]{bool_activate});
    }
    /**
     * Emits ac_opc_activate_blowoff with bool_activate, mirroring the vacuum wrapper above.
     */
    public final void ac_opc_activate_blowoff(ScriptWriter out, String bool_activate) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_opc_activate_blowoff(bool_activate)  as  ac_opc_activate_blowoff(" + bool_activate + ")");
        out.appendLine(this.createScriptFunctionCall("ac_opc_activate_blowoff", new String[]{bool_activate}));
    }
    /**
     * Getter for ac_opc_activate_blowoff.
     */
    public final String get_ac_opc_activate_blowoff(String bool_activate) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_opc_activate_blowoff(bool_activate)  as  ac_opc_activate_blowoff(" + bool_activate + ")");
        return this.createScriptFunctionCall("ac_opc_activate_blowoff", new String[]{bool_activate});
    }

    /**
     * Emits ac_is_vacuum_active with no arguments.
     */
    public final void ac_is_vacuum_active(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_is_vacuum_active()  as  ac_is_vacuum_active()");
        out.appendLine(this.createScriptFunctionCall("ac_is_vacuum_active"));
    }
    /**
     * Getter for ac_is_vacuum_active.
     */
    public final String get_ac_is_vacuum_active() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_is_vacuum_active()  as  ac_is_vacuum_active()");
        return this.createScriptFunctionCall("ac_is_vacuum_active");
    }
    /**
     * Returns exactly "return ac_is_vacuum_active()".
     */
    public String	script_line_return_ac_is_vacuum_active(){
        return "return " + ("ac_is_vacuum_active()");
    }
    
    /**
     * Emits ac_is_blowoff_active with no arguments.
     */
    public final void ac_is_blowoff_active(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_is_blowoff_active()  as  ac_is_blowoff_active()");
        out.appendLine(this.createScriptFunctionCall("ac_is_blowoff_active"));
    }
    /**
     * Getter for ac_is_blowoff_active.
     */
    public final String get_ac_is_blowoff_active() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_is_blowoff_active()  as  ac_is_blowoff_active()");
        return this.createScriptFunctionCall("ac_is_blowoff_active");
    }
    /**
     * Returns exactly "return ac_is_blowoff_active()".
     */
    public String	script_line_return_ac_is_blowoff_active(){
        return "return " + ("ac_is_blowoff_active()");
    }
    /**
     * Emits ac_start_vacuum; the matching stop is a separate call, ac_stop_vacuum, which the
     * caller must emit itself.
     */
    public final void ac_start_vacuum(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_start_vacuum()  as  ac_start_vacuum()");
        out.appendLine(this.createScriptFunctionCall("ac_start_vacuum"));
    }
    /**
     * Getter for ac_start_vacuum.
     */
    public final String get_ac_start_vacuum() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_start_vacuum()  as  ac_start_vacuum()");
        return this.createScriptFunctionCall("ac_start_vacuum");
    }
    /**
     * Returns exactly "return ac_start_vacuum()".
     */
    public String	script_line_return_ac_start_vacuum(){
        return "return " + ("ac_start_vacuum()");
    }
    
    /**
     * Emits ac_stop_vacuum with no arguments.
     */
    public final void ac_stop_vacuum(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_stop_vacuum()  as  ac_stop_vacuum()");
        out.appendLine(this.createScriptFunctionCall("ac_stop_vacuum"));
    }
    /**
     * Getter for ac_stop_vacuum.
     */
    public final String get_ac_stop_vacuum() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_stop_vacuum()  as  ac_stop_vacuum()");
        return this.createScriptFunctionCall("ac_stop_vacuum");
    }
    /**
     * Returns exactly "return ac_stop_vacuum()".
     */
    public String	script_line_return_ac_stop_vacuum(){
        return "return " + ("ac_stop_vacuum()");
    }
    
    /**
     * Emits ac_start_blowoff; ac_stop_blowoff is its separate counterpart.
     */
    public final void ac_start_blowoff(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_start_blowoff()  as  ac_start_blowoff()");
        out.appendLine(this.createScriptFunctionCall("ac_start_blowoff"));
    }
    /**
     * Getter for ac_start_blowoff.
     */
    public final String get_ac_start_blowoff() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_start_blowoff()  as  ac_start_blowoff()");
        return this.createScriptFunctionCall("ac_start_blowoff");
    }
    /**
     * Returns exactly "return ac_start_blowoff()".
     */
    public String	script_line_return_ac_start_blowoff(){
        return "return " + ("ac_start_blowoff()");
    }
    
    /**
     * Emits ac_stop_blowoff with no arguments.
     */
    public final void ac_stop_blowoff(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_stop_blowoff()  as  ac_stop_blowoff()");
        out.appendLine(this.createScriptFunctionCall("ac_stop_blowoff"));
    }
    /**
     * Getter for ac_stop_blowoff.
     */
    public final String get_ac_stop_blowoff() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_stop_blowoff()  as  ac_stop_blowoff()");
        return this.createScriptFunctionCall("ac_stop_blowoff");
    }
    /**
     * Returns exactly "return ac_stop_blowoff()".
     */
    public String	script_line_return_ac_stop_blowoff(){
        return "return " + ("ac_stop_blowoff()");
    }
    
    /**
     * Emits ac_haltOnNoSelectedPset with no arguments.
     */
    public final void ac_haltOnNoSelectedPset(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_haltOnNoSelectedPset()  as  ac_haltOnNoSelectedPset()");
        out.appendLine(this.createScriptFunctionCall("ac_haltOnNoSelectedPset"));
    }
    /**
     * Getter for ac_haltOnNoSelectedPset.
     */
    public final String get_ac_haltOnNoSelectedPset() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_haltOnNoSelectedPset()  as  ac_haltOnNoSelectedPset()");
        return this.createScriptFunctionCall("ac_haltOnNoSelectedPset");
    }
    /**
     * Returns exactly "return ac_haltOnNoSelectedPset()".
     */
    public String	script_line_return_ac_haltOnNoSelectedPset(){
        return "return " + ("ac_haltOnNoSelectedPset()");
    }
    
    /**
     * Emits ac_toolStatus with no arguments. ac_toolStatusText takes a status argument, while
     * ac_toolStatusAsText takes none.
     */
    public final void ac_toolStatus(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_toolStatus()  as  ac_toolStatus()");
        out.appendLine(this.createScriptFunctionCall("ac_toolStatus"));
    }
    /**
     * Getter for ac_toolStatus. Its text can be fed to get_ac_toolStatusText as the status
     * argument to nest the two calls.
     */
    public final String get_ac_toolStatus() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_toolStatus()  as  ac_toolStatus()");
        return this.createScriptFunctionCall("ac_toolStatus");
    }
    /**
     * Returns exactly "return ac_toolStatus()".
     */
    public String	script_line_return_ac_toolStatus(){
        return "return " + ("ac_toolStatus()");
    }
    /**
     * Emits ac_toolStatusText with status. There is no script_line_return_ form for it, because it
     * takes an argument.
     */
    public final void ac_toolStatusText(ScriptWriter out, String status) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_toolStatusText(status)  as  ac_toolStatusText(" + status + ")");
        out.appendLine(this.createScriptFunctionCall("ac_toolStatusText", new String[]{status}));
    }
    /**
     * Getter for ac_toolStatusText. For example, passing the string returned by
     * get_ac_toolStatus() as status yields a nested call, and both getters log a line.
     */
    public final String get_ac_toolStatusText(String status) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_toolStatusText(status)  as  ac_toolStatusText(" + status + ")");
        return this.createScriptFunctionCall("ac_toolStatusText", new String[]{status});
    }
    /**
     * Emits ac_toolStatusAsText with no arguments.
     */
    public final void ac_toolStatusAsText(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_toolStatusAsText()  as  ac_toolStatusAsText()");
        out.appendLine(this.createScriptFunctionCall("ac_toolStatusAsText"));
    }
    /**
     * Getter for ac_toolStatusAsText.
     */
    public final String get_ac_toolStatusAsText() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_toolStatusAsText()  as  ac_toolStatusAsText()");
        return this.createScriptFunctionCall("ac_toolStatusAsText");
    }
    /**
     * Returns exactly "return ac_toolStatusAsText()".
     */
    public String	script_line_return_ac_toolStatusAsText(){
        return "return " + ("ac_toolStatusAsText()");
    }
    /**
     * Emits ac_waitForToolReady with pollRate_s, timeout_s and haltOnTimeout_bool in that order.
     * The two timing values are adjacent, so swapping them produces valid text with the wrong
     * meaning, and nothing here catches that.
     */
    public final void ac_waitForToolReady(ScriptWriter out, String pollRate_s, String timeout_s, String haltOnTimeout_bool) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_waitForToolReady(pollRate_s, timeout_s, haltOnTimeout_bool)  as  ac_waitForToolReady(" + pollRate_s + ", " + timeout_s + ", " + haltOnTimeout_bool + ")");
        out.appendLine(this.createScriptFunctionCall("ac_waitForToolReady", new String[]{pollRate_s,timeout_s,haltOnTimeout_bool}));
    }
    /**
     * Getter for ac_waitForToolReady, same three-argument order.
     */
    public final String get_ac_waitForToolReady(String pollRate_s, String timeout_s, String haltOnTimeout_bool) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_waitForToolReady(pollRate_s, timeout_s, haltOnTimeout_bool)  as  ac_waitForToolReady(" + pollRate_s + ", " + timeout_s + ", " + haltOnTimeout_bool + ")");
        return this.createScriptFunctionCall("ac_waitForToolReady", new String[]{pollRate_s,timeout_s,haltOnTimeout_bool});
    }

    /**
     * Emits ac_opc_test_all with no arguments.
     */
    public final void ac_opc_test_all(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_opc_test_all()  as  ac_opc_test_all()");
        out.appendLine(this.createScriptFunctionCall("ac_opc_test_all"));
    }
    /**
     * Getter for ac_opc_test_all.
     */
    public final String get_ac_opc_test_all() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_opc_test_all()  as  ac_opc_test_all()");
        return this.createScriptFunctionCall("ac_opc_test_all");
    }
    /**
     * Returns exactly "return ac_opc_test_all()".
     */
    public String	script_line_return_ac_opc_test_all(){
        return "return " + ("ac_opc_test_all()");
    }

    /**
     * Emits ac_ready with no arguments.
     */
    public final void ac_ready(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_ready()  as  ac_ready()");
        out.appendLine(this.createScriptFunctionCall("ac_ready"));
    }
    /**
     * Getter for ac_ready.
     */
    public final String get_ac_ready() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_ready()  as  ac_ready()");
        return this.createScriptFunctionCall("ac_ready");
    }
    /**
     * Returns exactly "return ac_ready()".
     */
    public String	script_line_return_ac_ready(){
        return "return " + ("ac_ready()");
    }

    /**
     * Emits ac_test_tightening_a with pset_id, use_vacuum, ok_poll_delay_s and maxReadyChecks in
     * that order.
     */
    public final void ac_test_tightening_a(ScriptWriter out, String pset_id, String use_vacuum, String ok_poll_delay_s, String maxReadyChecks) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_test_tightening_a(pset_id, use_vacuum, ok_poll_delay_s, maxReadyChecks)  as  ac_test_tightening_a(" + pset_id + ", " + use_vacuum + ", " + ok_poll_delay_s + ", " + maxReadyChecks + ")");
        out.appendLine(this.createScriptFunctionCall("ac_test_tightening_a", new String[]{pset_id,use_vacuum,ok_poll_delay_s,maxReadyChecks}));
    }
    /**
     * Getter for ac_test_tightening_a, same four-argument order.
     */
    public final String get_ac_test_tightening_a(String pset_id, String use_vacuum, String ok_poll_delay_s, String maxReadyChecks) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_test_tightening_a(pset_id, use_vacuum, ok_poll_delay_s, maxReadyChecks)  as  ac_test_tightening_a(" + pset_id + ", " + use_vacuum + ", " + ok_poll_delay_s + ", " + maxReadyChecks + ")");
        return this.createScriptFunctionCall("ac_test_tightening_a", new String[]{pset_id,use_vacuum,ok_poll_delay_s,maxReadyChecks});
    }

    /**
     * Emits ac_loop_tightening with seven arguments, the longest list in this class: pset_id_a,
     * pset_id_b, cycles, no_msg, use_vacuum, ok_poll_delay_s, maxReadyChecks. The last three match
     * the trailing arguments of ac_test_tightening_a in name and order.
     */
    public final void ac_loop_tightening(ScriptWriter out, String pset_id_a, String pset_id_b, String cycles, String no_msg, String use_vacuum, String ok_poll_delay_s, String maxReadyChecks) {
        // The log prints all seven values comma-separated. With "1", "2", "3", "False", "True",
        // "0.1", "5" the tail reads "ac_loop_tightening(1, 2, 3, False, True, 0.1, 5)".
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_loop_tightening(pset_id_a, pset_id_b, cycles, no_msg, use_vacuum, ok_poll_delay_s, maxReadyChecks)  as  ac_loop_tightening(" + pset_id_a + ", " + pset_id_b + ", " + cycles + ", " + no_msg + ", " + use_vacuum + ", " + ok_poll_delay_s + ", " + maxReadyChecks + ")");
        out.appendLine(this.createScriptFunctionCall("ac_loop_tightening", new String[]{pset_id_a,pset_id_b,cycles,no_msg,use_vacuum,ok_poll_delay_s,maxReadyChecks}));
    }
    /**
     * Getter for ac_loop_tightening, same seven-argument order.
     */
    public final String get_ac_loop_tightening(String pset_id_a, String pset_id_b, String cycles, String no_msg, String use_vacuum, String ok_poll_delay_s, String maxReadyChecks) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_loop_tightening(pset_id_a, pset_id_b, cycles, no_msg, use_vacuum, ok_poll_delay_s, maxReadyChecks)  as  ac_loop_tightening(" + pset_id_a + ", " + pset_id_b + ", " + cycles + ", " + no_msg + ", " + use_vacuum + ", " + ok_poll_delay_s + ", " + maxReadyChecks + ")");
        return this.createScriptFunctionCall("ac_loop_tightening", new String[]{pset_id_a,pset_id_b,cycles,no_msg,use_vacuum,ok_poll_delay_s,maxReadyChecks});
    }

    /**
     * Emits ac_get_license_ok with no arguments.
     */
    public final void ac_get_license_ok(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_get_license_ok()  as  ac_get_license_ok()");
        out.appendLine(this.createScriptFunctionCall("ac_get_license_ok"));
    }
    /**
     * Getter for ac_get_license_ok, the form to place inside a condition.
     */
    public final String get_ac_get_license_ok() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_get_license_ok()  as  ac_get_license_ok()");
        return this.createScriptFunctionCall("ac_get_license_ok");
    }
    /**
     * Returns exactly "return ac_get_license_ok()".
     */
    public String	script_line_return_ac_get_license_ok(){
        return "return " + ("ac_get_license_ok()");
    }

    /**
     * Emits ac_haltOnLostConn; ac_haltOnLostConnStop is a separate, longer-named script function.
     */
    public final void ac_haltOnLostConn(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_haltOnLostConn()  as  ac_haltOnLostConn()");
        out.appendLine(this.createScriptFunctionCall("ac_haltOnLostConn"));
    }
    /**
     * Getter for ac_haltOnLostConn.
     */
    public final String get_ac_haltOnLostConn() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_haltOnLostConn()  as  ac_haltOnLostConn()");
        return this.createScriptFunctionCall("ac_haltOnLostConn");
    }
    /**
     * Returns exactly "return ac_haltOnLostConn()".
     */
    public String	script_line_return_ac_haltOnLostConn(){
        return "return " + ("ac_haltOnLostConn()");
    }

    /**
     * Emits ac_haltOnLostConnStop with no arguments.
     */
    public final void ac_haltOnLostConnStop(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_haltOnLostConnStop()  as  ac_haltOnLostConnStop()");
        out.appendLine(this.createScriptFunctionCall("ac_haltOnLostConnStop"));
    }
    /**
     * Getter for ac_haltOnLostConnStop.
     */
    public final String get_ac_haltOnLostConnStop() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_haltOnLostConnStop()  as  ac_haltOnLostConnStop()");
        return this.createScriptFunctionCall("ac_haltOnLostConnStop");
    }
    /**
     * Returns exactly "return ac_haltOnLostConnStop()".
     */
    public String	script_line_return_ac_haltOnLostConnStop(){
        return "return " + ("ac_haltOnLostConnStop()");
    }

    /**
     * Emits ac_tbp_gen1_digiConf. The gen2 counterpart is a separate wrapper, and this class never
     * chooses between them.
     */
    public final void ac_tbp_gen1_digiConf(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_tbp_gen1_digiConf()  as  ac_tbp_gen1_digiConf()");
        out.appendLine(this.createScriptFunctionCall("ac_tbp_gen1_digiConf"));
    }
    /**
     * Getter for ac_tbp_gen1_digiConf.
     */
    public final String get_ac_tbp_gen1_digiConf() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_tbp_gen1_digiConf()  as  ac_tbp_gen1_digiConf()");
        return this.createScriptFunctionCall("ac_tbp_gen1_digiConf");
    }
    /**
     * Returns exactly "return ac_tbp_gen1_digiConf()".
     */
    public String	script_line_return_ac_tbp_gen1_digiConf(){
        return "return " + ("ac_tbp_gen1_digiConf()");
    }

    /**
     * Emits ac_tbp_startPulseThread; ac_tbp_stopPulseThread is the separate call to emit later.
     */
    public final void ac_tbp_startPulseThread(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_tbp_startPulseThread()  as  ac_tbp_startPulseThread()");
        out.appendLine(this.createScriptFunctionCall("ac_tbp_startPulseThread"));
    }
    /**
     * Getter for ac_tbp_startPulseThread.
     */
    public final String get_ac_tbp_startPulseThread() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_tbp_startPulseThread()  as  ac_tbp_startPulseThread()");
        return this.createScriptFunctionCall("ac_tbp_startPulseThread");
    }
    /**
     * Returns exactly "return ac_tbp_startPulseThread()".
     */
    public String	script_line_return_ac_tbp_startPulseThread(){
        return "return " + ("ac_tbp_startPulseThread()");
    }

    /**
     * Emits ac_tbp_stopPulseThread with no arguments.
     */
    public final void ac_tbp_stopPulseThread(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_tbp_stopPulseThread()  as  ac_tbp_stopPulseThread()");
        out.appendLine(this.createScriptFunctionCall("ac_tbp_stopPulseThread"));
    }
    /**
     * Getter for ac_tbp_stopPulseThread.
     */
    public final String get_ac_tbp_stopPulseThread() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_tbp_stopPulseThread()  as  ac_tbp_stopPulseThread()");
        return this.createScriptFunctionCall("ac_tbp_stopPulseThread");
    }
    /**
     * Returns exactly "return ac_tbp_stopPulseThread()".
     */
    public String	script_line_return_ac_tbp_stopPulseThread(){
        return "return " + ("ac_tbp_stopPulseThread()");
    }

    /**
     * Emits ac_ceilList with list. The list is passed as one argument string, so its brackets and
     * commas must already be in URScript list syntax.
     */
    public final void ac_ceilList(ScriptWriter out, String list) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_ceilList(list)  as  ac_ceilList(" + list + ")");
        out.appendLine(this.createScriptFunctionCall("ac_ceilList", new String[]{list}));
    }
    /**
     * Getter for ac_ceilList.
     */
    public final String get_ac_ceilList(String list) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_ceilList(list)  as  ac_ceilList(" + list + ")");
        return this.createScriptFunctionCall("ac_ceilList", new String[]{list});
    }

    /**
     * Emits ac_printJointTorques with no arguments.
     */
    public final void ac_printJointTorques(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_printJointTorques()  as  ac_printJointTorques()");
        out.appendLine(this.createScriptFunctionCall("ac_printJointTorques"));
    }
    /**
     * Getter for ac_printJointTorques.
     */
    public final String get_ac_printJointTorques() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_printJointTorques()  as  ac_printJointTorques()");
        return this.createScriptFunctionCall("ac_printJointTorques");
    }
    /**
     * Returns exactly "return ac_printJointTorques()".
     */
    public String	script_line_return_ac_printJointTorques(){
        return "return " + ("ac_printJointTorques()");
    }

    /**
     * Emits ac_tbp_gen2_digiConf with no arguments.
     */
    public final void ac_tbp_gen2_digiConf(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_tbp_gen2_digiConf()  as  ac_tbp_gen2_digiConf()");
        out.appendLine(this.createScriptFunctionCall("ac_tbp_gen2_digiConf"));
    }
    /**
     * Getter for ac_tbp_gen2_digiConf.
     */
    public final String get_ac_tbp_gen2_digiConf() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_tbp_gen2_digiConf()  as  ac_tbp_gen2_digiConf()");
        return this.createScriptFunctionCall("ac_tbp_gen2_digiConf");
    }
    /**
     * Returns exactly "return ac_tbp_gen2_digiConf()".
     */
    public String	script_line_return_ac_tbp_gen2_digiConf(){
        return "return " + ("ac_tbp_gen2_digiConf()");
    }

    /**
     * Emits ac_start_tool; ac_stop_tool is its separate counterpart.
     */
    public final void ac_start_tool(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_start_tool()  as  ac_start_tool()");
        out.appendLine(this.createScriptFunctionCall("ac_start_tool"));
    }
    /**
     * Getter for ac_start_tool.
     */
    public final String get_ac_start_tool() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_start_tool()  as  ac_start_tool()");
        return this.createScriptFunctionCall("ac_start_tool");
    }
    /**
     * Returns exactly "return ac_start_tool()".
     */
    public String	script_line_return_ac_start_tool(){
        return "return " + ("ac_start_tool()");
    }

    /**
     * Emits ac_stop_tool with no arguments.
     */
    public final void ac_stop_tool(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_stop_tool()  as  ac_stop_tool()");
        out.appendLine(this.createScriptFunctionCall("ac_stop_tool"));
    }
    /**
     * Getter for ac_stop_tool.
     */
    public final String get_ac_stop_tool() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_stop_tool()  as  ac_stop_tool()");
        return this.createScriptFunctionCall("ac_stop_tool");
    }
    /**
     * Returns exactly "return ac_stop_tool()".
     */
    public String	script_line_return_ac_stop_tool(){
        return "return " + ("ac_stop_tool()");
    }

    /**
     * Emits ac_moveToApproach with screwWaypoint.
     */
    public final void ac_moveToApproach(ScriptWriter out, String screwWaypoint) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_moveToApproach(screwWaypoint)  as  ac_moveToApproach(" + screwWaypoint + ")");
        out.appendLine(this.createScriptFunctionCall("ac_moveToApproach", new String[]{screwWaypoint}));
    }
    /**
     * Getter for ac_moveToApproach.
     */
    public final String get_ac_moveToApproach(String screwWaypoint) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_moveToApproach(screwWaypoint)  as  ac_moveToApproach(" + screwWaypoint + ")");
        return this.createScriptFunctionCall("ac_moveToApproach", new String[]{screwWaypoint});
    }

    /**
     * Emits ac_moveOutLinearlyFromThreads. The _old wrapper below emits a different name, so
     * switching between the two means calling a different Java method.
     */
    public final void ac_moveOutLinearlyFromThreads(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_moveOutLinearlyFromThreads()  as  ac_moveOutLinearlyFromThreads()");
        out.appendLine(this.createScriptFunctionCall("ac_moveOutLinearlyFromThreads"));
    }
    /**
     * Getter for ac_moveOutLinearlyFromThreads.
     */
    public final String get_ac_moveOutLinearlyFromThreads() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_moveOutLinearlyFromThreads()  as  ac_moveOutLinearlyFromThreads()");
        return this.createScriptFunctionCall("ac_moveOutLinearlyFromThreads");
    }
    /**
     * Returns exactly "return ac_moveOutLinearlyFromThreads()".
     */
    public String	script_line_return_ac_moveOutLinearlyFromThreads(){
        return "return " + ("ac_moveOutLinearlyFromThreads()");
    }

    /**
     * Emits ac_moveOutLinearlyFromThreads_old with no arguments.
     */
    public final void ac_moveOutLinearlyFromThreads_old(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_moveOutLinearlyFromThreads_old()  as  ac_moveOutLinearlyFromThreads_old()");
        out.appendLine(this.createScriptFunctionCall("ac_moveOutLinearlyFromThreads_old"));
    }
    /**
     * Getter for ac_moveOutLinearlyFromThreads_old.
     */
    public final String get_ac_moveOutLinearlyFromThreads_old() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_moveOutLinearlyFromThreads_old()  as  ac_moveOutLinearlyFromThreads_old()");
        return this.createScriptFunctionCall("ac_moveOutLinearlyFromThreads_old");
    }
    /**
     * Returns exactly "return ac_moveOutLinearlyFromThreads_old()".
     */
    public String	script_line_return_ac_moveOutLinearlyFromThreads_old(){
        return "return " + ("ac_moveOutLinearlyFromThreads_old()");
    }

    /**
     * Emits ac_tbpTryPickScrew with pickupPose, screwLength_m and spacing_m in that order.
     */
    public final void ac_tbpTryPickScrew(ScriptWriter out, String pickupPose, String screwLength_m, String spacing_m) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_tbpTryPickScrew(pickupPose, screwLength_m, spacing_m)  as  ac_tbpTryPickScrew(" + pickupPose + ", " + screwLength_m + ", " + spacing_m + ")");
        out.appendLine(this.createScriptFunctionCall("ac_tbpTryPickScrew", new String[]{pickupPose,screwLength_m,spacing_m}));
    }
    /**
     * Getter for ac_tbpTryPickScrew, same argument order.
     */
    public final String get_ac_tbpTryPickScrew(String pickupPose, String screwLength_m, String spacing_m) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_tbpTryPickScrew(pickupPose, screwLength_m, spacing_m)  as  ac_tbpTryPickScrew(" + pickupPose + ", " + screwLength_m + ", " + spacing_m + ")");
        return this.createScriptFunctionCall("ac_tbpTryPickScrew", new String[]{pickupPose,screwLength_m,spacing_m});
    }

    /**
     * The only wrapper whose emitted name, tbpTightening, has no ac_ or AC_ prefix; the Java
     * method follows the same bare name. Its six arguments are screwPose, screwLength_m,
     * spacing_m, force_N, maxFollowSpeed_mps and timeout_s.
     */
    public final void tbpTightening(ScriptWriter out, String screwPose, String screwLength_m, String spacing_m, String force_N, String maxFollowSpeed_mps, String timeout_s) {
        // The log lists all six values in array order. For example, force_N "20" appears fourth,
        // after the two length values and the pose.
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  tbpTightening(screwPose, screwLength_m, spacing_m, force_N, maxFollowSpeed_mps, timeout_s)  as  tbpTightening(" + screwPose + ", " + screwLength_m + ", " + spacing_m + ", " + force_N + ", " + maxFollowSpeed_mps + ", " + timeout_s + ")");
        out.appendLine(this.createScriptFunctionCall("tbpTightening", new String[]{screwPose,screwLength_m,spacing_m,force_N,maxFollowSpeed_mps,timeout_s}));
    }
    /**
     * Getter for tbpTightening, same six-argument order.
     */
    public final String get_tbpTightening(String screwPose, String screwLength_m, String spacing_m, String force_N, String maxFollowSpeed_mps, String timeout_s) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  tbpTightening(screwPose, screwLength_m, spacing_m, force_N, maxFollowSpeed_mps, timeout_s)  as  tbpTightening(" + screwPose + ", " + screwLength_m + ", " + spacing_m + ", " + force_N + ", " + maxFollowSpeed_mps + ", " + timeout_s + ")");
        return this.createScriptFunctionCall("tbpTightening", new String[]{screwPose,screwLength_m,spacing_m,force_N,maxFollowSpeed_mps,timeout_s});
    }

    /**
     * Emits ac_zsearch with push_zForce, break_zForce, speed_mps and pollDelay_s. The two force
     * values come first and are easy to swap, and nothing here catches that.
     */
    public final void ac_zsearch(ScriptWriter out, String push_zForce, String break_zForce, String speed_mps, String pollDelay_s) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_zsearch(push_zForce, break_zForce, speed_mps, pollDelay_s)  as  ac_zsearch(" + push_zForce + ", " + break_zForce + ", " + speed_mps + ", " + pollDelay_s + ")");
        out.appendLine(this.createScriptFunctionCall("ac_zsearch", new String[]{push_zForce,break_zForce,speed_mps,pollDelay_s}));
    }
    /**
     * Getter for ac_zsearch.
     */
    public final String get_ac_zsearch(String push_zForce, String break_zForce, String speed_mps, String pollDelay_s) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_zsearch(push_zForce, break_zForce, speed_mps, pollDelay_s)  as  ac_zsearch(" + push_zForce + ", " + break_zForce + ", " + speed_mps + ", " + pollDelay_s + ")");
        return this.createScriptFunctionCall("ac_zsearch", new String[]{push_zForce,break_zForce,speed_mps,pollDelay_s});
    }

    /**
     * Emits ac_tbp_find_screw_z with positionOfScrew, zStartOffset and screwheadHeight in that
     * order.
     */
    public final void ac_tbp_find_screw_z(ScriptWriter out, String positionOfScrew, String zStartOffset, String screwheadHeight) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_tbp_find_screw_z(positionOfScrew, zStartOffset, screwheadHeight)  as  ac_tbp_find_screw_z(" + positionOfScrew + ", " + zStartOffset + ", " + screwheadHeight + ")");
        out.appendLine(this.createScriptFunctionCall("ac_tbp_find_screw_z", new String[]{positionOfScrew,zStartOffset,screwheadHeight}));
    }
    /**
     * Getter for ac_tbp_find_screw_z.
     */
    public final String get_ac_tbp_find_screw_z(String positionOfScrew, String zStartOffset, String screwheadHeight) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_tbp_find_screw_z(positionOfScrew, zStartOffset, screwheadHeight)  as  ac_tbp_find_screw_z(" + positionOfScrew + ", " + zStartOffset + ", " + screwheadHeight + ")");
        return this.createScriptFunctionCall("ac_tbp_find_screw_z", new String[]{positionOfScrew,zStartOffset,screwheadHeight});
    }

    /**
     * Emits ac_calculate_point_to_move_towards with feature, direction and position_distance. The
     * parameters are identical to ac_calculate_towards_pose's, so only the emitted name tells the
     * two apart.
     */
    public final void ac_calculate_point_to_move_towards(ScriptWriter out, String feature, String direction, String position_distance) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_calculate_point_to_move_towards(feature, direction, position_distance)  as  ac_calculate_point_to_move_towards(" + feature + ", " + direction + ", " + position_distance + ")");
        out.appendLine(this.createScriptFunctionCall("ac_calculate_point_to_move_towards", new String[]{feature,direction,position_distance}));
    }
    /**
     * Getter for ac_calculate_point_to_move_towards.
     */
    public final String get_ac_calculate_point_to_move_towards(String feature, String direction, String position_distance) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_calculate_point_to_move_towards(feature, direction, position_distance)  as  ac_calculate_point_to_move_towards(" + feature + ", " + direction + ", " + position_distance + ")");
        return this.createScriptFunctionCall("ac_calculate_point_to_move_towards", new String[]{feature,direction,position_distance});
    }
    
    /**
     * Emits ac_findBoltHead_zlevel with no arguments.
     */
    public final void ac_findBoltHead_zlevel(ScriptWriter out) {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_findBoltHead_zlevel()  as  ac_findBoltHead_zlevel()");
        out.appendLine(this.createScriptFunctionCall("ac_findBoltHead_zlevel"));
    }
    /**
     * Getter for ac_findBoltHead_zlevel.
     */
    public final String get_ac_findBoltHead_zlevel() {
        System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_findBoltHead_zlevel()  as  ac_findBoltHead_zlevel()");
        return this.createScriptFunctionCall("ac_findBoltHead_zlevel");
    }
    /**
     * Returns exactly "return ac_findBoltHead_zlevel()", built by concatenation with no log line,
     * like the other script_line_return_ methods.
     */
    public String	script_line_return_ac_findBoltHead_zlevel(){
        return "return " + ("ac_findBoltHead_zlevel()");
    }
}
