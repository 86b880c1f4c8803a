/*
 * Generates URScript call text for a fixed set of script functions. The constructor loads a
 * globals script and imports four more script resources. Each public method then turns one
 * function name, plus the argument strings the caller supplies, into call text through the
 * inherited createScriptFunctionCall. Most functions come as a pair: a writer variant appends the
 * call to a ScriptWriter as its own line, and a get_ variant returns the same text for the caller
 * to embed. Each zero-argument function also has a script_line_return_ variant that returns a
 * fixed return statement. The class declares no fields of its own, so once construction succeeds
 * its methods can be called in any order and any number of times.
 */
package com.weltania.common.scriptmodules;

import com.weltania.common.Script;
import com.weltania.common.Util;
import com.ur.urcap.api.domain.script.ScriptWriter;

import java.io.IOException;

/**
 * Extending Script gives this class the inherited importScript and createScriptFunctionCall
 * helpers that every method below relies on. The class is final and every method is also declared
 * final, so nothing can subclass it to change how a call is built or logged. Adding a new script
 * function means adding a new method pair here by hand; the Java compiler checks none of the
 * function names, because they are only string literals.
 */
public final class CommonScriptModule extends Script {

  /**
   * Construction does all of the resource loading up front, so a CommonScriptModule that exists
   * has already attempted every import. The constructor declares IOException, so a caller must
   * handle that exception or declare it too. When a resource fails to load, the caller gets no
   * instance at all, never a half-built one.
   */
  public CommonScriptModule() throws IOException {
    // In Java the superclass constructor call must come first, so the globals resource is handled
    // before any of the imports below. It is the only path passed to super; the other four paths
    // go through importScript.
    super("URScript/ac_globals.script");
    // Each import builds a separate Script from its resource path and hands it to importScript.
    // The imports run strictly in source order: base, timer, util, then opc. If one Script
    // constructor throws IOException, the exception leaves this constructor at once and the
    // imports after it are never attempted.
    importScript( new Script("URScript/ac_base_functions.script") );
    importScript( new Script("URScript/ac_timer_functions.script") );
    importScript( new Script("URScript/ac_util_functions.script") );
    // The opc resource is imported last. If a new resource depends on another, keep this order in
    // mind when you insert its import, because the order written here is the order importScript
    // sees.
    importScript( new Script("URScript/ac_opc_functions.script") );
  }

