/*
 * Exposes a local XML-RPC daemon as static calls that each send the current session number and
 * turn the daemon's reply into an int, a double, a string list or a Pset array. Failures are
 * logged and replaced by fallback values such as -100. init must build the shared client before
 * any call is made. connectTool opens a session whose number is kept in shared static state and
 * reused by most later calls, and closeSession hands that session back. A background thread
 * started on connect rebuilds an HTML status summary into a shared field about every 1.1 seconds,
 * and getStateHtml wraps it for display, while several debug flags replace daemon replies with
 * fixed values.
 */
package com.weltania.common;

import com.ur.urcap.api.contribution.DaemonContribution;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;

public final class OpenProtocol
{
	/**
	 * Variables
	 */
	private final static String internal_version = "0.0.3"; // TODO: Make this one variable
	private static Log log = new Log("Common");
	/**
	 * When true, licenseOK reports 1 without asking the daemon, unless simulateNoLicense is also
	 * set, and stateHtml appends a red marker.
	 */
	public static boolean BYPASS_LICENCE_CHECK_DEBUG = false;
	
	/**
	 * RPC
	 */
	private static XmlRpcClient rpcClient;
	/**
	 * getDaemonUrl joins these three parts into the server URL that init gives the client.
	 */
	private final static String daemonIp = "127.0.0.1";
	private final static String daemonPort = "37521";
	private final static String daemonPath = "RPC2";

	public final static String DEFAULT_TOOL_PORT = "4545";
	/**
	 * May carry a ":port" suffix; connectTool splits it with Util into the IP and an optional port
	 * argument.
	 */
	private static String toolHostIp = "192.168.0.1";
	private static String toolHostPort = DEFAULT_TOOL_PORT;
	/**
	 * -1 marks "no session"; hasSession counts only values above 0, so a session number of 0 is
	 * also treated as none.
	 */
	private static Integer sessionNumber = -1;
	
	/**
	 * Goes up on each connectTool that reaches status 3 and down on each closeSession answered
	 * with 0; it is only read by stateString.
	 */
	private static int opcConnections = 0;
	/**
	 * Checked before the bypass flag in licenseOK, so it wins when both flags are set.
	 */
	public static boolean simulateNoLicense = false;

	public static void init() 
	{
		// Builds the shared client only once; later calls return early with a warning, so settings
		// changed after the first call never reach the client.
		log.debug("OpenProtocol connector is initializing...");
		
		if(rpcClient != null)
		{
			log.warn("Already initialized!");
			return;
		}
		
		XmlRpcClientConfigImpl conf = new XmlRpcClientConfigImpl();
		// These 10-second limits cap how long any single RPC can block, including each status poll
		// inside connectTool.
		conf.setConnectionTimeout(10000);
		conf.setReplyTimeout(10000);
		
		try 
		{
			conf.setServerURL(new URL(getDaemonUrl()));
		} 
		catch (MalformedURLException e) 
		{
			// A bad URL is only logged, so rpcClient below is still created and assigned in that
			// case.
			log.fatal(e.getMessage());
		}
		
		rpcClient = new XmlRpcClient();
		rpcClient.setConfig(conf);

		log.debug("OpenProtocol init done!");
	}
	
	/**
	 * Just for debugging, this should never be set to enabled in operation!
	 */
	public static void setBypassLicenseCheck(boolean bypassLicenseCheck) 
	{
		BYPASS_LICENCE_CHECK_DEBUG = bypassLicenseCheck;
	}
	
	public static boolean toggleLicencesCheck() {
		// Flips the flag and returns its new value, so callers can show the state they just
		// switched to.
		BYPASS_LICENCE_CHECK_DEBUG = !BYPASS_LICENCE_CHECK_DEBUG;
		log.debug("License check bypassed: " + BYPASS_LICENCE_CHECK_DEBUG);
		return BYPASS_LICENCE_CHECK_DEBUG;
	}

	/**
	 *  OpenProtocol function calls
	 */
	private final static Integer defaultDaemonIntResponse = -100;
	private static Integer opcCall(String func, ArrayList<Integer> params) 
	{
		// Every daemon failure maps to this one value, so callers cannot tell an unreachable
		// daemon from a reply that was not an Integer.
		Integer response = defaultDaemonIntResponse;

		try
		{
			// Requires init(); while rpcClient is still null this call throws a
			// NullPointerException, which neither catch block handles.
			Object rpcRes = rpcClient.execute(func, params);
			response = processInteger(rpcRes);
		}
		catch (XmlRpcException e)
		{
			log.debug(func + "(" + params.toString() + ") XmlRpc error: " + e.getMessage());
		}
		catch (UnknownResponseException e)
		{
			log.error(func + "(" + params.toString() + ") ", "Response error: " + e.getMessage());
		}

		return response;
	}

	// TODO: Replace this with genetic parameters using Object
	public static Double opcCallDouble(String func, ArrayList<Integer> params)
	{
		// Same -100 fallback as the integer path. A reply that arrives as an Integer instead of a
		// Double also ends up here, because processDouble rejects it.
		Double response = -100.0;
		try {	
			Object rpcRes = rpcClient.execute(func, params);
			response = processDouble(rpcRes);
		}
		catch (XmlRpcException e) {
			log.warn(func + "(" + params.toString() + ")" + "XmlRpc error: " + e.getMessage());
		}
		catch (UnknownResponseException e) {
			log.error(func + "(" + params.toString() + ")" + "Response error: " + e.getMessage());
		}
		return response;
	}

	public static Integer processInteger(Object res) throws UnknownResponseException 
	{
		// Only an exact Integer is accepted; a reply of 3.0 throws UnknownResponseException, so
		// opcCall returns -100 for it.
		if (res instanceof Integer)
		{
			Integer val = (Integer) res;
			return val.intValue();
		}
		throw new UnknownResponseException();
	}
	
	public static Long processLong(Object res) throws UnknownResponseException 
	{
		// Rejects Integer replies as well, because only an exact Long passes the instanceof test.
		if (res instanceof Long)
		{
			Long val = (Long) res;
			return val.longValue();
		}
		throw new UnknownResponseException();
	}

	/**
	 * Double responses
	 */
	public static Double processDouble(Object res) throws UnknownResponseException 
	{
		if (res instanceof Double)
		{
			Double val = (Double) res;
			return val.doubleValue();
		}
		throw new UnknownResponseException();
	}
	
	public static Object[] processArray(Object res) throws UnknownResponseException 
	{
		// Arrays are expected to come back from the XML-RPC client as Object[]; any other reply
		// type is turned into UnknownResponseException.
		if (res instanceof Object[])
		{
			return (Object[]) res;
		}
		throw new UnknownResponseException();
	}

