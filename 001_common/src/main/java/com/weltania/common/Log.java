/*
 * Console logger with named levels, an on/off switch per level and ANSI colouring, plus small
 * helpers for stack traces, timing, pauses and HTML snippets. Each lvl constant reads its switch
 * through a BooleanSupplier, so flipping a public flag or calling enableAll, enableDefault or
 * disableAll takes effect on the next call. Instance methods put the instance's name into the
 * single static lvl.logName, log through the matching constant's lf, and then put the default name
 * back. That one name is shared by every Log instance and thread. lf builds a bracketed prefix
 * from the level label, time, caller and thread, colours it via ANSI_ESCAPE_CODE.fmt, and prints
 * the formatted message.
 */
package com.weltania.common;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

public class Log {

    /**
     * Read by ANSI_ESCAPE_CODE.fmt on each call; when false, prefixes are printed without escape
     * codes.
     */
    private static boolean colorsEnabled = true;

    public static void enableColors() {
        colorsEnabled = true;
        msg("Colors enabled");
    }

    public static void disableColors() {
        colorsEnabled = false;
        msg("Colors disabled");
    }

    /**
     * Prints with a fixed prefix and ignores level flags, colours and lvl formatting, so the
     * switch-change confirmations always appear.
     */
    public static void msg(String str) {
        System.out.println("[LOG] - " + str);
    }

    /**
     * Global override checked in lf alongside each level's own switch: while true, every level
     * prints regardless of its flag. nlf and the debug-gated print methods do not read it.
     */
    private static boolean enableAllLevels = false;

    /**
     * Sets the override and also every individual flag, so the levels stay on even if
     * enableAllLevels is later cleared by hand; the message goes out before the change, through
     * msg.
     */
    public static void enableAll() {
        msg("All log levels enabled");
        enableAllLevels = true;
        infoEnabled = true;
        warnEnabled = true;
        errorEnabled = true;
        fatalEnabled = true;
        debugEnabled = true;
        goodEnabled = true;
        okEnabled = true;
        badEnabled = true;
        testEnabled = true;
        findEnabled = true;
    }

    /**
     * Calls disableAll first so optional levels switched on earlier are cleared, then turns on
     * only info, warn, error and fatal, the same set the field initialisers start with.
     */
    public static void enableDefault() {
        disableAll();
        enableAllLevels = false;
        infoEnabled = true;
        warnEnabled = true;
        errorEnabled = true;
        fatalEnabled = true;
        msg("Default log levels enabled");
    }

    /**
     * Prints nothing itself; afterwards lf output is suppressed for every level until a flag is
     * set again, while msg still prints.
     */
    public static void disableAll() {
        enableAllLevels = false;
        infoEnabled = false;
        warnEnabled = false;
        errorEnabled = false;
        fatalEnabled = false;
        debugEnabled = false;
        goodEnabled = false;
        okEnabled = false;
        badEnabled = false;
        testEnabled = false;
        findEnabled = false;
    }

    /**
     * Public switches read lazily by the lvl suppliers; the initial values match the set
     * enableDefault turns on.
     */
    public static boolean infoEnabled = true;
    public static boolean warnEnabled = true;
    public static boolean errorEnabled = true;
    public static boolean fatalEnabled = true;
    public static boolean debugEnabled = false;
    public static boolean goodEnabled = false;
    public static boolean okEnabled = false;
    public static boolean badEnabled = false;
    public static boolean testEnabled = false;
    public static boolean findEnabled = false;

    /**
     * Depth handed to getTrace by lvl.trace: getTrace(8) walks stack frames 4 to 11, so at most
     * eight callers are listed, fewer when the stack is shorter.
     */
    public static int traceLevel = 8;

    /**
     * Logged at the good level by printLevels, so it appears only when that level or the override
     * is on.
     */
    private static final String BUILD_TICK = "TOCK2";

    /**
     * Name written back into lvl.logName after every instance logging call.
     */
    private String defaultLogName = "_STATIC";
    private String logName = defaultLogName;

    public Log() {
        // Default constructor
    }

