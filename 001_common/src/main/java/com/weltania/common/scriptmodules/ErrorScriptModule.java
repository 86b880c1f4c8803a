/*
 * Generates URScript call text for functions defined in the script resources that the constructor
 * loads. It either appends a call line to a ScriptWriter or returns the same text to the caller.
 * Each script function has a writer method and a get_ method. The writer method prints a "Writing
 * call" line to standard output and appends the call. The get_ method prints a "Getting" line and
 * returns the call text without touching any writer. Both build the call through the inherited
 * createScriptFunctionCall, passing the script function name and the caller's argument strings
 * unchanged. Every zero-argument function also has a script_line_return_ method that returns a
 * fixed "return name()" literal and prints nothing.
 */
package com.weltania.common.scriptmodules;

import com.weltania.common.Script;
import com.weltania.common.Util;
import com.ur.urcap.api.domain.script.ScriptWriter;

import java.io.IOException;

/**
 * The class is final and so is every method, so the set of calls it can emit changes only by
 * editing this class. Resource loading, importing and call formatting all come from the Script
 * base class; this class adds only the function names, argument order and console logging.
 */
public final class ErrorScriptModule extends Script {

	/**
	 * Loads this module's own script resource through the base constructor, then imports two more
	 * Script resources. An IOException from any of the three steps propagates out of the
	 * constructor, so a failed load never yields a usable module.
	 */
	public ErrorScriptModule() throws IOException {
		super("URScript/ac_common_error.script");
		// The two imports run in the order written: the base-functions resource first, then the
		// globals resource. Each import builds a fresh Script inline rather than reusing an
		// instance.
		importScript(new Script("URScript/ac_base_functions.script"));
		importScript(new Script("URScript/ac_globals.script"));
	}
	/**
	 * Emits a call with no arguments, so the log line shows the same text on both sides of "as".
	 */
	public final void AC_TBP_XOR_MTF_FALSE(final ScriptWriter writer) {
		// Util.getCurrentPackageVersion() is evaluated on every call, and its result prefixes each
		// log line in square brackets ahead of the "[ScriptWriter]" tag.
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  AC_TBP_XOR_MTF_FALSE()  as  AC_TBP_XOR_MTF_FALSE()");
		// appendLine puts the call on a line of its own. When the call must sit inside a larger
		// expression the caller is building, use get_AC_TBP_XOR_MTF_FALSE instead.
		writer.appendLine(createScriptFunctionCall("AC_TBP_XOR_MTF_FALSE"));
	}

	/**
	 * Returns the same text that the writer form appends but leaves every writer untouched, so the
	 * caller chooses where the call lands.
	 */
	public final String get_AC_TBP_XOR_MTF_FALSE() {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  AC_TBP_XOR_MTF_FALSE()  as  AC_TBP_XOR_MTF_FALSE()");
		return createScriptFunctionCall("AC_TBP_XOR_MTF_FALSE");
	}

	/**
	 * This is a hard-coded literal rather than a createScriptFunctionCall result. Renaming the
	 * script function therefore means editing this string as well as the two methods above. No log
	 * line is printed here.
	 */
	public final String script_line_return_AC_TBP_XOR_MTF_FALSE() {
		return "return AC_TBP_XOR_MTF_FALSE()";
	}

	/**
	 * bool_mode is forwarded as text exactly as given. Java does no check that it holds a boolean,
	 * so the caller supplies the script-side spelling of the value.
	 */
	public final void ac_glb_setDebugMode(final ScriptWriter writer, final String bool_mode) {
		// With bool_mode "True" this prints "...Writing call  ac_glb_setDebugMode(bool_mode)  as
		// ac_glb_setDebugMode(True)". The parameter names appear on the left and the actual
		// argument strings on the right.
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_glb_setDebugMode(bool_mode)  as  ac_glb_setDebugMode(" + bool_mode + ")");
		writer.appendLine(createScriptFunctionCall("ac_glb_setDebugMode", bool_mode));
	}

