// Stand-in for PolyScope's URCap API (com.ur.urcap.api), which no registry serves: only the members this project calls.
package com.ur.urcap.api.domain;

import com.ur.urcap.api.domain.function.FunctionModel;
import com.ur.urcap.api.domain.tcp.TCPModel;

public interface InstallationAPI {
	TCPModel getTCPModel();

	FunctionModel getFunctionModel();
}