	/**
	 * Parser for object arrays
	 * recursivly handles nested arrays
	 * e.g [[1, 2, 3], [4, 5, 6], [7, 8, 9], [10, 11, 12], [13, 14, 15]]
	 * @param oArr The object
	 * @return A string array
	 */
	public static String[] parseArrayObject(Object[] oArr)
	{
		// Keeps one output entry per top-level element. A nested array is converted recursively
		// and then joined by Arrays.toString, so [[1, 2], 3] yields "[1, 2]" and "3".
		ArrayList<String> values = new ArrayList<String>();

		if (oArr instanceof Object[]) // true
		{
			@SuppressWarnings("unchecked")
			Object[] rootArray = oArr;

			for (Object val : rootArray)
			{
				if (val instanceof Object[])
				{
					Object[] nestedArr = (Object[]) val;
					String entry = Arrays.toString(parseArrayObject(nestedArr));
					values.add(entry);
					log.debug("nestedArr");
				}
				else
				{
					// A null element would throw a NullPointerException here through toString.
					values.add(val.toString());
				}
			}
			String[] out = new String[values.size()];
			out = values.toArray(out);
			return out;
		}

		// Only a null argument reaches this point, because instanceof is false for null; the
		// caller receives a one-element marker array.
		String msg = "_NON_ARRAY_";
		log.warn(msg);
		String[] err = {msg};
		return err;
	}
	
	public static String[] parseAndFlattenStringObjectToArray(Object oArr)
	{
		// Gives the flattened leaves as an array, in depth-first order.
		return(parseAndFlattenStringObject(oArr, new ArrayList<String>()).toArray(new String[0]));
	}
	
	public static ArrayList<String> parseAndFlattenStringObject(Object oArr)
	{
		return parseAndFlattenStringObject(oArr, new ArrayList<String>());
	}
	
	/**
	 * Walks depth-first and appends every non-array leaf to the shared accumulator, so [[1, 2],
	 * [3, [4]]] yields 1, 2, 3, 4. Nested values are checked before recursing, so only a non-array
	 * or null top-level argument adds the "_NON_ARRAY_" marker.
	 */
	private static ArrayList<String> parseAndFlattenStringObject(Object oArr, ArrayList<String> acc)
	{
		if (oArr instanceof Object[]) // true
		{
			@SuppressWarnings("unchecked")
			Object[] rootArray = (Object[])oArr;

			for (Object val : rootArray)
			{
				if (val instanceof Object[])
				{
					Object[] nestedArr = (Object[]) val;
					parseAndFlattenStringObject(nestedArr, acc);
				}
				else
				{
					String entry = val.toString();
					acc.add(entry);
				}
			}
		}
		else
		{
			String msg = "_NON_ARRAY_";
			log.warn(msg);
			acc.add(msg);
		}
		return acc;
	}

	/**
	 * TODO: Clean up this mess!
	 */
	public static String getCurrentSessionIp()
	{
		// Fetches the session list, flattens it, groups it into four-field OPCSession records and
		// returns the IP of the record whose number equals sessionNumber. Failures give
		// "NO_RESPONSE", "SESSION_NOT_FOUND" or "ERROR" instead of an address.
		Object rawRespObj = null;
		try
		{
			rawRespObj = rpcClient.execute("OPC_GetSessionList", new ArrayList<Object>());
		}
		catch (XmlRpcException e)
		{
			log.warn(e.getMessage());
		}
		catch (Exception e)
		{
			log.warn(e.getMessage());
		}
		
		if(rawRespObj == null)
		{
			return "NO_RESPONSE";
		}
		
		ArrayList<String> respList = parseAndFlattenStringObject(rawRespObj);

		try 
		{
			int entryCount = 4; // "SessionNumber", "IP", "Port", "Active"
			ArrayList<OPCSession> sessions = new ArrayList<OPCSession>();

			// Skips flattened entry 0 and reads records from indices 1-4, 5-8 and so on. If the
			// entries after index 0 are not a multiple of four, get(i+3) throws and the catch
			// below returns "ERROR".
			for(int i = 1; i < respList.size(); i+=entryCount)
			{
				if(i >= respList.size()) {
					log.debug("break");
					break;
				}
				sessions.add(new OPCSession(
						respList.get(i),
						respList.get(i+1),
						respList.get(i+2),
						respList.get(i+3)));
			}

			for(OPCSession s : sessions)
			{
				if(s.getSessionNumber() == sessionNumber.intValue())
				{
					log.debug("Current session: " + s.toString());
					return s.getIp();
				}
			}
			log.debug("Could not find session: " + sessionNumber);
			return "SESSION_NOT_FOUND";
		}

		catch (Exception e) 
		{
			log.debug("Could not parse '" + respList.get(0) + "'");
		}
		return "ERROR";
	}
	
	public static int getCurrentSessionPort()
	{
		// Works on whatever getCurrentSessionIp returns, including its sentinel strings; whenever
		// Util.ipHasPort finds no port in that string, the method gives -1.
		String ip = getCurrentSessionIp();
		if(Util.ipHasPort(ip))
		{
			return Util.ipGetPortAsInt(ip);
		}
		log.warn("Could not extract an ip from: " + ip);
		return -1;
	}

	private static Object[] getPsetListRaw(boolean allPsets)
	{
		// Sends the session number with 3 or 0 as the second argument depending on allPsets; every
		// failure path leaves psetsRaw null.
		Integer arg = allPsets ? 3 : 0;

		ArrayList<Integer> params = new ArrayList<Integer>();
		params.add(sessionNumber);
		params.add(arg);

		Object[] psetsRaw = null;

		try
		{
			Object rpcRes = executeRPC("OPC_GetPsetList", params);
			psetsRaw = processArray(rpcRes);

			if (null == psetsRaw) 
			{
				log.error("No psets from controller.");
			}
		}

		catch (XmlRpcException e) 
		{
			log.warn("XmlRpc error: " + e.getMessage());
		} 
		catch (UnknownResponseException e) 
		{
			log.error("Response error: " + e.getMessage());
		}
		catch (Exception e) 
		{
			log.fatal("Unknown error: " + e.getMessage());
		}

		return psetsRaw;
	}

	private static Pset[] getAllParsedPsets()
	{
		Object[] raw = getPsetListRaw(true);
		if(null == raw)
		{
			return null;
		}
		// A null from the raw fetch is passed straight up as null, which getPsetsWithDefault and
		// getPsets each handle.
		return Pset.parsePsetsObject(raw);
	}

	public static Pset[] getPsetList()
	{
		return getAllParsedPsets();
	}