	/**
	 * This is the getter twin of ac_glb_setDebugMode(writer, bool_mode). It builds the identical
	 * call but hands it back instead of appending it.
	 */
	public final String get_ac_glb_setDebugMode(final String bool_mode) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_glb_setDebugMode(bool_mode)  as  ac_glb_setDebugMode(" + bool_mode + ")");
		return createScriptFunctionCall("ac_glb_setDebugMode", bool_mode);
	}

	/**
	 * The three strings reach createScriptFunctionCall in the order func, arg, returnValue.
	 * Swapping two arguments here would swap them in the generated script call with no error on
	 * the Java side.
	 */
	public final void ac_logTest(final ScriptWriter writer, final String func, final String arg, final String returnValue) {
		// A null argument is concatenated into this log line as the text null, by Java string
		// rules. What the call builder on the next line does with null is decided in the base
		// class.
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_logTest(func, arg, returnValue)  as  ac_logTest(" + func + ", " + arg + ", " + returnValue + ")");
		writer.appendLine(createScriptFunctionCall("ac_logTest", func, arg, returnValue));
	}

	/**
	 * Returns the ac_logTest call text built from the same three strings, in the same order as the
	 * writer form.
	 */
	public final String get_ac_logTest(final String func, final String arg, final String returnValue) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_logTest(func, arg, returnValue)  as  ac_logTest(" + func + ", " + arg + ", " + returnValue + ")");
		return createScriptFunctionCall("ac_logTest", func, arg, returnValue);
	}

	/**
	 * Has the same shape as ac_logTest, with status in the third position where ac_logTest has
	 * returnValue.
	 */
	public final void ac_logOpcCall(final ScriptWriter writer, final String func, final String arg, final String status) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_logOpcCall(func, arg, status)  as  ac_logOpcCall(" + func + ", " + arg + ", " + status + ")");
		writer.appendLine(createScriptFunctionCall("ac_logOpcCall", func, arg, status));
	}

	/**
	 * Returns the ac_logOpcCall text without appending it. The argument order func, arg, status is
	 * kept exactly.
	 */
	public final String get_ac_logOpcCall(final String func, final String arg, final String status) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_logOpcCall(func, arg, status)  as  ac_logOpcCall(" + func + ", " + arg + ", " + status + ")");
		return createScriptFunctionCall("ac_logOpcCall", func, arg, status);
	}

	/**
	 * ac_log5 down to ac_log take five down to one string in fixed slots s1 onward. Choose the
	 * variant whose count matches the number of parts, because each one names a script function
	 * with that many arguments.
	 */
	public final void ac_log5(final ScriptWriter writer, final String s1, final String s2, final String s3, final String s4, final String s5) {
		// For parts "a", "b", "c", "d", "e" this prints "...as  ac_log5(a, b, c, d, e)". The
		// values are joined with ", " only in this console line; the emitted call's formatting
		// comes from createScriptFunctionCall.
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_log5(s1, s2, s3, s4, s5)  as  ac_log5(" + s1 + ", " + s2 + ", " + s3 + ", " + s4 + ", " + s5 + ")");
		writer.appendLine(createScriptFunctionCall("ac_log5", s1, s2, s3, s4, s5));
	}

	/**
	 * Returns the five-argument call text; the positions s1 to s5 match the writer form one for
	 * one.
	 */
	public final String get_ac_log5(final String s1, final String s2, final String s3, final String s4, final String s5) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_log5(s1, s2, s3, s4, s5)  as  ac_log5(" + s1 + ", " + s2 + ", " + s3 + ", " + s4 + ", " + s5 + ")");
		return createScriptFunctionCall("ac_log5", s1, s2, s3, s4, s5);
	}

	/**
	 * Four-slot variant; it emits the ac_log4 function name with s1 to s4 in order.
	 */
	public final void ac_log4(final ScriptWriter writer, final String s1, final String s2, final String s3, final String s4) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_log4(s1, s2, s3, s4)  as  ac_log4(" + s1 + ", " + s2 + ", " + s3 + ", " + s4 + ")");
		writer.appendLine(createScriptFunctionCall("ac_log4", s1, s2, s3, s4));
	}

	/**
	 * Returns the ac_log4 call text instead of appending it.
	 */
	public final String get_ac_log4(final String s1, final String s2, final String s3, final String s4) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_log4(s1, s2, s3, s4)  as  ac_log4(" + s1 + ", " + s2 + ", " + s3 + ", " + s4 + ")");
		return createScriptFunctionCall("ac_log4", s1, s2, s3, s4);
	}

	/**
	 * Three-slot variant; passing a fourth part requires ac_log4, since no overload here accepts
	 * extra strings.
	 */
	public final void ac_log3(final ScriptWriter writer, final String s1, final String s2, final String s3) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_log3(s1, s2, s3)  as  ac_log3(" + s1 + ", " + s2 + ", " + s3 + ")");
		writer.appendLine(createScriptFunctionCall("ac_log3", s1, s2, s3));
	}

	/**
	 * Returns the ac_log3 call text built from s1, s2 and s3.
	 */
	public final String get_ac_log3(final String s1, final String s2, final String s3) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_log3(s1, s2, s3)  as  ac_log3(" + s1 + ", " + s2 + ", " + s3 + ")");
		return createScriptFunctionCall("ac_log3", s1, s2, s3);
	}

	/**
	 * Two-slot variant emitting ac_log2.
	 */
	public final void ac_log2(final ScriptWriter writer, final String s1, final String s2) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_log2(s1, s2)  as  ac_log2(" + s1 + ", " + s2 + ")");
		writer.appendLine(createScriptFunctionCall("ac_log2", s1, s2));
	}

	/**
	 * Returns the ac_log2 call text without touching a writer.
	 */
	public final String get_ac_log2(final String s1, final String s2) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_log2(s1, s2)  as  ac_log2(" + s1 + ", " + s2 + ")");
		return createScriptFunctionCall("ac_log2", s1, s2);
	}

	/**
	 * Single-argument variant. s1 is the whole message as the script should receive it.
	 */
	public final void ac_log(final ScriptWriter writer, final String s1) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_log(s1)  as  ac_log(" + s1 + ")");
		writer.appendLine(createScriptFunctionCall("ac_log", s1));
	}

	/**
	 * Returns the ac_log call text for one argument.
	 */
	public final String get_ac_log(final String s1) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_log(s1)  as  ac_log(" + s1 + ")");
		return createScriptFunctionCall("ac_log", s1);
	}

	/**
	 * ac_logError4 down to ac_logError mirror the ac_log family argument for argument. Choosing
	 * between the two families changes only the script function name that is emitted.
	 */
	public final void ac_logError4(final ScriptWriter writer, final String s1, final String s2, final String s3, final String s4) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_logError4(s1, s2, s3, s4)  as  ac_logError4(" + s1 + ", " + s2 + ", " + s3 + ", " + s4 + ")");
		writer.appendLine(createScriptFunctionCall("ac_logError4", s1, s2, s3, s4));
	}

	/**
	 * Returns the ac_logError4 call text with s1 to s4 in order.
	 */
	public final String get_ac_logError4(final String s1, final String s2, final String s3, final String s4) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_logError4(s1, s2, s3, s4)  as  ac_logError4(" + s1 + ", " + s2 + ", " + s3 + ", " + s4 + ")");
		return createScriptFunctionCall("ac_logError4", s1, s2, s3, s4);
	}

	/**
	 * Three-argument error variant; it emits ac_logError3.
	 */
	public final void ac_logError3(final ScriptWriter writer, final String s1, final String s2, final String s3) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_logError3(s1, s2, s3)  as  ac_logError3(" + s1 + ", " + s2 + ", " + s3 + ")");
		writer.appendLine(createScriptFunctionCall("ac_logError3", s1, s2, s3));
	}

	/**
	 * Returns the ac_logError3 call text.
	 */
	public final String get_ac_logError3(final String s1, final String s2, final String s3) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_logError3(s1, s2, s3)  as  ac_logError3(" + s1 + ", " + s2 + ", " + s3 + ")");
		return createScriptFunctionCall("ac_logError3", s1, s2, s3);
	}

	/**
	 * Two-argument error variant; it emits ac_logError2.
	 */
	public final void ac_logError2(final ScriptWriter writer, final String s1, final String s2) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_logError2(s1, s2)  as  ac_logError2(" + s1 + ", " + s2 + ")");
		writer.appendLine(createScriptFunctionCall("ac_logError2", s1, s2));
	}

	/**
	 * Returns the ac_logError2 call text.
	 */
	public final String get_ac_logError2(final String s1, final String s2) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_logError2(s1, s2)  as  ac_logError2(" + s1 + ", " + s2 + ")");
		return createScriptFunctionCall("ac_logError2", s1, s2);
	}

	/**
	 * Single-argument error variant.
	 */
	public final void ac_logError(final ScriptWriter writer, final String s1) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_logError(s1)  as  ac_logError(" + s1 + ")");
		writer.appendLine(createScriptFunctionCall("ac_logError", s1));
	}

	/**
	 * Returns the ac_logError call text for one string.
	 */
	public final String get_ac_logError(final String s1) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_logError(s1)  as  ac_logError(" + s1 + ")");
		return createScriptFunctionCall("ac_logError", s1);
	}

	/**
	 * text goes into the call as the caller gave it. This method adds no quoting, so a script
	 * string literal must arrive already quoted unless createScriptFunctionCall adds quotes
	 * itself.
	 */
	public final void ac_infoUserMessage(final ScriptWriter writer, final String text) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_infoUserMessage(text)  as  ac_infoUserMessage(" + text + ")");
		writer.appendLine(createScriptFunctionCall("ac_infoUserMessage", text));
	}

	/**
	 * Returns the ac_infoUserMessage call text for embedding in a larger line.
	 */
	public final String get_ac_infoUserMessage(final String text) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_infoUserMessage(text)  as  ac_infoUserMessage(" + text + ")");
		return createScriptFunctionCall("ac_infoUserMessage", text);
	}

	/**
	 * Same single-text shape as ac_infoUserMessage, but it emits ac_fatalUserMessage. Only the
	 * function name separates the two.
	 */
	public final void ac_fatalUserMessage(final ScriptWriter writer, final String text) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_fatalUserMessage(text)  as  ac_fatalUserMessage(" + text + ")");
		writer.appendLine(createScriptFunctionCall("ac_fatalUserMessage", text));
	}

	/**
	 * Returns the ac_fatalUserMessage call text.
	 */
	public final String get_ac_fatalUserMessage(final String text) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_fatalUserMessage(text)  as  ac_fatalUserMessage(" + text + ")");
		return createScriptFunctionCall("ac_fatalUserMessage", text);
	}

	/**
	 * ac_licenseFetchErrorMsg, ac_licenseFetchErrorMsg_mtf and ac_licenseFetchErrorMsg_pf are
	 * three separate zero-argument script functions. Each has its own writer, getter and
	 * return-line method, and in Java they share only the base-class helper.
	 */
	public final void ac_licenseFetchErrorMsg(final ScriptWriter writer) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_licenseFetchErrorMsg()  as  ac_licenseFetchErrorMsg()");
		writer.appendLine(createScriptFunctionCall("ac_licenseFetchErrorMsg"));
	}

	/**
	 * Returns the zero-argument call text for ac_licenseFetchErrorMsg.
	 */
	public final String get_ac_licenseFetchErrorMsg() {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_licenseFetchErrorMsg()  as  ac_licenseFetchErrorMsg()");
		return createScriptFunctionCall("ac_licenseFetchErrorMsg");
	}

	/**
	 * This is a fixed literal, so it does not follow any change made to createScriptFunctionCall's
	 * output. Keep the name here in step with the two methods above.
	 */
	public final String script_line_return_ac_licenseFetchErrorMsg() {
		return "return ac_licenseFetchErrorMsg()";
	}

	/**
	 * Emits the _mtf variant; this name differs from the method above only by its suffix.
	 */
	public final void ac_licenseFetchErrorMsg_mtf(final ScriptWriter writer) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_licenseFetchErrorMsg_mtf()  as  ac_licenseFetchErrorMsg_mtf()");
		writer.appendLine(createScriptFunctionCall("ac_licenseFetchErrorMsg_mtf"));
	}

	/**
	 * Returns the _mtf call text.
	 */
	public final String get_ac_licenseFetchErrorMsg_mtf() {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_licenseFetchErrorMsg_mtf()  as  ac_licenseFetchErrorMsg_mtf()");
		return createScriptFunctionCall("ac_licenseFetchErrorMsg_mtf");
	}

	/**
	 * Fixed return-line literal for the _mtf variant; it prints nothing.
	 */
	public final String script_line_return_ac_licenseFetchErrorMsg_mtf() {
		return "return ac_licenseFetchErrorMsg_mtf()";
	}

	/**
	 * Emits the _pf variant of the license fetch message.
	 */
	public final void ac_licenseFetchErrorMsg_pf(final ScriptWriter writer) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_licenseFetchErrorMsg_pf()  as  ac_licenseFetchErrorMsg_pf()");
		writer.appendLine(createScriptFunctionCall("ac_licenseFetchErrorMsg_pf"));
	}

	/**
	 * Returns the _pf call text.
	 */
	public final String get_ac_licenseFetchErrorMsg_pf() {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_licenseFetchErrorMsg_pf()  as  ac_licenseFetchErrorMsg_pf()");
		return createScriptFunctionCall("ac_licenseFetchErrorMsg_pf");
	}

	/**
	 * Fixed return-line literal for the _pf variant.
	 */
	public final String script_line_return_ac_licenseFetchErrorMsg_pf() {
		return "return ac_licenseFetchErrorMsg_pf()";
	}

	/**
	 * Zero-argument call with writer, getter and return-line forms, like the license fetch group.
	 */
	public final void ac_noLicenseMsg(final ScriptWriter writer) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_noLicenseMsg()  as  ac_noLicenseMsg()");
		writer.appendLine(createScriptFunctionCall("ac_noLicenseMsg"));
	}

	/**
	 * Returns the ac_noLicenseMsg call text.
	 */
	public final String get_ac_noLicenseMsg() {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_noLicenseMsg()  as  ac_noLicenseMsg()");
		return createScriptFunctionCall("ac_noLicenseMsg");
	}

	/**
	 * Literal "return ac_noLicenseMsg()" line, built without createScriptFunctionCall.
	 */
	public final String script_line_return_ac_noLicenseMsg() {
		return "return ac_noLicenseMsg()";
	}

	/**
	 * Takes no arguments, so whatever the script function checks comes from script-side state, not
	 * from anything passed in from Java.
	 */
	public final void ac_haltAndWarnOnNullTCP(final ScriptWriter writer) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_haltAndWarnOnNullTCP()  as  ac_haltAndWarnOnNullTCP()");
		writer.appendLine(createScriptFunctionCall("ac_haltAndWarnOnNullTCP"));
	}

	/**
	 * Returns the ac_haltAndWarnOnNullTCP call text.
	 */
	public final String get_ac_haltAndWarnOnNullTCP() {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_haltAndWarnOnNullTCP()  as  ac_haltAndWarnOnNullTCP()");
		return createScriptFunctionCall("ac_haltAndWarnOnNullTCP");
	}

	/**
	 * Literal return line for ac_haltAndWarnOnNullTCP.
	 */
	public final String script_line_return_ac_haltAndWarnOnNullTCP() {
		return "return ac_haltAndWarnOnNullTCP()";
	}

	/**
	 * Emits a zero-argument call to ac_base_test_all.
	 */
	public final void ac_base_test_all(final ScriptWriter writer) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_base_test_all()  as  ac_base_test_all()");
		writer.appendLine(createScriptFunctionCall("ac_base_test_all"));
	}

	/**
	 * Returns the ac_base_test_all call text.
	 */
	public final String get_ac_base_test_all() {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_base_test_all()  as  ac_base_test_all()");
		return createScriptFunctionCall("ac_base_test_all");
	}

	/**
	 * Literal return line for ac_base_test_all.
	 */
	public final String script_line_return_ac_base_test_all() {
		return "return ac_base_test_all()";
	}

	/**
	 * int_hz is a string holding the script-side value. No arithmetic happens in Java, and the
	 * conversion is left entirely to the script function.
	 */
	public final void ac_hz_to_half_period_s(final ScriptWriter writer, final String int_hz) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_hz_to_half_period_s(int_hz)  as  ac_hz_to_half_period_s(" + int_hz + ")");
		writer.appendLine(createScriptFunctionCall("ac_hz_to_half_period_s", int_hz));
	}

	/**
	 * For int_hz "50" this prints "...as  ac_hz_to_half_period_s(50)". The 50 stays text
	 * throughout this class and is never parsed as a number.
	 */
	public final String get_ac_hz_to_half_period_s(final String int_hz) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_hz_to_half_period_s(int_hz)  as  ac_hz_to_half_period_s(" + int_hz + ")");
		return createScriptFunctionCall("ac_hz_to_half_period_s", int_hz);
	}

	/**
	 * This is the reverse direction of ac_hz_to_half_period_s. int_s is likewise forwarded as text
	 * with no conversion in Java.
	 */
	public final void ac_half_period_s_to_hz(final ScriptWriter writer, final String int_s) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_half_period_s_to_hz(int_s)  as  ac_half_period_s_to_hz(" + int_s + ")");
		writer.appendLine(createScriptFunctionCall("ac_half_period_s_to_hz", int_s));
	}

	/**
	 * Returns the ac_half_period_s_to_hz call text.
	 */
	public final String get_ac_half_period_s_to_hz(final String int_s) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_half_period_s_to_hz(int_s)  as  ac_half_period_s_to_hz(" + int_s + ")");
		return createScriptFunctionCall("ac_half_period_s_to_hz", int_s);
	}

	/**
	 * type_int is forwarded unchanged. Any range or meaning of the value is enforced, if at all,
	 * by the script function.
	 */
	public final void ac_tool_start_str(final ScriptWriter writer, final String type_int) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_tool_start_str(type_int)  as  ac_tool_start_str(" + type_int + ")");
		writer.appendLine(createScriptFunctionCall("ac_tool_start_str", type_int));
	}

	/**
	 * Returns the ac_tool_start_str call text.
	 */
	public final String get_ac_tool_start_str(final String type_int) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_tool_start_str(type_int)  as  ac_tool_start_str(" + type_int + ")");
		return createScriptFunctionCall("ac_tool_start_str", type_int);
	}

	/**
	 * Zero-argument call, so it has writer, getter and return-line forms.
	 */
	public final void ac_glb_logGlobals(final ScriptWriter writer) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_glb_logGlobals()  as  ac_glb_logGlobals()");
		writer.appendLine(createScriptFunctionCall("ac_glb_logGlobals"));
	}

	/**
	 * Returns the ac_glb_logGlobals call text.
	 */
	public final String get_ac_glb_logGlobals() {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_glb_logGlobals()  as  ac_glb_logGlobals()");
		return createScriptFunctionCall("ac_glb_logGlobals");
	}

	/**
	 * Literal return line for ac_glb_logGlobals.
	 */
	public final String script_line_return_ac_glb_logGlobals() {
		return "return ac_glb_logGlobals()";
	}

	/**
	 * Uses the same type_int parameter name as ac_tool_start_str but emits the
	 * ac_glb_setToolStartType function.
	 */
	public final void ac_glb_setToolStartType(final ScriptWriter writer, final String type_int) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_glb_setToolStartType(type_int)  as  ac_glb_setToolStartType(" + type_int + ")");
		writer.appendLine(createScriptFunctionCall("ac_glb_setToolStartType", type_int));
	}

	/**
	 * Returns the ac_glb_setToolStartType call text.
	 */
	public final String get_ac_glb_setToolStartType(final String type_int) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_glb_setToolStartType(type_int)  as  ac_glb_setToolStartType(" + type_int + ")");
		return createScriptFunctionCall("ac_glb_setToolStartType", type_int);
	}

	/**
	 * int_hz is forwarded as text, exactly as with ac_hz_to_half_period_s.
	 */
	public final void ac_glb_pwm_freq(final ScriptWriter writer, final String int_hz) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_glb_pwm_freq(int_hz)  as  ac_glb_pwm_freq(" + int_hz + ")");
		writer.appendLine(createScriptFunctionCall("ac_glb_pwm_freq", int_hz));
	}

	/**
	 * Returns the ac_glb_pwm_freq call text.
	 */
	public final String get_ac_glb_pwm_freq(final String int_hz) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_glb_pwm_freq(int_hz)  as  ac_glb_pwm_freq(" + int_hz + ")");
		return createScriptFunctionCall("ac_glb_pwm_freq", int_hz);
	}

	/**
	 * int_io is forwarded unchanged; this class does no lookup from a number to an output.
	 */
	public final void ac_glb_pwm_io(final ScriptWriter writer, final String int_io) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_glb_pwm_io(int_io)  as  ac_glb_pwm_io(" + int_io + ")");
		writer.appendLine(createScriptFunctionCall("ac_glb_pwm_io", int_io));
	}

	/**
	 * Returns the ac_glb_pwm_io call text.
	 */
	public final String get_ac_glb_pwm_io(final String int_io) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_glb_pwm_io(int_io)  as  ac_glb_pwm_io(" + int_io + ")");
		return createScriptFunctionCall("ac_glb_pwm_io", int_io);
	}

	/**
	 * ac_glb_delayDeact, ac_glb_delayAct and ac_glb_delayRelease each take one intMs string and
	 * differ only in the function name they emit. An intMs of "1500" enters the call as the text
	 * 1500, with no unit conversion in Java.
	 */
	public final void ac_glb_delayDeact(final ScriptWriter writer, final String intMs) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_glb_delayDeact(intMs)  as  ac_glb_delayDeact(" + intMs + ")");
		writer.appendLine(createScriptFunctionCall("ac_glb_delayDeact", intMs));
	}

	/**
	 * Returns the ac_glb_delayDeact call text.
	 */
	public final String get_ac_glb_delayDeact(final String intMs) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_glb_delayDeact(intMs)  as  ac_glb_delayDeact(" + intMs + ")");
		return createScriptFunctionCall("ac_glb_delayDeact", intMs);
	}

	/**
	 * Emits the activation delay setter, with the same single intMs argument as the method above.
	 */
	public final void ac_glb_delayAct(final ScriptWriter writer, final String intMs) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_glb_delayAct(intMs)  as  ac_glb_delayAct(" + intMs + ")");
		writer.appendLine(createScriptFunctionCall("ac_glb_delayAct", intMs));
	}

	/**
	 * Returns the ac_glb_delayAct call text.
	 */
	public final String get_ac_glb_delayAct(final String intMs) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_glb_delayAct(intMs)  as  ac_glb_delayAct(" + intMs + ")");
		return createScriptFunctionCall("ac_glb_delayAct", intMs);
	}

	/**
	 * Emits the release delay setter.
	 */
	public final void ac_glb_delayRelease(final ScriptWriter writer, final String intMs) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_glb_delayRelease(intMs)  as  ac_glb_delayRelease(" + intMs + ")");
		writer.appendLine(createScriptFunctionCall("ac_glb_delayRelease", intMs));
	}

	/**
	 * Returns the ac_glb_delayRelease call text.
	 */
	public final String get_ac_glb_delayRelease(final String intMs) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_glb_delayRelease(intMs)  as  ac_glb_delayRelease(" + intMs + ")");
		return createScriptFunctionCall("ac_glb_delayRelease", intMs);
	}

	/**
	 * tcp_pose must already be a complete script expression, because this method does not assemble
	 * a pose from separate numbers.
	 */
	public final void ac_glb_setTCP(final ScriptWriter writer, final String tcp_pose) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_glb_setTCP(tcp_pose)  as  ac_glb_setTCP(" + tcp_pose + ")");
		writer.appendLine(createScriptFunctionCall("ac_glb_setTCP", tcp_pose));
	}

	/**
	 * Returns the ac_glb_setTCP call text built from the given pose string.
	 */
	public final String get_ac_glb_setTCP(final String tcp_pose) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_glb_setTCP(tcp_pose)  as  ac_glb_setTCP(" + tcp_pose + ")");
		return createScriptFunctionCall("ac_glb_setTCP", tcp_pose);
	}

	/**
	 * screw_spacing is forwarded as a single text argument.
	 */
	public final void ac_glb_setSpacing(final ScriptWriter writer, final String screw_spacing) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_glb_setSpacing(screw_spacing)  as  ac_glb_setSpacing(" + screw_spacing + ")");
		writer.appendLine(createScriptFunctionCall("ac_glb_setSpacing", screw_spacing));
	}

	/**
	 * Returns the ac_glb_setSpacing call text.
	 */
	public final String get_ac_glb_setSpacing(final String screw_spacing) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_glb_setSpacing(screw_spacing)  as  ac_glb_setSpacing(" + screw_spacing + ")");
		return createScriptFunctionCall("ac_glb_setSpacing", screw_spacing);
	}

	/**
	 * screwLen is forwarded as a single text argument.
	 */
	public final void ac_glb_setScrewLen(final ScriptWriter writer, final String screwLen) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_glb_setScrewLen(screwLen)  as  ac_glb_setScrewLen(" + screwLen + ")");
		writer.appendLine(createScriptFunctionCall("ac_glb_setScrewLen", screwLen));
	}

	/**
	 * Returns the ac_glb_setScrewLen call text.
	 */
	public final String get_ac_glb_setScrewLen(final String screwLen) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_glb_setScrewLen(screwLen)  as  ac_glb_setScrewLen(" + screwLen + ")");
		return createScriptFunctionCall("ac_glb_setScrewLen", screwLen);
	}

	/**
	 * The speed and acceleration setters from here to ac_glb_setJointSpeed each pass one value
	 * string through unchanged under their own function name.
	 */
	public final void ac_glb_setLToolSpeed(final ScriptWriter writer, final String LToolSpeed) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_glb_setLToolSpeed(LToolSpeed)  as  ac_glb_setLToolSpeed(" + LToolSpeed + ")");
		writer.appendLine(createScriptFunctionCall("ac_glb_setLToolSpeed", LToolSpeed));
	}

	/**
	 * Returns the ac_glb_setLToolSpeed call text.
	 */
	public final String get_ac_glb_setLToolSpeed(final String LToolSpeed) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_glb_setLToolSpeed(LToolSpeed)  as  ac_glb_setLToolSpeed(" + LToolSpeed + ")");
		return createScriptFunctionCall("ac_glb_setLToolSpeed", LToolSpeed);
	}

	/**
	 * Emits ac_glb_setLToolAcc with the LToolAcc string.
	 */
	public final void ac_glb_setLToolAcc(final ScriptWriter writer, final String LToolAcc) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_glb_setLToolAcc(LToolAcc)  as  ac_glb_setLToolAcc(" + LToolAcc + ")");
		writer.appendLine(createScriptFunctionCall("ac_glb_setLToolAcc", LToolAcc));
	}

	/**
	 * Returns the ac_glb_setLToolAcc call text.
	 */
	public final String get_ac_glb_setLToolAcc(final String LToolAcc) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_glb_setLToolAcc(LToolAcc)  as  ac_glb_setLToolAcc(" + LToolAcc + ")");
		return createScriptFunctionCall("ac_glb_setLToolAcc", LToolAcc);
	}

	/**
	 * Emits ac_glb_setJointAcc with the JointAcc string.
	 */
	public final void ac_glb_setJointAcc(final ScriptWriter writer, final String JointAcc) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_glb_setJointAcc(JointAcc)  as  ac_glb_setJointAcc(" + JointAcc + ")");
		writer.appendLine(createScriptFunctionCall("ac_glb_setJointAcc", JointAcc));
	}

	/**
	 * Returns the ac_glb_setJointAcc call text.
	 */
	public final String get_ac_glb_setJointAcc(final String JointAcc) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_glb_setJointAcc(JointAcc)  as  ac_glb_setJointAcc(" + JointAcc + ")");
		return createScriptFunctionCall("ac_glb_setJointAcc", JointAcc);
	}

	/**
	 * The parameter is named JToolSpeed, and that name is what appears on the left of "as" in the
	 * log line, while the emitted function is ac_glb_setJointSpeed.
	 */
	public final void ac_glb_setJointSpeed(final ScriptWriter writer, final String JToolSpeed) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_glb_setJointSpeed(JToolSpeed)  as  ac_glb_setJointSpeed(" + JToolSpeed + ")");
		writer.appendLine(createScriptFunctionCall("ac_glb_setJointSpeed", JToolSpeed));
	}

	/**
	 * Returns the ac_glb_setJointSpeed call text.
	 */
	public final String get_ac_glb_setJointSpeed(final String JToolSpeed) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_glb_setJointSpeed(JToolSpeed)  as  ac_glb_setJointSpeed(" + JToolSpeed + ")");
		return createScriptFunctionCall("ac_glb_setJointSpeed", JToolSpeed);
	}

	/**
	 * blendRadius is forwarded as text.
	 */
	public final void ac_glb_setBlendRadius(final ScriptWriter writer, final String blendRadius) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_glb_setBlendRadius(blendRadius)  as  ac_glb_setBlendRadius(" + blendRadius + ")");
		writer.appendLine(createScriptFunctionCall("ac_glb_setBlendRadius", blendRadius));
	}

	/**
	 * Returns the ac_glb_setBlendRadius call text.
	 */
	public final String get_ac_glb_setBlendRadius(final String blendRadius) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_glb_setBlendRadius(blendRadius)  as  ac_glb_setBlendRadius(" + blendRadius + ")");
		return createScriptFunctionCall("ac_glb_setBlendRadius", blendRadius);
	}

	/**
	 * This is a separate script function from ac_glb_setBlendRadius, so setting one value does not
	 * set the other from the Java side.
	 */
	public final void ac_glb_setBlendRadiusApproach(final ScriptWriter writer, final String blendRadiusApproach) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_glb_setBlendRadiusApproach(blendRadiusApproach)  as  ac_glb_setBlendRadiusApproach(" + blendRadiusApproach + ")");
		writer.appendLine(createScriptFunctionCall("ac_glb_setBlendRadiusApproach", blendRadiusApproach));
	}

	/**
	 * Returns the ac_glb_setBlendRadiusApproach call text.
	 */
	public final String get_ac_glb_setBlendRadiusApproach(final String blendRadiusApproach) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_glb_setBlendRadiusApproach(blendRadiusApproach)  as  ac_glb_setBlendRadiusApproach(" + blendRadiusApproach + ")");
		return createScriptFunctionCall("ac_glb_setBlendRadiusApproach", blendRadiusApproach);
	}

	/**
	 * ip is forwarded without any format check, so whatever string is given reaches the generated
	 * call as is.
	 */
	public final void ac_glb_setIp(final ScriptWriter writer, final String ip) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_glb_setIp(ip)  as  ac_glb_setIp(" + ip + ")");
		writer.appendLine(createScriptFunctionCall("ac_glb_setIp", ip));
	}

	/**
	 * Returns the ac_glb_setIp call text.
	 */
	public final String get_ac_glb_setIp(final String ip) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_glb_setIp(ip)  as  ac_glb_setIp(" + ip + ")");
		return createScriptFunctionCall("ac_glb_setIp", ip);
	}

	/**
	 * port is a string, so no integer range is checked here before it reaches the call.
	 */
	public final void ac_glb_setPort(final ScriptWriter writer, final String port) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_glb_setPort(port)  as  ac_glb_setPort(" + port + ")");
		writer.appendLine(createScriptFunctionCall("ac_glb_setPort", port));
	}

	/**
	 * Returns the ac_glb_setPort call text.
	 */
	public final String get_ac_glb_setPort(final String port) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_glb_setPort(port)  as  ac_glb_setPort(" + port + ")");
		return createScriptFunctionCall("ac_glb_setPort", port);
	}

	/**
	 * Zero-argument call, so it also has a return-line form below.
	 */
	public final void ac_show_ip(final ScriptWriter writer) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_show_ip()  as  ac_show_ip()");
		writer.appendLine(createScriptFunctionCall("ac_show_ip"));
	}

	/**
	 * Returns the ac_show_ip call text.
	 */
	public final String get_ac_show_ip() {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_show_ip()  as  ac_show_ip()");
		return createScriptFunctionCall("ac_show_ip");
	}

	/**
	 * Literal return line for ac_show_ip.
	 */
	public final String script_line_return_ac_show_ip() {
		return "return ac_show_ip()";
	}

	/**
	 * Zero-argument counterpart to ac_show_ip for the port.
	 */
	public final void ac_show_port(final ScriptWriter writer) {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_show_port()  as  ac_show_port()");
		writer.appendLine(createScriptFunctionCall("ac_show_port"));
	}

	/**
	 * Returns the ac_show_port call text.
	 */
	public final String get_ac_show_port() {
		System.out.println("[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_show_port()  as  ac_show_port()");
		return createScriptFunctionCall("ac_show_port");
	}

	/**
	 * Last of the fixed return-line literals. As with the others, its text must be kept in step by
	 * hand with the function name used above.
	 */
	public final String script_line_return_ac_show_port() {
		return "return ac_show_port()";
	}
}
