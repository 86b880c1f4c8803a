// Stand-in for PolyScope's URCap API (com.ur.urcap.api), which no registry serves: only the members this project calls.
package com.ur.urcap.api.domain.program.nodes;

import com.ur.urcap.api.domain.program.nodes.builtin.DirectionNode;
import com.ur.urcap.api.domain.program.nodes.builtin.PopupNode;
import com.ur.urcap.api.domain.program.nodes.builtin.ScrewdrivingNode;

public interface ProgramNodeFactory {
	ScrewdrivingNode createScrewdrivingNode();

	DirectionNode createDirectionNode();

	PopupNode createPopupNode();
}
