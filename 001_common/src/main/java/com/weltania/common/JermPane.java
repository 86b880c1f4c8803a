/*
 * Implements a Swing terminal pane: Enter parses the text after the last prompt into a Command,
 * tries the clear names, then matches registered imported and default commands by name and prints
 * the returned string, elapsed time and a new prompt. Commands flagged useSecondArgAsAllArgs run
 * on a worker thread, and while one runs Enter instead writes newly typed text into a pipe that
 * the shell command forwards to its child process. Up and Down cycle a per-pane command list whose
 * slot 0 mirrors the line being typed. print keeps textBuffer equal to the whole text, so later
 * input is read as whatever lies past it.
 */
package com.weltania.common;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

/**
 * Extends JScrollPane so the text area scrolls inside it, and implements KeyListener only to use
 * keyTyped for tracking the line being typed; pressed and released events are ignored.
 */
public class JermPane extends JScrollPane implements KeyListener {

    /**
     * Shown as the frame title, as the start message printed by start(), and as the result of the
     * version command.
     */
    public static final String version = "AC-debug v0.1.10";

    // -------------------------------------------------------------------
    // - The Command class to be extended for user defined commands      -
    // -------------------------------------------------------------------
    public static class Command {
        /**
         * Lookup key for commands: equals compares only this field, so a parsed command such as
         * 'print a b' finds the registered 'print' command whatever either side holds in args.
         */
        public final String name;
        /**
         * On registered commands this holds placeholder labels shown by toString and help; on
         * commands built by parseCommandLine it holds the words typed after the name, or null when
         * only the name was typed.
         */
        public String [] args = null;
        /**
         * When true, runImportedCommand joins all typed args with single spaces into one element
         * and runs the command on a worker thread instead of on the event thread.
         */
        public boolean useSecondArgAsAllArgs = false;
        public String shortDescription = "No description available";

        /**
         * The other two constructors chain into this one, so every Command passes through this
         * debug log line, which is dropped while Logging.debug is false.
         */
        public Command(String name, String shortDescription) {
            Logging.debug("Creating new command: " + name);
            this.name = name;
            this.shortDescription = shortDescription;
        }

        public Command(String name, String[] args, String shortDescription) {
            this(name, shortDescription);
            this.args = args;
        }

        public Command(String name, String[] args, boolean useSecondArgAsAllArgs, String shortDescription) {
            this(name, args, shortDescription);
            this.useSecondArgAsAllArgs = useSecondArgAsAllArgs;
        }

        /**
         * Base implementation returns null; subclasses override it and return the text to print.
         * args is whatever the caller passes, which can be null when nothing followed the name.
         */
        public String run(String [] args) { return null; }

        /**
         * Only the name decides equality, which is what lets a typed command match a registered
         * one that carries placeholder args.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            Command otherCommand = (Command) obj;
            if (name.equals(otherCommand.name)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            hash = 31 * hash + (this.name == null ? 0 : this.name.hashCode());
            hash = 31 * hash + (this.args == null ? 0 : this.args.hashCode());
            return hash;
        }

        /**
         * Example: name 'print' with args {"a","b"} gives 'print a b'. This form is what history,
         * the timing line, the not-recognized message and help show.
         */
        @Override
        public String toString() {
            if (args != null) {
                return name + " " + String.join(" ", args);
            } else {
                return name;
            }
        }

        /**
         * Same as toString but wraps the args in parentheses, so name 'print' with args {"str"}
         * gives 'print (str)'.
         */
        public String toStringOld() {
            if (args != null) {
                return name + " (" + String.join(" ", args) + ")";
            } else {
                return name;
            }
        }

        /**
         * Adds the short description after ' :: '; addCommand uses this form in its debug log
         * line.
         */
        public String toStringWithDesc() {
            if (args != null) {
                return name + " (" + String.join(" ", args) + ") :: " + shortDescription;
            } else {
                return name + " :: " + shortDescription;
            }
        }
    };

    // -------------------------------------------------------------------
    // - Description of the different ANSI styles and default coloring   -
    // -------------------------------------------------------------------
    public enum Ansi {
        /**
         * Each constant carries its ANSI SGR numeric code: 30–37 and 90–97 set the foreground,
         * 40–47 and 100–107 the background, and 0–9 are the reset and text styles.
         */
        RESET (0),
        BOLD (1),
        FAINT (2),
        ITALIC (3),
        UNDERLINE (4),
        REVERSE (7),
        CROSSED_OUT (9),
        FG_BLACK (30),
        FG_RED (31),
        FG_GREEN (32),
        FG_YELLOW (33),
        FG_BLUE (34),
        FG_PURPLE (35),
        FG_CYAN (36),
        FG_GREY (37),
        FG_BRIGHT_BLACK (90),
        FG_BRIGHT_RED (91),
        FG_BRIGHT_GREEN (92),
        FG_BRIGHT_YELLOW (93),
        FG_BRIGHT_BLUE (94),
        FG_BRIGHT_PURPLE (95),
        FG_BRIGHT_CYAN (96),
        FG_BRIGHT_GREY (97),
        BG_BLACK (40),
        BG_RED (41),
        BG_GREEN (42),
        BG_YELLOW (43),
        BG_BLUE (44),
        BG_PURPLE (45),
        BG_CYAN (46),
        BG_GREY (47),
        BG_BRIGHT_BLACK (100),
        BG_BRIGHT_RED (101),
        BG_BRIGHT_GREEN (102),
        BG_BRIGHT_YELLOW (103),
        BG_BRIGHT_BLUE (104),
        BG_BRIGHT_PURPLE (105),
        BG_BRIGHT_CYAN (106),
        BG_BRIGHT_GREY (107);

        public final String escapeFormat = "";
        public final int code;

        Ansi(int code) {
            this.code = code;
        }

        /**
         * Calls the static String.format through the instance, with escapeFormat as the pattern
         * and the numeric code and the string as its two arguments.
         */
        public String fmt(String string) {
            return escapeFormat.format(escapeFormat, code, string);
        }

    }

