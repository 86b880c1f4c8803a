/*
 * Abstract Swing program node view base, typed to its matching contribution.
 */
package com.weltania.common.programnodes;

import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeView;

public abstract class BaseProgramNodeView<T extends BaseProgramNodeContribution<T>> implements SwingProgramNodeView<T> {
}
