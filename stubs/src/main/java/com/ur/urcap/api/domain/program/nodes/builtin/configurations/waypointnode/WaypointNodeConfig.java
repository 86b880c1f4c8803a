// Stand-in for PolyScope's URCap API (com.ur.urcap.api), which no registry serves: only the members this project calls.
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode;

public interface WaypointNodeConfig {
	enum ConfigType {FIXED_POSITION, RELATIVE_POSITION, VARIABLE_POSITION}

	ConfigType getConfigType();
}
