/*
 * Manages the installation settings screen shared by the screwdriver plugins. It stores the
 * settings in the DataModel and writes them as script globals, and it starts, stops and watches
 * the Open Protocol daemon and its tool session. The persisted values go through the model getters
 * and setters, which the Setting fields call when the user edits them. Daemon start and stop,
 * session start and reset, and the program-state watchdog each run on their own worker threads,
 * and they coordinate through the volatile flags daemonIsStarting and
 * programStateWatchdogShouldRun. While the view is open, a timer repeatedly posts updateUI to the
 * event thread, which shows button states, connection status and the fallback Pset.
 */
package com.weltania.common.settingnodes;

import com.weltania.common.AnimateString;
import com.weltania.common.ConfigSettings;
import com.weltania.common.Dashboard;
import com.weltania.common.ImageResources;
import com.weltania.common.Log;
import com.weltania.common.OpenProtocol;
import com.weltania.common.Pset;
import com.weltania.common.PsetList;
import com.weltania.common.PsetState;
import com.weltania.common.RPC_OPC_DaemonService;
import com.weltania.common.Script;
import com.weltania.common.Setting;
import com.weltania.common.SettingCombo;
import com.weltania.common.SettingInteger;
import com.weltania.common.SettingString;
import com.weltania.common.Util;
import com.weltania.common.scriptmodules.CommonScriptModule;
import com.ur.urcap.api.contribution.DaemonContribution;
import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.installation.CreationContext;
import com.ur.urcap.api.contribution.installation.InstallationAPIProvider;
import com.ur.urcap.api.domain.SystemAPI;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.function.FunctionException;
import com.ur.urcap.api.domain.function.FunctionModel;
import com.ur.urcap.api.domain.script.ScriptWriter;
import com.ur.urcap.api.domain.tcp.TCP;
import com.ur.urcap.api.domain.tcp.TCPModel;
import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidationFactory;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputFactory;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardNumberInput;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardTextInput;

import java.awt.EventQueue;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JTextField;

/**
 * The self-referencing type parameter lets the view be typed to the concrete subclass. Subclasses
 * supply the package version, their own settings and script writing, the project script module and
 * any user-menu functions.
 */
public abstract class SettingsInstallationNodeContribution<T extends SettingsInstallationNodeContribution<T>> implements InstallationNodeContribution {
	protected final SettingsInstallationNodeView<T> view;
	protected final RPC_OPC_DaemonService daemonService;
	protected final Log log = new Log("Common");

	/**
	 * The same CSS font size is used by htmlStyle and by the connection status label, so both
	 * labels render at one size.
	 */
	public final String htmlFontSize = "9px";
	
	protected DataModel model;

	/* GUI update */
	protected Timer uiTimer;
	
	/* init */
	protected KeyboardInputFactory keyboardInputFactory;
	/** Helps to verify the user input. */
	protected final InputValidationFactory inputValidationFactory;
	
	/**
	 * A single module instance produces every global-setting line written by
	 * writeConvertedSettings and writeSettings.
	 */
	private final CommonScriptModule commonScriptModule = new CommonScriptModule();
	
	/* Needed for getting the UR controller version */
	private final SystemAPI systemApi;

	public SystemAPI getSystemApi(){
		return systemApi;
	}
	
	/**
	 * Reads the running controller software version each time, so the result follows the robot
	 * that is actually running and is not cached.
	 */
	public int getMajorPolyscopeVersion(){
		return systemApi.getSoftwareVersion().getMajorVersion();
	}
	
	public int getMinorPolyscopeVersion(){
		return systemApi.getSoftwareVersion().getMinorVersion();
	}
	
	public abstract String getExtendingPackageVersion();
	
	/* Animations */
	private AnimateString daemonAni = new AnimateString();
	private AnimateString ctrlAni = new AnimateString();

	/* Constructor */
	public SettingsInstallationNodeContribution(InstallationAPIProvider apiProvider, SettingsInstallationNodeView<T> view, DataModel model, RPC_OPC_DaemonService daemonService, CreationContext context) throws IOException {
		// The system API is stored first, since the version getters depend on it and the rest of
		// construction does not.
		this.systemApi = apiProvider.getSystemAPI();
		this.installationAPIProvider=apiProvider;
		keyboardInputFactory = apiProvider.getUserInterfaceAPI().getUserInteraction().getKeyboardInputFactory();
		inputValidationFactory = apiProvider.getUserInterfaceAPI().getUserInteraction().getInputValidationFactory();
		this.view = view;
		this.daemonService = daemonService;

		this.model = model;

		daemonAni.done();
		ctrlAni.done();

		/* open protocol driver */
		OpenProtocol.init();

		// The persisted IP is pushed to OpenProtocol before the daemon is started below, so the
		// first session connects to the stored address and not to a driver default.
		log.debug("Transferring ip to OpenProtocol: " + modelGetIp());
		OpenProtocol.setToolIp(modelGetIp());

		/* start or stop the daemon as stored in the model */
		applyDesiredDaemonStatus();

		// The TCP model is assigned here and not at the field, because it needs the provider.
		// Field initializers have already run, so tcpSetting exists, but it reads tcpModel only
		// later, through updateVariables and the TCP helpers.
		tcpModel = apiProvider.getInstallationAPI().getTCPModel();
		
		// Java runs every Setting field initializer before the constructor body, so all Setting
		// objects of this class already exist when this static sync runs.
		Setting.syncSettingsWithModel();
		
		// The watchdog starts with the contribution, so robot program stops are watched even if
		// the settings screen is never opened.
		startProgramStateWatchdog();
	}

	/**
	 * Volatile because the watchdog thread reads it while UI and daemon threads write it. Setting
	 * it to false ends the loop after at most one pause of pauseMs plus any post-stop pause.
	 */
	private volatile boolean programStateWatchdogShouldRun = true;
	private void stopProgramStateWatchdog()
	{
		programStateWatchdogShouldRun = false;
	}
	/**
	 * Polling period of the dashboard program-state check, in milliseconds. It also bounds how
	 * quickly a program stop is noticed.
	 */
	private final int pauseMs = 500;	// How often to run the validation
	/**
	 * Holds the current watchdog thread. The loop compares itself against this field, so assigning
	 * a new thread makes any older loop exit on its next pass.
	 */
	private volatile Thread programStateWatchdogThread = null;
	/**
	 * Starts a new watchdog unless one is alive and still allowed to run. A thread that is
	 * stopping, or has already died, is replaced; the old loop then exits, because it no longer
	 * matches programStateWatchdogThread.
	 */
	private void startProgramStateWatchdog()
	{
		// All three checks must hold for the early return. For example, after onStopClick set the
		// flag to false, a following onStartClick starts a fresh thread even if the old one is
		// still sleeping.
		if(programStateWatchdogThread != null)
		{
			if(programStateWatchdogShouldRun)
			{
				if(programStateWatchdogThread.isAlive())
				{
					log.warn("Program state watchdog already running");
					return;
				}
			}
		}

		// The flag is set before the new thread is created, so the new loop's first condition
		// check sees true.
		programStateWatchdogShouldRun = true;

		programStateWatchdogThread = new Thread(
			new Runnable() {
				private final Log log = new Log("ProgramStateWatchdog[Dashboard server]");

				@Override
				public void run() {
					log.info("Watchdog starting...");					
					// Both states start false, so the first poll can never look like a
					// running-to-stopped transition.
					boolean previousProgramState = false;
					boolean programState = false;
					// The loop runs only while the flag is set and this thread is still the
					// registered watchdog.
					while (programStateWatchdogShouldRun && programStateWatchdogThread == Thread.currentThread()) { // a restarted watchdog replaces this one
						previousProgramState = programState;
						// The pause comes before the check, so a freshly started watchdog waits
						// pauseMs before its first dashboard query.
						Log.pause(pauseMs);
						try 
						{							
							// If the query throws, programState keeps its last value. Because
							// previousProgramState was just copied from it, a failed poll never
							// counts as a stop edge.
							programState = Dashboard.isRobotProgramRunning();
						} catch (IOException e1) {
							log.debug("Could not check robot program state!");
						}
						
						// Reacts only to a falling edge. For example, the states true then false
						// trigger one stop, while false then false or true then true do nothing.
						if(previousProgramState && !programState)      
						{
							// Action after last state was still running
							stopAllOperations();
							// After stopping operations, the loop waits one extra second before
							// polling again.
							Log.pause(1000);
						}						
					}
					log.info("Watchdog stopped.");					
				}
			}
		);
		programStateWatchdogThread.start();
	}

