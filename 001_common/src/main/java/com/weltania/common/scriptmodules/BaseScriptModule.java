/*
 * Provides Java wrappers that produce URScript call text for named script functions, on a Script
 * bound to the base-functions resource. Most functions have two methods. The writer variant logs
 * to standard output and appends the call built by the inherited createScriptFunctionCall to the
 * given ScriptWriter. The get_ variant logs and returns that same text for the caller to place.
 * Every zero-argument function also has a script_line_return_ variant that returns a fixed return
 * statement without logging. The class keeps no state, so only the order of writer calls matters,
 * because it sets the order of lines in the generated program.
 */
package com.weltania.common.scriptmodules;

import com.weltania.common.Script;
import com.weltania.common.Util;
import com.ur.urcap.api.domain.script.ScriptWriter;

import java.io.IOException;

/**
 * The class has no fields. Its behaviour comes from the resource path set in the constructor and
 * from the inherited createScriptFunctionCall.
 */
public final class BaseScriptModule extends Script {
	/**
	 * Uses the same resource path as BaseScriptModuleBlueprint, but this class adds call-building
	 * helpers instead of imports.
	 */
	public BaseScriptModule() throws IOException {
		super("URScript/ac_base_functions.script");
	}

	/**
	 * The console line is printed before appendLine runs, so the log entry is already out even if
	 * the writer throws.
	 */
	public final void AC_TBP_XOR_MTF_FALSE(ScriptWriter writer) {
		// Util.getCurrentPackageVersion() runs on every call, so each log line starts with a
		// bracketed version prefix followed by the [ScriptWriter] tag.
		System.out.println("[" + Util.getCurrentPackageVersion()
				+ "][ScriptWriter]  Writing call  AC_TBP_XOR_MTF_FALSE()  as  AC_TBP_XOR_MTF_FALSE()");
		writer.appendLine(createScriptFunctionCall("AC_TBP_XOR_MTF_FALSE"));
	}

	/**
	 * Builds the same call text as the writer variant but returns it, so the caller decides where
	 * it goes, for example inside a larger expression or statement.
	 */
	public final String get_AC_TBP_XOR_MTF_FALSE() {
		System.out.println("[" + Util.getCurrentPackageVersion()
				+ "][ScriptWriter]  Getting  AC_TBP_XOR_MTF_FALSE()  as  AC_TBP_XOR_MTF_FALSE()");
		return createScriptFunctionCall("AC_TBP_XOR_MTF_FALSE");
	}

	/**
	 * Returns a hard-coded statement that is neither built through createScriptFunctionCall nor
	 * logged. If the function name changes, this text must be updated by hand.
	 */
	public final String script_line_return_AC_TBP_XOR_MTF_FALSE() {
		final String returnStatement = "return AC_TBP_XOR_MTF_FALSE()";
		return returnStatement;
	}

	/**
	 * bool_mode is forwarded as text. For example, passing "True" logs ac_glb_setDebugMode(True)
	 * and hands "True" to createScriptFunctionCall as the single argument.
	 */
	public final void ac_glb_setDebugMode(ScriptWriter writer, String bool_mode) {
		System.out.println("[" + Util.getCurrentPackageVersion()
				+ "][ScriptWriter]  Writing call  ac_glb_setDebugMode(bool_mode)  as  ac_glb_setDebugMode(" + bool_mode
				+ ")");
		writer.appendLine(createScriptFunctionCall("ac_glb_setDebugMode", bool_mode));
	}

	/**
	 * Handles the argument the same way as the writer variant. A null bool_mode shows up as null
	 * in the log, because Java string concatenation renders it that way.
	 */
	public final String get_ac_glb_setDebugMode(String bool_mode) {
		System.out.println("[" + Util.getCurrentPackageVersion()
				+ "][ScriptWriter]  Getting  ac_glb_setDebugMode(bool_mode)  as  ac_glb_setDebugMode(" + bool_mode
				+ ")");
		return createScriptFunctionCall("ac_glb_setDebugMode", bool_mode);
	}

	/**
	 * The three strings are passed by position in the order func, arg, returnValue. No names
	 * travel with them, so swapping two of them changes the generated call.
	 */
	public final void ac_logTest(ScriptWriter writer, String func, String arg, String returnValue) {
		System.out.println("[" + Util.getCurrentPackageVersion()
				+ "][ScriptWriter]  Writing call  ac_logTest(func, arg, returnValue)  as  ac_logTest(" + func + ", "
				+ arg + ", " + returnValue + ")");
		writer.appendLine(createScriptFunctionCall("ac_logTest", func, arg, returnValue));
	}