	// TODO: Clean up, and review all these psets
	public static Pset[] getPsetsWithDefault(Pset... defaultPset)
	{
		// Prints the controller psets to standard output as well as logging them.
		Pset[] psets = getPsetList();
		log.debug("Got psets:");
		System.out.println(Arrays.toString(psets));

		Pset errorPset = new Pset("!" , "Error");
		// A failed fetch yields a single error Pset, so callers always get an array to show.
		if(psets == null)
		{
			log.error("No psets found!");
			Pset[] noPsets = {errorPset};
			return noPsets;
		}
		// In debug mode an empty controller list is swapped for mock psets, and the given defaults
		// are dropped in that case.
		if(Log.debugEnabled && psets.length == 0) 
		{
			log.warn("Debug enabled and recieved no psets from controller, using test psets!");
			return Pset.getMockPsetArray();
		}
		Pset[] withDefault;
		// One index runs across both loops, so defaults come first: defaults [A] with controller
		// [P1, P2] give [A, P1, P2].
		int i = 0;
		// Calling with no varargs passes an empty array, not null, so this branch only runs when a
		// caller passes null explicitly.
		if(defaultPset == null)
		{
			withDefault = new Pset[psets.length];
			log.warn("No default Pset!");
		}
		else
		{
			withDefault = new Pset[psets.length + defaultPset.length];
			for(Pset def : defaultPset)
			{
				withDefault[i++] = def;
			}
		}

		for(Pset pset : psets)
		{
			withDefault[i++] = pset;
		}

		return withDefault;
	}

	/**
	 * Assigned by getActivePset on each of its calls and read only there.
	 */
	private static PsetList psetList; // TODO: Use this instead of an array!
	public static PsetList getPsets() 
	{
		// Returns an empty list rather than null when the fetch fails, and marks each returned
		// Pset as found in the controller.
		PsetList list = new PsetList();
		Pset[] arr = getPsetList();
		if(arr != null)
		{
			for(Pset pset : arr)
			{
				pset.setFoundInController(true);
				list.add(pset);
			}
		}
		return list;
	}

	public static Object executeRPC(String func, List<?> params) throws XmlRpcException
	{
		// String and Integer arguments are logged; any other type only triggers a warning, and the
		// full list is still sent unchanged.
		if(params != null)
		{
			ArrayList<String> paramsAsStrings = new ArrayList<String>();
			for(Object p : params)
			{
				if ((p instanceof String) || (p instanceof Integer)) 
				{
					paramsAsStrings.add(p.toString());
				} 
				else
				{
					log.warn("Arg %s is not String or Integer", p);
				}
			}
			log.debug("RPC: %s(%s)", func, String.join(", ", paramsAsStrings));
			return rpcClient.execute(func, params);
		}
		else
		{
			log.debug("RPC: %s()", func);
			// Null params are sent as an empty argument list, so the call still goes out.
			return rpcClient.execute(func, new ArrayList<Integer>());
		}
	}

	public static boolean canWritePset() 
	{
		if (hasSession()) 
		{
			// Writes pset 1, reads it back and writes the original id again, so the controller
			// briefly runs pset 1. If the original pset is already 1, the check passes without any
			// visible change.
			int originalPset = getPset();

			int testPset = 1;
			setPset(testPset);
			int psetAfterChange = getPset();
			setPset(originalPset); // leave the controller on its own pset

			if (psetAfterChange == testPset) 
			{
				return true;
			}
		}
		return false;
	}

	// TODO: Clean up all the IP-port semantics and conversions
	public static void setToolIp(String hostIp) 
	{
		// The value is stored before validation, so an invalid IP is kept and only logged.
		toolHostIp = hostIp;
		if(!Util.ipv4valid(hostIp))
		{
			log.warn("Unvalid IP %s", hostIp);
		}
	}
	
	public static void setToolPort(String hostPort) 
	{
		toolHostPort = hostPort;
	}
	
	public static String getToolIp() 
	{
		return toolHostIp;
	}

	public static String getToolPort()
	{
		return toolHostPort;
	}

	public static String getDaemonUrl()
	{
		return new String("http://" + daemonIp + ":" + daemonPort + "/" + daemonPath);
	}

	public static String stateHtml(String apiState)
	{
		StringBuilder sb = new StringBuilder();
		// Each line below makes a live daemon call, so one build costs a dozen or more round
		// trips; it runs on the fetch thread every cycle.
		String time = new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());

		int space = 0;
		sb.append(Log.htmlBold("Versions (" + internal_version + "):" ) + getDaemonVersion(2) + "<br>");
		sb.append(Log.htmlBold("OpenProtocol STATE @ " + time +  ":<br>" + Log.nbsp(space)));

		sb.append(Log.htmlBold("Sessions: ") + getSessionList() + "<br>" + Log.nbsp(space));
		sb.append(Log.htmlBold("Daemon URL: ") + getDaemonUrl() + "<br>" + Log.nbsp(space));
		sb.append(Log.htmlBold("Tool IP: ") + toolHostIp + "<br>" + Log.nbsp(space));
		sb.append(Log.htmlBold("Tool PORT: ") + toolHostPort + "<br>" + Log.nbsp(space));
		sb.append(Log.htmlBold("controllerType: ") + controllerType() + "<br>" + Log.nbsp(space));
		sb.append(Log.htmlBold("Active pset: ") + getPset() + "<br>" + Log.nbsp(space));
		sb.append(Log.htmlBold("Available psets: ") + psetsInController() + "<br>" + Log.nbsp(space));
		sb.append(Log.htmlBold("sessionNumber: ") + sessionNumber + "<br>" + Log.nbsp(space));
		sb.append(Log.htmlBold("status: ") + status() + "<br>" + Log.nbsp(space));		
		sb.append(Log.htmlBold("licenseOK: ") + licenseOK() + "<br>" + Log.nbsp(space));
		sb.append(Log.htmlBold("relayReady: ") + relayReady() + "<br>" + Log.nbsp(space));
		
