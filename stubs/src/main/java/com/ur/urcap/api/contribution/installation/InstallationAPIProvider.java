// Stand-in for PolyScope's URCap API (com.ur.urcap.api), which no registry serves: only the members this project calls.
package com.ur.urcap.api.contribution.installation;

import com.ur.urcap.api.domain.InstallationAPI;
import com.ur.urcap.api.domain.SystemAPI;
import com.ur.urcap.api.domain.UserInterfaceAPI;

public interface InstallationAPIProvider {
	SystemAPI getSystemAPI();

	UserInterfaceAPI getUserInterfaceAPI();

	InstallationAPI getInstallationAPI();
}