	/**
	 * Returns the three-argument call text without writing it. The log line is printed before the
	 * text is built.
	 */
	public final String get_ac_logTest(String func, String arg, String returnValue) {
		System.out.println("[" + Util.getCurrentPackageVersion()
				+ "][ScriptWriter]  Getting  ac_logTest(func, arg, returnValue)  as  ac_logTest(" + func + ", " + arg
				+ ", " + returnValue + ")");
		return createScriptFunctionCall("ac_logTest", func, arg, returnValue);
	}

	/**
	 * Has the same shape as ac_logTest, with status as the third positional argument in place of
	 * returnValue.
	 */
	public final void ac_logOpcCall(ScriptWriter writer, String func, String arg, String status) {
		System.out.println("[" + Util.getCurrentPackageVersion()
				+ "][ScriptWriter]  Writing call  ac_logOpcCall(func, arg, status)  as  ac_logOpcCall(" + func + ", "
				+ arg + ", " + status + ")");
		writer.appendLine(createScriptFunctionCall("ac_logOpcCall", func, arg, status));
	}

	/**
	 * Keeps the argument order func, arg, status in the returned call text.
	 */
	public final String get_ac_logOpcCall(String func, String arg, String status) {
		System.out.println("[" + Util.getCurrentPackageVersion()
				+ "][ScriptWriter]  Getting  ac_logOpcCall(func, arg, status)  as  ac_logOpcCall(" + func + ", " + arg
				+ ", " + status + ")");
		return createScriptFunctionCall("ac_logOpcCall", func, arg, status);
	}

	/**
	 * The ac_log family differs only in argument count: ac_log takes one string and ac_log2 to
	 * ac_log5 take two to five, each forwarded in the order given.
	 */
	public final void ac_log5(ScriptWriter writer, String s1, String s2, String s3, String s4, String s5) {
		System.out.println(
				"[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_log5(s1, s2, s3, s4, s5)  as  ac_log5("
						+ s1 + ", " + s2 + ", " + s3 + ", " + s4 + ", " + s5 + ")");
		writer.appendLine(createScriptFunctionCall("ac_log5", s1, s2, s3, s4, s5));
	}

	/**
	 * Example: with s1 to s5 set to a, b, c, d, e, this logs ac_log5(a, b, c, d, e) and passes the
	 * five strings to createScriptFunctionCall in that order.
	 */
	public final String get_ac_log5(String s1, String s2, String s3, String s4, String s5) {
		System.out.println(
				"[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_log5(s1, s2, s3, s4, s5)  as  ac_log5("
						+ s1 + ", " + s2 + ", " + s3 + ", " + s4 + ", " + s5 + ")");
		return createScriptFunctionCall("ac_log5", s1, s2, s3, s4, s5);
	}

	public final void ac_log4(ScriptWriter writer, String s1, String s2, String s3, String s4) {
		System.out.println("[" + Util.getCurrentPackageVersion()
				+ "][ScriptWriter]  Writing call  ac_log4(s1, s2, s3, s4)  as  ac_log4(" + s1 + ", " + s2 + ", " + s3
				+ ", " + s4 + ")");
		// Only four arguments are forwarded here, so the call has the four-argument name ac_log4,
		// not ac_log5 with an empty fifth slot.
		writer.appendLine(createScriptFunctionCall("ac_log4", s1, s2, s3, s4));
	}

	public final String get_ac_log4(String s1, String s2, String s3, String s4) {
		System.out.println("[" + Util.getCurrentPackageVersion()
				+ "][ScriptWriter]  Getting  ac_log4(s1, s2, s3, s4)  as  ac_log4(" + s1 + ", " + s2 + ", " + s3 + ", "
				+ s4 + ")");
		return createScriptFunctionCall("ac_log4", s1, s2, s3, s4);
	}

	public final void ac_log3(ScriptWriter writer, String s1, String s2, String s3) {
		System.out.println("[" + Util.getCurrentPackageVersion()
				+ "][ScriptWriter]  Writing call  ac_log3(s1, s2, s3)  as  ac_log3(" + s1 + ", " + s2 + ", " + s3 + ")");
		// The function name and the argument count change together; pairing ac_log3 with two or
		// four strings would not match this wrapper.
		writer.appendLine(createScriptFunctionCall("ac_log3", s1, s2, s3));
	}

