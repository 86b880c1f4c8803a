// Stand-in for PolyScope's URCap API (com.ur.urcap.api), which no registry serves: only the members this project calls.
package com.ur.urcap.api.domain.script;

public interface ScriptWriter {
	void appendLine(String line);

	void writeChildren();
}
