/*
 * Builds a debug console panel on top of JermPane and registers text commands that inspect or
 * change state held in OpenProtocol, ConfigSettings, Log and the given settings contribution. The
 * constructor sizes and themes the pane and calls start, then adds each command as an anonymous
 * JermPane.Command whose run method gets the parsed arguments and returns the text to show.
 * Commands that take free-form input are guarded by validSubCallArgs. RPC calls go through
 * make_opc_call, which picks integer or string parameters, and determineResponseType turns
 * whatever an RPC or reflective call returned into printable text. Many commands flip static
 * flags, so the change is seen by all other code that reads those fields, not only by this pane.
 */
package com.weltania.common;

import com.weltania.common.settingnodes.SettingsInstallationNodeContribution;
import com.ur.urcap.api.domain.SystemAPI;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.xmlrpc.XmlRpcException;

public class DebugTerminal extends JermPane {
    private Log log = new Log("Common");
    /**
     * Taken from the contribution once in the constructor and read only by the versions command.
     */
    private final SystemAPI systemAPI;

    /**
     * Each labelled newLine overload formats one output line as name, colon, value and a newline;
     * for example, newLine("hasSession", true) gives "hasSession: true\n". The overloads differ
     * only in the value type, so callers can pass primitives without converting them.
     */
    private String newLine(final String name, final String value) {
        return name + ": " + value + "\n";
    }

    /**
     * Appends only a newline. It is used for lines that carry no separate label, such as setting
     * state strings and pset entries.
     */
    private String newLine(final String str) {
        return str + "\n";
    }

    private String newLine(final String name, final boolean value) {
        return name + ": " + value + "\n";
    }

    private String newLine(final String name, final int value) {
        return name + ": " + value + "\n";
    }

    private String newLine(final String name, final double value) {
        return name + ": " + value + "\n";
    }