	public final String get_ac_log3(String s1, String s2, String s3) {
		System.out.println("[" + Util.getCurrentPackageVersion()
				+ "][ScriptWriter]  Getting  ac_log3(s1, s2, s3)  as  ac_log3(" + s1 + ", " + s2 + ", " + s3 + ")");
		return createScriptFunctionCall("ac_log3", s1, s2, s3);
	}

	public final void ac_log2(ScriptWriter writer, String s1, String s2) {
		System.out.println("[" + Util.getCurrentPackageVersion()
				+ "][ScriptWriter]  Writing call  ac_log2(s1, s2)  as  ac_log2(" + s1 + ", " + s2 + ")");
		// Same pattern as the other ac_log variants, with two positional strings.
		writer.appendLine(createScriptFunctionCall("ac_log2", s1, s2));
	}

	public final String get_ac_log2(String s1, String s2) {
		System.out.println("[" + Util.getCurrentPackageVersion()
				+ "][ScriptWriter]  Getting  ac_log2(s1, s2)  as  ac_log2(" + s1 + ", " + s2 + ")");
		return createScriptFunctionCall("ac_log2", s1, s2);
	}

	/**
	 * Single-argument form: s1 is passed on unchanged by this method as the whole message
	 * argument.
	 */
	public final void ac_log(ScriptWriter writer, String s1) {
		System.out.println(
				"[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_log(s1)  as  ac_log(" + s1 + ")");
		writer.appendLine(createScriptFunctionCall("ac_log", s1));
	}

	public final String get_ac_log(String s1) {
		System.out.println(
				"[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_log(s1)  as  ac_log(" + s1 + ")");
		return createScriptFunctionCall("ac_log", s1);
	}

	/**
	 * The ac_logError family follows the same count pattern as ac_log, from one to four arguments,
	 * each forwarded in order under its own function name.
	 */
	public final void ac_logError4(ScriptWriter writer, String s1, String s2, String s3, String s4) {
		System.out.println(
				"[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_logError4(s1, s2, s3, s4)  as  ac_logError4("
						+ s1 + ", " + s2 + ", " + s3 + ", " + s4 + ")");
		writer.appendLine(createScriptFunctionCall("ac_logError4", s1, s2, s3, s4));
	}

	/**
	 * Returns the four-argument error call text instead of appending it to a writer.
	 */
	public final String get_ac_logError4(String s1, String s2, String s3, String s4) {
		System.out.println(
				"[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Getting  ac_logError4(s1, s2, s3, s4)  as  ac_logError4("
						+ s1 + ", " + s2 + ", " + s3 + ", " + s4 + ")");
		return createScriptFunctionCall("ac_logError4", s1, s2, s3, s4);
	}

	public final void ac_logError3(ScriptWriter writer, String s1, String s2, String s3) {
		System.out.println("[" + Util.getCurrentPackageVersion()
				+ "][ScriptWriter]  Writing call  ac_logError3(s1, s2, s3)  as  ac_logError3(" + s1 + ", " + s2 + ", "
				+ s3 + ")");
		// Emits the three-argument error call. Log output and writer output happen in that order
		// within this one method.
		writer.appendLine(createScriptFunctionCall("ac_logError3", s1, s2, s3));
	}

	public final String get_ac_logError3(String s1, String s2, String s3) {
		System.out.println("[" + Util.getCurrentPackageVersion()
				+ "][ScriptWriter]  Getting  ac_logError3(s1, s2, s3)  as  ac_logError3(" + s1 + ", " + s2 + ", " + s3
				+ ")");
		return createScriptFunctionCall("ac_logError3", s1, s2, s3);
	}

	public final void ac_logError2(ScriptWriter writer, String s1, String s2) {
		System.out.println("[" + Util.getCurrentPackageVersion()
				+ "][ScriptWriter]  Writing call  ac_logError2(s1, s2)  as  ac_logError2(" + s1 + ", " + s2 + ")");
		// Two-argument error form, built the same way as ac_log2 but under the ac_logError2 name.
		writer.appendLine(createScriptFunctionCall("ac_logError2", s1, s2));
	}

	public final String get_ac_logError2(String s1, String s2) {
		System.out.println("[" + Util.getCurrentPackageVersion()
				+ "][ScriptWriter]  Getting  ac_logError2(s1, s2)  as  ac_logError2(" + s1 + ", " + s2 + ")");
		return createScriptFunctionCall("ac_logError2", s1, s2);
	}