  /**
   * Writer variant for the zero-argument function AC_TBP_XOR_MTF_FALSE. createScriptFunctionCall
   * receives only the name, and its result is appended as one line. The trace is printed first, so
   * it still appears when writer is null and appendLine then throws a NullPointerException.
   */
  public final void AC_TBP_XOR_MTF_FALSE(ScriptWriter writer) {
    // Util.getCurrentPackageVersion is called on each invocation rather than cached. Every trace
    // line therefore carries whatever that method returns at that moment. The trace goes only to
    // System.out and never becomes part of the generated script, so changing its wording cannot
    // change the program that is produced.
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  AC_TBP_XOR_MTF_FALSE()  as  AC_TBP_XOR_MTF_FALSE()");
    writer.appendLine( createScriptFunctionCall("AC_TBP_XOR_MTF_FALSE") );
  }
  /**
   * Returns the call text instead of appending it, so the caller chooses where it lands, for
   * example inside an expression built elsewhere. No ScriptWriter is touched, and the trace says
   * Getting rather than Writing, which tells the two paths apart in the log.
   */
  public final String get_AC_TBP_XOR_MTF_FALSE() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  AC_TBP_XOR_MTF_FALSE()  as  AC_TBP_XOR_MTF_FALSE()");
    return createScriptFunctionCall("AC_TBP_XOR_MTF_FALSE");
  }
  /**
   * Returns a fixed literal that goes through neither createScriptFunctionCall nor the trace. If
   * the script function is renamed, this literal and the name strings in the two methods above
   * must be changed together.
   */
  public final String script_line_return_AC_TBP_XOR_MTF_FALSE() {
    return "return AC_TBP_XOR_MTF_FALSE()";
  }

  /**
   * bool_mode is forwarded as text and nothing on the Java side checks that it holds a boolean.
   * For example, ac_glb_setDebugMode(writer, "True") prints a trace ending in
   * ac_glb_setDebugMode(True) and passes the single string True to createScriptFunctionCall.
   */
  public final void ac_glb_setDebugMode(ScriptWriter writer, String bool_mode) {
    // The trace first shows the parameter list literally, then the substituted values. A null
    // bool_mode appears as the word null in the trace, because Java string concatenation renders
    // null that way. What happens to null after that is decided by createScriptFunctionCall.
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_glb_setDebugMode(bool_mode)  as  ac_glb_setDebugMode("+ bool_mode +")");
    writer.appendLine( createScriptFunctionCall("ac_glb_setDebugMode", bool_mode) );
  }
  /**
   * Same name and argument as the writer variant above, so both produce the same text for the same
   * bool_mode; the only difference is that this one returns the string and appends nothing.
   */
  public final String get_ac_glb_setDebugMode(String bool_mode) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_glb_setDebugMode(bool_mode)  as  ac_glb_setDebugMode("+ bool_mode +")");
    return createScriptFunctionCall("ac_glb_setDebugMode", bool_mode);
  }

  /**
   * Takes three strings in the order func, arg, returnValue and passes them in that same order.
   * All three are Strings, so swapping two of them still compiles and only the generated call
   * changes. For example, ("f", "1", "2") traces as ac_logTest(f, 1, 2).
   */
  public final void ac_logTest(ScriptWriter writer, String func, String arg, String returnValue) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_logTest(func, arg, returnValue)  as  ac_logTest("+ func +", "+ arg +", "+ returnValue +")");
    writer.appendLine( createScriptFunctionCall("ac_logTest", func, arg, returnValue) );
  }
  /**
   * Returns the ac_logTest text built from the same three positional strings; nothing is written,
   * so the caller must place the result itself.
   */
  public final String get_ac_logTest(String func, String arg, String returnValue) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_logTest(func, arg, returnValue)  as  ac_logTest("+ func +", "+ arg +", "+ returnValue +")");
    return createScriptFunctionCall("ac_logTest", func, arg, returnValue);
  }

  /**
   * Takes func, arg and status, in that order, and passes them straight through. Java does not
   * check the count or the types of the values, only that three Strings were given.
   */
  public final void ac_logOpcCall(ScriptWriter writer, String func, String arg, String status) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_logOpcCall(func, arg, status)  as  ac_logOpcCall("+ func +", "+ arg +", "+ status +")");
    writer.appendLine( createScriptFunctionCall("ac_logOpcCall", func, arg, status) );
  }
  /**
   * Returns the ac_logOpcCall text; the trace order of func, arg and status matches the order
   * passed to createScriptFunctionCall.
   */
  public final String get_ac_logOpcCall(String func, String arg, String status) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_logOpcCall(func, arg, status)  as  ac_logOpcCall("+ func +", "+ arg +", "+ status +")");
    return createScriptFunctionCall("ac_logOpcCall", func, arg, status);
  }

  /**
   * The ac_log family has one method per argument count, from ac_log with one part up to ac_log5
   * with five, and no varargs form. A caller picks the variant by how many parts it has. Here,
   * ac_log5(writer, "a", "b", "c", "d", "e") traces as ac_log5(a, b, c, d, e).
   */
  public final void ac_log5(ScriptWriter writer, String s1, String s2, String s3, String s4, String s5) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_log5(s1, s2, s3, s4, s5)  as  ac_log5("+ s1 +", "+ s2 +", "+ s3 +", "+ s4 +", "+ s5 +")");
    writer.appendLine( createScriptFunctionCall("ac_log5", s1, s2, s3, s4, s5) );
  }
  /**
   * Returns the five-part ac_log5 text. The parts keep their s1 to s5 order both in the trace and
   * in the call.
   */
  public final String get_ac_log5(String s1, String s2, String s3, String s4, String s5) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_log5(s1, s2, s3, s4, s5)  as  ac_log5("+ s1 +", "+ s2 +", "+ s3 +", "+ s4 +", "+ s5 +")");
    return createScriptFunctionCall("ac_log5", s1, s2, s3, s4, s5);
  }

  /**
   * Four-part member of the ac_log family. For example, ("x", "y", "z", "w") traces as ac_log4(x,
   * y, z, w). Passing fewer than four parts means switching to ac_log3 or a smaller variant, not
   * passing null.
   */
  public final void ac_log4(ScriptWriter writer, String s1, String s2, String s3, String s4) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_log4(s1, s2, s3, s4)  as  ac_log4("+ s1 +", "+ s2 +", "+ s3 +", "+ s4 +")");
    writer.appendLine( createScriptFunctionCall("ac_log4", s1, s2, s3, s4) );
  }
  /**
   * Returns the four-part ac_log4 text; no writer is involved.
   */
  public final String get_ac_log4(String s1, String s2, String s3, String s4) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_log4(s1, s2, s3, s4)  as  ac_log4("+ s1 +", "+ s2 +", "+ s3 +", "+ s4 +")");
    return createScriptFunctionCall("ac_log4", s1, s2, s3, s4);
  }

  /**
   * Three-part member of the ac_log family; its arguments are forwarded in the order s1, s2, s3.
   */
  public final void ac_log3(ScriptWriter writer, String s1, String s2, String s3) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_log3(s1, s2, s3)  as  ac_log3("+ s1 +", "+ s2 +", "+ s3 +")");
    writer.appendLine( createScriptFunctionCall("ac_log3", s1, s2, s3) );
  }
  /**
   * Returns the three-part ac_log3 text for the caller to place.
   */
  public final String get_ac_log3(String s1, String s2, String s3) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_log3(s1, s2, s3)  as  ac_log3("+ s1 +", "+ s2 +", "+ s3 +")");
    return createScriptFunctionCall("ac_log3", s1, s2, s3);
  }

  /**
   * Two-part member of the ac_log family. For example, ("a", "b") traces as ac_log2(a, b).
   */
  public final void ac_log2(ScriptWriter writer, String s1, String s2) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_log2(s1, s2)  as  ac_log2("+ s1 +", "+ s2 +")");
    writer.appendLine( createScriptFunctionCall("ac_log2", s1, s2) );
  }
  /**
   * Returns the two-part ac_log2 text.
   */
  public final String get_ac_log2(String s1, String s2) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_log2(s1, s2)  as  ac_log2("+ s1 +", "+ s2 +")");
    return createScriptFunctionCall("ac_log2", s1, s2);
  }

  /**
   * Single-part member of the ac_log family. The text in s1 is forwarded unchanged, and this
   * method adds no quoting of its own.
   */
  public final void ac_log(ScriptWriter writer, String s1) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_log(s1)  as  ac_log("+ s1 +")");
    writer.appendLine( createScriptFunctionCall("ac_log", s1) );
  }
  /**
   * Returns the single-part ac_log text built from s1.
   */
  public final String get_ac_log(String s1) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_log(s1)  as  ac_log("+ s1 +")");
    return createScriptFunctionCall("ac_log", s1);
  }

  /**
   * The ac_logError family mirrors the ac_log family, with one to four parts, each method fixed to
   * its own count. Here, ("a", "b", "c", "d") traces as ac_logError4(a, b, c, d).
   */
  public final void ac_logError4(ScriptWriter writer, String s1, String s2, String s3, String s4) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_logError4(s1, s2, s3, s4)  as  ac_logError4("+ s1 +", "+ s2 +", "+ s3 +", "+ s4 +")");
    writer.appendLine( createScriptFunctionCall("ac_logError4", s1, s2, s3, s4) );
  }
  /**
   * Returns the four-part ac_logError4 text.
   */
  public final String get_ac_logError4(String s1, String s2, String s3, String s4) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_logError4(s1, s2, s3, s4)  as  ac_logError4("+ s1 +", "+ s2 +", "+ s3 +", "+ s4 +")");
    return createScriptFunctionCall("ac_logError4", s1, s2, s3, s4);
  }

  /**
   * Three-part ac_logError variant; its parts are forwarded in order.
   */
  public final void ac_logError3(ScriptWriter writer, String s1, String s2, String s3) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_logError3(s1, s2, s3)  as  ac_logError3("+ s1 +", "+ s2 +", "+ s3 +")");
    writer.appendLine( createScriptFunctionCall("ac_logError3", s1, s2, s3) );
  }
  /**
   * Returns the three-part ac_logError3 text.
   */
  public final String get_ac_logError3(String s1, String s2, String s3) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_logError3(s1, s2, s3)  as  ac_logError3("+ s1 +", "+ s2 +", "+ s3 +")");
    return createScriptFunctionCall("ac_logError3", s1, s2, s3);
  }

  /**
   * Two-part ac_logError variant.
   */
  public final void ac_logError2(ScriptWriter writer, String s1, String s2) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_logError2(s1, s2)  as  ac_logError2("+ s1 +", "+ s2 +")");
    writer.appendLine( createScriptFunctionCall("ac_logError2", s1, s2) );
  }
  /**
   * Returns the two-part ac_logError2 text.
   */
  public final String get_ac_logError2(String s1, String s2) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_logError2(s1, s2)  as  ac_logError2("+ s1 +", "+ s2 +")");
    return createScriptFunctionCall("ac_logError2", s1, s2);
  }

  /**
   * Single-part ac_logError variant; s1 is forwarded as given.
   */
  public final void ac_logError(ScriptWriter writer, String s1) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_logError(s1)  as  ac_logError("+ s1 +")");
    writer.appendLine( createScriptFunctionCall("ac_logError", s1) );
  }
  /**
   * Returns the single-part ac_logError text.
   */
  public final String get_ac_logError(String s1) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_logError(s1)  as  ac_logError("+ s1 +")");
    return createScriptFunctionCall("ac_logError", s1);
  }

  /**
   * text is forwarded exactly as given, and this method adds no quotes. If the script side needs a
   * string literal, the Java string has to carry its own quote characters, unless
   * createScriptFunctionCall adds them.
   */
  public final void ac_infoUserMessage(ScriptWriter writer, String text) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_infoUserMessage(text)  as  ac_infoUserMessage("+ text +")");
    writer.appendLine( createScriptFunctionCall("ac_infoUserMessage", text) );
  }
  /**
   * Returns the ac_infoUserMessage text built from text, without writing it.
   */
  public final String get_ac_infoUserMessage(String text) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_infoUserMessage(text)  as  ac_infoUserMessage("+ text +")");
    return createScriptFunctionCall("ac_infoUserMessage", text);
  }

  /**
   * Same shape as ac_infoUserMessage, but with its own function name. Keep the two name strings
   * separate when you edit one of them.
   */
  public final void ac_fatalUserMessage(ScriptWriter writer, String text) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_fatalUserMessage(text)  as  ac_fatalUserMessage("+ text +")");
    writer.appendLine( createScriptFunctionCall("ac_fatalUserMessage", text) );
  }
  /**
   * Returns the ac_fatalUserMessage text built from text.
   */
  public final String get_ac_fatalUserMessage(String text) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_fatalUserMessage(text)  as  ac_fatalUserMessage("+ text +")");
    return createScriptFunctionCall("ac_fatalUserMessage", text);
  }

  /**
   * First of three zero-argument variants whose names differ only by suffix: none, _mtf and _pf.
   * Each method hard-codes its own name string, so a typo in one of them affects only that
   * variant.
   */
  public final void ac_licenseFetchErrorMsg(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_licenseFetchErrorMsg()  as  ac_licenseFetchErrorMsg()");
    writer.appendLine( createScriptFunctionCall("ac_licenseFetchErrorMsg") );
  }
  /**
   * Returns the text for the plain, unsuffixed license-fetch message call.
   */
  public final String get_ac_licenseFetchErrorMsg() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_licenseFetchErrorMsg()  as  ac_licenseFetchErrorMsg()");
    return createScriptFunctionCall("ac_licenseFetchErrorMsg");
  }
  /**
   * Fixed return statement for the unsuffixed variant; it is built without
   * createScriptFunctionCall.
   */
  public final String script_line_return_ac_licenseFetchErrorMsg() {
    return "return ac_licenseFetchErrorMsg()";
  }

  /**
   * Writer variant for the _mtf suffix. Like its siblings, it passes no arguments.
   */
  public final void ac_licenseFetchErrorMsg_mtf(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_licenseFetchErrorMsg_mtf()  as  ac_licenseFetchErrorMsg_mtf()");
    writer.appendLine( createScriptFunctionCall("ac_licenseFetchErrorMsg_mtf") );
  }
  /**
   * Returns the _mtf call text.
   */
  public final String get_ac_licenseFetchErrorMsg_mtf() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_licenseFetchErrorMsg_mtf()  as  ac_licenseFetchErrorMsg_mtf()");
    return createScriptFunctionCall("ac_licenseFetchErrorMsg_mtf");
  }
  /**
   * Fixed return statement for the _mtf variant.
   */
  public final String script_line_return_ac_licenseFetchErrorMsg_mtf() {
    return "return ac_licenseFetchErrorMsg_mtf()";
  }

  /**
   * Writer variant for the _pf suffix.
   */
  public final void ac_licenseFetchErrorMsg_pf(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_licenseFetchErrorMsg_pf()  as  ac_licenseFetchErrorMsg_pf()");
    writer.appendLine( createScriptFunctionCall("ac_licenseFetchErrorMsg_pf") );
  }
  /**
   * Returns the _pf call text.
   */
  public final String get_ac_licenseFetchErrorMsg_pf() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_licenseFetchErrorMsg_pf()  as  ac_licenseFetchErrorMsg_pf()");
    return createScriptFunctionCall("ac_licenseFetchErrorMsg_pf");
  }
  /**
   * Fixed return statement for the _pf variant.
   */
  public final String script_line_return_ac_licenseFetchErrorMsg_pf() {
    return "return ac_licenseFetchErrorMsg_pf()";
  }

  /**
   * Zero-argument writer variant for ac_noLicenseMsg. Calling it twice appends two identical
   * lines, because nothing here remembers earlier calls.
   */
  public final void ac_noLicenseMsg(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_noLicenseMsg()  as  ac_noLicenseMsg()");
    writer.appendLine( createScriptFunctionCall("ac_noLicenseMsg") );
  }
  /**
   * Returns the ac_noLicenseMsg call text.
   */
  public final String get_ac_noLicenseMsg() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_noLicenseMsg()  as  ac_noLicenseMsg()");
    return createScriptFunctionCall("ac_noLicenseMsg");
  }
  /**
   * Fixed return statement for ac_noLicenseMsg.
   */
  public final String script_line_return_ac_noLicenseMsg() {
    return "return ac_noLicenseMsg()";
  }

  /**
   * Zero-argument writer variant for ac_haltAndWarnOnNullTCP. Only the function name takes part in
   * building the call.
   */
  public final void ac_haltAndWarnOnNullTCP(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_haltAndWarnOnNullTCP()  as  ac_haltAndWarnOnNullTCP()");
    writer.appendLine( createScriptFunctionCall("ac_haltAndWarnOnNullTCP") );
  }
  /**
   * Returns the ac_haltAndWarnOnNullTCP call text.
   */
  public final String get_ac_haltAndWarnOnNullTCP() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_haltAndWarnOnNullTCP()  as  ac_haltAndWarnOnNullTCP()");
    return createScriptFunctionCall("ac_haltAndWarnOnNullTCP");
  }
  /**
   * Fixed return statement for ac_haltAndWarnOnNullTCP.
   */
  public final String script_line_return_ac_haltAndWarnOnNullTCP() {
    return "return ac_haltAndWarnOnNullTCP()";
  }

  /**
   * Zero-argument writer variant for ac_base_test_all.
   */
  public final void ac_base_test_all(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_base_test_all()  as  ac_base_test_all()");
    writer.appendLine( createScriptFunctionCall("ac_base_test_all") );
  }
  /**
   * Returns the ac_base_test_all call text.
   */
  public final String get_ac_base_test_all() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_base_test_all()  as  ac_base_test_all()");
    return createScriptFunctionCall("ac_base_test_all");
  }
  /**
   * Fixed return statement for ac_base_test_all.
   */
  public final String script_line_return_ac_base_test_all() {
    return "return ac_base_test_all()";
  }

  /**
   * First of the three timer wrappers. The Java side enforces no order among ac_timer_start,
   * ac_timer_getTime and ac_timer_stop. Any order the script functions expect has to be kept by
   * the code that emits these calls.
   */
  public final void ac_timer_start(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_timer_start()  as  ac_timer_start()");
    writer.appendLine( createScriptFunctionCall("ac_timer_start") );
  }
  /**
   * Returns the ac_timer_start call text.
   */
  public final String get_ac_timer_start() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_timer_start()  as  ac_timer_start()");
    return createScriptFunctionCall("ac_timer_start");
  }
  /**
   * Fixed return statement for ac_timer_start.
   */
  public final String script_line_return_ac_timer_start() {
    return "return ac_timer_start()";
  }

  /**
   * Writer variant for ac_timer_getTime. Any value the script returns is not captured when the
   * call is appended as a plain line; the get_ variant lets a caller embed the call where a value
   * is used.
   */
  public final void ac_timer_getTime(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_timer_getTime()  as  ac_timer_getTime()");
    writer.appendLine( createScriptFunctionCall("ac_timer_getTime") );
  }
  /**
   * Returns the ac_timer_getTime call text, for use inside a larger expression.
   */
  public final String get_ac_timer_getTime() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_timer_getTime()  as  ac_timer_getTime()");
    return createScriptFunctionCall("ac_timer_getTime");
  }
  /**
   * Fixed return statement that hands back the ac_timer_getTime result from the enclosing script
   * function.
   */
  public final String script_line_return_ac_timer_getTime() {
    return "return ac_timer_getTime()";
  }

  /**
   * Writer variant for ac_timer_stop.
   */
  public final void ac_timer_stop(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_timer_stop()  as  ac_timer_stop()");
    writer.appendLine( createScriptFunctionCall("ac_timer_stop") );
  }
  /**
   * Returns the ac_timer_stop call text.
   */
  public final String get_ac_timer_stop() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_timer_stop()  as  ac_timer_stop()");
    return createScriptFunctionCall("ac_timer_stop");
  }
  /**
   * Fixed return statement for ac_timer_stop.
   */
  public final String script_line_return_ac_timer_stop() {
    return "return ac_timer_stop()";
  }

  /**
   * Takes three positional strings, feature, direction and position_distance, and forwards them in
   * that order. For example, ("f", "d", "0.1") traces as ac_calculate_towards_pose(f, d, 0.1).
   */
  public final void ac_calculate_towards_pose(ScriptWriter writer, String feature, String direction, String position_distance) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_calculate_towards_pose(feature, direction, position_distance)  as  ac_calculate_towards_pose("+ feature +", "+ direction +", "+ position_distance +")");
    writer.appendLine( createScriptFunctionCall("ac_calculate_towards_pose", feature, direction, position_distance) );
  }
  /**
   * Returns the ac_calculate_towards_pose text built from the same three strings.
   */
  public final String get_ac_calculate_towards_pose(String feature, String direction, String position_distance) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_calculate_towards_pose(feature, direction, position_distance)  as  ac_calculate_towards_pose("+ feature +", "+ direction +", "+ position_distance +")");
    return createScriptFunctionCall("ac_calculate_towards_pose", feature, direction, position_distance);
  }

  /**
   * The distance comes first and the direction second, an order the compiler cannot protect
   * because both are Strings. For example, ("0.05", "[0,0,1]") traces as
   * ac_movel_tcp_dir_dist(0.05, [0,0,1]). The _m suffix in the name is not enforced, because no
   * unit conversion happens in Java.
   */
  public final void ac_movel_tcp_dir_dist(ScriptWriter writer, String distance_m, String vec3_dir) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_movel_tcp_dir_dist(distance_m, vec3_dir)  as  ac_movel_tcp_dir_dist("+ distance_m +", "+ vec3_dir +")");
    writer.appendLine( createScriptFunctionCall("ac_movel_tcp_dir_dist", distance_m, vec3_dir) );
  }
  /**
   * Returns the ac_movel_tcp_dir_dist text, with distance_m before vec3_dir.
   */
  public final String get_ac_movel_tcp_dir_dist(String distance_m, String vec3_dir) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_movel_tcp_dir_dist(distance_m, vec3_dir)  as  ac_movel_tcp_dir_dist("+ distance_m +", "+ vec3_dir +")");
    return createScriptFunctionCall("ac_movel_tcp_dir_dist", distance_m, vec3_dir);
  }

  /**
   * Single-argument wrapper whose name ends in _neg. Its twin ac_movel_tcp_z_pos below has the
   * same shape, so only the name string tells the two apart.
   */
  public final void ac_movel_tcp_z_neg(ScriptWriter writer, String distance_m) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_movel_tcp_z_neg(distance_m)  as  ac_movel_tcp_z_neg("+ distance_m +")");
    writer.appendLine( createScriptFunctionCall("ac_movel_tcp_z_neg", distance_m) );
  }
  /**
   * Returns the ac_movel_tcp_z_neg text for distance_m.
   */
  public final String get_ac_movel_tcp_z_neg(String distance_m) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_movel_tcp_z_neg(distance_m)  as  ac_movel_tcp_z_neg("+ distance_m +")");
    return createScriptFunctionCall("ac_movel_tcp_z_neg", distance_m);
  }

  /**
   * Single-argument wrapper whose name ends in _pos, with the same shape as ac_movel_tcp_z_neg.
   */
  public final void ac_movel_tcp_z_pos(ScriptWriter writer, String distance_m) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_movel_tcp_z_pos(distance_m)  as  ac_movel_tcp_z_pos("+ distance_m +")");
    writer.appendLine( createScriptFunctionCall("ac_movel_tcp_z_pos", distance_m) );
  }
  /**
   * Returns the ac_movel_tcp_z_pos text for distance_m.
   */
  public final String get_ac_movel_tcp_z_pos(String distance_m) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_movel_tcp_z_pos(distance_m)  as  ac_movel_tcp_z_pos("+ distance_m +")");
    return createScriptFunctionCall("ac_movel_tcp_z_pos", distance_m);
  }

  /**
   * co_system comes first and z_off second. For example, ("base", "0.02") traces as
   * ac_getRelativeZInBase(base, 0.02).
   */
  public final void ac_getRelativeZInBase(ScriptWriter writer, String co_system, String z_off) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_getRelativeZInBase(co_system, z_off)  as  ac_getRelativeZInBase("+ co_system +", "+ z_off +")");
    writer.appendLine( createScriptFunctionCall("ac_getRelativeZInBase", co_system, z_off) );
  }
  /**
   * Returns the ac_getRelativeZInBase text; the argument order matches the writer variant.
   */
  public final String get_ac_getRelativeZInBase(String co_system, String z_off) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_getRelativeZInBase(co_system, z_off)  as  ac_getRelativeZInBase("+ co_system +", "+ z_off +")");
    return createScriptFunctionCall("ac_getRelativeZInBase", co_system, z_off);
  }

  /**
   * Same two-argument shape as ac_getRelativeZInBase, but the second argument is named offsetPose
   * and the function name is different.
   */
  public final void ac_getRelativePoseInBase(ScriptWriter writer, String co_system, String offsetPose) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_getRelativePoseInBase(co_system, offsetPose)  as  ac_getRelativePoseInBase("+ co_system +", "+ offsetPose +")");
    writer.appendLine( createScriptFunctionCall("ac_getRelativePoseInBase", co_system, offsetPose) );
  }
  /**
   * Returns the ac_getRelativePoseInBase text.
   */
  public final String get_ac_getRelativePoseInBase(String co_system, String offsetPose) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_getRelativePoseInBase(co_system, offsetPose)  as  ac_getRelativePoseInBase("+ co_system +", "+ offsetPose +")");
    return createScriptFunctionCall("ac_getRelativePoseInBase", co_system, offsetPose);
  }

  /**
   * Zero-argument writer variant for ac_util_tcpZNm.
   */
  public final void ac_util_tcpZNm(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_util_tcpZNm()  as  ac_util_tcpZNm()");
    writer.appendLine( createScriptFunctionCall("ac_util_tcpZNm") );
  }
  /**
   * Returns the ac_util_tcpZNm call text.
   */
  public final String get_ac_util_tcpZNm() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_util_tcpZNm()  as  ac_util_tcpZNm()");
    return createScriptFunctionCall("ac_util_tcpZNm");
  }
  /**
   * Fixed return statement for ac_util_tcpZNm.
   */
  public final String script_line_return_ac_util_tcpZNm() {
    return "return ac_util_tcpZNm()";
  }

  /**
   * pose1 and pose2 are forwarded in that order. If the script function is not symmetric, swapping
   * them changes its meaning without any Java error.
   */
  public final void ac_util_zDiff(ScriptWriter writer, String pose1, String pose2) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_util_zDiff(pose1, pose2)  as  ac_util_zDiff("+ pose1 +", "+ pose2 +")");
    writer.appendLine( createScriptFunctionCall("ac_util_zDiff", pose1, pose2) );
  }
  /**
   * Returns the ac_util_zDiff text built from pose1 then pose2.
   */
  public final String get_ac_util_zDiff(String pose1, String pose2) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_util_zDiff(pose1, pose2)  as  ac_util_zDiff("+ pose1 +", "+ pose2 +")");
    return createScriptFunctionCall("ac_util_zDiff", pose1, pose2);
  }

  /**
   * val comes first and max second, both as text; Java checks neither range nor sign.
   */
  public final void ac_util_limitAbs(ScriptWriter writer, String val, String max) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_util_limitAbs(val, max)  as  ac_util_limitAbs("+ val +", "+ max +")");
    writer.appendLine( createScriptFunctionCall("ac_util_limitAbs", val, max) );
  }
  /**
   * Returns the ac_util_limitAbs text.
   */
  public final String get_ac_util_limitAbs(String val, String max) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_util_limitAbs(val, max)  as  ac_util_limitAbs("+ val +", "+ max +")");
    return createScriptFunctionCall("ac_util_limitAbs", val, max);
  }

  /**
   * Five positional strings: pose, acc, vel, time, blend. For example, ("p", "1.2", "0.25", "0",
   * "0") traces as ac_util_safeMovel(p, 1.2, 0.25, 0, 0). Each numeric slot is a String, so a
   * value placed one slot off still compiles.
   */
  public final void ac_util_safeMovel(ScriptWriter writer, String pose, String acc, String vel, String time, String blend) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_util_safeMovel(pose, acc, vel, time, blend)  as  ac_util_safeMovel("+ pose +", "+ acc +", "+ vel +", "+ time +", "+ blend +")");
    writer.appendLine( createScriptFunctionCall("ac_util_safeMovel", pose, acc, vel, time, blend) );
  }
  /**
   * Returns the ac_util_safeMovel text, keeping all five arguments in order.
   */
  public final String get_ac_util_safeMovel(String pose, String acc, String vel, String time, String blend) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_util_safeMovel(pose, acc, vel, time, blend)  as  ac_util_safeMovel("+ pose +", "+ acc +", "+ vel +", "+ time +", "+ blend +")");
    return createScriptFunctionCall("ac_util_safeMovel", pose, acc, vel, time, blend);
  }

  /**
   * Single-argument wrapper that forwards force unchanged.
   */
  public final void ac_util_forceToDistance(ScriptWriter writer, String force) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_util_forceToDistance(force)  as  ac_util_forceToDistance("+ force +")");
    writer.appendLine( createScriptFunctionCall("ac_util_forceToDistance", force) );
  }
  /**
   * Returns the ac_util_forceToDistance text.
   */
  public final String get_ac_util_forceToDistance(String force) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_util_forceToDistance(force)  as  ac_util_forceToDistance("+ force +")");
    return createScriptFunctionCall("ac_util_forceToDistance", force);
  }

  /**
   * Single-argument wrapper that forwards pose unchanged.
   */
  public final void ac_util_poseNorm(ScriptWriter writer, String pose) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_util_poseNorm(pose)  as  ac_util_poseNorm("+ pose +")");
    writer.appendLine( createScriptFunctionCall("ac_util_poseNorm", pose) );
  }
  /**
   * Returns the ac_util_poseNorm text.
   */
  public final String get_ac_util_poseNorm(String pose) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_util_poseNorm(pose)  as  ac_util_poseNorm("+ pose +")");
    return createScriptFunctionCall("ac_util_poseNorm", pose);
  }

  /**
   * force comes first and index second. For example, ("f", "2") traces as ac_util_maxTorque(f, 2).
   */
  public final void ac_util_maxTorque(ScriptWriter writer, String force, String index) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_util_maxTorque(force, index)  as  ac_util_maxTorque("+ force +", "+ index +")");
    writer.appendLine( createScriptFunctionCall("ac_util_maxTorque", force, index) );
  }
  /**
   * Returns the ac_util_maxTorque text.
   */
  public final String get_ac_util_maxTorque(String force, String index) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_util_maxTorque(force, index)  as  ac_util_maxTorque("+ force +", "+ index +")");
    return createScriptFunctionCall("ac_util_maxTorque", force, index);
  }

  /**
   * a then b, forwarded in that order.
   */
  public final void ac_util_comp(ScriptWriter writer, String a, String b) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_util_comp(a, b)  as  ac_util_comp("+ a +", "+ b +")");
    writer.appendLine( createScriptFunctionCall("ac_util_comp", a, b) );
  }
  /**
   * Returns the ac_util_comp text.
   */
  public final String get_ac_util_comp(String a, String b) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_util_comp(a, b)  as  ac_util_comp("+ a +", "+ b +")");
    return createScriptFunctionCall("ac_util_comp", a, b);
  }

  /**
   * name then value. For example, ("x", "3") traces as ac_util_deb(x, 3). Both appear in the
   * System.out trace as well as in the generated call.
   */
  public final void ac_util_deb(ScriptWriter writer, String name, String value) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_util_deb(name, value)  as  ac_util_deb("+ name +", "+ value +")");
    writer.appendLine( createScriptFunctionCall("ac_util_deb", name, value) );
  }
  /**
   * Returns the ac_util_deb text.
   */
  public final String get_ac_util_deb(String name, String value) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_util_deb(name, value)  as  ac_util_deb("+ name +", "+ value +")");
    return createScriptFunctionCall("ac_util_deb", name, value);
  }

  /**
   * Single-argument wrapper that forwards pose unchanged.
   */
  public final void ac_util_printRotation(ScriptWriter writer, String pose) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_util_printRotation(pose)  as  ac_util_printRotation("+ pose +")");
    writer.appendLine( createScriptFunctionCall("ac_util_printRotation", pose) );
  }
  /**
   * Returns the ac_util_printRotation text.
   */
  public final String get_ac_util_printRotation(String pose) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_util_printRotation(pose)  as  ac_util_printRotation("+ pose +")");
    return createScriptFunctionCall("ac_util_printRotation", pose);
  }

  /**
   * Single pose argument. Its twin ac_movel below has the same shape, so only the function name
   * differs.
   */
  public final void ac_movej(ScriptWriter writer, String pose) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_movej(pose)  as  ac_movej("+ pose +")");
    writer.appendLine( createScriptFunctionCall("ac_movej", pose) );
  }
  /**
   * Returns the ac_movej text for pose.
   */
  public final String get_ac_movej(String pose) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_movej(pose)  as  ac_movej("+ pose +")");
    return createScriptFunctionCall("ac_movej", pose);
  }

  /**
   * Single pose argument with the same shape as ac_movej.
   */
  public final void ac_movel(ScriptWriter writer, String pose) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_movel(pose)  as  ac_movel("+ pose +")");
    writer.appendLine( createScriptFunctionCall("ac_movel", pose) );
  }
  /**
   * Returns the ac_movel text for pose.
   */
  public final String get_ac_movel(String pose) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_movel(pose)  as  ac_movel("+ pose +")");
    return createScriptFunctionCall("ac_movel", pose);
  }

  /**
   * Forwards intermediate as the only argument.
   */
  public final void ac_moveToIntermediate(ScriptWriter writer, String intermediate) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_moveToIntermediate(intermediate)  as  ac_moveToIntermediate("+ intermediate +")");
    writer.appendLine( createScriptFunctionCall("ac_moveToIntermediate", intermediate) );
  }
  /**
   * Returns the ac_moveToIntermediate text.
   */
  public final String get_ac_moveToIntermediate(String intermediate) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_moveToIntermediate(intermediate)  as  ac_moveToIntermediate("+ intermediate +")");
    return createScriptFunctionCall("ac_moveToIntermediate", intermediate);
  }

  /**
   * Forwards startingPose as the only argument.
   */
  public final void ac_moveToApproachingPose(ScriptWriter writer, String startingPose) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_moveToApproachingPose(startingPose)  as  ac_moveToApproachingPose("+ startingPose +")");
    writer.appendLine( createScriptFunctionCall("ac_moveToApproachingPose", startingPose) );
  }
  /**
   * Returns the ac_moveToApproachingPose text.
   */
  public final String get_ac_moveToApproachingPose(String startingPose) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_moveToApproachingPose(startingPose)  as  ac_moveToApproachingPose("+ startingPose +")");
    return createScriptFunctionCall("ac_moveToApproachingPose", startingPose);
  }

  /**
   * target_pose comes first and offset_m second. ac_get_ApproachZoffset below takes the same pair
   * in the same order.
   */
  public final void ac_moveApproachZoffset(ScriptWriter writer, String target_pose, String offset_m) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_moveApproachZoffset(target_pose, offset_m)  as  ac_moveApproachZoffset("+ target_pose +", "+ offset_m +")");
    writer.appendLine( createScriptFunctionCall("ac_moveApproachZoffset", target_pose, offset_m) );
  }
  /**
   * Returns the ac_moveApproachZoffset text.
   */
  public final String get_ac_moveApproachZoffset(String target_pose, String offset_m) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_moveApproachZoffset(target_pose, offset_m)  as  ac_moveApproachZoffset("+ target_pose +", "+ offset_m +")");
    return createScriptFunctionCall("ac_moveApproachZoffset", target_pose, offset_m);
  }

  /**
   * Writer variant for a script function whose own name starts with ac_get_. Appending it as a
   * plain line does not keep any value it returns.
   */
  public final void ac_get_ApproachZoffset(ScriptWriter writer, String target_pose, String offset_m) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_get_ApproachZoffset(target_pose, offset_m)  as  ac_get_ApproachZoffset("+ target_pose +", "+ offset_m +")");
    writer.appendLine( createScriptFunctionCall("ac_get_ApproachZoffset", target_pose, offset_m) );
  }
  /**
   * The getter prefix added to a name that already contains get gives this method its doubled
   * name. It returns the ac_get_ApproachZoffset text with target_pose before offset_m.
   */
  public final String get_ac_get_ApproachZoffset(String target_pose, String offset_m) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_get_ApproachZoffset(target_pose, offset_m)  as  ac_get_ApproachZoffset("+ target_pose +", "+ offset_m +")");
    return createScriptFunctionCall("ac_get_ApproachZoffset", target_pose, offset_m);
  }

  /**
   * Forwards toPose as the only argument.
   */
  public final void ac_movejFromApproachInZ(ScriptWriter writer, String toPose) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_movejFromApproachInZ(toPose)  as  ac_movejFromApproachInZ("+ toPose +")");
    writer.appendLine( createScriptFunctionCall("ac_movejFromApproachInZ", toPose) );
  }
  /**
   * Returns the ac_movejFromApproachInZ text.
   */
  public final String get_ac_movejFromApproachInZ(String toPose) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_movejFromApproachInZ(toPose)  as  ac_movejFromApproachInZ("+ toPose +")");
    return createScriptFunctionCall("ac_movejFromApproachInZ", toPose);
  }

  /**
   * Zero-argument writer variant for ac_movelBackToApproachInZ.
   */
  public final void ac_movelBackToApproachInZ(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_movelBackToApproachInZ()  as  ac_movelBackToApproachInZ()");
    writer.appendLine( createScriptFunctionCall("ac_movelBackToApproachInZ") );
  }
  /**
   * Returns the ac_movelBackToApproachInZ call text.
   */
  public final String get_ac_movelBackToApproachInZ() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_movelBackToApproachInZ()  as  ac_movelBackToApproachInZ()");
    return createScriptFunctionCall("ac_movelBackToApproachInZ");
  }
  /**
   * Fixed return statement for ac_movelBackToApproachInZ.
   */
  public final String script_line_return_ac_movelBackToApproachInZ() {
    return "return ac_movelBackToApproachInZ()";
  }

  /**
   * First of the zero-argument opc wrappers, which run up to ac_opc_reset. The name
   * ac_opc_getDaemonConnection differs from ac_opc_getConnection further down; each is its own
   * string.
   */
  public final void ac_opc_getDaemonConnection(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_opc_getDaemonConnection()  as  ac_opc_getDaemonConnection()");
    writer.appendLine( createScriptFunctionCall("ac_opc_getDaemonConnection") );
  }
  /**
   * Returns the ac_opc_getDaemonConnection call text.
   */
  public final String get_ac_opc_getDaemonConnection() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_opc_getDaemonConnection()  as  ac_opc_getDaemonConnection()");
    return createScriptFunctionCall("ac_opc_getDaemonConnection");
  }
  /**
   * Fixed return statement for ac_opc_getDaemonConnection.
   */
  public final String script_line_return_ac_opc_getDaemonConnection() {
    return "return ac_opc_getDaemonConnection()";
  }

  /**
   * Zero-argument writer variant for ac_opc_status.
   */
  public final void ac_opc_status(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_opc_status()  as  ac_opc_status()");
    writer.appendLine( createScriptFunctionCall("ac_opc_status") );
  }
  /**
   * Returns the ac_opc_status call text, so a caller can embed the status call where its value is
   * used.
   */
  public final String get_ac_opc_status() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_opc_status()  as  ac_opc_status()");
    return createScriptFunctionCall("ac_opc_status");
  }
  /**
   * Fixed return statement for ac_opc_status.
   */
  public final String script_line_return_ac_opc_status() {
    return "return ac_opc_status()";
  }

  /**
   * Zero-argument writer variant for ac_opc_closeSession. Java enforces no pairing with
   * ac_opc_createSession.
   */
  public final void ac_opc_closeSession(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_opc_closeSession()  as  ac_opc_closeSession()");
    writer.appendLine( createScriptFunctionCall("ac_opc_closeSession") );
  }
  /**
   * Returns the ac_opc_closeSession call text.
   */
  public final String get_ac_opc_closeSession() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_opc_closeSession()  as  ac_opc_closeSession()");
    return createScriptFunctionCall("ac_opc_closeSession");
  }
  /**
   * Fixed return statement for ac_opc_closeSession.
   */
  public final String script_line_return_ac_opc_closeSession() {
    return "return ac_opc_closeSession()";
  }

  /**
   * Zero-argument writer variant for ac_opc_createSession.
   */
  public final void ac_opc_createSession(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_opc_createSession()  as  ac_opc_createSession()");
    writer.appendLine( createScriptFunctionCall("ac_opc_createSession") );
  }
  /**
   * Returns the ac_opc_createSession call text.
   */
  public final String get_ac_opc_createSession() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_opc_createSession()  as  ac_opc_createSession()");
    return createScriptFunctionCall("ac_opc_createSession");
  }
  /**
   * Fixed return statement for ac_opc_createSession.
   */
  public final String script_line_return_ac_opc_createSession() {
    return "return ac_opc_createSession()";
  }

  /**
   * Zero-argument writer variant for ac_opc_getConnection.
   */
  public final void ac_opc_getConnection(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_opc_getConnection()  as  ac_opc_getConnection()");
    writer.appendLine( createScriptFunctionCall("ac_opc_getConnection") );
  }
  /**
   * Returns the ac_opc_getConnection call text.
   */
  public final String get_ac_opc_getConnection() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_opc_getConnection()  as  ac_opc_getConnection()");
    return createScriptFunctionCall("ac_opc_getConnection");
  }
  /**
   * Fixed return statement for ac_opc_getConnection.
   */
  public final String script_line_return_ac_opc_getConnection() {
    return "return ac_opc_getConnection()";
  }

  /**
   * Zero-argument writer variant for ac_get_ctrl_type.
   */
  public final void ac_get_ctrl_type(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_get_ctrl_type()  as  ac_get_ctrl_type()");
    writer.appendLine( createScriptFunctionCall("ac_get_ctrl_type") );
  }
  /**
   * Returns the ac_get_ctrl_type call text.
   */
  public final String get_ac_get_ctrl_type() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_get_ctrl_type()  as  ac_get_ctrl_type()");
    return createScriptFunctionCall("ac_get_ctrl_type");
  }
  /**
   * Fixed return statement for ac_get_ctrl_type.
   */
  public final String script_line_return_ac_get_ctrl_type() {
    return "return ac_get_ctrl_type()";
  }

  /**
   * Zero-argument writer variant for ac_get_active_tool.
   */
  public final void ac_get_active_tool(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_get_active_tool()  as  ac_get_active_tool()");
    writer.appendLine( createScriptFunctionCall("ac_get_active_tool") );
  }
  /**
   * Returns the ac_get_active_tool call text.
   */
  public final String get_ac_get_active_tool() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_get_active_tool()  as  ac_get_active_tool()");
    return createScriptFunctionCall("ac_get_active_tool");
  }
  /**
   * Fixed return statement for ac_get_active_tool.
   */
  public final String script_line_return_ac_get_active_tool() {
    return "return ac_get_active_tool()";
  }

  /**
   * Zero-argument writer variant for ac_opc_reset.
   */
  public final void ac_opc_reset(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_opc_reset()  as  ac_opc_reset()");
    writer.appendLine( createScriptFunctionCall("ac_opc_reset") );
  }
  /**
   * Returns the ac_opc_reset call text.
   */
  public final String get_ac_opc_reset() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_opc_reset()  as  ac_opc_reset()");
    return createScriptFunctionCall("ac_opc_reset");
  }
  /**
   * Fixed return statement for ac_opc_reset.
   */
  public final String script_line_return_ac_opc_reset() {
    return "return ac_opc_reset()";
  }

  /**
   * Zero-argument writer variant for ac_prepare_screw_driver. Java enforces no ordering between it
   * and the tightening calls that follow.
   */
  public final void ac_prepare_screw_driver(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_prepare_screw_driver()  as  ac_prepare_screw_driver()");
    writer.appendLine( createScriptFunctionCall("ac_prepare_screw_driver") );
  }
  /**
   * Returns the ac_prepare_screw_driver call text.
   */
  public final String get_ac_prepare_screw_driver() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_prepare_screw_driver()  as  ac_prepare_screw_driver()");
    return createScriptFunctionCall("ac_prepare_screw_driver");
  }
  /**
   * Fixed return statement for ac_prepare_screw_driver.
   */
  public final String script_line_return_ac_prepare_screw_driver() {
    return "return ac_prepare_screw_driver()";
  }

  /**
   * bool_start is forwarded as text. Unlike most functions that have a matching stop call, this
   * one takes an argument, and because of that it has no script_line_return_ variant.
   */
  public final void ac_start_tightening(ScriptWriter writer, String bool_start) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_start_tightening(bool_start)  as  ac_start_tightening("+ bool_start +")");
    writer.appendLine( createScriptFunctionCall("ac_start_tightening", bool_start) );
  }
  /**
   * Returns the ac_start_tightening text for bool_start.
   */
  public final String get_ac_start_tightening(String bool_start) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_start_tightening(bool_start)  as  ac_start_tightening("+ bool_start +")");
    return createScriptFunctionCall("ac_start_tightening", bool_start);
  }

  /**
   * Zero-argument writer variant for ac_stop_tightening.
   */
  public final void ac_stop_tightening(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_stop_tightening()  as  ac_stop_tightening()");
    writer.appendLine( createScriptFunctionCall("ac_stop_tightening") );
  }
  /**
   * Returns the ac_stop_tightening call text.
   */
  public final String get_ac_stop_tightening() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_stop_tightening()  as  ac_stop_tightening()");
    return createScriptFunctionCall("ac_stop_tightening");
  }
  /**
   * Fixed return statement for ac_stop_tightening.
   */
  public final String script_line_return_ac_stop_tightening() {
    return "return ac_stop_tightening()";
  }

  /**
   * Zero-argument writer variant for ac_get_tightening_OK. The name differs from its NOK twin
   * below only by the leading N, so check that string when editing either one.
   */
  public final void ac_get_tightening_OK(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_get_tightening_OK()  as  ac_get_tightening_OK()");
    writer.appendLine( createScriptFunctionCall("ac_get_tightening_OK") );
  }
  /**
   * Returns the ac_get_tightening_OK call text.
   */
  public final String get_ac_get_tightening_OK() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_get_tightening_OK()  as  ac_get_tightening_OK()");
    return createScriptFunctionCall("ac_get_tightening_OK");
  }
  /**
   * Fixed return statement for ac_get_tightening_OK.
   */
  public final String script_line_return_ac_get_tightening_OK() {
    return "return ac_get_tightening_OK()";
  }

  /**
   * Zero-argument writer variant for ac_get_tightening_NOK.
   */
  public final void ac_get_tightening_NOK(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_get_tightening_NOK()  as  ac_get_tightening_NOK()");
    writer.appendLine( createScriptFunctionCall("ac_get_tightening_NOK") );
  }
  /**
   * Returns the ac_get_tightening_NOK call text.
   */
  public final String get_ac_get_tightening_NOK() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_get_tightening_NOK()  as  ac_get_tightening_NOK()");
    return createScriptFunctionCall("ac_get_tightening_NOK");
  }
  /**
   * Fixed return statement for ac_get_tightening_NOK.
   */
  public final String script_line_return_ac_get_tightening_NOK() {
    return "return ac_get_tightening_NOK()";
  }

  /**
   * Zero-argument writer variant for ac_get_Pset. Note the capital P in the name, compared with
   * the lower-case pset in ac_set_pset_wait and ac_set_pset_or_halt; each string is used exactly
   * as written.
   */
  public final void ac_get_Pset(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_get_Pset()  as  ac_get_Pset()");
    writer.appendLine( createScriptFunctionCall("ac_get_Pset") );
  }
  /**
   * Returns the ac_get_Pset call text.
   */
  public final String get_ac_get_Pset() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_get_Pset()  as  ac_get_Pset()");
    return createScriptFunctionCall("ac_get_Pset");
  }
  /**
   * Fixed return statement for ac_get_Pset.
   */
  public final String script_line_return_ac_get_Pset() {
    return "return ac_get_Pset()";
  }

  /**
   * First of three single-argument setters that take a pset_id, each with its own function name.
   * For example, ("3") traces as ac_set_Pset(3).
   */
  public final void ac_set_Pset(ScriptWriter writer, String pset_id) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_set_Pset(pset_id)  as  ac_set_Pset("+ pset_id +")");
    writer.appendLine( createScriptFunctionCall("ac_set_Pset", pset_id) );
  }
  /**
   * Returns the ac_set_Pset text for pset_id.
   */
  public final String get_ac_set_Pset(String pset_id) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_set_Pset(pset_id)  as  ac_set_Pset("+ pset_id +")");
    return createScriptFunctionCall("ac_set_Pset", pset_id);
  }

  /**
   * Same pset_id argument as ac_set_Pset, but with the name ac_set_pset_wait.
   */
  public final void ac_set_pset_wait(ScriptWriter writer, String pset_id) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_set_pset_wait(pset_id)  as  ac_set_pset_wait("+ pset_id +")");
    writer.appendLine( createScriptFunctionCall("ac_set_pset_wait", pset_id) );
  }
  /**
   * Returns the ac_set_pset_wait text.
   */
  public final String get_ac_set_pset_wait(String pset_id) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_set_pset_wait(pset_id)  as  ac_set_pset_wait("+ pset_id +")");
    return createScriptFunctionCall("ac_set_pset_wait", pset_id);
  }

  /**
   * Same pset_id argument, with the name ac_set_pset_or_halt.
   */
  public final void ac_set_pset_or_halt(ScriptWriter writer, String pset_id) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_set_pset_or_halt(pset_id)  as  ac_set_pset_or_halt("+ pset_id +")");
    writer.appendLine( createScriptFunctionCall("ac_set_pset_or_halt", pset_id) );
  }
  /**
   * Returns the ac_set_pset_or_halt text.
   */
  public final String get_ac_set_pset_or_halt(String pset_id) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_set_pset_or_halt(pset_id)  as  ac_set_pset_or_halt("+ pset_id +")");
    return createScriptFunctionCall("ac_set_pset_or_halt", pset_id);
  }

  /**
   * Zero-argument writer variant for ac_get_controller_ready.
   */
  public final void ac_get_controller_ready(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_get_controller_ready()  as  ac_get_controller_ready()");
    writer.appendLine( createScriptFunctionCall("ac_get_controller_ready") );
  }
  /**
   * Returns the ac_get_controller_ready call text.
   */
  public final String get_ac_get_controller_ready() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_get_controller_ready()  as  ac_get_controller_ready()");
    return createScriptFunctionCall("ac_get_controller_ready");
  }
  /**
   * Fixed return statement for ac_get_controller_ready.
   */
  public final String script_line_return_ac_get_controller_ready() {
    return "return ac_get_controller_ready()";
  }

  /**
   * Zero-argument writer variant for ac_get_torque.
   */
  public final void ac_get_torque(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_get_torque()  as  ac_get_torque()");
    writer.appendLine( createScriptFunctionCall("ac_get_torque") );
  }
  /**
   * Returns the ac_get_torque call text.
   */
  public final String get_ac_get_torque() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_get_torque()  as  ac_get_torque()");
    return createScriptFunctionCall("ac_get_torque");
  }
  /**
   * Fixed return statement for ac_get_torque.
   */
  public final String script_line_return_ac_get_torque() {
    return "return ac_get_torque()";
  }

  /**
   * Zero-argument writer variant for ac_get_angle.
   */
  public final void ac_get_angle(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_get_angle()  as  ac_get_angle()");
    writer.appendLine( createScriptFunctionCall("ac_get_angle") );
  }
  /**
   * Returns the ac_get_angle call text.
   */
  public final String get_ac_get_angle() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_get_angle()  as  ac_get_angle()");
    return createScriptFunctionCall("ac_get_angle");
  }
  /**
   * Fixed return statement for ac_get_angle.
   */
  public final String script_line_return_ac_get_angle() {
    return "return ac_get_angle()";
  }

  /**
   * Zero-argument writer variant for ac_get_clamp_torque.
   */
  public final void ac_get_clamp_torque(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_get_clamp_torque()  as  ac_get_clamp_torque()");
    writer.appendLine( createScriptFunctionCall("ac_get_clamp_torque") );
  }
  /**
   * Returns the ac_get_clamp_torque call text.
   */
  public final String get_ac_get_clamp_torque() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_get_clamp_torque()  as  ac_get_clamp_torque()");
    return createScriptFunctionCall("ac_get_clamp_torque");
  }
  /**
   * Fixed return statement for ac_get_clamp_torque.
   */
  public final String script_line_return_ac_get_clamp_torque() {
    return "return ac_get_clamp_torque()";
  }

  /**
   * Zero-argument writer variant for ac_getBatteryStatus.
   */
  public final void ac_getBatteryStatus(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_getBatteryStatus()  as  ac_getBatteryStatus()");
    writer.appendLine( createScriptFunctionCall("ac_getBatteryStatus") );
  }
  /**
   * Returns the ac_getBatteryStatus call text.
   */
  public final String get_ac_getBatteryStatus() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_getBatteryStatus()  as  ac_getBatteryStatus()");
    return createScriptFunctionCall("ac_getBatteryStatus");
  }
  /**
   * Fixed return statement for ac_getBatteryStatus.
   */
  public final String script_line_return_ac_getBatteryStatus() {
    return "return ac_getBatteryStatus()";
  }

  /**
   * Zero-argument writer variant for ac_is_vp_connected.
   */
  public final void ac_is_vp_connected(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_is_vp_connected()  as  ac_is_vp_connected()");
    writer.appendLine( createScriptFunctionCall("ac_is_vp_connected") );
  }
  /**
   * Returns the ac_is_vp_connected call text.
   */
  public final String get_ac_is_vp_connected() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_is_vp_connected()  as  ac_is_vp_connected()");
    return createScriptFunctionCall("ac_is_vp_connected");
  }
  /**
   * Fixed return statement for ac_is_vp_connected.
   */
  public final String script_line_return_ac_is_vp_connected() {
    return "return ac_is_vp_connected()";
  }

  /**
   * bool_activate is forwarded as text. ac_opc_activate_blowoff below has the same shape, and
   * ac_start_vacuum and ac_stop_vacuum further down take no argument.
   */
  public final void ac_opc_activate_vacuum(ScriptWriter writer, String bool_activate) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_opc_activate_vacuum(bool_activate)  as  ac_opc_activate_vacuum("+ bool_activate +")");
    writer.appendLine( createScriptFunctionCall("ac_opc_activate_vacuum", bool_activate) );
  }
  /**
   * Returns the ac_opc_activate_vacuum text for bool_activate.
   */
  public final String get_ac_opc_activate_vacuum(String bool_activate) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_opc_activate_vacuum(bool_activate)  as  ac_opc_activate_vacuum("+ bool_activate +")");
    return createScriptFunctionCall("ac_opc_activate_vacuum", bool_activate);
  }

  /**
   * Same bool_activate shape as ac_opc_activate_vacuum, with its own name.
   */
  public final void ac_opc_activate_blowoff(ScriptWriter writer, String bool_activate) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_opc_activate_blowoff(bool_activate)  as  ac_opc_activate_blowoff("+ bool_activate +")");
    writer.appendLine( createScriptFunctionCall("ac_opc_activate_blowoff", bool_activate) );
  }
  /**
   * Returns the ac_opc_activate_blowoff text.
   */
  public final String get_ac_opc_activate_blowoff(String bool_activate) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_opc_activate_blowoff(bool_activate)  as  ac_opc_activate_blowoff("+ bool_activate +")");
    return createScriptFunctionCall("ac_opc_activate_blowoff", bool_activate);
  }

  /**
   * Zero-argument writer variant for ac_is_vacuum_active.
   */
  public final void ac_is_vacuum_active(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_is_vacuum_active()  as  ac_is_vacuum_active()");
    writer.appendLine( createScriptFunctionCall("ac_is_vacuum_active") );
  }
  /**
   * Returns the ac_is_vacuum_active call text.
   */
  public final String get_ac_is_vacuum_active() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_is_vacuum_active()  as  ac_is_vacuum_active()");
    return createScriptFunctionCall("ac_is_vacuum_active");
  }
  /**
   * Fixed return statement for ac_is_vacuum_active.
   */
  public final String script_line_return_ac_is_vacuum_active() {
    return "return ac_is_vacuum_active()";
  }

  /**
   * Zero-argument writer variant for ac_is_blowoff_active.
   */
  public final void ac_is_blowoff_active(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_is_blowoff_active()  as  ac_is_blowoff_active()");
    writer.appendLine( createScriptFunctionCall("ac_is_blowoff_active") );
  }
  /**
   * Returns the ac_is_blowoff_active call text.
   */
  public final String get_ac_is_blowoff_active() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_is_blowoff_active()  as  ac_is_blowoff_active()");
    return createScriptFunctionCall("ac_is_blowoff_active");
  }
  /**
   * Fixed return statement for ac_is_blowoff_active.
   */
  public final String script_line_return_ac_is_blowoff_active() {
    return "return ac_is_blowoff_active()";
  }

  /**
   * Zero-argument writer variant for ac_start_vacuum. Nothing in Java stops a stop call from being
   * emitted before a start call.
   */
  public final void ac_start_vacuum(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_start_vacuum()  as  ac_start_vacuum()");
    writer.appendLine( createScriptFunctionCall("ac_start_vacuum") );
  }
  /**
   * Returns the ac_start_vacuum call text.
   */
  public final String get_ac_start_vacuum() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_start_vacuum()  as  ac_start_vacuum()");
    return createScriptFunctionCall("ac_start_vacuum");
  }
  /**
   * Fixed return statement for ac_start_vacuum.
   */
  public final String script_line_return_ac_start_vacuum() {
    return "return ac_start_vacuum()";
  }

  /**
   * Zero-argument writer variant for ac_stop_vacuum.
   */
  public final void ac_stop_vacuum(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_stop_vacuum()  as  ac_stop_vacuum()");
    writer.appendLine( createScriptFunctionCall("ac_stop_vacuum") );
  }
  /**
   * Returns the ac_stop_vacuum call text.
   */
  public final String get_ac_stop_vacuum() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_stop_vacuum()  as  ac_stop_vacuum()");
    return createScriptFunctionCall("ac_stop_vacuum");
  }
  /**
   * Fixed return statement for ac_stop_vacuum.
   */
  public final String script_line_return_ac_stop_vacuum() {
    return "return ac_stop_vacuum()";
  }

  /**
   * Zero-argument writer variant for ac_start_blowoff.
   */
  public final void ac_start_blowoff(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_start_blowoff()  as  ac_start_blowoff()");
    writer.appendLine( createScriptFunctionCall("ac_start_blowoff") );
  }
  /**
   * Returns the ac_start_blowoff call text.
   */
  public final String get_ac_start_blowoff() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_start_blowoff()  as  ac_start_blowoff()");
    return createScriptFunctionCall("ac_start_blowoff");
  }
  /**
   * Fixed return statement for ac_start_blowoff.
   */
  public final String script_line_return_ac_start_blowoff() {
    return "return ac_start_blowoff()";
  }

  /**
   * Zero-argument writer variant for ac_stop_blowoff.
   */
  public final void ac_stop_blowoff(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_stop_blowoff()  as  ac_stop_blowoff()");
    writer.appendLine( createScriptFunctionCall("ac_stop_blowoff") );
  }
  /**
   * Returns the ac_stop_blowoff call text.
   */
  public final String get_ac_stop_blowoff() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_stop_blowoff()  as  ac_stop_blowoff()");
    return createScriptFunctionCall("ac_stop_blowoff");
  }
  /**
   * Fixed return statement for ac_stop_blowoff.
   */
  public final String script_line_return_ac_stop_blowoff() {
    return "return ac_stop_blowoff()";
  }

  /**
   * Zero-argument writer variant for ac_haltOnNoSelectedPset.
   */
  public final void ac_haltOnNoSelectedPset(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_haltOnNoSelectedPset()  as  ac_haltOnNoSelectedPset()");
    writer.appendLine( createScriptFunctionCall("ac_haltOnNoSelectedPset") );
  }
  /**
   * Returns the ac_haltOnNoSelectedPset call text.
   */
  public final String get_ac_haltOnNoSelectedPset() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_haltOnNoSelectedPset()  as  ac_haltOnNoSelectedPset()");
    return createScriptFunctionCall("ac_haltOnNoSelectedPset");
  }
  /**
   * Fixed return statement for ac_haltOnNoSelectedPset.
   */
  public final String script_line_return_ac_haltOnNoSelectedPset() {
    return "return ac_haltOnNoSelectedPset()";
  }

  /**
   * Zero-argument writer variant for ac_toolStatus. Of the three status wrappers here, only
   * ac_toolStatusText takes an argument.
   */
  public final void ac_toolStatus(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_toolStatus()  as  ac_toolStatus()");
    writer.appendLine( createScriptFunctionCall("ac_toolStatus") );
  }
  /**
   * Returns the ac_toolStatus call text.
   */
  public final String get_ac_toolStatus() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_toolStatus()  as  ac_toolStatus()");
    return createScriptFunctionCall("ac_toolStatus");
  }
  /**
   * Fixed return statement for ac_toolStatus.
   */
  public final String script_line_return_ac_toolStatus() {
    return "return ac_toolStatus()";
  }

  /**
   * status is forwarded as the single argument. One way to build it is to pass the text from
   * get_ac_toolStatus, which gives ac_toolStatusText(...) with the inner call nested as its
   * argument.
   */
  public final void ac_toolStatusText(ScriptWriter writer, String status) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_toolStatusText(status)  as  ac_toolStatusText("+ status +")");
    writer.appendLine( createScriptFunctionCall("ac_toolStatusText", status) );
  }
  /**
   * Returns the ac_toolStatusText text for status.
   */
  public final String get_ac_toolStatusText(String status) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_toolStatusText(status)  as  ac_toolStatusText("+ status +")");
    return createScriptFunctionCall("ac_toolStatusText", status);
  }

  /**
   * Zero-argument writer variant for ac_toolStatusAsText.
   */
  public final void ac_toolStatusAsText(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_toolStatusAsText()  as  ac_toolStatusAsText()");
    writer.appendLine( createScriptFunctionCall("ac_toolStatusAsText") );
  }
  /**
   * Returns the ac_toolStatusAsText call text.
   */
  public final String get_ac_toolStatusAsText() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_toolStatusAsText()  as  ac_toolStatusAsText()");
    return createScriptFunctionCall("ac_toolStatusAsText");
  }
  /**
   * Fixed return statement for ac_toolStatusAsText.
   */
  public final String script_line_return_ac_toolStatusAsText() {
    return "return ac_toolStatusAsText()";
  }

  /**
   * Three positional strings: pollRate_s, timeout_s, haltOnTimeout_bool. For example, ("0.1", "5",
   * "True") traces as ac_waitForToolReady(0.1, 5, True). Java does not check that the poll rate is
   * smaller than the timeout, or that either one is positive.
   */
  public final void ac_waitForToolReady(ScriptWriter writer, String pollRate_s, String timeout_s, String haltOnTimeout_bool) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_waitForToolReady(pollRate_s, timeout_s, haltOnTimeout_bool)  as  ac_waitForToolReady("+ pollRate_s +", "+ timeout_s +", "+ haltOnTimeout_bool +")");
    writer.appendLine( createScriptFunctionCall("ac_waitForToolReady", pollRate_s, timeout_s, haltOnTimeout_bool) );
  }
  /**
   * Returns the ac_waitForToolReady text, with the three arguments in the same order.
   */
  public final String get_ac_waitForToolReady(String pollRate_s, String timeout_s, String haltOnTimeout_bool) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_waitForToolReady(pollRate_s, timeout_s, haltOnTimeout_bool)  as  ac_waitForToolReady("+ pollRate_s +", "+ timeout_s +", "+ haltOnTimeout_bool +")");
    return createScriptFunctionCall("ac_waitForToolReady", pollRate_s, timeout_s, haltOnTimeout_bool);
  }

  /**
   * Zero-argument writer variant for ac_opc_test_all.
   */
  public final void ac_opc_test_all(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_opc_test_all()  as  ac_opc_test_all()");
    writer.appendLine( createScriptFunctionCall("ac_opc_test_all") );
  }
  /**
   * Returns the ac_opc_test_all call text.
   */
  public final String get_ac_opc_test_all() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_opc_test_all()  as  ac_opc_test_all()");
    return createScriptFunctionCall("ac_opc_test_all");
  }
  /**
   * Fixed return statement for ac_opc_test_all.
   */
  public final String script_line_return_ac_opc_test_all() {
    return "return ac_opc_test_all()";
  }

  /**
   * Zero-argument writer variant for ac_ready.
   */
  public final void ac_ready(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_ready()  as  ac_ready()");
    writer.appendLine( createScriptFunctionCall("ac_ready") );
  }
  /**
   * Returns the ac_ready call text.
   */
  public final String get_ac_ready() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_ready()  as  ac_ready()");
    return createScriptFunctionCall("ac_ready");
  }
  /**
   * Fixed return statement for ac_ready.
   */
  public final String script_line_return_ac_ready() {
    return "return ac_ready()";
  }

  /**
   * Four positional strings: pset_id, use_vacuum, ok_poll_delay_s, maxReadyChecks. For example,
   * ("1", "False", "0.2", "10") traces as ac_test_tightening_a(1, False, 0.2, 10).
   */
  public final void ac_test_tightening_a(ScriptWriter writer, String pset_id, String use_vacuum, String ok_poll_delay_s, String maxReadyChecks) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_test_tightening_a(pset_id, use_vacuum, ok_poll_delay_s, maxReadyChecks)  as  ac_test_tightening_a("+ pset_id +", "+ use_vacuum +", "+ ok_poll_delay_s +", "+ maxReadyChecks +")");
    writer.appendLine( createScriptFunctionCall("ac_test_tightening_a", pset_id, use_vacuum, ok_poll_delay_s, maxReadyChecks) );
  }
  /**
   * Returns the ac_test_tightening_a text, with all four arguments in order.
   */
  public final String get_ac_test_tightening_a(String pset_id, String use_vacuum, String ok_poll_delay_s, String maxReadyChecks) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_test_tightening_a(pset_id, use_vacuum, ok_poll_delay_s, maxReadyChecks)  as  ac_test_tightening_a("+ pset_id +", "+ use_vacuum +", "+ ok_poll_delay_s +", "+ maxReadyChecks +")");
    return createScriptFunctionCall("ac_test_tightening_a", pset_id, use_vacuum, ok_poll_delay_s, maxReadyChecks);
  }

  /**
   * With seven String arguments, this is the widest wrapper in the class, and a slot mistake
   * compiles silently. For example, ("1", "2", "5", "True", "False", "0.2", "10") traces as
   * ac_loop_tightening(1, 2, 5, True, False, 0.2, 10), where pset_id_a is 1 and maxReadyChecks is
   * 10.
   */
  public final void ac_loop_tightening(ScriptWriter writer, String pset_id_a, String pset_id_b, String cycles, String no_msg, String use_vacuum, String ok_poll_delay_s, String maxReadyChecks) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_loop_tightening(pset_id_a, pset_id_b, cycles, no_msg, use_vacuum, ok_poll_delay_s, maxReadyChecks)  as  ac_loop_tightening("+ pset_id_a +", "+ pset_id_b +", "+ cycles +", "+ no_msg +", "+ use_vacuum +", "+ ok_poll_delay_s +", "+ maxReadyChecks +")");
    writer.appendLine( createScriptFunctionCall("ac_loop_tightening", pset_id_a, pset_id_b, cycles, no_msg, use_vacuum, ok_poll_delay_s, maxReadyChecks) );
  }
  /**
   * Returns the ac_loop_tightening text, with the seven arguments in the same order as the writer
   * variant.
   */
  public final String get_ac_loop_tightening(String pset_id_a, String pset_id_b, String cycles, String no_msg, String use_vacuum, String ok_poll_delay_s, String maxReadyChecks) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_loop_tightening(pset_id_a, pset_id_b, cycles, no_msg, use_vacuum, ok_poll_delay_s, maxReadyChecks)  as  ac_loop_tightening("+ pset_id_a +", "+ pset_id_b +", "+ cycles +", "+ no_msg +", "+ use_vacuum +", "+ ok_poll_delay_s +", "+ maxReadyChecks +")");
    return createScriptFunctionCall("ac_loop_tightening", pset_id_a, pset_id_b, cycles, no_msg, use_vacuum, ok_poll_delay_s, maxReadyChecks);
  }

  /**
   * Zero-argument writer variant for ac_get_license_ok.
   */
  public final void ac_get_license_ok(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_get_license_ok()  as  ac_get_license_ok()");
    writer.appendLine( createScriptFunctionCall("ac_get_license_ok") );
  }
  /**
   * Returns the ac_get_license_ok call text, so it can be embedded where a value is used.
   */
  public final String get_ac_get_license_ok() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_get_license_ok()  as  ac_get_license_ok()");
    return createScriptFunctionCall("ac_get_license_ok");
  }
  /**
   * Fixed return statement for ac_get_license_ok.
   */
  public final String script_line_return_ac_get_license_ok() {
    return "return ac_get_license_ok()";
  }

  /**
   * Zero-argument writer variant for ac_haltOnLostConn. Its sibling ac_haltOnLostConnStop below
   * has a name that only adds a suffix.
   */
  public final void ac_haltOnLostConn(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_haltOnLostConn()  as  ac_haltOnLostConn()");
    writer.appendLine( createScriptFunctionCall("ac_haltOnLostConn") );
  }
  /**
   * Returns the ac_haltOnLostConn call text.
   */
  public final String get_ac_haltOnLostConn() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_haltOnLostConn()  as  ac_haltOnLostConn()");
    return createScriptFunctionCall("ac_haltOnLostConn");
  }
  /**
   * Fixed return statement for ac_haltOnLostConn.
   */
  public final String script_line_return_ac_haltOnLostConn() {
    return "return ac_haltOnLostConn()";
  }

  /**
   * Zero-argument writer variant for ac_haltOnLostConnStop.
   */
  public final void ac_haltOnLostConnStop(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_haltOnLostConnStop()  as  ac_haltOnLostConnStop()");
    writer.appendLine( createScriptFunctionCall("ac_haltOnLostConnStop") );
  }
  /**
   * Returns the ac_haltOnLostConnStop call text.
   */
  public final String get_ac_haltOnLostConnStop() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_haltOnLostConnStop()  as  ac_haltOnLostConnStop()");
    return createScriptFunctionCall("ac_haltOnLostConnStop");
  }
  /**
   * Fixed return statement for ac_haltOnLostConnStop.
   */
  public final String script_line_return_ac_haltOnLostConnStop() {
    return "return ac_haltOnLostConnStop()";
  }

  /**
   * Forwards int_hz unchanged; no conversion happens in Java. For example, ("50") traces as
   * ac_hz_to_half_period_s(50), and any computing is done by the script function.
   */
  public final void ac_hz_to_half_period_s(ScriptWriter writer, String int_hz) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_hz_to_half_period_s(int_hz)  as  ac_hz_to_half_period_s("+ int_hz +")");
    writer.appendLine( createScriptFunctionCall("ac_hz_to_half_period_s", int_hz) );
  }
  /**
   * Returns the ac_hz_to_half_period_s text for int_hz.
   */
  public final String get_ac_hz_to_half_period_s(String int_hz) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_hz_to_half_period_s(int_hz)  as  ac_hz_to_half_period_s("+ int_hz +")");
    return createScriptFunctionCall("ac_hz_to_half_period_s", int_hz);
  }

  /**
   * The reverse-named partner of ac_hz_to_half_period_s; it forwards int_s unchanged.
   */
  public final void ac_half_period_s_to_hz(ScriptWriter writer, String int_s) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_half_period_s_to_hz(int_s)  as  ac_half_period_s_to_hz("+ int_s +")");
    writer.appendLine( createScriptFunctionCall("ac_half_period_s_to_hz", int_s) );
  }
  /**
   * Returns the ac_half_period_s_to_hz text for int_s.
   */
  public final String get_ac_half_period_s_to_hz(String int_s) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_half_period_s_to_hz(int_s)  as  ac_half_period_s_to_hz("+ int_s +")");
    return createScriptFunctionCall("ac_half_period_s_to_hz", int_s);
  }

  /**
   * Forwards type_int unchanged. ac_glb_setToolStartType below takes a parameter of the same name.
   */
  public final void ac_tool_start_str(ScriptWriter writer, String type_int) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_tool_start_str(type_int)  as  ac_tool_start_str("+ type_int +")");
    writer.appendLine( createScriptFunctionCall("ac_tool_start_str", type_int) );
  }
  /**
   * Returns the ac_tool_start_str text for type_int.
   */
  public final String get_ac_tool_start_str(String type_int) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_tool_start_str(type_int)  as  ac_tool_start_str("+ type_int +")");
    return createScriptFunctionCall("ac_tool_start_str", type_int);
  }

  /**
   * Zero-argument writer variant for ac_glb_logGlobals.
   */
  public final void ac_glb_logGlobals(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_glb_logGlobals()  as  ac_glb_logGlobals()");
    writer.appendLine( createScriptFunctionCall("ac_glb_logGlobals") );
  }
  /**
   * Returns the ac_glb_logGlobals call text.
   */
  public final String get_ac_glb_logGlobals() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_glb_logGlobals()  as  ac_glb_logGlobals()");
    return createScriptFunctionCall("ac_glb_logGlobals");
  }
  /**
   * Fixed return statement for ac_glb_logGlobals.
   */
  public final String script_line_return_ac_glb_logGlobals() {
    return "return ac_glb_logGlobals()";
  }

  /**
   * First of the single-argument ac_glb_ setters that run to the end of the class. Each one
   * forwards its value unchanged, and none of them has a script_line_return_ variant.
   */
  public final void ac_glb_setToolStartType(ScriptWriter writer, String type_int) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_glb_setToolStartType(type_int)  as  ac_glb_setToolStartType("+ type_int +")");
    writer.appendLine( createScriptFunctionCall("ac_glb_setToolStartType", type_int) );
  }
  /**
   * Returns the ac_glb_setToolStartType text for type_int.
   */
  public final String get_ac_glb_setToolStartType(String type_int) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_glb_setToolStartType(type_int)  as  ac_glb_setToolStartType("+ type_int +")");
    return createScriptFunctionCall("ac_glb_setToolStartType", type_int);
  }

  /**
   * Forwards int_hz unchanged. For example, ("100") traces as ac_glb_pwm_freq(100).
   */
  public final void ac_glb_pwm_freq(ScriptWriter writer, String int_hz) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_glb_pwm_freq(int_hz)  as  ac_glb_pwm_freq("+ int_hz +")");
    writer.appendLine( createScriptFunctionCall("ac_glb_pwm_freq", int_hz) );
  }
  /**
   * Returns the ac_glb_pwm_freq text.
   */
  public final String get_ac_glb_pwm_freq(String int_hz) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_glb_pwm_freq(int_hz)  as  ac_glb_pwm_freq("+ int_hz +")");
    return createScriptFunctionCall("ac_glb_pwm_freq", int_hz);
  }

  /**
   * Forwards int_io unchanged; Java does not check the range of the number.
   */
  public final void ac_glb_pwm_io(ScriptWriter writer, String int_io) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_glb_pwm_io(int_io)  as  ac_glb_pwm_io("+ int_io +")");
    writer.appendLine( createScriptFunctionCall("ac_glb_pwm_io", int_io) );
  }
  /**
   * Returns the ac_glb_pwm_io text.
   */
  public final String get_ac_glb_pwm_io(String int_io) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_glb_pwm_io(int_io)  as  ac_glb_pwm_io("+ int_io +")");
    return createScriptFunctionCall("ac_glb_pwm_io", int_io);
  }

  /**
   * First of three delay setters that each take intMs. The parameter name hints at integer
   * milliseconds, but Java does not check the format.
   */
  public final void ac_glb_delayDeact(ScriptWriter writer, String intMs) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_glb_delayDeact(intMs)  as  ac_glb_delayDeact("+ intMs +")");
    writer.appendLine( createScriptFunctionCall("ac_glb_delayDeact", intMs) );
  }
  /**
   * Returns the ac_glb_delayDeact text.
   */
  public final String get_ac_glb_delayDeact(String intMs) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_glb_delayDeact(intMs)  as  ac_glb_delayDeact("+ intMs +")");
    return createScriptFunctionCall("ac_glb_delayDeact", intMs);
  }

  /**
   * Same intMs shape as ac_glb_delayDeact, with its own name.
   */
  public final void ac_glb_delayAct(ScriptWriter writer, String intMs) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_glb_delayAct(intMs)  as  ac_glb_delayAct("+ intMs +")");
    writer.appendLine( createScriptFunctionCall("ac_glb_delayAct", intMs) );
  }
  /**
   * Returns the ac_glb_delayAct text.
   */
  public final String get_ac_glb_delayAct(String intMs) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_glb_delayAct(intMs)  as  ac_glb_delayAct("+ intMs +")");
    return createScriptFunctionCall("ac_glb_delayAct", intMs);
  }

  /**
   * Same intMs shape, with the name ac_glb_delayRelease.
   */
  public final void ac_glb_delayRelease(ScriptWriter writer, String intMs) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_glb_delayRelease(intMs)  as  ac_glb_delayRelease("+ intMs +")");
    writer.appendLine( createScriptFunctionCall("ac_glb_delayRelease", intMs) );
  }
  /**
   * Returns the ac_glb_delayRelease text.
   */
  public final String get_ac_glb_delayRelease(String intMs) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_glb_delayRelease(intMs)  as  ac_glb_delayRelease("+ intMs +")");
    return createScriptFunctionCall("ac_glb_delayRelease", intMs);
  }

  /**
   * tcp_pose is forwarded as text. For example, ("p[0,0,0.1,0,0,0]") traces as
   * ac_glb_setTCP(p[0,0,0.1,0,0,0]).
   */
  public final void ac_glb_setTCP(ScriptWriter writer, String tcp_pose) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_glb_setTCP(tcp_pose)  as  ac_glb_setTCP("+ tcp_pose +")");
    writer.appendLine( createScriptFunctionCall("ac_glb_setTCP", tcp_pose) );
  }
  /**
   * Returns the ac_glb_setTCP text.
   */
  public final String get_ac_glb_setTCP(String tcp_pose) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_glb_setTCP(tcp_pose)  as  ac_glb_setTCP("+ tcp_pose +")");
    return createScriptFunctionCall("ac_glb_setTCP", tcp_pose);
  }

  /**
   * Forwards screw_spacing unchanged.
   */
  public final void ac_glb_setSpacing(ScriptWriter writer, String screw_spacing) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_glb_setSpacing(screw_spacing)  as  ac_glb_setSpacing("+ screw_spacing +")");
    writer.appendLine( createScriptFunctionCall("ac_glb_setSpacing", screw_spacing) );
  }
  /**
   * Returns the ac_glb_setSpacing text.
   */
  public final String get_ac_glb_setSpacing(String screw_spacing) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_glb_setSpacing(screw_spacing)  as  ac_glb_setSpacing("+ screw_spacing +")");
    return createScriptFunctionCall("ac_glb_setSpacing", screw_spacing);
  }

  /**
   * Forwards screwLen unchanged.
   */
  public final void ac_glb_setScrewLen(ScriptWriter writer, String screwLen) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_glb_setScrewLen(screwLen)  as  ac_glb_setScrewLen("+ screwLen +")");
    writer.appendLine( createScriptFunctionCall("ac_glb_setScrewLen", screwLen) );
  }
  /**
   * Returns the ac_glb_setScrewLen text.
   */
  public final String get_ac_glb_setScrewLen(String screwLen) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_glb_setScrewLen(screwLen)  as  ac_glb_setScrewLen("+ screwLen +")");
    return createScriptFunctionCall("ac_glb_setScrewLen", screwLen);
  }

  /**
   * Forwards LToolSpeed unchanged. ac_glb_setLToolAcc below has the same shape.
   */
  public final void ac_glb_setLToolSpeed(ScriptWriter writer, String LToolSpeed) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_glb_setLToolSpeed(LToolSpeed)  as  ac_glb_setLToolSpeed("+ LToolSpeed +")");
    writer.appendLine( createScriptFunctionCall("ac_glb_setLToolSpeed", LToolSpeed) );
  }
  /**
   * Returns the ac_glb_setLToolSpeed text.
   */
  public final String get_ac_glb_setLToolSpeed(String LToolSpeed) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_glb_setLToolSpeed(LToolSpeed)  as  ac_glb_setLToolSpeed("+ LToolSpeed +")");
    return createScriptFunctionCall("ac_glb_setLToolSpeed", LToolSpeed);
  }

  /**
   * Forwards LToolAcc unchanged.
   */
  public final void ac_glb_setLToolAcc(ScriptWriter writer, String LToolAcc) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_glb_setLToolAcc(LToolAcc)  as  ac_glb_setLToolAcc("+ LToolAcc +")");
    writer.appendLine( createScriptFunctionCall("ac_glb_setLToolAcc", LToolAcc) );
  }
  /**
   * Returns the ac_glb_setLToolAcc text.
   */
  public final String get_ac_glb_setLToolAcc(String LToolAcc) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_glb_setLToolAcc(LToolAcc)  as  ac_glb_setLToolAcc("+ LToolAcc +")");
    return createScriptFunctionCall("ac_glb_setLToolAcc", LToolAcc);
  }

  /**
   * Forwards JointAcc unchanged.
   */
  public final void ac_glb_setJointAcc(ScriptWriter writer, String JointAcc) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_glb_setJointAcc(JointAcc)  as  ac_glb_setJointAcc("+ JointAcc +")");
    writer.appendLine( createScriptFunctionCall("ac_glb_setJointAcc", JointAcc) );
  }
  /**
   * Returns the ac_glb_setJointAcc text.
   */
  public final String get_ac_glb_setJointAcc(String JointAcc) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_glb_setJointAcc(JointAcc)  as  ac_glb_setJointAcc("+ JointAcc +")");
    return createScriptFunctionCall("ac_glb_setJointAcc", JointAcc);
  }

  /**
   * The parameter is named JToolSpeed, and the trace prints that name literally in the part before
   * as. The generated call uses the name ac_glb_setJointSpeed.
   */
  public final void ac_glb_setJointSpeed(ScriptWriter writer, String JToolSpeed) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_glb_setJointSpeed(JToolSpeed)  as  ac_glb_setJointSpeed("+ JToolSpeed +")");
    writer.appendLine( createScriptFunctionCall("ac_glb_setJointSpeed", JToolSpeed) );
  }
  /**
   * Returns the ac_glb_setJointSpeed text for JToolSpeed.
   */
  public final String get_ac_glb_setJointSpeed(String JToolSpeed) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_glb_setJointSpeed(JToolSpeed)  as  ac_glb_setJointSpeed("+ JToolSpeed +")");
    return createScriptFunctionCall("ac_glb_setJointSpeed", JToolSpeed);
  }

  /**
   * Forwards blendRadius unchanged. ac_glb_setBlendRadiusApproach below is a separate function
   * with a longer name.
   */
  public final void ac_glb_setBlendRadius(ScriptWriter writer, String blendRadius) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_glb_setBlendRadius(blendRadius)  as  ac_glb_setBlendRadius("+ blendRadius +")");
    writer.appendLine( createScriptFunctionCall("ac_glb_setBlendRadius", blendRadius) );
  }
  /**
   * Returns the ac_glb_setBlendRadius text.
   */
  public final String get_ac_glb_setBlendRadius(String blendRadius) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_glb_setBlendRadius(blendRadius)  as  ac_glb_setBlendRadius("+ blendRadius +")");
    return createScriptFunctionCall("ac_glb_setBlendRadius", blendRadius);
  }

  /**
   * Forwards blendRadiusApproach unchanged.
   */
  public final void ac_glb_setBlendRadiusApproach(ScriptWriter writer, String blendRadiusApproach) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_glb_setBlendRadiusApproach(blendRadiusApproach)  as  ac_glb_setBlendRadiusApproach("+ blendRadiusApproach +")");
    writer.appendLine( createScriptFunctionCall("ac_glb_setBlendRadiusApproach", blendRadiusApproach) );
  }
  /**
   * Returns the ac_glb_setBlendRadiusApproach text.
   */
  public final String get_ac_glb_setBlendRadiusApproach(String blendRadiusApproach) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_glb_setBlendRadiusApproach(blendRadiusApproach)  as  ac_glb_setBlendRadiusApproach("+ blendRadiusApproach +")");
    return createScriptFunctionCall("ac_glb_setBlendRadiusApproach", blendRadiusApproach);
  }

  /**
   * ip is forwarded exactly as given and printed in the trace on System.out. This method adds no
   * quoting, so any quotes the script side needs must come from the caller or from
   * createScriptFunctionCall.
   */
  public final void ac_glb_setIp(ScriptWriter writer, String ip) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_glb_setIp(ip)  as  ac_glb_setIp("+ ip +")");
    writer.appendLine( createScriptFunctionCall("ac_glb_setIp", ip) );
  }
  /**
   * Returns the ac_glb_setIp text for ip.
   */
  public final String get_ac_glb_setIp(String ip) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_glb_setIp(ip)  as  ac_glb_setIp("+ ip +")");
    return createScriptFunctionCall("ac_glb_setIp", ip);
  }

  /**
   * Forwards port unchanged; Java does not check its range.
   */
  public final void ac_glb_setPort(ScriptWriter writer, String port) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_glb_setPort(port)  as  ac_glb_setPort("+ port +")");
    writer.appendLine( createScriptFunctionCall("ac_glb_setPort", port) );
  }
  /**
   * Returns the ac_glb_setPort text.
   */
  public final String get_ac_glb_setPort(String port) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_glb_setPort(port)  as  ac_glb_setPort("+ port +")");
    return createScriptFunctionCall("ac_glb_setPort", port);
  }

  /**
   * Zero-argument writer variant for ac_show_ip. ac_show_port below has the same shape.
   */
  public final void ac_show_ip(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_show_ip()  as  ac_show_ip()");
    writer.appendLine( createScriptFunctionCall("ac_show_ip") );
  }
  /**
   * Returns the ac_show_ip call text.
   */
  public final String get_ac_show_ip() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_show_ip()  as  ac_show_ip()");
    return createScriptFunctionCall("ac_show_ip");
  }
  /**
   * Fixed return statement for ac_show_ip.
   */
  public final String script_line_return_ac_show_ip() {
    return "return ac_show_ip()";
  }

  /**
   * Zero-argument writer variant for ac_show_port.
   */
  public final void ac_show_port(ScriptWriter writer) {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Writing call  ac_show_port()  as  ac_show_port()");
    writer.appendLine( createScriptFunctionCall("ac_show_port") );
  }
  /**
   * Returns the ac_show_port call text.
   */
  public final String get_ac_show_port() {
    System.out.println("["+ Util.getCurrentPackageVersion() +"]" + "[ScriptWriter]  Getting  ac_show_port()  as  ac_show_port()");
    return createScriptFunctionCall("ac_show_port");
  }
  /**
   * Fixed return statement for ac_show_port. Like the other script_line_return_ methods, it prints
   * no trace line.
   */
  public final String script_line_return_ac_show_port() {
    return "return ac_show_port()";
  }

}