    /**
     * Console logger used throughout the pane. debug output is gated by the debug flag, while log,
     * warn and error print to System.out unconditionally; warn, error and debug wrap the line with
     * an Ansi colour.
     */
    private static final class Logging {
        /**
         * Set when Logging is first initialised and never reassigned, so the elapsed value passed
         * to the format is the time since that moment, not since the previous log line.
         */
        private static long timeSinceLastLog = System.currentTimeMillis();
        /**
         * Hard-coded false, so debug() returns at once and every debug message in the pane,
         * including command creation, Up/Down tracing and shell I/O, is dropped.
         */
        private static boolean debug = false;
        private Logging() {}

        private static final void print(String msg) {
            System.out.println(msg);
        }

        /**
         * Passes the elapsed milliseconds and the message as the two format arguments.
         */
        private static final String getTimeAndFormat(String msg) {
            return String.format("", (System.currentTimeMillis() - timeSinceLastLog), msg);
        }

        private static final void log(String msg) {
            print(getTimeAndFormat(msg));
        }

        private static final void debug(String msg) {
            if (!debug)
                return;
            print(Ansi.FG_BRIGHT_PURPLE.fmt(getTimeAndFormat(msg)));
        }

        private static final void warn(String msg) {
            print(Ansi.FG_BRIGHT_YELLOW.fmt(getTimeAndFormat(msg)));
        }

        private static final void error(String msg) {
            print(Ansi.FG_RED.fmt(getTimeAndFormat(msg)));
        }
    }

    // -------------------------------------------------------------------
    // - Command line actions: Enter, Backspace, Up                      -
    // -------------------------------------------------------------------
    private static final String SUBMIT_CMD = "ENTER";
    /**
     * Each of these key names is used twice in init: as the KeyStroke description put into the
     * InputMap and as the action key that links that entry to an action in the ActionMap.
     */
    private static final String BACKSPACE  = "BACK_SPACE";
    private static final String UP         = "";
    private static final String DOWN       = "DOWN";
    private static final String newline    = "\n";
    /**
     * Prompt marker: extractCommandLine returns the text after its last occurrence, Backspace
     * refuses to delete when the text ends with it, and print, clearScreen and the Up/Down actions
     * emit it.
     */
    private static final String prompt     = "~$ ";
    private static final String escapeString = "";

    // -------------------------------------------------------------------
    // - Jerm versions info                                              -
    // -------------------------------------------------------------------
    private static ArrayList<String> history;
    private static ArrayList<String> issues;

    static {
        // Both lists are static, so they are shared by every JermPane, and each JermPane
        // constructor appends its entries to them again.
        history = new ArrayList<String>();
        issues = new ArrayList<String>();
    }

    /**
     * Fills the static list that the 'history' command prints one entry per line.
     */
    private static void setHistory() {
        history.add("v0.1.5: Fixed issue with commands called twice.");
        history.add("v0.1.6: New feature: Elapsed time of commands.");
        history.add("v0.1.7: Util.sh get compile time slow start fix. Running in independent mode fix. Mini Logging class added.");
        history.add("v0.1.8: Added up/down arrow history file for old commands");
        history.add("v0.1.9: History does not delete what you typed but not submitted anymore.");
        history.add("v0.1.10: Single class - No external dependencies.");
    }

    private static ArrayList<String> getHistory() {
        return history;
    }

    /**
     * Fills the static list that the 'issues' command prints one entry per line.
     */
    private static void setIssues() {
        issues.add("Not possible to run 'sh git commit -m \"some message\"'");
    }

    private static ArrayList<String> getIssues() {
        return issues;
    }

    // --------------------------------------------------------------------
    // - Actions for submit command, backspace command and up arrow      -
    // --------------------------------------------------------------------

    private class SubmitCommandAction extends AbstractAction {
        private static final long serialVersionUID = 1L;

        /**
         * Enter is bound to this action on the text area, so instead of inserting a line break it
         * runs submitCommand; the line breaks that follow a command come from print.
         */
        @Override
        public void actionPerformed(ActionEvent ev) {
            submitCommand();
        }
    }

    /**
     * Removes the last character of the whole document, not the character before the caret, and
     * refuses when the document ends with the prompt, which keeps the prompt from being erased.
     */
    private class BackspaceCommandAction extends AbstractAction {
        private static final long serialVersionUID = 1L;

        @Override
        public void actionPerformed(ActionEvent ev) {
            try {
                Document document = textArea.getDocument();
                int docLen = document.getLength();
                int promptLen = prompt.length();
                // Example: with text ending '~$ ls' the last three characters are ' ls', which
                // differ from the prompt, so 's' is removed; with text ending '~$ ' nothing is
                // removed.
                String test = document.getText(docLen-promptLen, promptLen);
                if (docLen > 0 && !test.equals(prompt)) {
                    document.remove(docLen-1, 1);
                }
            } catch (BadLocationException ex) {
                Logging.error("Fix me!");
            }
        }
    }

    /**
     * Steps backward through historyFile and replaces the current line with the prompt followed by
     * that entry's toString.
     */
    private class UpCommandAction extends AbstractAction {
        private static final long serialVersionUID = 1L;

        @Override
        public void actionPerformed(ActionEvent ev) {
            Logging.debug(escapeString);
            if (historyFile.isEmpty())
                return;
            // Example: historyFile [typed, ls, pwd] with index 0 goes to -1, wraps to 2 and shows
            // 'pwd'; the next Up shows 'ls', and the one after reaches slot 0, the line that was
            // being typed.
            lastCmdIndex--;
            if (lastCmdIndex < 0)
                lastCmdIndex = historyFile.size()-1;
            if (lastCmdIndex == 1)
                lastCmdIndex = 1;
            Logging.debug(lastCmdIndex + "/" + (historyFile.size()-1));
            // Concatenation uses Command.toString, so an entry shows as its name followed by its
            // args separated by spaces.
            printFromLineStart(getPrompt()+historyFile.get(lastCmdIndex));
        }
    }

    /**
     * Steps forward through historyFile, the mirror of UpCommandAction, and redraws the current
     * line.
     */
    private class DownCommandAction extends AbstractAction {
        private static final long serialVersionUID = 1L;

        @Override
        public void actionPerformed(ActionEvent ev) {
            Logging.debug("Down");
            if (historyFile.isEmpty())
                return;
            // Index 0 is the line being typed, so Down from there does not wrap to older entries;
            // it clears the line to a bare prompt.
            if (lastCmdIndex == 0) {
                Logging.debug("ZERO");
                printFromLineStart(getPrompt());
                return;
            }
            lastCmdIndex++;
            // Example: with three entries and index 2, the index becomes 3, wraps to 0 and shows
            // the prompt followed by the text that was being typed.
            if (lastCmdIndex > historyFile.size()-1)
                lastCmdIndex = 0;
            Logging.debug(lastCmdIndex + "/" + (historyFile.size()-1));
            printFromLineStart(getPrompt()+historyFile.get(lastCmdIndex));
        }
    }

