// Stand-in for PolyScope's URCap API (com.ur.urcap.api), which no registry serves: only the members this project calls.
package com.ur.urcap.api.contribution;

import java.net.URL;

public interface DaemonContribution {
	enum State {RUNNING, STOPPED, ERROR}

	void installResource(URL url);

	void start();

	void stop();

	State getState();
}