	/**
	 * Called from the watchdog thread when a robot program stops. It stops the current screwdriver
	 * operation and reports the outcome both to the local log and, through Dashboard.log, to the
	 * robot's user log.
	 */
	private void stopAllOperations() {

        /* open protocol */
		if (!OpenProtocol.hasConnection()) {
			log.warn("Not connected to a controller.");
			return;
		}
		// A return value of 0 takes the success branch; every other value is reported as a
		// failure.
		int driverStopResult = OpenProtocol.stopOperation();
		String ok_msg = "Stopped the current screwdriver operation";
		String nok_msg = "Could not stop the current operation";
		String dash_error_msg = "Could not send log info to user";

		// Dashboard logging failures are caught separately in each branch, so they never reach the
		// watchdog loop and end it.
		if (driverStopResult == 0){
			log.warn(ok_msg);
			try {
				Dashboard.log(ok_msg);
			} catch (IOException e) {
				log.error(dash_error_msg);
			}
		}
		else {
			log.error(nok_msg);
			try {
				Dashboard.log(nok_msg);
			} catch (IOException e) {
				log.error(dash_error_msg);
			}
		}
	}
	
	public CommonScriptModule getCommonScriptModule(){
		return commonScriptModule;
	}
	
	/* Ip Setting */
	private static final String AC_CONTROLLER_IP_KEY = "AC_CTRL_IP_KEY";
	/**
	 * This value serves as the model default and also as ipSetting's default, so an unset model
	 * and the setting show the same address.
	 */
	private static final String AC_CONTROLLER_IP_KEY_DEFAULT = "192.168.0.1:4545";
	public String modelGetIp(){
		return model.get(AC_CONTROLLER_IP_KEY, AC_CONTROLLER_IP_KEY_DEFAULT);
	}
	
	public void modelSetIp(String ip){
		model.set(AC_CONTROLLER_IP_KEY, ip);
	}
	
	/**
	 * Runs as ipSetting's commit action. It persists the address, hands it to OpenProtocol and
	 * then restarts the session. Any exception is logged and not rethrown, so a bad value cannot
	 * break the settings UI.
	 */
	private void setControllerIpAndResetConnection(String ip) {
		try 
		{
			log.debug("Setting the tool IP = %s", ip);
			modelSetIp(ip);
			OpenProtocol.setToolIp(ip);
			// The reset is refused while the daemon is still starting; in that case the new IP
			// takes effect with the session that daemon startup opens.
			resetConnection();
		} 
		catch (Exception e) 
		{
			log.error("Failed to set controller IP: " + e.getMessage());
		}		
	}	
	/**
	 * ipSetting reads through modelGetIp and commits through setControllerIpAndResetConnection, so
	 * an edit both persists the address and reconnects the tool.
	 */
	public SettingString ipSetting = new SettingString("", "IP address", AC_CONTROLLER_IP_KEY, AC_CONTROLLER_IP_KEY_DEFAULT, "",this::setControllerIpAndResetConnection, this::modelGetIp, null) 
	{
		@Override
		public KeyboardTextInput providedKeyboardTextInput() 
		{
			KeyboardTextInput kti = keyboardInputFactory.createStringKeyboardInput();
			// The text keyboard accepts an entry only if its length lies within the range 7 to 21,
			// which fits an address with an optional port suffix.
			kti.setErrorValidator(inputValidationFactory.createStringLengthValidator(7,21));
			return kti;
		};
		
		
	};
	
	
	/* TCP */
	private final TCPModel tcpModel;

	private static final String AC_TCP_NAME_KEY = "AC_TCP_NAME_KEY";
	private static final String AC_TCP_NAME_DEFAULT = "(Select TCP)";

	
	private String tcpHeader = "TCP of the spindle";
	private String tcpDesc = "Use the TCP Installation Node to configure the Tool Center Point at the tip of the bit. " + 
			"Remove the vacuum nozzle to get free access to the bit. " + 
			"Select the TCP according to the tool orientation and tightening direction Z as described in the graphic.";
	
	/**
	 * Combo entries are not fixed here. updateVariables refills them from the installation's TCP
	 * display names each time the view opens.
	 */
	public SettingCombo<String> tcpSetting = new SettingCombo<String>(
										tcpHeader,
										tcpDesc,
										AC_TCP_NAME_KEY,
										AC_TCP_NAME_DEFAULT,
										"", 
										this::modelSetToolCenterPointName, 
										this::modelGetToolCenterPointName,
										ImageResources.getImageTCP());

	/* Fallback/global Pset
	 * 
	 * This is the Pset to use if it is not set from the robot program.
	 */		
	private static final String FALLBACK_PSET_ID_KEY = "FALLBACK_PSET_ID_KEY";
	/**
	 * The empty id is paired with the name below to form FALLBACK_PSET_DEFAULT, the entry that
	 * means no fallback Pset has been chosen.
	 */
	private static final String FALLBACK_PSET_DEFAULT_ID = "";
	private static final String FALLBACK_PSET_NAME_KEY = "FALLBACK_PSET_NAME_KEY";
	private static final String FALLBACK_PSET_KEY = "FALLBACK_PSET_KEY";	
	private static final String FALLBACK_PSET_DEFAULT_NAME = "Select Pset";		
	
	/* ==================================
	 * ========== TCP Settings ==========
	 * (or rather an editor only allowing
	 * TCPs registered in the project ) */
	
	public void modelSetToolCenterPointName(String tcpName){
		model.set(AC_TCP_NAME_KEY, tcpName);
		log.debug("TCP name: " + modelGetToolCenterPointName());
	}
	
	public String modelGetToolCenterPointName(){
		return model.get(AC_TCP_NAME_KEY, AC_TCP_NAME_DEFAULT);
	}
	
	/**
	 * The placeholder name doubles as the marker for an empty selection, so any other stored name
	 * counts as a selection, even if no such TCP exists anymore.
	 */
	public boolean validTCPSelected() {
		return !modelGetToolCenterPointName().equals(AC_TCP_NAME_DEFAULT);
	}
	
	/**
	 * Builds a fresh list of display names from the TCP model on every call, so TCPs added or
	 * removed in the installation show up the next time the combo is refreshed.
	 */
	private ArrayList<String> getTCPNames() {
		ArrayList<String> tcpNames = new ArrayList<String>();
		
		for (TCP tcp : tcpModel.getTCPs()) {
			tcpNames.add(tcp.getDisplayName());
		}
		return tcpNames;
	}
	