		sb.append(Log.htmlBold("vacuumConnected: ") + vacuumConnected() + "<br>" + Log.nbsp(space));
		sb.append(Log.htmlBold("getVacuumStatus: ") + getVacuumStatus() + "<br>" + Log.nbsp(space));
		sb.append(Log.htmlBold("getScrewPickupStatus: ") + getScrewPickupStatus() + "<br>" + Log.nbsp(space));
		
		
		// Shown only while the bypass flag is on, so the summary makes the bypass visible.
		if(BYPASS_LICENCE_CHECK_DEBUG)
		{
			sb.append(Log.htmlRed("LCBE!") + Log.nbsp(space));	
		}
		return sb.toString();
	}

	public static String daemonState(DaemonContribution.State state) 
	{
		String res;
		// Any state other than the three listed shows as "?".
		switch(state)
		{
		case RUNNING:
			res = "Running";
			break;
		case STOPPED:
			res = "Stopped";
			break;
		case ERROR:
			res = "Error";
			break;
		default:
			res = "?";
			break;
		}
		
		return res;
	}
	
	public static String daemonStateColor(DaemonContribution.State state) 
	{
		String res;
		// Uses the same label as daemonState and adds a color per state, falling back to plain
		// bold.
		String stateString = daemonState(state);
		
		switch(state)
		{
		case RUNNING:
			res = Log.htmlBoldGreen(stateString);
			break;
		case STOPPED:
			res = Log.htmlBoldBlue(stateString);
			break;
		case ERROR:
			res = Log.htmlBoldRed(stateString);
			break;
		default:
			res = Log.htmlBold(stateString);
			break;
		}
		
		return res;
	}

	/**
	 * Volatile, so clearing the flag from another thread is seen by the fetch loop on its next
	 * check.
	 */
	private static volatile boolean fetchThreadRunning = false;
	private static String stateTextHtml = "Never updated/No controller response";
	private static String apiState = "No status received yet";
	/**
	 * Loop period of the fetch thread; stopStateFecthThread waits this long plus 100 ms.
	 */
	private static final int stateUpdateTimeMS = 1100;
	
	public static boolean stateFetchThreadIsRunning()
	{
		return fetchThreadRunning;
	}
	
	public static String getStateHtml(DaemonContribution.State state)
	{
		// Stores the colored daemon state in apiState, which stateString later reads, and puts it
		// in a header above the latest text built by the thread.
		apiState = daemonStateColor(state);
		String time = Log.hhmmss();
		String msg = Log.htmlFontSize("Service Routine / Daemon STATE @ " + time + ": " + apiState + "<br>", "11px") + stateTextHtml;
		msg = Log.htmlPadding(msg, "5px");
		msg = Log.htmlWrapSmall(msg);
		return msg;
	}
	
	public static void stopStateFecthThread() 
	{
		// Waits 1200 ms so the loop can see the cleared flag and finish its current cycle; it
		// waits a fixed time and does not join the thread.
		fetchThreadRunning = false;
		Log.pause(stateUpdateTimeMS + 100);	
	}
	
	public static void startStateFecthThread()
	{
		// Checks the flag once before setting it; two concurrent callers could both pass this
		// check.
		if(fetchThreadRunning)
		{
			log.warn("State fecth thread already running!");
			return;
		}
		fetchThreadRunning = true;
		Log.lvl.debug.nlf("Starting state fecth Thread... ");
		new Thread(new Runnable() {
			@Override
			public void run()
			{
				Thread.currentThread().setName("DaemonStateFetchThread");

				// The session is checked once at thread start. Without a session, the thread
				// clears the flag and posts an error text, so starting it before connecting ends
				// it at once.
				if(OpenProtocol.hasSession())
				{				
					log.debug("Entering update loop");
					while(fetchThreadRunning)
					{
						// Overwrites stateTextHtml each cycle, so texts set by the setXxxMessage
						// methods last only until the next tick while the loop runs.
						stateTextHtml = stateHtml(apiState);
						Log.pause(stateUpdateTimeMS);
					}
					log.debug("Exits the update loop");
					// Leaves a stopped notice as the last text after the loop exits.
					stateTextHtml = "<html><body>[" + Log.hhmmss() + "]&nbsp;<b>State fetch thread stopped</b></body></html>";
					log.debug("Thread stops update loop");
				}
				else
				{
					String msg = "Not able to connect!";
					log.error(msg);
					fetchThreadRunning = false;
					stateTextHtml = "<html><body>[" + Log.hhmmss() + "]&nbsp;<b>" + msg + "</b></body></html>";
				}
			}
		}).start();
		Log.lvl.info.nlf("done!\n");
	}

	/**
	 * TODO: Have this logic in one place only
	 */
	public static boolean daemonOnline() 
	{
		if(rpcClient == null)
		{
			log.warn("init() has not yet been called!");
			return false;
		}
		// A failed call returns -100 and counts as offline, as does a status of -1; the fake
		// controller flag makes status() return 3, which counts as online.
		return status() >= 0; 
	}
	
	public static String setStartingMessage() 
	{
		// Each set...Message method overwrites the shared state text and returns it, so a caller
		// can display it right away.
		stateTextHtml = Log.htmlWrap("[" + Log.hhmmss() + "] <b> Starting the connection...</b>");
		return stateTextHtml;
	}
	
	public static String setStoppingMessage() 
	{
		stateTextHtml = Log.htmlWrap("[" + Log.hhmmss() + "] <b> Closing the connection...</b>");
		return stateTextHtml;
	}

	public static String setResetMessage() 
	{
		stateTextHtml = Log.htmlWrap("[" + Log.hhmmss() + "] <b> Resets the connection...</b>");
		return stateTextHtml;
	}
	
	public static String setMinimalStartingMessage() 
	{
		stateTextHtml = Log.htmlWrap("<b>Connecting...</b>");
		return stateTextHtml;
	}
	
	public static String setMinimalStoppingMessage() 
	{
		stateTextHtml = Log.htmlWrap("<b>Closing the connection...</b>");
		return stateTextHtml;
	}
	
	public static String setMinimalResetingMessage() 
	{
		stateTextHtml = Log.htmlWrap("<b>Reseting connection</b>");
		return stateTextHtml;
	}
	
	private static void setNoConnectionMessage(String info)
	{
		stateTextHtml = Log.htmlWrap("[" + Log.hhmmss() + "] " + 
				"<b style=\"color:red;\">" + "A session with the controller could not be established." + "</b>" +
				"<br>" + "Please check controller power state and IP configuration." +
				"<br>" + "Make sure the daemon is started." +
				"<br><br>" + info);
	}
	
	/**
	 * Formats one value into info, e.g. ("OPC_Connect returned %d", -2) gives "OPC_Connect
	 * returned -2".
	 */
	private static void setNoConnectionMessage(String info, Object params)
	{
		setNoConnectionMessage(String.format(info, params));
	}
	
	private static void setStoppedMessage() 
	{
		stateTextHtml = Log.htmlWrap("[" + Log.hhmmss() + "] <b style=\"color:blue;\">Connection closed</b>");
	}
	
	private static void setStartedMessage()
	{
		stateTextHtml = Log.htmlWrap("[" + Log.hhmmss() + "] <b style=\"color:green;\">Connection established</b>");
	}
	
	// TODO: Write all this feedback to some text component instead - maybe!
	public static boolean connectTool(boolean startFetchThread)
	{
		// Initializes the client lazily instead of failing when init was skipped.
		if (rpcClient == null) 
		{
			log.warn("init() has not yet been called!");
			init();
		}

		if(OpenProtocol.hasSession())
		{
			log.warn("A session with status %d is already present!", status());
			setNoConnectionMessage("Session already present!");
			// closeSession also stops the fetch thread and replaces the message just set with its
			// own closed notice.
			closeSession(); // else the daemon keeps it open beside the new one
		}

		ArrayList<String> params = new ArrayList<String>();
		String ipStr = getToolIp();
		log.info("Connecting with IP: " + ipStr);
		
		// OPC_Connect gets one string argument, the IP, or two when the stored tool IP carries a
		// port suffix.
		String ip = Util.ipGetIp(ipStr);
		
		if(ip == null)
		{
			log.error("Null IP!");
		}
		params.add(ip);
		
		String port = "";
		if(Util.ipHasPort(ipStr))
		{
			port = Util.ipGetPort(ipStr);
			params.add(port);
			log.info("Using optional port: " + port);
		}
		else
		{
			log.debug("No optional port");
		}
		
		// With no port this reads "ip:", which is used only in log and error texts.
		String ip_port = ip + ":" + port;
		log.debug("Parsing IP as: " + ip_port);

		try
		{
			log.debug("Sending OPC_Connect(" + ip + (port.equals("") ? ")..." : ", " + port + ")..."));
			Object rpcRes = executeRPC("OPC_Connect", params);
			sessionNumber = processInteger(rpcRes); 
			log.debug("Got sessionNumber = %d", sessionNumber);
			// Negative session numbers mean the daemon refused the connect; the stored
			// sessionNumber keeps that value.
			if(sessionNumber < 0)
			{
				setNoConnectionMessage("Internal error: OPC_Connect returned %d", sessionNumber);
				return false;
			}
			
			AnimateString ani = new AnimateString();
			int status; int pollCount = 0;
			Log.lvl.info.nlf("");
			// Polls until status 3. Each cycle calls status() twice, once in the condition and
			// once in the body, and sleeps 200 ms. With the fake controller flag the loop is
			// skipped.
			while(status() != 3)
			{			
				status = status();
				Log.lvl.info.nlf(ani.bar("OPC_Status: '" + status + "'"));
				Log.pause(200);
				
				// Compares the count before it is incremented, so the timeout fires on the 62nd
				// cycle, after about 12.4 s of sleeps plus RPC time.
				if(pollCount++ > 60)
				{
					status = status();
					System.out.println();
					log.warn("Timeout: Connection status = %d", status);
					// A positive status at timeout means the daemon reached the controller but
					// never reported 3, so version hints are logged.
					if(status > 0)
					{
						log.warn("Could not read the pset list");	
						log.warn("Make sure the controller has the correct version!");
						log.warn("Controller version: " + getControllerVersion());
					}
					
					setNoConnectionMessage("Connection timeout");
				
					return false;
				}
				
				// Status -1 ends the wait early from the 11th cycle, about 2.2 s in. A failed call
				// returns -100, not -1, so it does not trigger this early exit.
				if((status == -1) && pollCount > 10)
				{
					setNoConnectionMessage("Controller @ " + ip_port + " did not respond");
					log.error("Connection failed quick break");
					return false;
				}
			}
		}
		catch (XmlRpcException e)
		{
			log.error("XmlRpc error: " + e.getMessage());
			setNoConnectionMessage("Error: " + e.getMessage());
			return false;
		}
		catch (UnknownResponseException e) 
		{
			log.fatal("Response error: " + e.getMessage());
			setNoConnectionMessage("Internal error: RPC response error!");
			return false;
		}
		
		// Reached only once status 3 was seen.
		opcConnections++;
		
		if(startFetchThread)
		{
			log.debug("Starting stateFetchThread...");
			startStateFecthThread();
		}
		else 
		{
			log.debug("Caller did not want to start stateFetchThread");
		}
		
		log.debug(stateString());
		setStartedMessage();
		
		log.info("OPC sessions" + getSessionList());
		
		
		// The session port the daemon reports is compared with the selected one; a mismatch is
		// only logged and the method still returns true.
		if(Util.ipHasPort(OpenProtocol.getToolIp()))
		{
			int sessionPort = getCurrentSessionPort();
			int selectedPort = Util.ipGetPortAsInt(OpenProtocol.getToolIp());
			if(sessionPort == selectedPort)
			{
				log.good("Port set to " + sessionPort);
			}
			else
			{
				log.error("Port mismatch! Selected: " + selectedPort + " Session: " + sessionPort);
			}
		}

		return true;
	}

	public static boolean closeSession()
	{
		log.info("Closing session: " + sessionNumber);
		// Stops the fetch thread first, which takes about 1.2 s, so it stops issuing calls with
		// this session number before the close.
		stopStateFecthThread();

		// Missing sessions are only warned about; OPC_Close is still sent with the current number.
		if(!hasSession())
		{
			log.warn("No active session to close!");
		}

		ArrayList<Integer> params = new ArrayList<Integer>();
		params.add(sessionNumber);
		Integer responseCode = -1;
		try
		{
			Log.pause(500);
			Object rpcRes = executeRPC("OPC_Close", params);
			responseCode = processInteger(rpcRes);

			if(responseCode == 0)
			{
				log.info("Connection closed!");
				// Only a 0 reply clears the session number; any other reply keeps it, so a later
				// close can retry with the same number.
				sessionNumber = -1;
			}
			else
			{
				log.warn("Connection could not be closed! Daemon response: " + responseCode);
				log.warn("Keeping the last session number: " + sessionNumber);
			}
		}
		catch (XmlRpcException e)
		{
			log.error("XmlRpc error: " + e.getMessage());
		} 
		catch (UnknownResponseException e) 
		{
			log.fatal("Response error: " + e.getMessage());
		}
		
		if(responseCode == 0)
		{
			opcConnections--;
		}
		
		// The closed notice is set on every path that gets this far, whether or not the daemon
		// confirmed the close.
		setStoppedMessage();
		log.debug("Done closing session");
		
		return responseCode == 0;
	}


	public static boolean hasSession()
	{
		return sessionNumber > 0;
	}

	public static String stateString()
	{
		String time = new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());
		// Builds a plain-text snapshot that makes live status, vacuum and version calls while it
		// is built.
		return "OpenProtocol : {\n" +
				"\tDaemon: " + getDaemonUrl() + ",\n" + 
				"\tUpdated: " + time + ",\n" + 
				"\tTool: " + getToolIp() + ",\n" +
				"\tsessionNumber: " + sessionNumber + ",\n" +
				"\tstatus: " + status() + ",\n" +
				"\tfetchThreadRunning: " + fetchThreadRunning + ",\n" +
				"\tapiState: " + apiState + ",\n" + 
				"\topcConnections: " + opcConnections + ",\n" +
				"\tvacuumConnected: " + vacuumConnected() + ",\n" +
				"\tDaemon version: " + getDaemonVersion(2) + "\n" +
						"}";
	}
	
	public static String getControllerVersion()
	{
		String versionString;
		// Uses element 4 of the level-2 list, the same entry getFirmwareVersion reads. getVersions
		// returns a one-element list on error, so that case falls through to "0.0.0-err".
		ArrayList<String> rawList = getVersions(2);
		
		if(rawList != null && rawList.size() > 4)
		{
			versionString = rawList.get(4);
			log.debug("Controller version: " + versionString);
		}
		else
		{
			versionString = "0.0.0-err";
			log.error("Misformed version list:");
			if(rawList != null)
			{
				int i = 0;
				for(String s : rawList)
				{
					System.out.println(i++ + ": " + s);
				}
			}
			else
			{
				log.error("List is null!");
			}
		}

		return versionString;
	}
	

	/**
	 * While set, status() returns 3 without a call, so hasConnection, toolConnected, daemonOnline
	 * and readyToRun's connection part all pass and connectTool skips its poll loop.
	 */
	private static boolean fakeControllerConnected = false;
	public static void enableFakeControllerConnected() 
	{
		log.warn("Enabling fake controller connection!");
		fakeControllerConnected = true;
	}
	
	public static void disableFakeControllerConnected()
	{
		log.info("Fake controller connection disabled");
		fakeControllerConnected = false;
	}

	/**
	 * While set, vacuumConnected returns 1 without a call; getVacuumConn ignores this flag.
	 */
	private static boolean fakeVpConnected = false;
	
	public static void enableFakeVpConnected()
	{
		log.warn("Enabling fake VP connection!");
		fakeVpConnected = true;
	}
	
	public static void disableFakeVpConnected()
	{
		log.info("Fake VP connection disabled");
		fakeVpConnected = false;
	}
	
	public static int status()
	{
		if(fakeControllerConnected) 
		{
			return 3;
		}
		// Returns -100 when the daemon cannot be reached or replies with a non-Integer.
		ArrayList<Integer> p = new ArrayList<Integer>();
		p.add(sessionNumber);
		return opcCall("OPC_Status", p);
	}
	
	public static boolean hasConnection() 
	{
		return status() == 3;
	}
	
	public static boolean toolConnected() 
	{
		return status() == 3; 
	}
	
	public static String toolConnectionStatus() 
	{
		return toolConnectionStatusString(status());
	}
	
	public static String toolConnectionStatusString(int status)
	{
		String stat = "";
		// Negative codes, including -100 from a failed call, all show as "No response".
		switch(status)
		{
			case 0: stat = Log.htmlBoldRed("No connection");
					break;
			case 1: stat = Log.htmlBold("Connecting..");
					break;
			case 2: stat = Log.htmlBold("Connecting...");
					break;
			case 3: stat = Log.htmlBoldGreen("Connected");
					break;
			default: stat = Log.htmlBoldRed("No response");
		}
		
		if(Log.debugEnabled)
		{
			return stat;
		}
		
		return stat;
	}

	/**
	 * Returns 1 for the fake flag, otherwise the daemon's integer or -100 on failure;
	 * hasVacuumPumpConnected accepts only 1.
	 */
	public static int vacuumConnected()
	{
		if(fakeVpConnected)
		{
			return 1;
		}
		ArrayList<Integer> p = new ArrayList<Integer>();
		p.add(sessionNumber);
		return opcCall("OPC_VacuumConn", p);
	}

	public static boolean hasVacuumPumpConnected()
	{
		if (vacuumConnected() == 1)
		{
			return true;
		}
		return false;
	}

	public static int controllerType()
	{
		ArrayList<Integer> p = new ArrayList<Integer>();
		p.add(sessionNumber);
		return opcCall("OPC_ControllerType", p);
	}

	public static String controllerTypeName()
	{
		int typeId = controllerType();
		String typeName;

		// Codes 1 to 4 get fixed names and -1 gets "Error"; any other code, including -100 from a
		// failed call, is shown as its decimal number.
		switch(typeId)
		{
		case -1:	typeName = "Error";
					break;		
		case 0:		typeName = "Unknown";
					break;
		case 1:		typeName = "PF4000";
					break;
		case 2:		typeName = "PM4000";
					break;
		case 3:		typeName = "PF6000";
					break;
		case 4:		typeName = "MTF6000";
					break;
				
		default:	typeName = typeId + "";
		}
		
		return typeName;
	}

	public static int licenseOK()
	{
		// Order matters: the no-license simulation comes first, then the bypass, and only then the
		// daemon.
		if(simulateNoLicense)
		{
			return 0;
		}
		if(BYPASS_LICENCE_CHECK_DEBUG) 
		{
			return 1;
		}
		
		ArrayList<Integer> p = new ArrayList<Integer>();
		p.add(sessionNumber);
		return opcCall("OPC_LicenseOK", p);
	}
	
	public static boolean readyToRun()
	{
		// Needs both a license reply of 1 and status 3, which takes two daemon calls.
		return licenseOK() == 1 && toolConnected();
	}
	
	public static boolean hasValidLicense()
	{
		return licenseOK() == 1;
	}
	
	public static enum ToolStatus 
	{
		/**
		 * 100 lies outside the range isValidStatusNumber accepts and is used as getStatus's
		 * fallback, not as a daemon code.
		 */
		UNKNOWN_TOOL_STATUS(100),
		READY(3),
		BUSY(2),
		INITIALIZING(1),
		STANDBY(0),
		OTHER_ERROR(-1),
		DISABLED(-2),
		BLOCKING(-3),
		SERVICE_REQUIRED(-4),
		TOOL_ERROR(-5),
		NO_TOOL_OR_INCOMPATIBLE_PSET(-6),
		NO_PSET_SELECTED(-7);
		
		private final int statusNumber;
		
		private ToolStatus(int statusNumber) 
		{
			this.statusNumber = statusNumber;
		}
		
		public int value()
		{
			return this.statusNumber;
		}
		
		@Override 
		public String toString()
		{		
			// Debug mode appends the code, e.g. "READY (3)"; htmlString calls this too, so the
			// HTML also shows codes in debug mode.
			if(Log.debugEnabled)
			{
				return debugString();
			}
			return this.name();
		}
		
		public String htmlString()
		{		
			// Green for READY, red for errors and the unknown fallback, blue for DISABLED, plain
			// bold for the rest.
			if(this == READY) 
			{
				return Log.htmlBoldGreen(this.toString());
			}
			else if (this == SERVICE_REQUIRED || 
					this == NO_TOOL_OR_INCOMPATIBLE_PSET || 
					this == TOOL_ERROR|| 
					this == OTHER_ERROR || 
					this == UNKNOWN_TOOL_STATUS) 
			{
				return Log.htmlBoldRed(this.toString());
			}
			else if(this == DISABLED) 
			{
				return Log.htmlBoldBlue(this.toString());
			}
			return Log.htmlBold(this.toString());
		}
		
		private String debugString()
		{
			return this.name() + " (" + statusNumber + ")";
		}
		
		public static boolean isValidStatusNumber(int number)
		{
			// Accepts -7 to 3 inclusive, the range the daemon-coded constants span.
			return number < 4 && number > -8;
		}
		
		public static ToolStatus getStatus(int statusNumber) 
		{
			// Linear search over the constants; -100 from a failed call matches none, so it is
			// logged and mapped to UNKNOWN_TOOL_STATUS.
			for (ToolStatus status : values()) 
			{
				if (status.statusNumber == statusNumber) 
				{
					return status;
				}
			}
			log.warn("Unknown tool status: " + statusNumber);
			return UNKNOWN_TOOL_STATUS;
		}
	}
	
	public static ToolStatus toolStatus()
	{
		ArrayList<Integer> p = new ArrayList<Integer>();
		p.add(sessionNumber);		
		// Any failure gives -100 here, which getStatus turns into UNKNOWN_TOOL_STATUS.
		int status = opcCall("OPC_ToolStatus", p);
		
		return ToolStatus.getStatus(status);
	}

	public static String getDaemonVersion(int level)
	{
		ArrayList<String> list = getVersions(level);
		String[] arr = new String[list.size()];
		// Returns the list in brackets; on failure it is the one-element error list, e.g. "[XmlRpc
		// error]".
		return Arrays.toString(list.toArray(arr));
	}

	public static String getDaemonVersionIndex(int index)
	{
		ArrayList<String> versions = getVersions(2);
		// Indices at or past the list size give an empty string; a failed fetch has one element,
		// so indices 1, 3 and 4 all return "".
		if(index >= versions.size())
		{
			log.debug("_version_index_out_of_bound_");
			log.debug("size: " + versions.size());
			log.debug("index: " + index);
			return "";
		}
		return versions.get(index);
	}

	public static String getDaemonSourceVersion() 
	{
		return getDaemonVersionIndex(1);
	}

	public static String getPythonVersion()
	{
		return getDaemonVersionIndex(3);
	}

	public static String getFirmwareVersion()
	{
		return getDaemonVersionIndex(4);
	}

	@SuppressWarnings("unchecked")
	public static ArrayList<String> getVersions(int level)
	{
		ArrayList<Integer> p = new ArrayList<Integer>();
		p.add(level);
		// Not returned on success. Each failure adds one text so callers still get a non-null
		// list.
		ArrayList<String> defaultResponse = new ArrayList<String>();
		try
		{
			Object[] arrResponse = processArray(rpcClient.execute("OPC_GetServerVersion", p));
			return parseAndFlattenStringObject(arrResponse);
		} 
		catch (XmlRpcException e)
		{
			log.warn("XmlRpc error: " + e);
			defaultResponse.add("XmlRpc error");
		} 
		catch (UnknownResponseException e) 
		{
			log.error("Response error: " + e);
			defaultResponse.add("XmlRpc error");
		}
		catch (Exception e)
		{	
			log.fatal("Unknown error: " + e);
			defaultResponse.add("Unknown error");
		}
		return defaultResponse;
	}

	@SuppressWarnings("unchecked")
	public static String getSessionList() {
		try
		{
			// Keeps nested records intact through parseArrayObject, unlike getCurrentSessionIp,
			// which flattens them.
			Object[] arrResponse = processArray(rpcClient.execute("OPC_GetSessionList", new ArrayList<Object>()));
			return Arrays.toString(parseArrayObject(arrResponse));
		}
		catch (XmlRpcException e)
		{
			log.warn("XmlRpc error: " + e);
			return "XmlRpc error";
		} 
		catch (UnknownResponseException e) 
		{
			log.error("Response error: " + e);
			return "Response error";
		}
		catch (Exception e)
		{	
			log.fatal("Unknown error: " + e);
			return "Unknown error";
		}
	}

	@SuppressWarnings("unchecked")
	public static String psetsInController() 
	{
		// Available psets (Parse as array)
		ArrayList<Integer> p = new ArrayList<Integer>();

		p.add(sessionNumber);
		// Sends 1 as the second argument, unlike the 3 or 0 getPsetListRaw sends, and returns the
		// list as display text.
		p.add(1);

		try
		{
			Object[] arrResponse = processArray(rpcClient.execute("OPC_GetPsetList", p));
			return Arrays.toString(parseArrayObject(arrResponse));
		}
		catch (XmlRpcException e) 
		{
			log.warn("XmlRpc error: " + e);
			return "XmlRpc error";
		} 
		catch (UnknownResponseException e) 
		{
			log.error("Response error: " + e);
			return "Response error";
		}
		catch (Exception e)
		{
			log.fatal("Unknown error: " + e);
			return "Unknown error";
		}
	}

	public static int setPset(Integer pset) 
	{
		ArrayList<Integer> p = new ArrayList<Integer>();
		p.add(sessionNumber);
		p.add(pset);
		// Returns the daemon's integer reply, or -100 when the call fails.
		return opcCall("OPC_SetPset", p);
	}

	public static int getPset() 
	{
		ArrayList<Integer> p = new ArrayList<Integer>();
		p.add(sessionNumber);
		return opcCall("OPC_GetPset", p);
	}

	public static Pset getActivePset()
	{
		// Refreshes the cached list from the controller on every call and then asks for the active
		// id, so each lookup costs both round trips.
		psetList = getPsets();
		
		int psetId = getPset();

		if(psetList != null)
		{
			return psetList.lookUp(psetId);
		}
		
		// Only executed if psetList is null
		log.error("Controller reported pset id: " + psetId + " could not be found in pset list:");
		if(Log.debugEnabled)
		{
			psetList.print();
		}
		
		return new Pset("?", "_ERROR_");
	}
	
	public static int startTightening() 
	{
		ArrayList<Integer> p = new ArrayList<Integer>();
		p.add(sessionNumber);
		return opcCall("OPC_StartTightening", p);
	}
	
	public static int startUntightening()
	{
		ArrayList<Integer> p = new ArrayList<Integer>();
		p.add(sessionNumber);
		return opcCall("OPC_StartUntightening", p);
	}

	public static int stopOperation()
	{
		ArrayList<Integer> p = new ArrayList<Integer>();
		p.add(sessionNumber);
		return opcCall("OPC_StopOperation", p);
	}

	public static int getOperationStatus()
	{
		ArrayList<Integer> p = new ArrayList<Integer>();
		p.add(sessionNumber);
		return opcCall("OPC_GetOperationStatus", p);
	}

	public static int getOperationResult()
	{
		ArrayList<Integer> p = new ArrayList<Integer>();
		p.add(sessionNumber);
		return opcCall("OPC_GetOperationResult", p);
	}

	public static double getTorqueResult()
	{
		ArrayList<Integer> p = new ArrayList<Integer>();
		p.add(sessionNumber);
		return opcCallDouble("OPC_GetTorqueResult", p);
	}

	public static double getAngleResult()
	{
		ArrayList<Integer> p = new ArrayList<Integer>();
		p.add(sessionNumber);
		return opcCallDouble("OPC_GetAngleResult", p);
	}

	public static double getClampTorqueResult()
	{
		ArrayList<Integer> p = new ArrayList<Integer>();
		p.add(sessionNumber);
		return opcCallDouble("OPC_GetClampTorqueResult", p);
	}

	public static double getToolTemp()
	{
		ArrayList<Integer> p = new ArrayList<Integer>();
		p.add(sessionNumber);
		return opcCallDouble("OPC_GetToolTemp", p);
	}

	public static int relayOK()
	{
		ArrayList<Integer> p = new ArrayList<Integer>();
		p.add(sessionNumber);
		return opcCall("OPC_RelayOK", p);
	}

	public static int relayNOK() 
	{
		ArrayList<Integer> p = new ArrayList<Integer>();
		p.add(sessionNumber);
		return opcCall("OPC_RelayNOK", p);
	}

	public static int relayReady()
	{
		ArrayList<Integer> p = new ArrayList<Integer>();
		p.add(sessionNumber);
		return opcCall("OPC_RelayReady", p);
	}

	public static int reset() {
		ArrayList<Integer> p = new ArrayList<Integer>();
		p.add(sessionNumber);
		return opcCall("OPC_Reset", p);
	}

	public static int getVacuumConn() 
	{
		ArrayList<Integer> p = new ArrayList<Integer>();
		p.add(sessionNumber);
		return opcCall("OPC_VacuumConn", p);
	}
	
	public static enum VpStatus 
	{
		UNKNOWN_VP_STATUS(100),
		BLOWOFF_ON(2),
		VACUUM_ON(1),
		OFF(0),
		NO_PUMP(-1),
		/**
		 * Tied to the -100 fallback, so a failed vacuum status call maps to CONN_ERR rather than
		 * UNKNOWN_VP_STATUS.
		 */
		CONN_ERR(defaultDaemonIntResponse);
		
		private final int statusNumber;
		
		private VpStatus(int statusNumber) 
		{
			this.statusNumber = statusNumber;
		}
		
		public int value()
		{
			return this.statusNumber;
		}
		
		@Override 
		public String toString()
		{		
			if(Log.debugEnabled)
			{
				return debugString();
			}
			return this.name();
		}
		
		public String htmlString()
		{		
			// Both active modes show green, OFF black, and every other status red.
			if(this == BLOWOFF_ON || this == VACUUM_ON)
			{
				return Log.htmlBoldGreen(this.toString());
			}
			else if(this == OFF) 
			{
				return Log.htmlBoldBlack(this.toString());
			}
			 
			return Log.htmlBoldRed(this.toString());
		}

		private String debugString()
		{
			return this.name() + " (" + statusNumber + ")";
		}
		
		public static VpStatus getStatus(int statusNumber) 
		{
			// Linear search; codes outside the listed ones are logged and give UNKNOWN_VP_STATUS.
			for (VpStatus status : values()) 
			{
				if (status.statusNumber == statusNumber) 
				{
					return status;	
				}
			}
			
			log.warn("Unknown VP status: " + statusNumber);
			return UNKNOWN_VP_STATUS;
		}
	}
	
	/**
	 * -100 doubles as "no fake status", so enableFakeVp(-100) behaves the same as disabling the
	 * fake.
	 */
	private static final int noFakeVpStatus = defaultDaemonIntResponse;
	private static int fakeVpStatus = noFakeVpStatus;
	
	/**
	 * Fake OPC_GetVacuumStatus
	 * @param fakeStatus
	 */
	public static void enableFakeVp(int fakeStatus)
	{
		log.warn("Enabling fake vp status: " + fakeStatus);
		fakeVpStatus = fakeStatus;
	}

	public static void disableFakeVpStatus()
	{
		log.info("Fake controller connection disabled");
		fakeVpStatus = noFakeVpStatus;
	}

	public static int getVacuumStatus()
	{
		// Any fake status other than -100 is returned without contacting the daemon.
		if(fakeVpStatus != noFakeVpStatus)
		{
			return fakeVpStatus;
		}
		
		ArrayList<Integer> p = new ArrayList<Integer>();
		p.add(sessionNumber);
		return opcCall("OPC_GetVacuumStatus", p);
	}

	public static VpStatus getVpStatus()
	{
		return VpStatus.getStatus(getVacuumStatus());
	}
	
	public static String getVpStatusText()
	{
		String ret;
		int status = getVacuumStatus();
		// Every negative value, including -100 from a failed call, reads as "No pump", while
		// getVpStatus maps -100 to CONN_ERR; values above 2, e.g. 5, give "UNKNOWN (5)".
		if(status < 0)
		{
			ret = "No pump";
		}
		else if(status == 0)
		{
			ret = "Off";
		}
		else if(status == 1)
		{
			ret = "Vacuum ON";
		}
		else if(status == 2)
		{
			ret = "Blowoff ON";
		}
		else
		{
			ret = "UNKNOWN (" + status + ")";
		}
		return ret;
	}

	public static int getScrewPickupStatus() 
	{
		ArrayList<Integer> p = new ArrayList<Integer>();
		p.add(sessionNumber);
		return opcCall("OPC_GetScrewPickupStatus", p);
	}
	
	public static int relayScrewAligned()
	{
		ArrayList<Integer> p = new ArrayList<Integer>();
		p.add(sessionNumber);
		return opcCall("OPC_RelayScrewAligned", p);
	}
	
	public static int relayScrewPUP()
	{
		ArrayList<Integer> p = new ArrayList<Integer>();
		p.add(sessionNumber);
		return opcCall("OPC_RelayScrewPUP", p);
	}
	
	public static int activateVacuum(boolean turnOn)
	{
		ArrayList<Integer> p = new ArrayList<Integer>();
		p.add(sessionNumber);
		// The switch is sent as 1 or 0 in second position after the session number;
		// activateBlowoff does the same.
		p.add(turnOn ? 1 : 0);
		return opcCall("OPC_ActivateVacuum", p);
	}
	
	public static int activateBlowoff(boolean turnOn)
	{
		ArrayList<Integer> p = new ArrayList<Integer>();
		p.add(sessionNumber);
		p.add(turnOn ? 1 : 0);
		return opcCall("OPC_ActivateBlowoff", p);
	}	
}
