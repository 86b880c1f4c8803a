/*
 * Configures the MTF6000 installation node on top of the shared settings base class. Construction
 * fills the user script function menu from the MicroTorque script module, syncs settings with the
 * data model, and records the package version. Two integer settings, the vacuum and blowoff
 * activation times, are kept in the DataModel through getter and setter pairs. Their
 * SettingInteger wrappers give the view an editable keypad limited to 0 to 9999 ms. When the
 * script is generated, both values are written out through the same module, which also serves as
 * the project script module.
 */
package com.weltania.tightening.microtorque.installationnodes;

import com.weltania.common.Log;
import com.weltania.common.RPC_OPC_DaemonService;
import com.weltania.common.Script;
import com.weltania.common.ScriptFunction;
import com.weltania.common.Setting;
import com.weltania.common.SettingInteger;
import com.weltania.common.Util;
import com.weltania.common.scriptmodules.MicroTorqueScriptModule;
import com.weltania.common.settingnodes.SettingsInstallationNodeContribution;
import com.weltania.common.settingnodes.SettingsInstallationNodeView;
import com.ur.urcap.api.contribution.installation.CreationContext;
import com.ur.urcap.api.contribution.installation.InstallationAPIProvider;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.script.ScriptWriter;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardNumberInput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public class MTFSettingsInstallationNodeContribution extends SettingsInstallationNodeContribution<MTFSettingsInstallationNodeContribution> {

	private Log log = new Log("MTF");
	
	/**
	 * A single module instance serves as the source of the menu functions, as the project script
	 * module and as the writer of the delay calls.
	 */
	public MicroTorqueScriptModule mtfScripts=new MicroTorqueScriptModule();
	
	/**
	 * Assigned on the last line of the constructor, so it is set only once construction has
	 * finished.
	 */
	private final String mtf_version;

	public String getExtendingPackageVersion() {
		return mtf_version;
	}
	
	/**
	 * Field initializers, including the two SettingInteger fields, run after super returns and
	 * before this body, so both settings exist by the time syncSettingsWithModel is called.
	 */
	public MTFSettingsInstallationNodeContribution(InstallationAPIProvider apiProvider, SettingsInstallationNodeView<MTFSettingsInstallationNodeContribution> view, DataModel model, RPC_OPC_DaemonService ds, CreationContext context) throws IOException {
		super(apiProvider,view,model, ds, context);

		// MTF functions
		ArrayList<ScriptFunction> moduleFuncs = mtfScripts.getModuleFunctions();
		// The sort uses ScriptFunction's own ordering, and that sets the order of entries in the
		// user menu.
		Collections.sort(moduleFuncs);
		
		for(ScriptFunction func: moduleFuncs) {
			// A function is added only if it is marked public or mtf-public. Every other function
			// is skipped with a debug message.
			if(!func.isMtfPublic() && !func.isPublic()) {
				log.debug("Skipping private function "+func);
				continue;
			}
			log.debug("Adding '"+func+"' to user script function menu");
			// A function with no arguments is passed an empty array rather than the result of
			// getArgsArray.
			if(func.getArgs().isEmpty())
				addScriptFunctionToUserMenu(func.getName(),new String[0]);
			else
				addScriptFunctionToUserMenu(func.getName(),func.getArgsArray());
		}

		Setting.syncSettingsWithModel();
		this.mtf_version=Util.getCurrentPackageVersion();
	}

	/**
	 * Vacuum activation time in milliseconds. The default of 500 is used when the model has no
	 * value yet, and keypad input is limited to the range 0 to 9999.
	 */
	private static final Integer VACUUMACTIVATIONTIME_MS_DEFAULT = 500;
	private static final Integer VACUUMACTIVATIONTIME_MS_MIN = 0; // 0ms
	private static final Integer VACUUMACTIVATIONTIME_MS_MAX = 9999; // 9999ms
	private static final String VACUUMACTIVATIONTIME_MS_UNIT = "ms";
	private static final String VACUUMACTIVATIONTIME_MS_KEY = "VACUUMACTIVATIONTIME_MS_KEY";
	private static final String VACUUMACTIVATIONTIME_MS_PROMPT = "Activation time for the vacuum";
	public Integer modelGetActivatingVacuumTime_ms() {
		// This returns 500 on a fresh installation, until the setter has stored a value.
		return model.get(VACUUMACTIVATIONTIME_MS_KEY,VACUUMACTIVATIONTIME_MS_DEFAULT);
	}
	public void modelSetActivatingVacuumTime_ms(Integer time) {
		model.set(VACUUMACTIVATIONTIME_MS_KEY, time);
	}
	
	/**
	 * The setting reads and writes the model only through the two method references. The
	 * overridden keypad rejects values outside MIN and MAX.
	 */
	public SettingInteger vacuumTimeSetting = new SettingInteger("", VACUUMACTIVATIONTIME_MS_PROMPT,VACUUMACTIVATIONTIME_MS_KEY,VACUUMACTIVATIONTIME_MS_DEFAULT, VACUUMACTIVATIONTIME_MS_UNIT,
			this::modelSetActivatingVacuumTime_ms,this::modelGetActivatingVacuumTime_ms,null) {

		@Override
		public KeyboardNumberInput<Integer> providedKeyboardNumberInput() {
			KeyboardNumberInput<Integer> kni = keyboardInputFactory.createPositiveIntegerKeypadInput();
			kni.setErrorValidator(inputValidationFactory.createIntegerRangeValidator(VACUUMACTIVATIONTIME_MS_MIN, VACUUMACTIVATIONTIME_MS_MAX));
			return kni;
		}
	};
	
	/**
	 * The stored key string has no _MS suffix. Renaming it would leave values saved in existing
	 * installations unread, and the default of 200 would be used instead.
	 */
	private static final String BLOWACTIVATIONTIME_MS_KEY = "BLOWACTIVATIONTIME_KEY";
	private static final String BLOWACTIVATIONTIME_MS_PROMPT = "Activation time for the blowoff";
	private static final Integer BLOWACTIVATIONTIME_MS_DEFAULT = 200;
	private static final Integer BLOWACTIVATIONTIME_MS_MIN = 0; // 0ms
	private static final Integer BLOWACTIVATIONTIME_MS_MAX = 9999; // 9999ms
	private static final String BLOWACTIVATIONTIME_MS_UNIT = "ms";
	
	public Integer modelGetActivatingBlowTime() {
		return model.get(BLOWACTIVATIONTIME_MS_KEY,BLOWACTIVATIONTIME_MS_DEFAULT);
	}
	public void modelSetActivatingBlowTime(Integer time) {
		model.set(BLOWACTIVATIONTIME_MS_KEY, time);
	}
	
	public SettingInteger blowTimeSetting = new SettingInteger("", BLOWACTIVATIONTIME_MS_PROMPT,BLOWACTIVATIONTIME_MS_KEY,BLOWACTIVATIONTIME_MS_DEFAULT, BLOWACTIVATIONTIME_MS_UNIT,
			this::modelSetActivatingBlowTime,this::modelGetActivatingBlowTime,null) {

		@Override
		public KeyboardNumberInput<Integer> providedKeyboardNumberInput() {
			KeyboardNumberInput<Integer> kni = keyboardInputFactory.createPositiveIntegerKeypadInput();
			kni.setErrorValidator(inputValidationFactory.createIntegerRangeValidator(BLOWACTIVATIONTIME_MS_MIN, BLOWACTIVATIONTIME_MS_MAX));
			return kni;
		}
	};

	/**
	 * This is left empty because the menu entries are added in the constructor.
	 */
	@Override
	protected void providedProjectScriptFunctionsForUserMenu() {
	}

	@Override
	public Script providedProjectScriptModule() {
		return mtfScripts;
	}

	@Override
	public void writeSpecificSettings(ScriptWriter writer) {
		log.debug("Writing MTF specific settings");
		// Vacuum time drives the activation delay and blowoff time drives the deactivation delay.
		// Both are converted to script numbers before they are emitted.
		mtfScripts.ac_glb_delayAct(writer, Script.asNumber(modelGetActivatingVacuumTime_ms()));
		mtfScripts.ac_glb_delayDeact(writer, Script.asNumber(modelGetActivatingBlowTime()));
	}

	@Override
	public ArrayList<Setting<?>> getSpecificSettings() {
		// A new list is built on each call, with vacuum first and blowoff second.
		ArrayList<Setting<?>> mtfSettings = new ArrayList<Setting<?>>();
		mtfSettings.add(vacuumTimeSetting);
		mtfSettings.add(blowTimeSetting);
		return mtfSettings;
	}
	
	
}