    /**
     * The name is pushed into the shared lvl.logName only for the duration of each logging call on
     * this instance.
     */
    public Log(String logName) {
        this.logName = logName;

    }

    /**
     * The print helpers write raw text with no prefix, colour or formatting, gated solely by
     * debugEnabled.
     */
    public void print(String str) {
        if (debugEnabled) {
            System.out.print(str);
        }
    }

    public void println(String str) {
        if (debugEnabled) {
            System.out.println(str);
        }
    }

    public void printTab(String str) {
        if (debugEnabled) {
            System.out.println("   " + str);
        }
    }

    /**
     * Set, log, restore: the static name holds this instance's name only while lf runs. It is one
     * static field, so calls running at the same time on other threads share it.
     */
    public void info(Object format, Object... args) {
        lvl.setLogName(logName);
        Log.lvl.info.lf(format, args);
        lvl.setLogName(defaultLogName);
    }

    public void good(Object format, Object... args) {
        lvl.setLogName(logName);
        Log.lvl.good.lf(format, args);
        lvl.setLogName(defaultLogName);
    }

    public void ok(Object format, Object... args) {
        lvl.setLogName(logName);
        Log.lvl.ok.lf(format, args);
        lvl.setLogName(defaultLogName);
    }

    public void bad(Object format, Object... args) {
        lvl.setLogName(logName);
        Log.lvl.bad.lf(format, args);
        lvl.setLogName(defaultLogName);
    }

    public void test(Object format, Object... args) {
        lvl.setLogName(logName);
        Log.lvl.test.lf(format, args);
        lvl.setLogName(defaultLogName);
    }

    public void debug(Object format, Object... args) {
        lvl.setLogName(logName);
        Log.lvl.debug.lf(format, args);
        lvl.setLogName(defaultLogName);
    }

    public void warn(Object format, Object... args) {
        lvl.setLogName(logName);
        Log.lvl.warn.lf(format, args);
        lvl.setLogName(defaultLogName);
    }

    public void error(Object format, Object... args) {
        lvl.setLogName(logName);
        Log.lvl.error.lf(format, args);
        lvl.setLogName(defaultLogName);
    }

    public void fatal(Object format, Object... args) {
        lvl.setLogName(logName);
        Log.lvl.fatal.lf(format, args);
        lvl.setLogName(defaultLogName);
    }

    public void find(Object format, Object... args) {
        lvl.setLogName(logName);
        Log.lvl.find.lf(format, args);
        lvl.setLogName(defaultLogName);
    }

    /**
     * Routes through the debug constant's trace, which prints the call chain even when debug is
     * off, then logs the message under the debug switch.
     */
    public void trace(Object format, Object... args) {
        lvl.setLogName(logName);
        Log.lvl.debug.trace(format, args);
        lvl.setLogName(defaultLogName);
    }

    public enum lvl {
        info("info", () -> infoEnabled, ANSI_ESCAPE_CODE.RESET),
        good("GOOD", () -> goodEnabled, ANSI_ESCAPE_CODE.FG_BRIGHT_GREEN),
        ok("", () -> okEnabled, ANSI_ESCAPE_CODE.BG_GREEN),
        bad("", () -> badEnabled, ANSI_ESCAPE_CODE.BG_YELLOW),
        test("TEST", () -> testEnabled, ANSI_ESCAPE_CODE.FG_BLUE),
        debug("DEBUG", () -> debugEnabled, ANSI_ESCAPE_CODE.FG_BRIGHT_PURPLE),
        warn("WARN", () -> warnEnabled, ANSI_ESCAPE_CODE.FG_YELLOW),
        error("ERROR", () -> errorEnabled, ANSI_ESCAPE_CODE.FG_RED),
        fatal("FATAL", () -> fatalEnabled, ANSI_ESCAPE_CODE.BG_RED),
        find("FIND", () -> findEnabled, ANSI_ESCAPE_CODE.FG_PURPLE);
        ;

        public final BooleanSupplier active;
        public final String name;
        public final ANSI_ESCAPE_CODE style;
        /**
         * Single name shared by all constants and every Log instance; the instance wrappers set it
         * through setLogName.
         */
        private static String logName = "-";