    // --------------------------------------------------------------------
    // - JermPane                                                        -
    // --------------------------------------------------------------------

    private final String startMessage = version;

    // --------------------------------------------------------------------
    // - Fields                                                          -
    // --------------------------------------------------------------------

    private ArrayList<Command> historyFile = new ArrayList<Command>();
    /**
     * Built-ins, themes and the commands added in createAndShowGUI, all appended through
     * addDefaultCommand and listed under 'Builtin' by help.
     */
    private ArrayList<Command> defaultCommands = new ArrayList<Command>();
    /**
     * Commands registered through addCommand by code that embeds the pane; listed under 'Imported'
     * by help when there are any.
     */
    private ArrayList<Command> importedCommands = new ArrayList<Command>();
    private JTextArea textArea;
    /**
     * Set by the shell command when it starts a child process; killShellProcess destroys it when
     * the user submits an empty line in interactive mode.
     */
    private Process shellProcess = null;
    private Thread subCommandThread = null;
    /**
     * jermStdOut is written by submitCommand on the event thread, and jermStdIn is read by the
     * shell command's poll loop on its worker thread; initPipes creates the connected pair.
     */
    private PipedOutputStream jermStdOut;
    private PipedInputStream jermStdIn;
    /**
     * Copy of the whole text taken after each print on the event thread; anything past its length
     * is user input not yet consumed, see getTextDiff.
     */
    private String textBuffer = "";
    /**
     * Position in historyFile for Up and Down; keyTyped resets it to 0 and addCmdToHistoryFile
     * points it at the newest entry.
     */
    private int lastCmdIndex = 0;
    /**
     * Volatile because the worker thread clears it when a command finishes, while submitCommand on
     * the event thread reads it to choose between running a command and feeding input to the pipe.
     */
    private volatile boolean interactiveThreadRunning = false;

    // --------------------------------------------------------------------
    // - Default constructor for the textArea                            -
    // --------------------------------------------------------------------

    public JermPane() {
        // The static history and issue lists are filled before init builds the text area, binds
        // the keys and registers the commands.
        setHistory();
        setIssues();
        init();
    }

    /**
     * Appends without checking for duplicates; lookup stops at the first name match, so a later
     * command with an existing name is never run.
     */
    public void addDefaultCommand(Command cmd) {
        defaultCommands.add(cmd);
    }

    // --------------------------------------------------------------------
    // - Public access methods                                           -
    // --------------------------------------------------------------------

    public JTextArea getTextArea() {
        return textArea;
    }

    public void startMessage() {
        printlnDirect(startMessage);
    }

    public void printPrompt() {
        print(getPrompt());
    }

    /**
     * Prints the version line and then the prompt; createAndShowGUI calls it after the frame is
     * visible.
     */
    public void start() {
        startMessage();
        printPrompt();
    }

    /**
     * Column and row counts only set the text area's preferred size, which frame.pack uses to size
     * the window.
     */
    public void setDefaultSize() {
        textArea.setColumns(110);
        textArea.setRows(20);
    }

    public void setLargeSize() {
        textArea.setColumns(140);
        textArea.setRows(30);
    }

    // --------------------------------------------------------------------
    // - private methods                                                 -
    // --------------------------------------------------------------------

    private String getTextDiff() {
        // --------------------------------------------------------------------
        // - Get text diff from last caller.                                 -
        // --------------------------------------------------------------------
        int prelen = textBuffer.length();
        // Returns text typed since the last print. Example: textBuffer 'x~$ ' (4 chars) and
        // current text 'x~$ yes' give 'yes'.
        String text = textArea.getText();
        // When the text is shorter than the snapshot, for example after Backspace removed printed
        // characters, there is no unread input and '' is returned.
        if (prelen > text.length() || prelen < 0)
            return "";
        return text.substring(prelen);
    }

    private String getInput() {
        // --------------------------------------------------------------------
        // - Gets unread stdin from input                                    -
        // --------------------------------------------------------------------
        String input = getTextDiff();
        Logging.debug("JermPane.getInput(): '" + input + "'");
        // An empty submission, Enter with nothing typed since the last output, ends interactive
        // mode and forcibly destroys the child process.
        if (input.equals("")) {
            Logging.debug("Killing the shell!");
            interactiveThreadRunning = false;
            killShellProcess();
        }
        // A newline is appended so the child process receives a complete line, as if typed in a
        // console.
        return input + "\n";
    }