	/**
	 * Converts the names to the array form that updateAndRememberSelected takes.
	 */
	private String[] getTCPNamesArray() {
		ArrayList<String> tcpList = getTCPNames();
		String[] tcpArr = new String[tcpList.size()];
        tcpArr = tcpList.toArray(tcpArr);
        return tcpArr;
	}

	/**
	 * Returns the offset of the first TCP whose display name matches exactly, as its string form.
	 * Returns null if no TCP matches, which writeConvertedSettings turns into a halt-and-warn
	 * script.
	 */
	private String getTCPPoseFromName(final String name) {
		for (TCP tcp : tcpModel.getTCPs()) {
			if(tcp.getDisplayName().equals(name))
			{
				// The offset pose's toString output is passed to the script module as the TCP pose
				// text.
				String tcpOffset = tcp.getOffset().toString();
				log.debug(tcpOffset);
				return tcpOffset;
			}
		}
		log.error("No tcp offset pose found for '" + name + "'");
		return null;
	}
	
	/**
	 * Returns null when the stored name is the placeholder or refers to a TCP that has since been
	 * removed.
	 */
	public String modelGetToolCenterPointPose() {
		return getTCPPoseFromName(modelGetToolCenterPointName());
	}
	
	/* ============================================
	 * ========== Fallback/global Pset ============*/	
	private static final Pset FALLBACK_PSET_DEFAULT = new Pset(FALLBACK_PSET_DEFAULT_ID, FALLBACK_PSET_DEFAULT_NAME);
	/**
	 * Caches the last fallback Pset that was read or written. Keeping one object lets its state
	 * persist between calls, as long as the model still names the same Pset.
	 */
	private Pset modelPset = Pset.getDefaultPset();
	
	/* This sets the fallback Pset */	
	private void modelSetFallbackPset(Pset pset) {
		log.debug("Setting fallback pset: " + pset);				
		// Id and name are written as two keys, and modelGetFallbackPset rebuilds the Pset from
		// exactly these two values.
		model.set(FALLBACK_PSET_ID_KEY, pset.getId());
		model.set(FALLBACK_PSET_NAME_KEY, pset.getName());
		modelPset = pset;
		// Activation acts on the cached object, so the next modelGetFallbackPset keeps this state
		// as long as Pset.equals matches the model.
		modelPset.setActive();
		
		updateViewFallbackPset(modelPset.toStringState());		
	}
	
	/* reads the fallback Pset from the model and checks it against the Pset cache */
	public Pset modelGetFallbackPset() {
		// Missing keys yield the default id and name, which reproduces FALLBACK_PSET_DEFAULT.
		String id = model.get(FALLBACK_PSET_ID_KEY, FALLBACK_PSET_DEFAULT_ID);
		String name = model.get(FALLBACK_PSET_NAME_KEY, FALLBACK_PSET_DEFAULT_NAME);
		Pset p = new Pset(id, name);
		
		// If the model still names the cached Pset, the existing object is kept and only checked
		// against the current cache. Otherwise a new object replaces it, so any state held by the
		// old object is dropped.
		if (p.equals(modelPset)) {
			// same pset, but state might be different
			modelPset.handleControllerAvailability(getPsetCache());
		}
		else {
			log.debug("Pset cache=" + modelPset + " and model=" + p + " not in sync!");
			// don't care about the state of this new pset
			p.handleControllerAvailability(getPsetCache());
			// Swapping the cache keeps later calls in sync, until the model changes again.
			modelPset = p;
		}
		
		return modelPset;
	}


	private String fallbackPsetInfo = "Select a Pset directly. Robot program can still change the Pset during runtime.";
	
	/* Available Psets in the dropdownlist is the cached pset list */
	public SettingCombo<Pset> fallbackPsetSetting = new SettingCombo<Pset>(
				"Fallback/global Pset",
				fallbackPsetInfo,
				FALLBACK_PSET_KEY,
				FALLBACK_PSET_DEFAULT,
				"-",
				this::modelSetFallbackPset,
				this::modelGetFallbackPset,
				null);
	 

	public String htmlStyle(String text)
	{
		return Log.htmlWrap(Log.htmlFontSize(Log.htmlMonospace(Log.htmlBold(text)), htmlFontSize));
	}

	/**
	 * Writes into the unit label of the view's fallback Pset box. Text passes through htmlStyle,
	 * which applies bold, then monospace, then the font size, and finally the outer HTML wrapper.
	 */
	private void updateViewFallbackPset(String text) {		
		view.fallbackPsetBox.unitLabel.setText(htmlStyle(text));		
	}
	
	private PsetList psetCache = new PsetList();
	

	/* Fetches the Psets from the controller into the cache and updates the fallback Pset dropdown */
	public PsetList fetchCacheAndUpdateViewFallbackPsets(boolean activatePsetOnSelection) {
		// The old cache is kept only to report whether the controller's list changed.
		PsetList oldCache = psetCache;
		
		psetCache = OpenProtocol.getPsets();

        // A change is logged at info level with the new count; an identical list is logged only at
        // debug level.
        if (!oldCache.equals(psetCache)) {
			log.info("Controller reported " + psetCache.size() + " psets");
		}
        else {
        	log.debug("No new psets");
        }


		// openView passes false, so opening the screen shows the stored fallback Pset without
		// activating it on the controller. Session start passes true.
		if (!activatePsetOnSelection) {
			log.debug("Blocking activation of the selected pset once");
			// Acts on the Pset cache that was just fetched, so a later fetch with true starts
			// without this block.
			psetCache.disableSelectionForPset(modelGetFallbackPset());
		}
		else {
			log.debug("No pset selection block");
		}

		
		
		// this updates the dropdown on the Installation screen that is for choosing the fallback pset
		fallbackPsetSetting.updateAndRememberSelected(modelGetFallbackPset(),
				modelGetFallbackPset().handleControllerAvailability(psetCache),
				psetCache.array(FALLBACK_PSET_DEFAULT));

		
		// Returns the newly fetched list, and the same list is now held in psetCache.
		return psetCache;
	}
	public PsetList getPsetCache() {
		return psetCache;
	}
	/**
	 * Refetches only when the cache is empty, and then with activation allowed. A non-empty cache
	 * is returned as it is, even if the controller's list has changed since.
	 */
	public PsetList getPsetCacheButRefetchIfEmpty() {

		// After a failed fetch the cache can still be empty, so every call then tries the
		// controller again.
		if (psetCache.size() == 0) {
			log.debug("Fetching psets...");
			fetchCacheAndUpdateViewFallbackPsets(true);
		}

		log.debug("Pset cache size: " + psetCache.size());
		
		return psetCache;
	}
	/*
	 * ==============================================
	 * ========== TCP and relative offsets ==========
	 * ===============================================  
	 */
	
	private static final String SCREWLENGTH_KEY = "SCREWLENGTH_KEY";
	/**
	 * Stored as an int in the model, in millimetres; the default of 10 is also the setting's
	 * default.
	 */
	private static final Integer SCREWLENGTH_DEFAULT = 10;
	private static final Integer SCREWLENGTH_MIN = 0;
	private static final Integer SCREWLENGTH_MAX = 100;
	/**
	 * The Integer is unboxed to pick DataModel's int setter, so the key holds an int and is read
	 * back with the int default.
	 */
	private void modelSetScrewLength(Integer value){
		model.set(SCREWLENGTH_KEY, (int)value);
	}
	