        public static void setLogName(String logName) {
            lvl.logName = logName;
        }

        @Override
        public String toString() {
            // Evaluates the supplier at call time, so printLevels shows the current state of each
            // switch.
            return "" + name + ", Active: " + active.getAsBoolean();
        }

        lvl(String name, BooleanSupplier active, ANSI_ESCAPE_CODE style) {
            this.name = name;
            this.active = active;
            this.style = style;
        }

        /**
         * Converts the format object with toString. A null argument is reported on stdout, and
         * nothing else is printed for that call.
         */
        public void lf(Object objFormat, Object... args) {
            String format;
            try {
                format = objFormat.toString();
            } catch (NullPointerException nPointerException) {
                System.out.println("" + this.name + ".lf(Object obj): NullPointerException!");

                return;
            } catch (Exception e) {
                System.out.println("" + this.name + ".lf(Object obj): Unknown error: " + e.getMessage());
                e.printStackTrace();
                return;
            }
            // Any exception while building or printing the line, including a malformed format, is
            // printed with its stack trace instead of reaching the caller.
            try {
                // Either the level's own switch or the global override lets the line through.
                if (this.active.getAsBoolean() || Log.enableAllLevels) {
                    String time = new SimpleDateFormat("").format(Calendar.getInstance().getTime());
                    // Index 3 fits the wrapper path: 0 is getStackTrace, 1 is lf, 2 the Log
                    // wrapper such as info, and 3 the wrapper's caller. When lf is called
                    // directly, as example does, index 3 points one frame further out.
                    StackTraceElement caller = java.lang.Thread.currentThread().getStackTrace()[3];
                    // Keeps the simple class name: com.weltania.common.MetaGenerator splits into
                    // four parts, and the last one, MetaGenerator, is used. The guard covers an
                    // empty split result.
                    String[] classNameParts = caller.getClassName().split("\\.");
                    String callerClass = "<split_error>";
                    if (classNameParts.length > 0) {
                        callerClass = classNameParts[classNameParts.length - 1];
                    }
                    String threadName = Thread.currentThread().getName();
                    String callerInfo = String.format("", lvl.logName, callerClass, caller.getMethodName(), caller.getLineNumber());
                    // Only the bracketed prefix is wrapped by the style; the message follows
                    // uncoloured. The message is used as a String.format pattern even with no
                    // args, so a literal percent sign must be written as %%.
                    System.out.print(this.style.fmt("[" + this.name + "]" + "[" + time + "]" + "[" + callerInfo + "][" + threadName + "]") + " " + String.format(format, args) + "\n");
                }
            } catch (Exception e) {
                System.out.println("" + e);
                e.printStackTrace();
            }
        } // lf

        /**
         * The trace line is printed unconditionally; only the following lf call checks the level
         * switch.
         */
        public void trace(Object format, Object... args) {
            System.out.println("\n" + getTrace(traceLevel));
            this.lf(format, args);
        }

        /**
         * Prints the formatted text with no prefix and no newline, checking only this level's
         * switch and not enableAllLevels.
         */
        public void nlf(String format, Object... args) {
            if (this.active.getAsBoolean()) {
                System.out.print(String.format(format, args));
            }
        }

    }

