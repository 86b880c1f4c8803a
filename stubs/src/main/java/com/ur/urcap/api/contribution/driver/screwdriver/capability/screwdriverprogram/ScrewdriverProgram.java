// Stand-in for PolyScope's URCap API (com.ur.urcap.api), which no registry serves: only the members this project calls.
package com.ur.urcap.api.contribution.driver.screwdriver.capability.screwdriverprogram;

public interface ScrewdriverProgram {
	String getId();

	String getDisplayName();
}