    /**
     * The contribution is captured by several commands and used each time they run, so its getters
     * and fields are read at call time, not at construction.
     */
    public DebugTerminal(final SettingsInstallationNodeContribution<?> contribution) {
        super();

        systemAPI = contribution.getSystemApi();

        // Preferred, maximum and minimum size are all 950 by 580, so a layout that honours them
        // keeps the pane at a fixed size. setAlignmentX only matters to layouts that read it, such
        // as BoxLayout.
        setPreferredSize(new Dimension(950, 580));
        setMaximumSize(getPreferredSize());
        setMinimumSize(getPreferredSize());
        setAlignmentX(LEFT_ALIGNMENT);

        lightTheme();
        start();

        addCommand(new JermPane.Command("lic", new String[0], false, "Toggle license validation ON/OFF") {
            @Override
            public String run(final String[] args) {
                // toggleLicencesCheck returns the new disabled state, so the reply is inverted: a
                // returned true prints "License validation OFF".
                final boolean licDis = OpenProtocol.toggleLicencesCheck();
                log.debug("Toggled license validation disabled to " + licDis);
                return "License validation " + (!licDis ? "ON" : "OFF");
            }
        });

        addCommand(new JermPane.Command("skippset", new String[0], false, "Toggle pset check at script program start") {
            @Override
            public String run(final String[] args) {
                // Each call inverts the current static value, so running the command twice
                // restores the previous setting.
                ConfigSettings.skipPsetCheck = !ConfigSettings.skipPsetCheck;
                return "skipPsetCheck=" + ConfigSettings.skipPsetCheck;
            }
        });

        addCommand(new JermPane.Command("settings", new String[0], false, "Print the settings stored in the model") {
            @Override
            public String run(final String[] args) {

                String settingsVec;
                try {
                    // The settings vector goes through determineResponseType so that arrays and
                    // numbers print readably. If that throws, the stack trace goes to standard
                    // error and a placeholder takes its place, so the rest of the report is still
                    // built.
                    settingsVec = determineResponseType(ConfigSettings.getSettingsVector());
                } catch (final UnknownResponseException e) {
                    e.printStackTrace();
                    settingsVec = "<failed to get setting>";
                }

                final StringBuilder sb = new StringBuilder();
                sb.append(newLine("getSettingsVector", settingsVec));
                sb.append(newLine("DeamonEnabled", contribution.modelGetIsDaemonEnabled()));
                sb.append(newLine("DeamonState", contribution.getDaemonState().toString()));
                sb.append(newLine("TCP_pose", contribution.modelGetToolCenterPointPose()));

                // Each string from Setting.getSettingState is appended as its own unlabelled line.
                for (String s : Setting.getSettingState()) {
                    sb.append(newLine(s));
                }

                return sb.toString();
            }
        });

        addCommand(new JermPane.Command("state", new String[0], false, "Print the contribution state") {
            @Override
            public String run(final String[] args) {
                final StringBuilder sb = new StringBuilder();
                sb.append(newLine("validTCPSelected", contribution.validTCPSelected()));
                return sb.toString();
            }
        });

        addCommand(new JermPane.Command("opcstate", new String[0], false, "Print the state of the OPC connection") {
            @Override
            public String run(final String[] args) {
                final StringBuilder sb = new StringBuilder();
                // Every value is read live when the command runs, one call after another. Values
                // near the end can therefore reflect changes that happened while the earlier ones
                // were being read.
                sb.append(newLine("getDaemonVersion", OpenProtocol.getDaemonVersion(2)));
                sb.append(newLine("getDaemonUrl", OpenProtocol.getDaemonUrl()));
                sb.append(newLine("daemonOnline", OpenProtocol.daemonOnline()));
                sb.append(newLine("controllerType", OpenProtocol.controllerType()));
                sb.append(newLine("getToolIp", OpenProtocol.getToolIp()));
                sb.append(newLine("getToolPort", OpenProtocol.getToolPort()));
                sb.append(newLine("getSessionList", OpenProtocol.getSessionList()));
                sb.append(newLine("hasSession", OpenProtocol.hasSession()));
                sb.append(newLine("hasConnection", OpenProtocol.hasConnection()));
                sb.append(newLine("hasValidLicense", OpenProtocol.hasValidLicense()));
                sb.append(newLine("licenseOK", OpenProtocol.licenseOK()));
                sb.append(newLine("hasValidLicense", OpenProtocol.hasValidLicense()));
                sb.append(newLine("BYPASS_LICENCE_CHECK_DEBUG", OpenProtocol.BYPASS_LICENCE_CHECK_DEBUG));
                sb.append(newLine("simulateNoLicense", OpenProtocol.simulateNoLicense));
                sb.append(newLine("readyToRun", OpenProtocol.readyToRun()));
                sb.append(newLine("status", OpenProtocol.status()));
                // toolStatus is called twice, once for its text and once for value(), so these two
                // lines come from separate calls.
                sb.append(newLine("toolStatus", OpenProtocol.toolStatus().toString()));
                sb.append(newLine("toolStatus.value()", OpenProtocol.toolStatus().value()));
                sb.append(newLine("toolConnectionStatus", OpenProtocol.toolConnectionStatus()));
                sb.append(newLine("getToolTemp", OpenProtocol.getToolTemp()));
                sb.append(newLine("getPset", OpenProtocol.getPset()));
                sb.append(newLine("getOperationResult", OpenProtocol.getOperationResult()));
                sb.append(newLine("getOperationStatus", OpenProtocol.getOperationStatus()));
                sb.append(newLine("getAngleResult", OpenProtocol.getAngleResult()));
                sb.append(newLine("getScrewPickupStatus", OpenProtocol.getScrewPickupStatus()));
                sb.append(newLine("getClampTorqueResult", OpenProtocol.getClampTorqueResult()));
                sb.append(newLine("getTorqueResult", OpenProtocol.getTorqueResult()));
                sb.append(newLine("relayOK", OpenProtocol.relayOK()));
                sb.append(newLine("relayNOK", OpenProtocol.relayNOK()));
                sb.append(newLine("relayReady", OpenProtocol.relayReady()));
                sb.append(newLine("vacuumConnected", OpenProtocol.vacuumConnected()));
                sb.append(newLine("getVacuumConn", OpenProtocol.getVacuumConn()));
                sb.append(newLine("getVacuumStatus", OpenProtocol.getVacuumStatus()));
                sb.append(newLine("relayScrewAligned", OpenProtocol.relayScrewAligned()));
                sb.append(newLine("relayScrewPUP", OpenProtocol.relayScrewPUP()));

                return sb.toString();
            }
        });

        addCommand(new JermPane.Command("opc", new String[]{"opc_cmd_name", "args"}, true,
                    "Make a Open Protocol call over RPC") {
            @Override
            public String run(final String[] args) {
                // Rejects a null array, an empty array or a null first element before args[0] is
                // touched.
                if (!validSubCallArgs(args)) {
                    return "Enter a valid opc command";
                }

                try {
                    // Only one argument string is accepted; the RPC name and its parameters are
                    // split out of it below.
                    if (args.length != 1) {
                        return "Multiple OPC args??";
                    }
                    // The split is on single spaces. For example, "cmd 3 4" gives the name "cmd"
                    // and subArg {"3","4"}. Consecutive spaces produce empty tokens, and because
                    // an empty token fails integer parsing, all parameters are then sent as
                    // strings.
                    final String[] arr = args[0].split(" ");
                    // subArg holds every token after the first, so a bare name gives an empty
                    // array.
                    final String[] subArg = new String[arr.length - 1];
                    int n = 0;
                    for (int i = 1; i < arr.length; ++i) {
                        subArg[n++] = arr[i];
                    }
                    return make_opc_call(arr[0], subArg);
                } catch (final XmlRpcException e) {
                    System.out.println(e.getMessage());
                    return e.getMessage();
                } catch (final Exception e) {
                    System.out.println(e.getMessage());
                    return e.getMessage();
                }
            }
        });

        addCommand(new JermPane.Command("enableio", new String[0], false, "Check that the user has given us I/O control") {
            @Override
            public String run(final String[] args) {
                // Validation is switched on before the settings vector is read, so the reply
                // already shows the change.
                ConfigSettings.enableIOValidation();
                try {
                    return "Ok: " + determineResponseType(ConfigSettings.getSettingsVector());
                } catch (final UnknownResponseException e) {
                    return e.getMessage();
                }
            }
        });

        addCommand(new JermPane.Command("disableio", new String[0], false, "Skip check if we have I/O control") {
            @Override
            public String run(final String[] args) {
                // As in enableio, the switch happens before the vector is read, so the reply
                // reflects the new state.
                ConfigSettings.disableIOValidation();
                try {
                    return "Ok: " + determineResponseType(ConfigSettings.getSettingsVector());
                } catch (final UnknownResponseException e) {
                    return e.getMessage();
                }
            }
        });

        addCommand(new JermPane.Command("java", new String[]{"ClassName", "[MethodName]"}, true,
                    "Call a java no-arg pub. method from some class with a pub. ctor") {
            @Override
            public String run(final String[] args) {
                final String argError = "enter 1 or 2 args: <class> [<method>]";

                if (!validSubCallArgs(args)) {
                    return argError;
                }

                // The argument string is split on spaces. One token lists methods, while two or
                // more call the method named by the second token, and any tokens after the second
                // are ignored.
                final String [] argArr = args[0].split(" ");
                // just one name, then list the no-arg methods of that class
                if (argArr.length == 1) {
                    String className = argArr[0];
                    // A name without the package prefix checked here is treated as a simple name
                    // in the common package. For example, "Util" is rewritten to its fully
                    // qualified name under that package.
                    if (!className.contains("com.weltania.")) {
                        className = "com.weltania.common." + className;
                        log.debug("Rewriting class to: " + className);
                    }

                    log.debug("Listing class no args methods for: " + className);
                    // The heading uses the name as typed, while the lookup uses the rewritten
                    // name.
                    return "Methods with no params in " + argArr[0] + ":\n" + String.join("\n", Util.getAllClassMethodNamesNoArgs(className));
                }

                // After the single-token case, this only catches input made of spaces alone, which
                // split turns into an empty array.
                if (argArr.length < 2) {
                    return argError;
                }
                String className = argArr[0];
                final String methodName = argArr[1];

                if (!className.contains("com.weltania.")) {
                    className = "com.weltania.common." + className;
                    log.debug("Rewriting class to: " + className);
                }

                // A null result means no instance could be built; the method is only invoked on a
                // non-null object.
                final Object object = Util.createObjectFromClassName(className);
                if (object == null) {
                    return "Could not create object from: " + className;
                }

                try {
                    // The method's return value goes through the same type dispatch as RPC
                    // results.
                    return determineResponseType(Util.callNoArgMethodInClass(methodName, object));
                } catch (final UnknownResponseException e) {
                    return e.getMessage();
                }
            }
        });

        addCommand(new JermPane.Command("versions", "Print versions for all packages/components") {
            @Override
            public String run(final String[] args) {
                final StringBuilder sb = new StringBuilder();
                // version is not declared in this class, so it comes from JermPane. The robot
                // lines below use the SystemAPI captured in the constructor.
                sb.append(version + "\n");
                sb.append(Util.getCommonVersion() + "\n");
                sb.append(Util.getCurrentPackageVersion() + "\n");
                sb.append(OpenProtocol.getDaemonVersion(2) + "\n");
                sb.append(Util.getPolyScopeVersion(systemAPI) + "\n");
                sb.append("Real robot: " + systemAPI.getRobotSimulation().isRealRobot() + "\n");
                sb.append("Robot series: " + systemAPI.getRobotModel().getRobotSeries() + "\n");
                sb.append("Robot type: " + systemAPI.getRobotModel().getRobotType());

                return sb.toString();
            }
        });

        addCommand(new JermPane.Command("opc_setupok", "Test if we can write a pset - WIP!") {
            @Override
            public String run(final String[] args) {
                return OpenProtocol.canWritePset() ? "Setup OK (WIP)" : "Setup NOT OK! (WIP)";
            }
        });

        addCommand(new JermPane.Command("etoolrdy", "Enable tool ready validation") {
            @Override
            public String run(final String[] args) {
                ConfigSettings.enableToolReadyValidation();
                // The settings vector is joined with single spaces here instead of going through
                // determineResponseType.
                return String.join(" ", ConfigSettings.getSettingsVector());
            }
        });

        addCommand(new JermPane.Command("dtoolrdy", "Disable tool ready validation") {
            @Override
            public String run(final String[] args) {
                ConfigSettings.disableToolReadyValidation();
                // Same reply format as etoolrdy, read after the switch so that it shows the new
                // state.
                return String.join(" ", ConfigSettings.getSettingsVector());
            }
        });

        addCommand(new JermPane.Command("ac-version", "Get the version of the Atlas Copco controller") {
            @Override
            public String run(final String[] args) {
                return OpenProtocol.getControllerVersion();
            }
        });

        addCommand(new JermPane.Command("pset-list", "Get the pset list from the controller") {
            @Override
            public String run(final String[] args) {
                final StringBuilder sb = new StringBuilder();
                for (Pset p : OpenProtocol.getPsets()) {
                    sb.append(newLine(p.toString()));
                }

                return sb.toString();
            }
        });

        addCommand(new JermPane.Command("resetcon", "Reset the connection to the controller") {
            @Override
            public String run(final String[] args) {
                // The reply is an empty string, so nothing but the prompt follows.
                contribution.resetConnection();
                return "";
            }
        });

        addCommand(new JermPane.Command("uidelay", new String[]{"msDelay"}, false, "Set the UI update delay time") {
            @Override
            public String run(final String[] args) {
                try {
                    // Long.parseLong accepts zero and negative values, and they are stored as is.
                    // A missing argument throws on args[0], and the catch turns that into the same
                    // "Could not parse" reply.
                    final long delay = Long.parseLong(args[0]);
                    // The value is written straight into the contribution's public field and used
                    // wherever the contribution reads it.
                    contribution.uiUpdateDelay = delay;
                    return "UI delay set to " + delay + "ms";
                } catch (final Exception e) {
                    log.error(e.getMessage());
                    return "Could not parse that.";
                }
            }
        });

        addCommand(new JermPane.Command("simnolic", "Toggle simulation of no license") {
            @Override
            public String run(final String[] args) {
                // The flag is static and inverted on each call, so repeated runs alternate between
                // true and false.
                OpenProtocol.simulateNoLicense = !OpenProtocol.simulateNoLicense;
                return "Simulating no license: " + OpenProtocol.simulateNoLicense;
            }
        });

        addCommand(new JermPane.Command("simdebug", "Debug mode in simulation") {
            @Override
            public String run(final String[] args) {
                // Sets four global switches in one step; simrelease below sets the same switches
                // back.
                Log.enableAll();
                ConfigSettings.disableToolReadyValidation();
                ConfigSettings.skipPsetCheck = true;
                OpenProtocol.setBypassLicenseCheck(true);
                return "Simulator debug mode enabled";
            }
        });

        addCommand(new JermPane.Command("simrelease", "Release mode in simulation") {
            @Override
            public String run(final String[] args) {
                // disableAll runs before enableDefault so that only the default logs remain on,
                // rather than adding the defaults to everything simdebug enabled.
                Log.disableAll();
                Log.enableDefault();
                ConfigSettings.enableToolReadyValidation();
                ConfigSettings.skipPsetCheck = false;
                OpenProtocol.setBypassLicenseCheck(false);
                return "Simulator release mode enabled";
            }
        });

        addCommand(new JermPane.Command("fake_on", "Turn fake connected controller ON") {
            @Override
            public String run(final String[] args) {
                OpenProtocol.enableFakeControllerConnected();
                return "Fake controller ON";
            }
        });

        addCommand(new JermPane.Command("fake_off", "Turn fake connected controller OFF") {
            @Override
            public String run(final String[] args) {
                OpenProtocol.disableFakeControllerConnected();
                return "Fake controller OFF";
            }
        });

        addCommand(new JermPane.Command("fake_vp_on", "Turn fake connected VP ON") {
            @Override
            public String run(final String[] args) {
                OpenProtocol.enableFakeVpConnected();
                return "Fake VP ON";
            }
        });

        addCommand(new JermPane.Command("fake_vp_off", "Turn fake connected VP OFF") {
            @Override
            public String run(final String[] args) {
                OpenProtocol.disableFakeVpConnected();
                return "Fake VP OFF";
            }
        });

        addCommand(new JermPane.Command("fake_vp_status", new String[]{"fakeVpStatus"}, false, "Fake the VP status") {
            @Override
            public String run(final String[] args) {
                try {
                    final int fakeStatus = Integer.parseInt(args[0]);
                    // The fake status is set before VpStatus.getStatus runs, so if the lookup
                    // throws, the status is already applied even though the reply says the input
                    // could not be parsed.
                    OpenProtocol.enableFakeVp(fakeStatus);
                    return "Fake VP status set to: " + fakeStatus + " (" + OpenProtocol.VpStatus.getStatus(fakeStatus).toString() + ")";
                } catch (final Exception e) {
                    log.error(e.getMessage());
                    return "Could not parse that: " + args[0];
                }
            }
        });

        addCommand(new JermPane.Command("fake_vp_status_off", "Turn fake VP status OFF") {
            @Override
            public String run(final String[] args) {
                OpenProtocol.disableFakeVpStatus();
                return "Fake VP status OFF";
            }
        });

        addCommand(new JermPane.Command("fake_all", "Turn all fakes ON") {
            @Override
            public String run(final String[] args) {
                // Turns on the fake VP status, the fake VP and controller connections, and the
                // bypass. fake_reset undoes each of these, switching the fake status off rather
                // than setting another value.
                OpenProtocol.enableFakeVp(0);
                OpenProtocol.enableFakeVpConnected();
                OpenProtocol.enableFakeControllerConnected();
                OpenProtocol.setBypassLicenseCheck(true);
                return "All fakes ON";
            }
        });

        addCommand(new JermPane.Command("fake_reset", "Turn all fakes OFF") {
            @Override
            public String run(final String[] args) {
                // The fake status and both fake connections are disabled and the bypass is
                // switched off, reversing each switch that fake_all sets.
                OpenProtocol.disableFakeVpStatus();
                OpenProtocol.disableFakeControllerConnected();
                OpenProtocol.disableFakeVpConnected();
                OpenProtocol.setBypassLicenseCheck(false);
                return "All fakes OFF";
            }
        });
    }

