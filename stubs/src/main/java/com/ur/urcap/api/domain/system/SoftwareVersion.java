// Stand-in for PolyScope's URCap API (com.ur.urcap.api), which no registry serves: only the members this project calls.
package com.ur.urcap.api.domain.system;

public interface SoftwareVersion {
	int getMajorVersion();

	int getMinorVersion();

	int getBugfixVersion();

	int getBuildNumber();
}
