// Stand-in for PolyScope's URCap API (com.ur.urcap.api), which no registry serves: only the members this project calls.
package com.ur.urcap.api.domain.program.structure;

import com.ur.urcap.api.domain.program.nodes.builtin.MoveNode;
import com.ur.urcap.api.domain.program.nodes.builtin.WaypointNode;

public abstract class ProgramNodeVisitor {
	public void visit(MoveNode moveNode, int index, int depth) {
	}

	public void visit(WaypointNode waypointNode, int index, int depth) {
	}
}