    /**
     * True only when there is at least one argument and the first is non-null. Later elements are
     * not checked, because callers read only args[0].
     */
    private boolean validSubCallArgs(final String[] args) {
        if (args == null) {
            return false;
        }
        if (args.length == 0) {
            return false;
        }

        if (args[0] == null) {
            return false;
        }

        return true;
    }

    /**
     * If every arg parses as an int, all are sent as Integer parameters; otherwise all are sent as
     * strings, never a mix. For example, {"3","4"} is sent as [3, 4] and {"3","x"} as ["3","x"].
     * An empty array counts as all-int, so the RPC gets an empty Integer list. Each arg is also
     * echoed to standard output.
     */
    private String make_opc_call(final String cmd, final String[] args) throws XmlRpcException, UnknownResponseException {
        log.debug("Calling: " + cmd + ", with: " + String.join(" ", args));

        if (onlyIntArgs(args)) {
            log.debug("Only Integer args");
            final ArrayList<Integer> params = new ArrayList<Integer>();
            for (final String s : args) {
                params.add(Integer.parseInt(s));
                System.out.println(s);
            }
            return determineResponseType(OpenProtocol.executeRPC(cmd, params));
        }

        log.debug("Sending args as strings");
        final ArrayList<String> params = new ArrayList<String>();
        for (final String s : args) {
            params.add(s);
            System.out.println(s);
        }

        return determineResponseType(OpenProtocol.executeRPC(cmd, params));
    }