	public Integer modelGetScrewLength(){
		return model.get(SCREWLENGTH_KEY, (int)SCREWLENGTH_DEFAULT);
	}
	
	public SettingInteger screwLengthSetting = new SettingInteger(
										"Dimensional input",
										"Length of the screw",  
										SCREWLENGTH_KEY,
										SCREWLENGTH_DEFAULT, 
										"mm", 
										this::modelSetScrewLength,
										this::modelGetScrewLength,
										ImageResources.getImageScrewLength())
	{
		@Override
		public KeyboardNumberInput<Integer> providedKeyboardNumberInput() {
			// The keypad rejects values outside SCREWLENGTH_MIN to SCREWLENGTH_MAX. The other
			// integer settings below follow the same pattern, each with its own bounds.
			KeyboardNumberInput<Integer> kni = keyboardInputFactory.createPositiveIntegerKeypadInput();
			kni.setErrorValidator(inputValidationFactory.createIntegerRangeValidator(SCREWLENGTH_MIN, SCREWLENGTH_MAX));
			return kni;
		};
	};
	
	/* ==================================
	 * ========== Nut bolt spacing ======
	 * =================================*/
	
	private static final String NUTBOLTSPACING_KEY = "NUTBOLTSPACING_KEY";	
	private static final Integer NUTBOLTSPACING_DEFAULT = 10;
	private static final Integer NUTBOLTSPACING_MIN = 0;
	private static final Integer NUTBOLTSPACING_MAX = 100;
	
	public void modelSetNutBoltSpacing(Integer value){
		model.set(NUTBOLTSPACING_KEY, (int)value);
	}
	
	public Integer modelGetNutBoltSpacing(){
		return model.get(NUTBOLTSPACING_KEY, (int)NUTBOLTSPACING_DEFAULT);
	}
	
	public SettingInteger nutBoltSpacingSetting = new SettingInteger("", 
										"Spacing",
										NUTBOLTSPACING_KEY,
										NUTBOLTSPACING_DEFAULT, 
										"mm", 
										this::modelSetNutBoltSpacing, 
										this::modelGetNutBoltSpacing,
										ImageResources.getImageScrewClearence())
	{
		@Override
		public KeyboardNumberInput<Integer> providedKeyboardNumberInput() {
			KeyboardNumberInput<Integer> kni = keyboardInputFactory.createPositiveIntegerKeypadInput();
			kni.setErrorValidator(inputValidationFactory.createIntegerRangeValidator(NUTBOLTSPACING_MIN, NUTBOLTSPACING_MAX));
			return kni;
		};
	};
	
	/* =======================================
	 * ========== Common robot setup =========
	 * ======================================= */

	/* ========== Linear tool speed ========== */

	private static final String LINEARTOOLSPEED_KEY = "LINEARTOOLSPEED_KEY";	
	/**
	 * Millimetres per second in the model; writeConvertedSettings converts it to metres per
	 * second, so 250 becomes 0.25.
	 */
	private static final Integer LINEARTOOLSPEED_DEFAULT = 250;
	private static final Integer LINEARTOOLSPEED_MIN = 0;
	private static final Integer LINEARTOOLSPEED_MAX = 1000;
	/**
	 * Private because the only writers are the setting itself and the MoveL speed keypad callback
	 * below.
	 */
	private void modelSetLinearToolSpeed(Integer value){
		model.set(LINEARTOOLSPEED_KEY, (int)value);
	}
	
	public Integer modelGetLinearToolSpeed(){
		return model.get(LINEARTOOLSPEED_KEY, (int)LINEARTOOLSPEED_DEFAULT);
	}
	
	public SettingInteger linearToolSpeedSetting = new SettingInteger(
										 				"Robot Motion in Atlas Copco nodes",										
										"Linear tool speed", 
										LINEARTOOLSPEED_KEY,
										LINEARTOOLSPEED_DEFAULT, 
										"mm/s",
										this::modelSetLinearToolSpeed,
										this::modelGetLinearToolSpeed,
										null)
	{
		@Override
		public KeyboardNumberInput<Integer> providedKeyboardNumberInput() {
			KeyboardNumberInput<Integer> kni = keyboardInputFactory.createPositiveIntegerKeypadInput();
			kni.setErrorValidator(inputValidationFactory.createIntegerRangeValidator(LINEARTOOLSPEED_MIN, LINEARTOOLSPEED_MAX));
			return kni;
		};
	};
	
	/* ========== Linear tool acceleration ========== */

	private static final String LINEARTOOLACCELERATION_KEY = "LINEARTOOLACCELERATION_KEY";
	
	/**
	 * In mm/s^2; the default of 1200 is written as 1.2 in metres per second squared.
	 */
	private static final Integer LINEARTOOLACCELERATION_DEFAULT = 1200;
	private static final Integer LINEARTOOLACCELERATION_MIN = 0;
	private static final Integer LINEARTOOLACCELERATION_MAX = 2400;
	private void modelSetLinearToolAcceleration(Integer value){
		model.set(LINEARTOOLACCELERATION_KEY, (int)value);
	}
	
	public Integer modelGetLinearToolAcceleration(){
		return model.get(LINEARTOOLACCELERATION_KEY, (int)LINEARTOOLACCELERATION_DEFAULT);
	}
	
	public SettingInteger linearToolAccelerationSetting = new SettingInteger("", 
										"Linear tool acceleration", 
										LINEARTOOLACCELERATION_KEY,
										LINEARTOOLACCELERATION_DEFAULT, 
										"mm/s^2",
										this::modelSetLinearToolAcceleration, 
										this::modelGetLinearToolAcceleration,
										null)
	{
		@Override
		public KeyboardNumberInput<Integer> providedKeyboardNumberInput() {
			KeyboardNumberInput<Integer> kni = keyboardInputFactory.createPositiveIntegerKeypadInput();
			kni.setErrorValidator(inputValidationFactory.createIntegerRangeValidator(LINEARTOOLACCELERATION_MIN, LINEARTOOLACCELERATION_MAX));
			return kni;
		};
	};

	/* ========== Joint speed ========== */

	private static final String JOINTSPEED_KEY = "JOINTSPEED_KEY";
	
	/**
	 * Degrees per second. 60 is written to the script as about 1.0472 radians per second.
	 */
	private static final Integer JOINTSPEED_DEFAULT = 60;
	private static final Integer JOINTSPEED_MIN = 0;
	private static final Integer JOINTSPEED_MAX = 180;
	
	private void modelSetJointSpeed(Integer value){
		model.set(JOINTSPEED_KEY, (int)value);
	}
	
	public Integer modelGetJointSpeed(){
		return model.get(JOINTSPEED_KEY, (int)JOINTSPEED_DEFAULT);
	}
	
	public SettingInteger jointSpeedSetting = new SettingInteger("", 
										"Joint speed",
										JOINTSPEED_KEY,
										JOINTSPEED_DEFAULT, 
										"°/s", 
										this::modelSetJointSpeed,
										this::modelGetJointSpeed, null)
	{
		@Override
		public KeyboardNumberInput<Integer> providedKeyboardNumberInput() {
			KeyboardNumberInput<Integer> kni = keyboardInputFactory.createPositiveIntegerKeypadInput();
			kni.setErrorValidator(inputValidationFactory.createIntegerRangeValidator(JOINTSPEED_MIN, JOINTSPEED_MAX));
			return kni;
		};
	};

	/* ========== Joint acceleration ========== */

