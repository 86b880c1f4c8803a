// Stand-in for PolyScope's URCap API (com.ur.urcap.api), which no registry serves: only the members this project calls.
package com.ur.urcap.api.domain;

import com.ur.urcap.api.domain.system.RobotModel;
import com.ur.urcap.api.domain.system.RobotSimulation;
import com.ur.urcap.api.domain.system.SoftwareVersion;

public interface SystemAPI {
	SoftwareVersion getSoftwareVersion();

	RobotSimulation getRobotSimulation();

	RobotModel getRobotModel();
}
