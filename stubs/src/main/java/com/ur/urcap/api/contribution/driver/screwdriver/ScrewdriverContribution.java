// Stand-in for PolyScope's URCap API (com.ur.urcap.api), which no registry serves: only the members this project calls.
package com.ur.urcap.api.contribution.driver.screwdriver;

import com.ur.urcap.api.contribution.driver.screwdriver.capability.screwdriverprogram.ScrewdriverProgram;
import com.ur.urcap.api.domain.script.ScriptWriter;

import java.util.List;
import java.util.Locale;

public interface ScrewdriverContribution {
	String getTitle(Locale locale);

	List<ScrewdriverProgram> getScrewdriverPrograms();

	void generateStartScrewdriverScript(ScriptWriter writer, ScrewdriverProgram program);

	void generateStopScrewdriverScript(ScriptWriter writer);
}