    /**
     * SGR parameter numbers: 30 to 37 and 90 to 97 are foreground colours, and 40 to 47 and 100 to
     * 107 are background colours, each background being its foreground plus ten. 0 to 9 are text
     * attributes.
     */
    public enum ANSI_ESCAPE_CODE {
        RESET(0),
        BOLD(1),
        FAINT(2),
        ITALIC(3),
        UNDERLINE(4),
        REVERSE(7),
        CROSSED_OUT(9),
        FG_BLACK(30),
        FG_RED(31),
        FG_GREEN(32),
        FG_YELLOW(33),
        FG_BLUE(34),
        FG_PURPLE(35),
        FG_CYAN(36),
        FG_GREY(37),
        FG_BRIGHT_BLACK(90),
        FG_BRIGHT_RED(91),
        FG_BRIGHT_GREEN(92),
        FG_BRIGHT_YELLOW(93),
        FG_BRIGHT_BLUE(94),
        FG_BRIGHT_PURPLE(95),
        FG_BRIGHT_CYAN(96),
        FG_BRIGHT_GREY(97),
        BG_BLACK(40), // OFFSET = +10
        BG_RED(41),
        BG_GREEN(42),
        BG_YELLOW(43),
        BG_BLUE(44),
        BG_PURPLE(45),
        BG_CYAN(46),
        BG_GREY(47),
        BG_BRIGHT_BLACK(100),
        BG_BRIGHT_RED(101),
        BG_BRIGHT_GREEN(102),
        BG_BRIGHT_YELLOW(103),
        BG_BRIGHT_BLUE(104),
        BG_BRIGHT_PURPLE(105),
        BG_BRIGHT_CYAN(106),
        BG_BRIGHT_GREY(107);
        /**
         * Pattern that receives the numeric code and the text when colours are on.
         */
        public final String escapeFormat = "";
        public final int code;

        ANSI_ESCAPE_CODE(int code) {
            this.code = code;
        }

        /**
         * With colours disabled the text is returned untouched, so log lines carry no escape
         * bytes.
         */
        public String fmt(String string) {
            if (Log.colorsEnabled) {
                return String.format(escapeFormat, this.code, string);

            } else {
                return string;
            }
        }

    }

    /**
     * The tick line passes through the good level, so it shows only when good or the override is
     * on. The per-level listing below prints unconditionally.
     */
    public static void printLevels() {
        Log l = new Log("_BUILD_");
        l.good(Log.BUILD_TICK);
        System.out.println("Log.enableAllLevels: " + Log.enableAllLevels);
        for (lvl level : lvl.values()) {
            System.out.println(level);
        }
    }

    /**
     * These lf calls skip the instance wrappers, so they print under whatever static name is
     * current rather than My name.
     */
    public static void example() {
        Log l = new Log("My name");
        l.info("This is a test!");
        l.fatal("This too!");
        for (lvl level : lvl.values()) {
            level.lf("This is an example");
        }
    }

    /**
     * getTrace(0) makes depth 4, the loop from 4 up to 4 runs no times, and the result is just the
     * trailing ellipsis.
     */
    public static String getTrace() {
        return getTrace(0);
    }

    /**
     * startIndex 4 skips getStackTrace, getTrace itself and, on the Log.trace path, lvl.trace and
     * Log.trace, so the first listed frame is the code that asked for the trace. depth counts
     * frames after those four.
     */
    public static String getTrace(int depth) {

        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        int startIndex = 4;

        depth += startIndex;

        // Only reachable with a depth below -3; then the whole stack from index 4 is used.
        if (depth < 1) depth = trace.length;  //default to full depth
        // Clamps so trace[i] stays in range when the requested depth exceeds the real stack.
        if (depth > trace.length) depth = trace.length;   //clamp to max depth

        if (depth == 1) {
            if (trace.length > 1) {
                depth = 2; /* Don't return this function stack info */
            }
        }

        StringBuilder sb = new StringBuilder();
        String callerClass;
        for (int i = startIndex; i < depth; i++) {
            StackTraceElement caller = trace[i];
            String[] classNameParts = caller.getClassName().split("\\.");
            callerClass = "<split_error>";
            if (classNameParts.length > 0) {
                callerClass = classNameParts[classNameParts.length - 1];
            }
            // Frames are joined innermost first, each followed by " < ", e.g. Foo.bar < Main.main
            // < ...
            sb.append(callerClass + "." + caller.getMethodName() + " < ");
        }
        sb.append("...");
        return sb.toString();
    }

    /**
     * Set at construction, so stopTime measures from creation until startTimer is first called.
     */
    private long startTime = System.currentTimeMillis();

    public void startTimer() {
        startTime = System.currentTimeMillis();
    }

    /**
     * Does not reset the start, so repeated calls give growing elapsed milliseconds since the last
     * startTimer.
     */
    public long stopTime() {
        return System.currentTimeMillis() - startTime;
    }

