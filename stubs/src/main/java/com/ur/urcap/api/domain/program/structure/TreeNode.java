// Stand-in for PolyScope's URCap API (com.ur.urcap.api), which no registry serves: only the members this project calls.
package com.ur.urcap.api.domain.program.structure;

import com.ur.urcap.api.domain.program.nodes.ProgramNode;

public interface TreeNode {
	TreeNode addChild(ProgramNode programNode) throws TreeStructureException;

	void setChildSequenceLocked(boolean locked);

	void traverse(ProgramNodeVisitor visitor);
}