	private static final String JOINTACCELERATION_KEY = "JOINTACCELERATION_KEY";	
	/**
	 * Degrees per second squared. 80 is written as about 1.3963 radians per second squared.
	 */
	private static final Integer JOINTACCELERATION_DEFAULT = 80;
	private static final Integer JOINTACCELERATION_MIN = 0;
	private static final Integer JOINTACCELERATION_MAX = 300;
	private void modelSetJointAcceleration(Integer value){
		model.set(JOINTACCELERATION_KEY, (int)value);
	}
	
	public Integer modelGetJointAcceleration(){
		return model.get(JOINTACCELERATION_KEY, (int)JOINTACCELERATION_DEFAULT);
	}
	
	public SettingInteger jointAccelerationSetting = new SettingInteger("", 
										"Joint acceleration",
										JOINTACCELERATION_KEY,
										JOINTACCELERATION_DEFAULT, 
										"°/s^2", 
										this::modelSetJointAcceleration, 
										this::modelGetJointAcceleration, null)
	{
		@Override
		public KeyboardNumberInput<Integer> providedKeyboardNumberInput() {
			KeyboardNumberInput<Integer> kni = keyboardInputFactory.createPositiveIntegerKeypadInput();
			kni.setErrorValidator(inputValidationFactory.createIntegerRangeValidator(JOINTACCELERATION_MIN, JOINTACCELERATION_MAX));
			return kni;
		};
	};

	/* ========== Blend radius  ========== */

	private static final String BLENDRADIUS_KEY = "BLENDRADIUS_KEY";	
	/**
	 * In millimetres. The default of 5 is written as 0.005 metres.
	 */
	private static final Integer BLENDRADIUS_DEFAULT = 5;
	private static final Integer BLENDRADIUS_MIN = 0;
	private static final Integer BLENDRADIUS_MAX = 50;
	private void modelSetBlendRadius(Integer value){
		model.set(BLENDRADIUS_KEY, (int)value);
	}
	
	public Integer modelGetBlendRadius(){
		return model.get(BLENDRADIUS_KEY, (int)BLENDRADIUS_DEFAULT);
	}
	
	public SettingInteger blendRadiusSetting = new SettingInteger("", 
										"Blend radius", 
										BLENDRADIUS_KEY,
										BLENDRADIUS_DEFAULT, 
										"mm", 
										this::modelSetBlendRadius, 
										this::modelGetBlendRadius, null)
	{
		@Override
		public KeyboardNumberInput<Integer> providedKeyboardNumberInput() {
			KeyboardNumberInput<Integer> kni = keyboardInputFactory.createPositiveIntegerKeypadInput();
			kni.setErrorValidator(inputValidationFactory.createIntegerRangeValidator(BLENDRADIUS_MIN, BLENDRADIUS_MAX));
			return kni;
		};
	};
	
	/**
	 * Persisted wish for the daemon to run. An unset key reads as true, so a new installation
	 * starts the daemon in the constructor.
	 */
	private static final String OPC_ENABLED_KEY = "OPC_ENABLED_KEY";
	
	public void modelSetDeamonEnabledState(boolean state){
		model.set(OPC_ENABLED_KEY, state);
	}
	
	public boolean modelGetIsDaemonEnabled(){
		// updateUI, startDaemonIfStopped and applyDesiredDaemonStatus read this value, each from a
		// different thread.
		return model.get(OPC_ENABLED_KEY, true);
	}
	
	private final InstallationAPIProvider installationAPIProvider;
	
	/**
	 * Registers a script function with the installation's function model. A FunctionException is
	 * logged with the name, and its message is printed to standard output, so a failing
	 * registration does not stop the caller.
	 */
	protected void addScriptFunctionToUserMenu(String name, String... argumentNames){
		final FunctionModel functionModel = installationAPIProvider.getInstallationAPI().getFunctionModel();
		functionModel.getFunction(name);
		try {
			log.debug(name);
			functionModel.addFunction(name, argumentNames);
		} catch (FunctionException e) {
			log.error("Could not add script function: " + name);
			System.out.println(e.getMessage());
		}
	}
	
	/**
	 * Override this method if you want to add script functions	or change the way script functions are added.
	 */
	protected abstract void providedProjectScriptFunctionsForUserMenu();
	
	
	/**
	 * Refreshes the screen from the model and the controller: the IP field, the TCP combo with the
	 * current TCP names, and then a fresh Pset fetch that fills the fallback combo.
	 */
	private void updateVariables(boolean activatePsetOnSelection)
	{
		view.setIpTextField(modelGetIp());
	 	// The placeholder name is passed as the combo default, so a missing or cleared TCP shows
	 	// the "(Select TCP)" entry.
	 	tcpSetting.updateAndRememberSelected(modelGetToolCenterPointName(), AC_TCP_NAME_DEFAULT, getTCPNamesArray());

	 	// This fetch queries the controller through OpenProtocol on the calling thread, so opening
	 	// the view waits for it.
	 	fetchCacheAndUpdateViewFallbackPsets(activatePsetOnSelection);
	}

	
	/**
	 * Called on every updateUI tick. When the fallback Pset is OK, it shows that Pset with its
	 * state. Otherwise it shows the cache's active Pset in bold red, together with the fallback's
	 * non-OK state.
	 */
	public void showControllerPsetStatus() {
		// show a warning if the selected pset is not OK

		PsetState ps = modelGetFallbackPset().getState();

		if (ps == PsetState.OK) {
			updateViewFallbackPset(modelGetFallbackPset().toStringState());
		}
		else {
			// The label then names the cache's active Pset, which can differ from the fallback
			// Pset whose state is shown.
			Pset active = psetCache.getActive();
			
			updateViewFallbackPset(Log.htmlBoldRed(active.toStringShort() + " " + ps.toString()));		
		}

	}
		
	
	/**
	 * Refreshes values before the timer starts, so the first timed updateUI already sees the
	 * current cache and TCP list.
	 */
	public void openView() 
	{
		// false blocks activating the stored fallback Pset on this refresh only.
		updateVariables(false);
		enableGuiUpdate();
	}
	
	/**
	 * Stopping the timer ends the periodic updateUI posts while the screen is hidden.
	 */
	public void closeView() 
	{
		disableGuiUpdate();
	}
	
	public void printInstallationValues()
	{
		log.println("Settings:");
		log.printTab("modelGetToolCenterPointName: " + modelGetToolCenterPointName());
		log.printTab("modelGetScrewLength: " + modelGetScrewLength()); 
		log.printTab("modelGetNutBoltSpacing: " + modelGetNutBoltSpacing());
		log.printTab("modelGetLinearToolSpeed: " + modelGetLinearToolSpeed()); 		
		log.printTab("modelGetLinearToolAcceleration: " + modelGetLinearToolAcceleration());
		log.printTab("modelGetJointSpeed: " + modelGetJointSpeed());
		log.printTab("modelGetJointAcceleration: " + modelGetJointAcceleration());
		log.printTab("modelGetBlendRadius: " + modelGetBlendRadius());
	}
	
	
	/**
	 * For example, 180 gives 180 * 2.0 * 3.141592 / 360 = 3.141592.
	 */
	private String toRadianString(int value)
	{
		// Convert the joint speed and joint acceleration values in degrees/s to radians/s.
		return String.valueOf(value * 2.0 * 3.141592 / 360);
	}

	/**
	 * Dividing by 1000.0 keeps the result a double; for example, 10 becomes "0.01" and 250 becomes
	 * "0.25".
	 */
	private String millimetersToMetersString(int value)
	{
		// Convert millimeters to meters.
		return String.valueOf(value / 1000.0);
	}

