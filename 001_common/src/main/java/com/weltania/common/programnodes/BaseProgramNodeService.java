/*
 * Abstract Swing program node service base that binds a contribution type to BaseProgramNodeView.
 */
package com.weltania.common.programnodes;

import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeService;

public abstract class BaseProgramNodeService<T extends BaseProgramNodeContribution<T>>
		implements SwingProgramNodeService<T, BaseProgramNodeView<T>> {
}
