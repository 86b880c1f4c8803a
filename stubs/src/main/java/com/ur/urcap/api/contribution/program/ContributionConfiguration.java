// Stand-in for PolyScope's URCap API (com.ur.urcap.api), which no registry serves: only the members this project calls.
package com.ur.urcap.api.contribution.program;

import com.ur.urcap.api.contribution.program.configuration.debugging.ProgramDebuggingSupport;

public interface ContributionConfiguration {
	void setDeprecated(boolean deprecated);

	void setChildrenAllowed(boolean childrenAllowed);

	void setUserInsertable(boolean userInsertable);

	ProgramDebuggingSupport getProgramDebuggingSupport();
}