	/**
	 * The fatal log entry and the script module's halt-and-warn call are written together, so a
	 * missing TCP shows up both in the log and on the robot.
	 */
	private void tcpErrorWarning(ScriptWriter writer)
	{
		log.fatal("TCP = null or not selected! Warning script generated!");
		getCommonScriptModule().ac_haltAndWarnOnNullTCP(writer);						
	}

	/**
	 * Writes the common settings as script globals. A valid TCP is required first: if the name is
	 * missing or the placeholder, or matches no TCP, only the halt-and-warn call is written and
	 * every other global is skipped.
	 */
	private void writeConvertedSettings(ScriptWriter writer) {
		log.debug("Writes the current settings...");
		// ---------- TCP -------------
		// Will have converted string "p[x,y,z,rx,ry,rz]" on the robot if assigned during installation or null (none) if nothing was selected. 
		
		String tcpName = modelGetToolCenterPointName();
		// Three exits lead to the same warning: a null name, the placeholder name, or a name with
		// no matching TCP pose.
		if(tcpName != null) {	// If not null it has been assigned a value
			if(!tcpName.equals(AC_TCP_NAME_DEFAULT)){ // if assigned != default value
				String tcpPose = getTCPPoseFromName(tcpName);
				if(tcpPose == null){
					tcpErrorWarning(writer);
					return;
				}
				log.debug("TCP OK: " + tcpPose);
				getCommonScriptModule().ac_glb_setTCP(writer, tcpPose);
			}else{
				tcpErrorWarning(writer);
				return;
			}
		}else{	// (none)
			tcpErrorWarning(writer);
			return;
		}					
		
		// ---------- Other settings -------------
		getCommonScriptModule().ac_glb_setScrewLen(writer, millimetersToMetersString(modelGetScrewLength()));

		// Spacing and blend radius are stored in mm and written in metres, as is the screw length
		// above.
		getCommonScriptModule().ac_glb_setSpacing(writer, millimetersToMetersString(modelGetNutBoltSpacing()));
		getCommonScriptModule().ac_glb_setBlendRadius(writer, millimetersToMetersString(modelGetBlendRadius()));
		// The linear speed and acceleration use the same mm-to-m conversion, which turns mm/s into
		// m/s and mm/s^2 into m/s^2.
		getCommonScriptModule().ac_glb_setLToolSpeed(writer, millimetersToMetersString(modelGetLinearToolSpeed()));
		getCommonScriptModule().ac_glb_setLToolAcc(writer, millimetersToMetersString(modelGetLinearToolAcceleration()));
		// Joint speed and acceleration go through toRadianString, from degrees to radians.
		getCommonScriptModule().ac_glb_setJointSpeed(writer, toRadianString(modelGetJointSpeed()));
		getCommonScriptModule().ac_glb_setJointAcc(writer, toRadianString(modelGetJointAcceleration()));
		
		// Debug
		if (Log.debugEnabled) {
			// Logging the globals from the script happens only when the debug flag is set at the
			// moment the script is written.
			getCommonScriptModule().ac_glb_logGlobals(writer);
		}
	}		
	
	public abstract void writeSpecificSettings(ScriptWriter writer);
	public abstract ArrayList<Setting<?>> getSpecificSettings();
	
	/**
	 * Writes the debug flag first and then the common and the specific settings, enclosed in start
	 * and end comment lines. The specific section is labelled with the project script module's
	 * name.
	 */
	public void writeSettings(ScriptWriter writer) {
		// Script.boolTrue or Script.boolFalse is chosen from Log.debugEnabled at generation time,
		// so the flag is fixed in the generated script.
		getCommonScriptModule().ac_glb_setDebugMode(writer, Log.debugEnabled ? Script.boolTrue() : Script.boolFalse());
				
		log.debug("Passing user settings to script file");
		printInstallationValues();
				
		writer.appendLine("# ac settings start");
		
		writer.appendLine("# common");
		log.debug("Writing common settings...");
		// An early return inside writeConvertedSettings does not stop this method, so the specific
		// settings and the end marker are still written.
		writeConvertedSettings(writer);
	
		// providedProjectScriptModule is called here again only to get the name for the section
		// comment.
		writer.appendLine("# specific: " + providedProjectScriptModule().getName());
		log.debug("Writing specific settings...");		
		writeSpecificSettings(writer);
		
		writer.appendLine("# ac settings end");
	}
	
	/**
	 * Returns a new list on every call, in a fixed order from IP through blend radius. The
	 * fallback Pset setting is not part of it.
	 */
	public ArrayList<Setting<?>> getCommonSettings() {
		
		ArrayList<Setting<?>> commonSettings = new ArrayList<>();		
		commonSettings.add(ipSetting);
		commonSettings.add(tcpSetting);
		commonSettings.add(screwLengthSetting);
		commonSettings.add(nutBoltSpacingSetting);
		commonSettings.add(linearToolSpeedSetting);
		commonSettings.add(linearToolAccelerationSetting);
		commonSettings.add(jointSpeedSetting);
		commonSettings.add(jointAccelerationSetting);
		commonSettings.add(blendRadiusSetting);
		
		return commonSettings;
	}

	/**
	 * Specific settings are appended after the common ones in the list that getCommonSettings just
	 * built, so callers see common first and each call returns a separate list.
	 */
	public ArrayList<Setting<?>> getSettings() {
		ArrayList<Setting<?>> common = getCommonSettings();
		for (Setting<?> s : getSpecificSettings()) {
			common.add(s);
		}
		return common;
	}
	
	/**
	 * Period of the UI timer in milliseconds, read once, when enableGuiUpdate schedules the task.
	 */
	public long uiUpdateDelay = 400;
	