	public final void ac_logError(ScriptWriter writer, String s1) {
		System.out.println(
				"[" + Util.getCurrentPackageVersion() + "][ScriptWriter]  Writing call  ac_logError(s1)  as  ac_logError("
						+ s1 + ")");
		// Single-argument error form. Only the emitted function name sets it apart from ac_log.
		writer.appendLine(createScriptFunctionCall("ac_logError", s1));
	}

	public final String get_ac_logError(String s1) {
		System.out.println("[" + Util.getCurrentPackageVersion()
				+ "][ScriptWriter]  Getting  ac_logError(s1)  as  ac_logError(" + s1 + ")");
		return createScriptFunctionCall("ac_logError", s1);
	}

	/**
	 * Takes a single text argument, as ac_log does. The info and fatal user-message wrappers
	 * differ only in the function name they emit.
	 */
	public final void ac_infoUserMessage(ScriptWriter writer, String text) {
		System.out.println("[" + Util.getCurrentPackageVersion()
				+ "][ScriptWriter]  Writing call  ac_infoUserMessage(text)  as  ac_infoUserMessage(" + text + ")");
		writer.appendLine(createScriptFunctionCall("ac_infoUserMessage", text));
	}

	public final String get_ac_infoUserMessage(String text) {
		System.out.println("[" + Util.getCurrentPackageVersion()
				+ "][ScriptWriter]  Getting  ac_infoUserMessage(text)  as  ac_infoUserMessage(" + text + ")");
		return createScriptFunctionCall("ac_infoUserMessage", text);
	}

	public final void ac_fatalUserMessage(ScriptWriter writer, String text) {
		System.out.println("[" + Util.getCurrentPackageVersion()
				+ "][ScriptWriter]  Writing call  ac_fatalUserMessage(text)  as  ac_fatalUserMessage(" + text + ")");
		// Appends the fatal message call. Whatever the function does when it runs happens in the
		// robot script, not in this Java method.
		writer.appendLine(createScriptFunctionCall("ac_fatalUserMessage", text));
	}

	public final String get_ac_fatalUserMessage(String text) {
		System.out.println("[" + Util.getCurrentPackageVersion()
				+ "][ScriptWriter]  Getting  ac_fatalUserMessage(text)  as  ac_fatalUserMessage(" + text + ")");
		return createScriptFunctionCall("ac_fatalUserMessage", text);
	}

	/**
	 * Zero-argument wrappers pass only the function name to createScriptFunctionCall. The log
	 * shows the intended form, ac_licenseFetchErrorMsg().
	 */
	public final void ac_licenseFetchErrorMsg(ScriptWriter writer) {
		System.out.println("[" + Util.getCurrentPackageVersion()
				+ "][ScriptWriter]  Writing call  ac_licenseFetchErrorMsg()  as  ac_licenseFetchErrorMsg()");
		writer.appendLine(createScriptFunctionCall("ac_licenseFetchErrorMsg"));
	}

	public final String get_ac_licenseFetchErrorMsg() {
		System.out.println("[" + Util.getCurrentPackageVersion()
				+ "][ScriptWriter]  Getting  ac_licenseFetchErrorMsg()  as  ac_licenseFetchErrorMsg()");
		return createScriptFunctionCall("ac_licenseFetchErrorMsg");
	}

	/**
	 * Unlike the get_ variant, this string starts with return, so it can only stand as a
	 * statement, not inside an expression.
	 */
	public final String script_line_return_ac_licenseFetchErrorMsg() {
		final String returnStatement = "return ac_licenseFetchErrorMsg()";
		return returnStatement;
	}

	/**
	 * The _mtf and _pf variants are separate script function names. Each has the same writer,
	 * getter and return-statement trio as ac_licenseFetchErrorMsg.
	 */
	public final void ac_licenseFetchErrorMsg_mtf(ScriptWriter writer) {
		System.out.println("[" + Util.getCurrentPackageVersion()
				+ "][ScriptWriter]  Writing call  ac_licenseFetchErrorMsg_mtf()  as  ac_licenseFetchErrorMsg_mtf()");
		writer.appendLine(createScriptFunctionCall("ac_licenseFetchErrorMsg_mtf"));
	}

	public final String get_ac_licenseFetchErrorMsg_mtf() {
		System.out.println("[" + Util.getCurrentPackageVersion()
				+ "][ScriptWriter]  Getting  ac_licenseFetchErrorMsg_mtf()  as  ac_licenseFetchErrorMsg_mtf()");
		return createScriptFunctionCall("ac_licenseFetchErrorMsg_mtf");
	}