    // @returns string representation of the response type
    private String determineResponseType(final Object res) throws UnknownResponseException {
        if (res instanceof Object[]) {
            log.debug("Object []");
            return Arrays.toString(OpenProtocol.parseAndFlattenStringObjectToArray(
                        OpenProtocol.processArray(res)));
        }

        if (res instanceof String) {
            log.debug("String");
            return res.toString();
        }

        if (res instanceof Double) {
            log.debug("Double");
            return OpenProtocol.processDouble(res).toString();
        }

        if (res instanceof Integer) {
            log.debug("Integer");
            return OpenProtocol.processInteger(res).toString();
        }

        if (res instanceof Long) {
            log.debug("Long");
            return OpenProtocol.processLong(res).toString();
        }

        if (res instanceof ArrayList<?>) {
            log.debug("ArrayList<?>");
            // The list is first rendered as text with Arrays.toString, for example "[1, 2]". That
            // text is what processArray receives, and parseArrayObject then shapes the result for
            // printing.
            final Object[] arrResponse = OpenProtocol.processArray(Arrays.toString(((ArrayList<?>) res).toArray()));
            return Arrays.toString(OpenProtocol.parseArrayObject(arrResponse));
        }

        log.warn("Unknown type!");
        return String.valueOf(res);
    }

    /**
     * All args can be parsed as int
     */
    private boolean onlyIntArgs(final String [] args) {
        // Returns false at the first value Integer.parseInt rejects, such as "1.5", an empty
        // string, null or a number beyond int range like "3000000000". An empty array returns
        // true.
        try {
            for (final String arg : args) {
                Integer.parseInt(arg);
            }
        } catch(final NumberFormatException e) {
            return false;
        }

        return true;
    }
}