    public void stopTimePrint(String message) {
        // Uses the info constant directly, so the line carries the current static name rather than
        // this instance's name, and the message is treated as a format pattern.
        Log.lvl.info.lf(message + ": " + stopTime() + "");
    }

    /**
     * A failure is logged at fatal. On an interrupt the thread's interrupted flag is set again,
     * because Thread.sleep clears it when throwing and code further up may need it.
     */
    public static void pause(int ms) {
        try {
            Thread.sleep(ms);
        } catch (Exception e) {
            lvl.fatal.lf("OPCConn.wait: Thread.sleep failed. ms = " + ms + ": " + e.getMessage());
            if (e instanceof InterruptedException)
                Thread.currentThread().interrupt();
        }
    }

    public static String hhmmss() {
        return new SimpleDateFormat("").format(Calendar.getInstance().getTime());
    }

    public static String hhmmsss() {
        return new SimpleDateFormat("").format(Calendar.getInstance().getTime());
    }

    /**
     * The HTML helpers concatenate their argument into markup as given; size, border and padding
     * are inserted verbatim as CSS values such as 12px.
     */
    public static String htmlWrap(String toWrap) {
        return "<html><body>" + toWrap + "</body></html>";
    }

    public static String html(String html) {
        return "<html>" + html + "</html>";
    }

    public static String htmlWrapSmall(String toWrap) {
        return "<html><body style=\"font-size: 8px;\">" + toWrap + "</body></html>";
    }

    public static String htmlFontSize(String toWrap, String size) {
        return "<span style=\"font-size: " + size + ";\">" + toWrap + "</span>";
    }

    public static String htmlMonospace(String toWrap) {
        return "<span style=\"font-family: monospace;\">" + toWrap + "</span>";
    }

    public static String htmlBorder(String toWrap, String border) {
        return "<span style=\"border: " + border + ";\">" + toWrap + "</span>";
    }

    public static String htmlCenter(String toCenter) {
        return "<div style='text-align: center;'>" + toCenter + "</div>";
    }

    public static String htmlPadding(String toWrap, String padding) {
        return "<span style=\"padding: " + padding + ";\">" + toWrap + "</span>";
    }

    public static String htmlRed(String toWrap) {
        return "<span style=\"color:red;\">" + toWrap + "</span>";
    }

    public static String htmlOrange(String toWrap) {
        return "<span style=\"color:orange;\">" + toWrap + "</span>";
    }

    public static String htmlBlue(String toWrap) {
        return "<span style=\"color:blue;\">" + toWrap + "</span>";
    }

    public static String htmlBlack(String toWrap) {
        return "<span style=\"color:black;\">" + toWrap + "</span>";
    }

    public static String htmlGreen(String toWrap) {
        return "<span style=\"color:green;\">" + toWrap + "</span>";
    }

    public static String htmlGray(String toWrap) {
        return "<span style=\"color:gray;\">" + toWrap + "</span>";
    }

    public static String htmlBoldRed(String toWrap) {
        return "<b style=\"color:red;\">" + toWrap + "";
    }

    public static String htmlBoldPurple(String toWrap) {
        return "<b style=\"color:purple;\">" + toWrap + "";
    }

    public static String htmlBoldGreen(String toWrap) {
        return "<b style=\"color:green;\">" + toWrap + "";
    }

    public static String htmlBoldBlue(String toWrap) {
        return "<b style=\"color:blue;\">" + toWrap + "";
    }

    public static String htmlBoldBlack(String toWrap) {
        return "<b style=\"color:black;\">" + toWrap + "";
    }

    public static String htmlBold(String toWrap) {
        return "" + toWrap + "";
    }

    public static String htmlConvertBlankSpace(String s) {
        s = s.replaceAll("", "");
        return s;
    }

    public static String nbsp(int n) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < n; i++) {
            out.append("");
        }
        return out.toString();
    }

    /**
     * Uses a 24-hour clock with two spaces between date and time. A new formatter per call means
     * no SimpleDateFormat, which is not thread-safe, is shared between threads.
     */
    public static String getStandardDateString() {
        return new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss").format(Calendar.getInstance().getTime());
    }

    public static String htmlItalic(String str) {
        return "" + str + "";
    }

}