	public final String script_line_return_ac_licenseFetchErrorMsg_mtf() {
		final String returnStatement = "return ac_licenseFetchErrorMsg_mtf()";
		return returnStatement;
	}

	/**
	 * Same as the _mtf wrapper except for the emitted name ac_licenseFetchErrorMsg_pf.
	 */
	public final void ac_licenseFetchErrorMsg_pf(ScriptWriter writer) {
		System.out.println("[" + Util.getCurrentPackageVersion()
				+ "][ScriptWriter]  Writing call  ac_licenseFetchErrorMsg_pf()  as  ac_licenseFetchErrorMsg_pf()");
		writer.appendLine(createScriptFunctionCall("ac_licenseFetchErrorMsg_pf"));
	}

	public final String get_ac_licenseFetchErrorMsg_pf() {
		System.out.println("[" + Util.getCurrentPackageVersion()
				+ "][ScriptWriter]  Getting  ac_licenseFetchErrorMsg_pf()  as  ac_licenseFetchErrorMsg_pf()");
		return createScriptFunctionCall("ac_licenseFetchErrorMsg_pf");
	}

	public final String script_line_return_ac_licenseFetchErrorMsg_pf() {
		final String returnStatement = "return ac_licenseFetchErrorMsg_pf()";
		return returnStatement;
	}

	/**
	 * Another zero-argument wrapper. Its writer, getter and return forms all name ac_noLicenseMsg
	 * and must stay in step if that name changes.
	 */
	public final void ac_noLicenseMsg(ScriptWriter writer) {
		System.out.println("[" + Util.getCurrentPackageVersion()
				+ "][ScriptWriter]  Writing call  ac_noLicenseMsg()  as  ac_noLicenseMsg()");
		writer.appendLine(createScriptFunctionCall("ac_noLicenseMsg"));
	}

	public final String get_ac_noLicenseMsg() {
		System.out.println("[" + Util.getCurrentPackageVersion()
				+ "][ScriptWriter]  Getting  ac_noLicenseMsg()  as  ac_noLicenseMsg()");
		return createScriptFunctionCall("ac_noLicenseMsg");
	}

	public final String script_line_return_ac_noLicenseMsg() {
		final String returnStatement = "return ac_noLicenseMsg()";
		return returnStatement;
	}

	/**
	 * Only the call is emitted here. Any check the named function performs happens in the robot
	 * script at run time, not in Java.
	 */
	public final void ac_haltAndWarnOnNullTCP(ScriptWriter writer) {
		System.out.println("[" + Util.getCurrentPackageVersion()
				+ "][ScriptWriter]  Writing call  ac_haltAndWarnOnNullTCP()  as  ac_haltAndWarnOnNullTCP()");
		writer.appendLine(createScriptFunctionCall("ac_haltAndWarnOnNullTCP"));
	}

	public final String get_ac_haltAndWarnOnNullTCP() {
		System.out.println("[" + Util.getCurrentPackageVersion()
				+ "][ScriptWriter]  Getting  ac_haltAndWarnOnNullTCP()  as  ac_haltAndWarnOnNullTCP()");
		return createScriptFunctionCall("ac_haltAndWarnOnNullTCP");
	}

	public final String script_line_return_ac_haltAndWarnOnNullTCP() {
		final String returnStatement = "return ac_haltAndWarnOnNullTCP()";
		return returnStatement;
	}

	/**
	 * Emits a call to ac_base_test_all. Like the other zero-argument wrappers, it has writer,
	 * getter and return forms.
	 */
	public final void ac_base_test_all(ScriptWriter writer) {
		System.out.println("[" + Util.getCurrentPackageVersion()
				+ "][ScriptWriter]  Writing call  ac_base_test_all()  as  ac_base_test_all()");
		writer.appendLine(createScriptFunctionCall("ac_base_test_all"));
	}

	public final String get_ac_base_test_all() {
		System.out.println("[" + Util.getCurrentPackageVersion()
				+ "][ScriptWriter]  Getting  ac_base_test_all()  as  ac_base_test_all()");
		return createScriptFunctionCall("ac_base_test_all");
	}

	/**
	 * Returns a constant string, like the other return variants, so calling it has no side effects
	 * and needs no writer.
	 */
	public final String script_line_return_ac_base_test_all() {
		final String returnStatement = "return ac_base_test_all()";
		return returnStatement;
	}
}