    private void init() {
        // --------------------------------------------------------------------
        // - Init textAreaa                                                  -
        // --------------------------------------------------------------------

        textArea = new JTextArea();
        textArea.setLineWrap(true);
        textArea.setWrapStyleWord(true);
        textArea.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 14));
        textArea.setMargin(new Insets(10, 10, 10, 10));
        setBorder(javax.swing.BorderFactory.createEmptyBorder());
        setViewportView(textArea);
        Logging.log("textArea init");

        // KeyStroke.getKeyStroke parses descriptions such as 'ENTER' or 'DOWN'; each stroke maps
        // to the same string, which is then the key into the ActionMap below.
        InputMap inputMap = textArea.getInputMap();
        inputMap.put(KeyStroke.getKeyStroke(SUBMIT_CMD), SUBMIT_CMD);
        inputMap.put(KeyStroke.getKeyStroke(BACKSPACE), BACKSPACE);
        inputMap.put(KeyStroke.getKeyStroke(UP), UP);
        inputMap.put(KeyStroke.getKeyStroke(DOWN), DOWN);
        Logging.log("inputMap init");

        ActionMap actionMap = textArea.getActionMap();
        actionMap.put(SUBMIT_CMD, new SubmitCommandAction());
        actionMap.put(BACKSPACE, new BackspaceCommandAction());
        actionMap.put(UP, new UpCommandAction());
        actionMap.put(DOWN, new DownCommandAction());
        Logging.log("actionMap init");

        // The clear names are registered first, then addDefaultCommands, which also creates the
        // pipes before registering the shell command.
        addBuiltinCommands();
        Logging.log("addBuiltinCommands");
        addDefaultCommands();
        Logging.log("addDefaultCommands");

        // Slot 0 of historyFile is reserved for the line being typed: keyTyped overwrites it on
        // every key, and Up and Down treat index 0 as that line.
        historyFile.add(new Command("", "Currently typed command"));

        textArea.addKeyListener(this);
    }

    /**
     * Replaces everything after the last newline with text, which Up and Down use to swap the
     * command on the current line.
     */
    private void printFromLineStart(String text) {
        Document d = textArea.getDocument();
        try {
            int nlPos = d.getText(0, d.getLength()).lastIndexOf(newline);
            // With no newline in the document, the whole document is replaced by text.
            if (nlPos < 0) {
                Logging.debug("printFromLineStart no newline");
                // No newline
                nlPos = 0;
                d.remove(nlPos, d.getLength());
                d.insertString(nlPos, text, null);
                return;
            }
            // Newline
            Logging.debug("nlPos: " + nlPos);
            Logging.debug("textLen: " + d.getLength());
            Logging.debug("to remove: " + (d.getLength()-nlPos));
            // Example: 'out\n~$ ls' has length 9 and nlPos 3, so 5 characters are removed starting
            // at index 4 and text is inserted there, leaving 'out\n' intact.
            d.remove(nlPos+1, (d.getLength()-nlPos)-1);
            d.insertString(nlPos+1, text, null);
        } catch (BadLocationException e) {
            Logging.error(e.getMessage());
        } catch (Exception ex) {
            Logging.error("General exeption: " + ex.getMessage());
        }
    }

    /**
     * Returns returnOnMatch when toFilter equals any entry of match and toFilter unchanged
     * otherwise; keyTyped uses it to drop Enter's characters.
     */
    private String block(String toFilter, String [] match, String returnOnMatch) {
        for (String test : match) {
            if (toFilter.equals(test)) {
                Logging.debug("blocking");
                return returnOnMatch;
            }
        }
        return toFilter;
    }

    @Override
    public void keyPressed(KeyEvent event) { }

    @Override
    public void keyReleased(KeyEvent event) { }

    /**
     * Key listeners run before the text area's own typing action, so the line read from the
     * document does not yet hold the new character and it is appended here. Typing also resets
     * Up/Down to slot 0.
     */
    @Override
    public void keyTyped(KeyEvent event) {
        // --------------------------------------------------------------------
        // - Put current typed command into first line                       -
        // --------------------------------------------------------------------
        lastCmdIndex = 0;
        // Example: caret after '~$ l' and key 's' give 'ls'. Newline and carriage return map to ''
        // so the stored line holds only command text.
        String typing = extractCommandLineAtCursor() + block(String.valueOf(event.getKeyChar()), new String [] {newline, "\r", escapeString}, "");
        Logging.debug("Got: " + typing);
        historyFile.set(0, new Command(typing, "Currently typed"));
        Logging.debug("Typing: " + historyFile.get(0));
    }

    /**
     * Called on Enter outside interactive mode. History is recorded before dispatch, so unknown
     * commands also appear in 'his'; the clear names win over registered commands.
     */
    private void runCmd(Command cmd) {
        // --------------------------------------------------------------------
        // - This should be called when user hits enter                      -
        // --------------------------------------------------------------------
        addCmdToHistoryFile(cmd);
        // First check if jerm has implementation of command
        if (runBuiltin(cmd))
            return;
        // Second, check if command is added to jerm
        if (runImportedCommand(cmd))
            return;
        // Reached only when no command matched; runImportedCommand has already printed the
        // not-recognized message and a new prompt.
        Logging.debug("Not a valid command " + cmd);
    }

    /**
     * Skips null commands and commands whose text is empty; otherwise appends and points
     * lastCmdIndex at the new entry, so the next Up shows the entry before it.
     */
    private void addCmdToHistoryFile(Command cmd) {
        if (cmd == null || cmd.toString().equals("")) {
            Logging.debug("Empty command");
            return;
        }
        historyFile.add(cmd);
        lastCmdIndex = historyFile.size()-1;
        Logging.debug("Adding " + cmd.toString() + " to history list ("+historyFile.size()+")");
    }

    private String getPrompt() {
        // --------------------------------------------------------------------
        // - If you want another prompt..                                    -
        // --------------------------------------------------------------------
        return prompt;
    }

    /**
     * Imported commands are searched before the default ones, so a command added here overrides a
     * default command with the same name.
     */
    public void addCommand(Command cmd) {
        // --------------------------------------------------------------------
        // - Add an extended Command class for user defined commands         -
        // --------------------------------------------------------------------
        Logging.debug("Adding command: "+cmd.toStringWithDesc());
        importedCommands.add(cmd);
    }

    /**
     * The listing goes only to the debug log, not to the pane.
     */
    public void printImportedCommands() {
        Logging.debug(listImportedCommands());
    }

    /**
     * Imported commands come first in the returned list, so on a name clash runImportedCommand
     * picks the imported one.
     */
    public ArrayList<Command> getAllCommands() {
        ArrayList<Command> all = new ArrayList<Command>();
        all.addAll(importedCommands);
        all.addAll(defaultCommands);
        return all;
    }

    /**
     * Lists defaultCommands under 'Builtin' and, when there are any, importedCommands under
     * 'Imported', one 'toString - description' line each; help returns this text.
     */
    public String listImportedCommands() {
        StringBuilder sb = new StringBuilder();
        sb.append("   Builtin:\n");
        for (Command c : defaultCommands) {
            sb.append("      " + c.toString() + " - " + c.shortDescription + "\n");
        }
        if (importedCommands.size() > 0) {
            sb.append("\n");
            sb.append("   Imported:\n");
            for (Command c : importedCommands) {
                sb.append("      " + c.toString() + " - " + c.shortDescription + "\n");
            }
        }
        return sb.toString();
    }

    /**
     * Inserts at the caret, moves the caret to the end and copies the whole text into textBuffer,
     * which marks where the next user input begins. Off the event thread it queues itself there
     * and returns at once, so the text appears later but in call order.
     */
    public String print(String text) {
        // --------------------------------------------------------------------
        // - Use print instead of System prints                              -
        // --------------------------------------------------------------------
        if (!SwingUtilities.isEventDispatchThread()) {
            // Worker threads hand the text area and buffer update to the event thread
            SwingUtilities.invokeLater(() -> print(text));
            return text;
        }
        textArea.replaceSelection(text);
        textArea.setCaretPosition(textArea.getText().length());
        textBuffer = textArea.getText();
        return text;
    }

    public void printlnDirect(String msg) {
        print(msg + newline);
    }

    public void println(String text) {
        print(newline + text + newline);
    }

    /**
     * Handles empty input and the clear names without searching the command lists. A null command,
     * which parseCommandLine gives when no prompt precedes the caret, clears the screen.
     */
    private boolean runBuiltin(Command cmd) {
        // --------------------------------------------------------------------
        // - First check if jerm has implementation of command               -
        // --------------------------------------------------------------------
        if (cmd == null) {
            Logging.log("Null cmd");
            clearScreen();
            return true;
        }
        // Enter on a bare prompt gives an empty name, and emptyCmd prints a fresh prompt on a new
        // line.
        if (cmd.name.equals("")) {
            Logging.log("Empty string cmd");
            emptyCmd();
            return true;
        }
        String[] cmdMatch = {"clear", "claer", "clera", ""};
        for (String match : cmdMatch) {
            if (cmd.name.equals(match)) {
                Logging.log("Clear cmd");
                clearScreen();
                return true;
            }
        }
        Logging.log("Not builtin");
        return false;
    }

    private String emptyCmd() {
        print(newline + getPrompt());
        return newline + getPrompt();
    }

    /**
     * Replaces the whole document, then prints a prompt, which also resets textBuffer to the new
     * text.
     */
    private String clearScreen() {
        textArea.setText(escapeString);
        print(getPrompt());
        return getPrompt();
    }

    /**
     * Runs the command on a new thread so the event thread stays free for input. The flag is set
     * before start, so Enter presses during the run are routed to the pipe; prints made from the
     * thread are queued to the event thread.
     */
    private void runInNewThread(Command cmd, String [] args) {
        subCommandThread = new Thread(new Runnable() {
            @Override
            public void run() {
                String msg = Thread.currentThread().getName() + ": " + cmd.name + " (";
                if (args != null) {
                    msg = msg + String.join(", ", args);
                }
                Logging.debug(msg + ") running");

                long threadStart = System.currentTimeMillis();
                print(cmd.run(args));
                long timeElapsedMs = System.currentTimeMillis()-threadStart;
                // Cleared as soon as run returns, before the timing line and prompt are printed,
                // so from here Enter parses commands again.
                interactiveThreadRunning = false;
                print(newline);
                print(timeStatusString(cmd.toString(),timeElapsedMs));
                print(newline + getPrompt());
                Logging.debug(msg + ") finished after " + timeElapsedMs + "");
            }
        });
        interactiveThreadRunning = true;
        subCommandThread.start();
    }

    /**
     * Builds the status line printed after every command from the command text and its run time in
     * milliseconds.
     */
    private String timeStatusString(String cmdName, long cmdRunTimeMs) {
        return "[" + cmdName + " finished after " + cmdRunTimeMs + "";
    }

    /**
     * Prints a newline first so output starts below the typed line, then scans getAllCommands and
     * acts on the first name match.
     */
    private boolean runImportedCommand(Command cmd) {
        // --------------------------------------------------------------------
        // - Second, check if command is added to jerm                       -
        // --------------------------------------------------------------------
        print(newline);
        for (Command imported : getAllCommands()) {
            if (cmd.equals(imported)) {
                // Ordinary commands run synchronously on the event thread, and the output, timing
                // line and prompt are printed at once; the pane does not respond to input until
                // run returns.
                if (!imported.useSecondArgAsAllArgs) {
                    long startTimeMs = System.currentTimeMillis();
                    String result = imported.run(cmd.args);
                    long cmdRunTimeMs = System.currentTimeMillis()-startTimeMs;
                    String timeStatus = timeStatusString(cmd.toString(),cmdRunTimeMs);
                    Logging.debug(timeStatus);
                    print(result);
                    print(newline);
                    print(timeStatus);
                    print(newline);
                    print(getPrompt());
                    return true;
                } else {
                    // Example: typed args {"ls","-l"} are joined to the single element 'ls -l', so
                    // the command's run receives one argument.
                    if (cmd != null && cmd.args != null ) {
                        String joined = String.join(" ", cmd.args);
                        runInNewThread(imported, new String [] {joined});
                        return true;
                    } else {
                        // When only the name was typed, run receives null.
                        runInNewThread(imported, null);
                        return true;
                    }
                }
            }
        }
        // On no match the not-recognized message and a new prompt are printed and false is
        // returned.
        Logging.debug("Command not found: " + cmd);
        print(isNotACommand(cmd));
        print(newline + getPrompt());
        return false;
    }

    private String isNotACommand(Command cmd) {
        return ("'" + cmd + "' is not recognized as a command.");
    }

    /**
     * Connects a new PipedOutputStream to a new PipedInputStream. Called once by
     * addDefaultCommands and again when a write fails; if construction throws, jermStdIn keeps its
     * previous value.
     */
    private void initPipes() {
        jermStdOut = new PipedOutputStream();
        try {
            jermStdIn = new PipedInputStream(jermStdOut);
            Logging.log("Pipes initialized");
        } catch (IOException e) {
            Logging.error("JermPane: Error: Could not init pipes!");
        }
    }

    /**
     * Enter handler with two modes, chosen by interactiveThreadRunning: parse and run a command,
     * or send the typed text to the running command.
     */
    private void submitCommand() {
        // --------------------------------------------------------------------
        // - Runs on enter key press                                         -
        // --------------------------------------------------------------------
        if (!interactiveThreadRunning) {
            // The command line is read from the text before the caret, so characters after a caret
            // moved left are not part of the command.
            String cmdLine = extractCommandLineAtCursor();
            Command cmd = parseCommandLine(cmdLine);
            runCmd(cmd);
        } else {
            // --------------------------------------------------------------------
            // - If a thread is running, input streams only are allowed          -
            // --------------------------------------------------------------------
            Logging.debug("Interactive mode");
            try {
                Logging.debug("SubmitCommand: " + getInput());
                String userInput = getInput();
                // Bytes use the platform default charset. textBuffer is advanced afterwards so the
                // same input is not sent again on the next Enter.
                jermStdOut.write(userInput.getBytes());
                textBuffer = textArea.getText();
            } catch (IOException e) {
                Logging.error("Could write not to pipe:");
                Logging.error(e.getMessage());
                Logging.warn("Re-inits pipes...");
                // A pipe write can throw IOException, for instance once the thread that last read
                // it has ended; the pair is rebuilt and a marker line printed in the pane.
                initPipes();
                print(newline+"Pipe-fix"+newline);
            }
        }
    }

    /**
     * Splits on single spaces: the first word is the name, and the rest become args, which stay
     * null when there is only one word.
     */
    private Command parseCommandLine(String cmdLine) {
        // --------------------------------------------------------------------
        // - When user hits enter, this is called:                           -
        // - 1. Extract the command
        // - 2. Return a command built as Command
        // --------------------------------------------------------------------
        if (cmdLine == null)
            return null;

        // check for args
        String [] args = null;
        String [] spaceSplit = cmdLine.split(" ");
        if (spaceSplit == null) {
            return new Command("", args, "Empty");
        }

        // A line of only spaces splits to an empty array and is treated as an empty command.
        if (spaceSplit.length == 0) {
            return new Command("", args, "Empty");
        }

        String name = spaceSplit[0];
        if (name == null)
            return null;

        // Example: 'setfg 1 2 3' gives args {"1","2","3"}. Two spaces in 'print  a' give {"", "a"}
        // because split keeps inner empty strings, while trailing spaces are dropped.
        if (spaceSplit.length > 1) {
            args = Arrays.copyOfRange(spaceSplit, 1, spaceSplit.length);
        }

        Command cmd = new Command(name, args, "Built by parseCommandLine");
        Logging.debug("Parsed command as: " + cmd);
        return cmd;
    }

    /**
     * Uses only the text up to the caret, which is normally at the end because print moves it
     * there.
     */
    private String extractCommandLineAtCursor() {
        // --------------------------------------------------------------------
        // - get command line from cursor position (not always end of string)
        // --------------------------------------------------------------------
        int cursor = textArea.getCaretPosition();
        String text = textArea.getText().substring(0, cursor);
        return extractCommandLine(text);
    }

    private String extractCommandLine(String str) {
        // --------------------------------------------------------------------
        // - User hits enter:                                                -
        // - 1. get command line from cursor position (not always end of string)
        // --------------------------------------------------------------------
        str = newline + str;
        // The newline is prepended so that empty text is detected as exactly a newline and yields
        // null.
        if (str.equals(newline)) {
            return null;
        }
        int lastPromptPos = str.lastIndexOf(prompt);
        if (lastPromptPos < 0) {
            return null;
        }
        // Example: 'old\n~$ ls -l' gives 'ls -l'; text with no prompt at all yields null.
        return str.substring((lastPromptPos+prompt.length()), str.length());
    }

    // --------------------------------------------------------------------
    // - Color themes and methods                                        -
    // --------------------------------------------------------------------
    public String darkTheme() {
        textArea.setBackground(new Color(10,10,10));
        textArea.setForeground(new Color(255,255,255));
        textArea.setCaretColor(new Color(255,255,255));
        return "Dark Theme";
    }
    public String lightTheme() {
        textArea.setBackground(new Color(255,255,255));
        textArea.setForeground(new Color(10,10,10));
        textArea.setCaretColor(new Color(10,10,10));
        return "Light Theme";
    }
    public String lightPinkTheme() {
        setColors(new Color(255,255,255), new Color(241,149,144));
        return "Light Pink Theme";
    }
    public String blackPinkTheme() {
        setColors(new Color(10,10,10), new Color(255,220,220));
        return "Black Pink Theme";
    }
    public String pinkTheme() {
        setColors(new Color(255,255,255), new Color(211,119,114));
        return "Pink Theme";
    }
    public String darkPinkTheme() {
        setColors(new Color(241,149,144), new Color(10,10,10));
        return "Dark Pink Theme";
    }
    public String neoTheme() {
        setColors(new Color(10,244,10), new Color(10,10,10));
        return "Neo Theme";
    }
    public String winTheme() {
        setColors(new Color(230,230,230), new Color(10,10,250));
        return "Win Theme";
    }
    public String yellowTheme() {
        setColors(new Color(255,255,0), new Color(10,10,10));
        return "Yellow Theme";
    }
    public String redTheme() {
        setColors(new Color(255,0,0), new Color(10,10,10));
        return "Red Theme";
    }
    public String blueTheme() {
        setColors(new Color(0,230,255), new Color(10,10,10));
        return "Blue Theme";
    }
    public String softDarkTheme() {
        setColors(new Color(255,255,255), new Color(35,35,35));
        return "Soft Dark Theme";
    }
    /**
     * Sets all three colours independently, unlike the two-argument form below.
     */
    public void setColors(Color fg, Color bg, Color caret) {
        textArea.setForeground(fg);
        textArea.setBackground(bg);
        textArea.setCaretColor(caret);
    }
    /**
     * Argument order is foreground first, so lightPinkTheme gives white text and caret on a pink
     * background.
     */
    public void setColors(Color fgAndCarret, Color bg) {
        textArea.setForeground(fgAndCarret);
        textArea.setCaretColor(fgAndCarret);
        textArea.setBackground(bg);
    }

    /**
     * The caret follows the foreground so it stays visible on the same background.
     */
    public void setFg(Color c) {
        textArea.setForeground(c);
        textArea.setCaretColor(c);
    }

    // --------------------------------------------------------------------
    // - Mics. functions, utils                                          -
    // --------------------------------------------------------------------
    public String inputStreamToString(InputStream inputStream) {
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        try {
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                result.write(buffer, 0, length);
            }
        } catch (IOException e) {
            Logging.error("Could not read stream: " + e.getMessage());
        }
        try {
            return result.toString("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logging.error("Could not convert stream to UTF-8: " + e.getMessage());
        }
        return "";

    }

    // --------------------------------------------------------------------
    // - Add default commands here                                       -
    // --------------------------------------------------------------------

    private void addBuiltinCommands() {
        // These entries are only listed by help: runBuiltin handles these names before the command
        // lists are searched.
        addDefaultCommand(new Command("clear", "Clear the screen"));
        addDefaultCommand(new Command("claer", "Clear the screen"));
        addDefaultCommand(new Command("clera", "Clear the screen"));
        addDefaultCommand(new Command("", "Clear the screen"));
    }

    /**
     * exitValue throws IllegalThreadStateException while the process is still running, so catching
     * it means the process is alive.
     */
    private boolean isAlive(Process p) {
        try
        {
            p.exitValue();
            return false;
        } catch (IllegalThreadStateException e) {
            return true;
        }
    }

    /**
     * Checks that args has a non-null first element; the shell command receives all typed words as
     * that one joined string.
     */
    private boolean validSubCallArgs(String [] args) {
        if (args == null)
            return false;
        if (args.length == 0)
            return false;
        if (args[0] == null)
            return false;
        return true;
    }

    /**
     * destroyForcibly ends the child, after which the shell command's poll loop sees it is no
     * longer alive and leaves.
     */
    private void killShellProcess() {
        if (shellProcess != null) {
            shellProcess.destroyForcibly();
        } else {
            Logging.warn("There is no shell process to kill!");
        }
    }

    private void addDefaultCommands() {
        // --------------------------------------------------------------------
        // - Add default jerm commands here:                                 -
        // --------------------------------------------------------------------

        initPipes();

        // --------------------------------------------------------------------
        // - Create jerm default commands                                    -
        // --------------------------------------------------------------------
        addDefaultCommand(new Command("history", "Print a brief versions history") {
            public String run(String [] args) {
                StringBuilder sb = new StringBuilder();
                for (String s : getHistory())
                    sb.append(s + newline);
                return sb.toString();
            }
        });
        // Lists historyFile with indices; entry 0 is the line that was last being typed, not a
        // submitted command.
        addDefaultCommand(new Command("his", "Print previous commands") {
            public String run(String [] args) {
                StringBuilder sb = new StringBuilder();
                int i = 0;
                for (Command s : historyFile)
                    sb.append(i++ + ". " + s + newline);
                return sb.toString();
            }
        });
        addDefaultCommand(new Command("issues", "Print know issues") {
            public String run(String [] args) {
                StringBuilder sb = new StringBuilder();
                for (String s : getIssues())
                    sb.append(s + newline);
                return sb.toString();
            }
        });
        // Registered with useSecondArgAsAllArgs, so it runs on a worker thread and receives all
        // typed words as one string, which it splits again to build the process arguments.
        addDefaultCommand(new Command(escapeString, new String [] {"shell_cmd", "[args]"}, true, "Run a shell command") {
            @Override
            public String run(String [] args) {
                if (!validSubCallArgs(args))
                    return escapeString;

                // --------------------------------------------------------------------
                // - shell_cmd [command] inverts to [command]                        -
                // --------------------------------------------------------------------
                String [] argArr = args[0].split(" ");
                String cmd = args[0];
                Logging.log("shell raw args: " + Arrays.toString(args));
                Logging.debug("args[0].split: " + Arrays.toString(argArr));
                ProcessBuilder builder = new ProcessBuilder(argArr);
                // stderr is merged into stdout, so the loop below only needs to poll one output
                // stream.
                builder.redirectErrorStream(true);
                long cmdStart = System.currentTimeMillis();
                try {
                    shellProcess = builder.start();
                } catch (IOException e1) {
                    Logging.warn(e1.getMessage());
                    return "Could not start " + cmd + ": " + e1.getMessage();
                }

                if (shellProcess == null)
                    return "Could not start " + cmd;

                InputStream out = shellProcess.getInputStream();
                OutputStream in = shellProcess.getOutputStream();

                // Pass process output to the pane and pane input to the process.
                try {
                    int no, n;
                    byte buffer[] = new byte[4000];
                    // Polls every 20 ms while the child is alive: forwards available output to the
                    // pane, then forwards pending pipe input to the child's stdin. Checking
                    // available() first keeps both reads from blocking the loop.
                    while (isAlive(shellProcess)) {
                        Arrays.fill(buffer, (byte)0);
                        no = out.available();
                        if (no > 0) {
                            // At most 4000 bytes, the buffer size, are read per poll; bytes left
                            // over are read on the next pass.
                            n = out.read(buffer, 0, Math.min(no, buffer.length));
                            Logging.debug("Process stdout: " + new String(buffer, 0, n));
                            // print from this worker thread is queued to the event thread, so
                            // output appears in order without touching Swing here.
                            print(newline + new String(buffer, 0, n));
                        }

                        Arrays.fill(buffer, (byte)0);
                        int ni = jermStdIn.available();
                        if (ni > 0) {
                            n = jermStdIn.read(buffer, 0, Math.min(ni, buffer.length));
                            Logging.debug("Writing '" + new String(buffer) + "' to process stdin");
                            in.write(buffer, 0, n);
                            // Flushed so the child sees the line immediately rather than when a
                            // buffer fills.
                            in.flush();
                        }
                        try {
                            // Short pause between polls
                            Thread.sleep(20);
                        } catch (InterruptedException e) {
                        }
                    }
                } catch (IOException e) {
                    Logging.error(e.getMessage());
                    e.printStackTrace();
                    return e.getMessage();
                }
                long elapsedCmdMs = System.currentTimeMillis()-cmdStart;
                // After exit, output still buffered is read to end of stream and returned with the
                // exit value and elapsed time; runInNewThread prints it along with its own timing
                // line.
                String output = inputStreamToString(out) + "\n[Process exited with value: " + shellProcess.exitValue() + " [" + elapsedCmdMs + "";
                Logging.debug(output);
                return output;
            }
        });
        addDefaultCommand(new Command("print", new String [] {"str"}, "Print <str>") {
            public String run(String [] args) {
                // Re-joins the typed args with single spaces; with nothing after the name it
                // returns an empty string.
                return args == null ? "" : String.join(" ", args);
            }
        });
        addDefaultCommand(new Command("help", "Show available commands") {
            public String run(String [] args) {
                // Both the default and the imported groups are listed, through
                // listImportedCommands.
                return "Available commands:" + newline + listImportedCommands();
            }
        });

        addDefaultCommand(new Command("version", "Print the version") {
            public String run(String [] args) {
                return version;
            }
        });



        // --------------------------------------------------------------------
        // - Add design commands here                                        -
        // --------------------------------------------------------------------

        // Light theme
        addDefaultCommand(new Command("lighttheme", "Set the light theme") {
            public String run(String [] args) { return lightTheme() + " enabled"; }
        });
        addDefaultCommand(new Command("darktheme", "Set the dark theme") {
            public String run(String [] args) { return darkTheme() + " enabled"; }
        });
        addDefaultCommand(new Command("pink", "Set the pink theme") {
            public String run(String [] args) { return pinkTheme() + " enabled"; }
        });
        addDefaultCommand(new Command("blackpink", "Set the black pink theme") {
            public String run(String [] args) { return blackPinkTheme() + " enabled"; }
        });
        addDefaultCommand(new Command("pinktheme", "Set the pink theme") {
            public String run(String [] args) { return lightPinkTheme() + " enabled"; }
        });
        addDefaultCommand(new Command("darkpinktheme", "Set the dark pink theme") {
            public String run(String [] args) { return darkPinkTheme() + " enabled"; }
        });
        addDefaultCommand(new Command("neotheme", "Set the neo theme") {
            public String run(String [] args) { return neoTheme() + " enabled"; }
        });
        addDefaultCommand(new Command("wintheme", "Set the win theme") {
            public String run(String [] args) { return winTheme() + " enabled"; }
        });
        addDefaultCommand(new Command("yellowtheme", "Set the yellow theme") {
            public String run(String [] args) { return yellowTheme() + " enabled"; }
        });
        addDefaultCommand(new Command("redtheme", "Set the red theme") {
            public String run(String [] args) { return redTheme() + " enabled"; }
        });
        addDefaultCommand(new Command("bluetheme", "Set the blue theme") {
            public String run(String [] args) { return blueTheme() + " enabled"; }
        });
        addDefaultCommand(new Command("softdark", "Set the soft dark theme") {
            public String run(String [] args) { return softDarkTheme() + " enabled"; }
        });
        // The three placeholder args only show in help; the typed args are read as R, G, B.
        // Example: 'setfg 255 0 0' sets red text and caret.
        addDefaultCommand(new Command("setfg", new String [] {"","",""}, "Set the jerm fg color") {
            public String run(String [] args) {
                Color fg = getColorFromStringRGB(args);
                if (fg == null) {
                    return "Unvalid RGB args!";
                }
                textArea.setForeground(fg);
                textArea.setCaretColor(fg);
                return "fg color set to: " + fg.toString();
            }
        });
        addDefaultCommand(new Command("setbg", new String [] {"","",""}, "Set the jerm bg color") {
            public String run(String [] args) {
                Color bg = getColorFromStringRGB(args);
                if (bg == null) {
                    return "Unvalid RGB args!";
                }
                // Only the background changes; foreground and caret keep their current colours.
                textArea.setBackground(bg);
                return "bg color set to: " + bg.toString();
            }
        });

    }

    /**
     * Returns null unless there are at least three args, all parse as integers and the first three
     * each lie in 0–255; extra args are ignored but must still parse.
     */
    private Color getColorFromStringRGB(String [] args) {
        try {
            if (args == null)
                return null;
            if (args.length < 3)
                return null;
            if (!strArgIsIntegers(args))
                return null;
            int r = Integer.parseInt(args[0]);
            int g = Integer.parseInt(args[1]);
            int b = Integer.parseInt(args[2]);
            // Example: {"10","20","300"} passes the integer check but returns null here because
            // 300 exceeds 255.
            if (r < 0 || r > 255)
                return null;
            if (g < 0 || g > 255)
                return null;
            if (b < 0 || b > 255)
                return null;
            return new Color(r,g,b);
        } catch (Exception e) {
            Logging.error("Could not parse RGB args");
            return null;
        }
    }

    /**
     * True only when every element parses as an int; an empty array counts as true, but
     * getColorFromStringRGB rejects short arrays first.
     */
    private boolean strArgIsIntegers(String [] args) {
        for (String arg : args) {
            try {
                Integer.parseInt(arg);
            } catch (Exception e) {
                return false;
            }
        }
        return true;
    }

    private void quit(JFrame frame) {
        Logging.log("quit");
        // Sends WINDOW_CLOSING so the frame's EXIT_ON_CLOSE handling ends the JVM, the same as
        // pressing the window's close button.
        frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
    }

    /**
     * Runs on the event thread, queued by main, so every component is built there.
     */
    private static void createAndShowGUI(long initTime) {
        // --------------------------------------------------------------------
        // - Create the JermPane and add it to a frame                       -
        // --------------------------------------------------------------------
        JermPane jerm = new JermPane();
        // The frame is created after the pane so the quit and exit commands below can capture
        // both.
        JFrame frame = new JFrame();
        Logging.log("Create JFrame");
        frame.setTitle(version);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        // Add quit and exit
        jerm.addDefaultCommand(new Command("quit", "Quit jerm") {
            public String run(String [] args) { jerm.quit(frame); return "quit"; }
        });
        jerm.addDefaultCommand(new Command("exit", "Exit jerm") {
            public String run(String [] args) { jerm.quit(frame); return "exit"; }
        });

        // Size is set before pack so the preferred size from the column and row counts decides the
        // window size.
        jerm.setLargeSize();
        frame.add(jerm);

        frame.pack();
        Logging.log("pack frame");
        frame.setVisible(true);
        Logging.log("make visible");

        jerm.softDarkTheme();

        // Init time counts from main's timestamp through look-and-feel setup, pane construction
        // and frame display.
        jerm.printlnDirect("Init time " + (System.currentTimeMillis()-initTime) + "");
        jerm.start();
    }


    public static void main(String[] args) {
        // --------------------------------------------------------------------
        // - Start the Swing thread                                          -
        // --------------------------------------------------------------------
        System.out.println(version);
        long initTime = System.currentTimeMillis();
        Logging.log("Startup");

        // The system look and feel is set before any component exists; any failure is logged and
        // Swing's default stays in place.
        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (UnsupportedLookAndFeelException e) {
            Logging.error(e.getMessage());
        } catch (ClassNotFoundException e) {
            Logging.error(e.getMessage());
        } catch (InstantiationException e) {
            Logging.error(e.getMessage());
        } catch (IllegalAccessException e) {
            Logging.error(e.getMessage());
        }

        Logging.log("look and feel");

        // Swing components must be created on the event thread, so GUI construction is queued
        // there instead of running on the main thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                createAndShowGUI(initTime);
            }
        });
    }

}
