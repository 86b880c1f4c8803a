/*
 * Drives the MTF6000 from PolyScope's Screwdriving node. The programs it offers are built from the
 * pset cache of the settings installation node. The start and stop script lines come from
 * MicroTorqueScriptModule. Start prepares the driver, selects the chosen program's pset when there
 * is one, then starts tightening; stop writes only the stop-tightening call.
 */
package com.weltania.tightening.microtorque;

import com.weltania.common.Log;
import com.weltania.common.Pset;
import com.weltania.common.Script;
import com.weltania.common.scriptmodules.MicroTorqueScriptModule;
import com.weltania.common.settingnodes.SettingsInstallationNodeContribution;
import com.weltania.tightening.microtorque.installationnodes.MTFSettingsInstallationNodeService;
import com.ur.urcap.api.contribution.driver.screwdriver.ScrewdriverContribution;
import com.ur.urcap.api.contribution.driver.screwdriver.capability.screwdriverprogram.ScrewdriverProgram;
import com.ur.urcap.api.domain.script.ScriptWriter;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * The screwdriver driver behind PolyScope's Screwdriving node: its programs are the controller's psets.
 */
public class AdvancedScrewdriver implements ScrewdriverContribution {

	private Log log = new Log("MTF");

	private final MTFSettingsInstallationNodeService settingsService;
	private final MicroTorqueScriptModule mtfScripts = new MicroTorqueScriptModule();

	public AdvancedScrewdriver(MTFSettingsInstallationNodeService settingsService) throws IOException {
		this.settingsService = settingsService;
	}

	@Override
	public String getTitle(Locale locale) {
		return "MTF6000";
	}

	@Override
	public List<ScrewdriverProgram> getScrewdriverPrograms() {
		SettingsInstallationNodeContribution<?> settings = settingsService.getSettingsInstance();
		// With no settings instance the array is null, and
		// Pset.getScrewdriverProgramsFromPsetArray decides what that gives; otherwise the cache is
		// refetched only when it is empty.
		Pset[] psets = settings == null ? null : settings.getPsetCacheButRefetchIfEmpty().array();
		return Pset.getScrewdriverProgramsFromPsetArray(psets);
	}

	@Override
	public void generateStartScrewdriverScript(ScriptWriter writer, ScrewdriverProgram program) {
		mtfScripts.ac_prepare_screw_driver(writer);
		if (program != null) {
			log.debug("Screwdriver program: " + program.getDisplayName());
			// The program id is written as a script number to select the matching pset. With a
			// null program no pset is selected and tightening starts directly.
			mtfScripts.ac_set_Pset(writer, Script.asNumber(program.getId()));
		}
		mtfScripts.ac_start_tightening(writer, Script.boolTrue());
	}

	@Override
	public void generateStopScrewdriverScript(ScriptWriter writer) {
		mtfScripts.ac_stop_tightening(writer);
	}
}