	/**
	 * Creates a new Timer on every call, because a cancelled Timer cannot be reused. The true
	 * argument makes the timer thread a daemon thread.
	 */
	private void enableGuiUpdate() {
		uiTimer = new Timer(true);
		// Delay 0 makes the first tick immediate. Each tick only posts updateUI to the event
		// thread, so the Swing updates run there and not on the timer thread.
		uiTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				// run on the EDT (Event Dispatch Thread)
				EventQueue.invokeLater(new Runnable() {
					@Override
					public void run() {
						updateUI();
					}
				});
			}
		}, 0, uiUpdateDelay);
		
		log.debug("GUI updating enabled with " + uiUpdateDelay + "ms update delay");
	}
	
	/**
	 * Cancel stops the scheduled ticks; the timer field keeps pointing to the cancelled object
	 * until the next enableGuiUpdate replaces it.
	 */
	private void disableGuiUpdate() {
		if (uiTimer != null) {
			uiTimer.cancel();
			log.debug("GUI updating disabled");
		}
		else {
			log.warn("uiTimer is null!");
		}
	}
	
	
	private Log uilog = new Log("rpc-opc_update_ui");
	
	private void logDaemonState() {
		log.debug("daemonIsStarting: " + daemonIsStarting);
		log.debug("Daemon is " + ( modelGetIsDaemonEnabled() ? "enabled" : "disabled" ) + " in the model");
		log.debug("Daemon actual state: " + getDaemonState().toString());
	}
	
	/**
	 * Runs on the event thread. It sets the start, stop and reset buttons from the daemon's
	 * starting flag, the persisted enabled flag and the actual daemon state. It then refreshes the
	 * connection label and the Pset status, and logs a warning if one pass takes longer than 500
	 * ms.
	 */
	private void updateUI() {
		uilog.startTimer();

		
		/* Button control */
		DaemonContribution.State state = getDaemonState();
		
		// The branches map the states to buttons. Enabled and RUNNING allows stop and reset.
		// Disabled and STOPPED allows start and reset. Starting blocks all three buttons. Enabled
		// and ERROR allows only start. Disabled but still RUNNING blocks all three. Any other
		// combination is logged as a bad state.
		if(!daemonIsStarting && modelGetIsDaemonEnabled() && state == DaemonContribution.State.RUNNING) {
			// daemon has started
			view.setStartButtonEnabled(false);
			view.setStopButtonEnabled(true);
			view.setResetButtonEnabled(true);
		}
		else if(!daemonIsStarting && !modelGetIsDaemonEnabled() && state == DaemonContribution.State.STOPPED) {
			// daemon not running, so start it by enabling the button
			view.setStartButtonEnabled(true);
			view.setStopButtonEnabled(false);
			view.setResetButtonEnabled(true);
		}
		else if(daemonIsStarting) {
			// This branch is reached only when the two earlier branches failed, so
			// daemonIsStarting is true whatever the model says.
			view.setStartButtonEnabled(false);
			view.setStopButtonEnabled(false);
			view.setResetButtonEnabled(false);
		}
		else if( modelGetIsDaemonEnabled() && state == DaemonContribution.State.ERROR && !daemonIsStarting) {
			// daemon setup failed, allow user to retry
			view.setStartButtonEnabled(true);
			view.setStopButtonEnabled(false);
			view.setResetButtonEnabled(false);
		}
		else if( !daemonIsStarting && !modelGetIsDaemonEnabled() && state == DaemonContribution.State.RUNNING) {
			// daemon disable, wait for proper terminating or in limbo state between threads here
			view.setStartButtonEnabled(false);
			view.setStopButtonEnabled(false);
			view.setResetButtonEnabled(false);
		}
		else {
			// we have some state that should not be possible
			log.error("Bad daemon state!");
			logDaemonState();
		}
		
        
    	/* Connection status */
		view.setOpcStatusLabel(getConnectionStatus(state));    	
    	
    	/* Psets */
		showControllerPsetStatus();

		/* warn if the update took too long */
		long elapsedTime = uilog.stopTime();
		// The threshold is separate from uiUpdateDelay. A pass longer than 500 ms is logged as a
		// warning but is not stopped.
		long limitBeforeWarn = 500;
		if (elapsedTime > limitBeforeWarn) {
			uilog.warn("Execution time for updateUI-loop: %dms > " + limitBeforeWarn+ "ms", elapsedTime);
		}
	}
	
	
	
	public abstract Script providedProjectScriptModule();

	/**
	 * If the library cannot be written, the method returns before writeSettings, so the script
	 * then has no settings globals at all.
	 */
	public void generateScript(ScriptWriter writer) {
		log.debug("Writing the library to the robot...");
				
		
		// ConfigSettings.skipPsetCheck is passed to Util.writeLibrary together with the project
		// module.
		if( ! Util.writeLibrary( writer, providedProjectScriptModule(), ConfigSettings.skipPsetCheck ) ){
			log.error("Could not write scripts!");
			return;
		}
		
		writeSettings(writer);			
	}

	/**
	 * Builds three HTML lines for the daemon state, the controller and the tool, each followed by
	 * its animation frame where there is one. The controller and tool parts stay at their start
	 * values unless the daemon is RUNNING.
	 */
	private String getConnectionStatus(final DaemonContribution.State state) {
		String opcLabel = "Open Protocol: ";
		String ctrlLabel = "Controller: ";
		String toolLabel = "Tool: ";

		String daemon = OpenProtocol.daemonStateColor(state);
		String ctrl = Log.htmlRed(Log.htmlBold("Start Open Protocol!"));
		String toolStatusText = "---";
		
		// The daemon state is read again here, not taken from the parameter, so the two can differ
		// if the daemon changes state between the calls.
		if (getDaemonState() == DaemonContribution.State.RUNNING) {

			ctrl = OpenProtocol.toolConnectionStatus();
			
			// Only when status() returns 3 does the label use the controller type name and the
			// license is checked. Tool status is shown only when a valid license is present.
			if (OpenProtocol.status() == 3) {
				ctrlLabel = OpenProtocol.controllerTypeName() + ": ";

				if (!OpenProtocol.hasValidLicense()) {
					ctrl = Log.htmlBoldRed("No License");
				}
				else {
					toolStatusText = OpenProtocol.toolStatus().htmlString();
				}
			}
		}

		// The format arguments are daemon text, daemon animation, controller text, controller
		// animation and tool text, in this order.
		String fmt = "<b>"+opcLabel+"</b>%s %s<br><b>"+ctrlLabel+"</b>%s %s<br><b>"+toolLabel+"</b>%s";
		String status = String.format(fmt, daemon, daemonAni.nextHtml(), ctrl, ctrlAni.nextHtml(), toolStatusText);
		status = Log.htmlConvertBlankSpace(status);
		status = Log.htmlMonospace(status);
		status = Log.htmlFontSize(status, htmlFontSize);
		return Log.htmlWrap(status);
	}

	/**
	 * Both buttons are disabled at once; the next updateUI tick enables them again according to
	 * the daemon state.
	 */
	public void onStartClick() {

		view.setStartButtonEnabled(false);
		view.setStopButtonEnabled(false);
		
		// The wish is persisted before applyDesiredDaemonStatus, because its worker thread reads
		// the model to decide whether to start or stop.
		modelSetDeamonEnabledState(true);
		applyDesiredDaemonStatus();			
		// Restarts the watchdog that onStopClick stopped; startProgramStateWatchdog skips this if
		// a live watchdog is still allowed to run.
		startProgramStateWatchdog();
	}

	/**
	 * Stops the watchdog before the daemon, so no program-stop action is sent to a daemon that is
	 * shutting down.
	 */
	public void onStopClick() {
		view.setStartButtonEnabled(false);
		view.setStopButtonEnabled(false);
		

		
		modelSetDeamonEnabledState(false);
		stopProgramStateWatchdog();
		applyDesiredDaemonStatus();
	}

	/**
	 * Starts the daemon if it is disabled and not running; startup then opens the session itself.
	 * In every other case only the session is reset.
	 */
	public void onConnectClick() {

		if (!startDaemonIfStopped()) {
			// no need to start daemon
			
			resetConnection();
		}
	}

	/**
	 * Re-enables only start and disables stop; the reset button is left to the next updateUI.
	 */
	private void setViewDaemonNotRunning() {
		log.debug("Setting button state: Deamon not running");
		view.setStartButtonEnabled(true);
		view.setStopButtonEnabled(false);
	}

	/**
	 * @return true if daemon started 
	 */
	private boolean startDaemonIfStopped() {

		// Returns true only if the model says disabled and the daemon is not RUNNING. An enabled
		// daemon in ERROR returns false, so onConnectClick then resets the session and does not
		// restart the daemon.
		if (!modelGetIsDaemonEnabled() && getDaemonState() != DaemonContribution.State.RUNNING) {
			// star from scratch
			modelSetDeamonEnabledState(true);
			applyDesiredDaemonStatus();
			return true;
		}
		log.debug("OPC already enable and running");
		return false;
	}
	
	/**
	 * Flag for the UI thread to know when the daemon is still booting up
	 */
	private volatile boolean daemonIsStarting = false;
	
	/**
	 * This starts or stops the daemon in a non-ui thread.
	 * When the daemon is running, a separate thread is started which
	 * starts the session in startSession()
	 */
	private void applyDesiredDaemonStatus() {
		// the daemon might take > 10s to start
		new Thread(new Runnable() {
			@Override
			public void run() {
				// The model is read on the worker thread, so the value that onStartClick or
				// onStopClick wrote just before is the one that decides.
				if (modelGetIsDaemonEnabled()) {
					try {
						// updateUI and resetConnection read this flag, so buttons and resets stay
						// blocked during startup.
						daemonIsStarting = true;
						
						// Waits up to 14000 ms for the daemon to run and report online.
						boolean daemonCouldBeStarted = awaitDaemonRunning(14000);
						
						if(daemonCouldBeStarted){
							// start the session in its own thread
							new Thread(new Runnable() { 
								// The session starts on a further thread, so the finally block
								// below clears daemonIsStarting without waiting for the tool
								// connection.
								public void run() {  
									log.info("Starting the session...");
									startSession();
								}  
							}).start();
						}else{
							log.error("OpenProtocol daemon could not be started");
							setViewDaemonNotRunning();
						}
					} catch (Exception e) {
						e.printStackTrace();
						log.error("OPC Daemon startup error: " + e.getMessage());
						setViewDaemonNotRunning();
					} finally {
						// Cleared on every path, including exceptions, so the UI cannot stay
						// locked in the starting state.
						daemonIsStarting = false;
						log.debug("Finally: Daemon is not in the starting state anymore.");
						logDaemonState();
					}
					
				}
				else {
					// daemon needs to be stopped
					stopOPCAndDaemon();
				}
			}
		}).start();
	}
	
	/**
	 * Opens the tool connection without its fetch thread. On success it fetches Psets with
	 * activation allowed, which refreshes the fallback combo. The version label is updated whether
	 * the connection succeeded or failed.
	 */
	private void startSession() {
		ctrlAni.run();
		// false is passed to connectTool as its startFetchThread argument.
		final boolean startFetchThread = false;
		
		if (OpenProtocol.connectTool(startFetchThread)) {
			// this updates the cache and the combo-box mirroring the cache
			fetchCacheAndUpdateViewFallbackPsets(true);
			log.debug("Connection to tool successful");
		}
		else {
			log.warn("Connection to tool failed");
		}	
		
		// Daemon source and firmware versions are read after the connection attempt, so a failed
		// attempt shows whatever OpenProtocol returns then.
		view.setVersionLabel(OpenProtocol.getDaemonSourceVersion(), OpenProtocol.getFirmwareVersion());
		
		ctrlAni.done();
	}
	
	/**
	 * The controller animation runs only while closeSession is in progress.
	 */
	private void endSession() {
		ctrlAni.run();
		
		OpenProtocol.closeSession();
		
		ctrlAni.done();
	}

	/**
	 * Also clears the enabled flag in the model, so this path persists the disabled state too. The
	 * session is closed before the daemon is stopped.
	 */
	private void stopOPCAndDaemon() {
		model.set(OPC_ENABLED_KEY, false);
		log.debug("Ending the session and stopping the daemon...");
		
		endSession();

		daemonService.getDaemon().stop();
		daemonAni.done();
	}
	
	

	/**
	 * Starts the daemon and waits for it to run for a maximum of timeOutMilliSeconds
	 */
	private boolean awaitDaemonRunning(long timeOutMilliSeconds) throws InterruptedException {
		// The daemon animation runs from here until done() after the wait.
		daemonAni.run();

		String fmt;
		daemonService.getDaemon().start();
		
		// The deadline is computed on nanoTime, which is not affected by wall-clock changes. For
		// example, 14000 ms times 1000 times 1000 is 14 000 000 000 ns.
		final long endTime = System.nanoTime() + timeOutMilliSeconds * 1000 * 1000;
		fmt = "Daemon state: %s, controller online: %b";
		
		// Polls every 500 ms, about 28 times for 14000 ms. It exits early only when the daemon is
		// RUNNING and OpenProtocol reports it online, and otherwise keeps going until the
		// deadline.
		while (System.nanoTime() < endTime && 
					(daemonService.getDaemon().getState() != DaemonContribution.State.RUNNING || 
					!OpenProtocol.daemonOnline()
					)
				) 
		{
			// sleep
			Thread.sleep(500);
			
			// while sleeping, running the updateUI (on the event thread) to get animation and report status
			EventQueue.invokeLater(() -> updateUI());
		}
		
		// The logged state and online flag are read again after the loop, so they show the state
		// at its exit.
		log.debug(String.format(fmt, 
				OpenProtocol.daemonState(daemonService.getDaemon().getState()),
				OpenProtocol.daemonOnline()
				));

		log.debug(OpenProtocol.getDaemonVersion(2));
		daemonAni.done();

		// The result depends only on the RUNNING state, not on daemonOnline, so a daemon that is
		// running but not yet online still returns true.
		if (getDaemonState() == DaemonContribution.State.RUNNING) {
			return true;
		}
		return false;
	}

	/**
	 * Fires up a thread resetting the connection. while this is done,
	 * the reset button are disabled, to keep it from being clicked multiple times.
	 */
	public void resetConnection() {
		
		// During startup the session is opened by the startup path itself, so a reset is refused
		// and only logged.
		if (daemonIsStarting) {
			log.warn("The daemon is starting, reset is disabled!");
			return;
		}
		
		// Ending and then starting the session runs on a new thread each time, so a second click
		// can overlap if the button is re-enabled before the first reset finishes.
		new Thread(new Runnable() {
			@Override
			public void run() {
				// The button is disabled from the worker thread until the reset finishes or fails.
				view.setResetButtonEnabled(false);

				try {
					log.debug("Resets the connection with ip: " + OpenProtocol.getToolIp());
					endSession();
					startSession();
					log.debug("Connection has been reset");
				}
				catch (Exception e) {
					log.fatal("Could not reset the session: " + e.getMessage());
				}

				// Reached after both success and a caught exception, so the reset button is always
				// re-enabled once the attempt ends.
				view.setResetButtonEnabled(true);
			}
		}).start();
	}
	

	/**
	 * Uses the same bounds as linearToolSpeedSetting and starts from the stored speed, so the
	 * keypad shows the current value.
	 */
	public KeyboardNumberInput<Integer> getInputForMoveLSpeed() {
		KeyboardNumberInput<Integer> value_speed = keyboardInputFactory.createPositiveIntegerKeypadInput();
		value_speed.setErrorValidator( inputValidationFactory.createIntegerRangeValidator(LINEARTOOLSPEED_MIN, LINEARTOOLSPEED_MAX) );
		value_speed.setInitialValue(modelGetLinearToolSpeed());		
		return value_speed;
	}

	/**
	 * On OK, the speed is persisted and written into the given text field; a cancelled entry
	 * changes neither.
	 */
	public KeyboardInputCallback<Integer> getCallbackForMoveLSpeed(final JTextField field){
		return new KeyboardInputCallback<Integer>() {		
			@Override
			public void onOk(Integer value) {
				modelSetLinearToolSpeed(value);
				field.setText(Integer.toString(value));
			}
		};
	}	
	
	/**
	 * Asks the daemon for its state on every call without caching, so updateUI and
	 * getConnectionStatus can see different values within one pass.
	 */
	public DaemonContribution.State getDaemonState(){
		return daemonService.getDaemon().getState();
	}

}
