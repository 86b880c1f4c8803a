// Stand-in for PolyScope's URCap API (com.ur.urcap.api), which no registry serves: only the members this project calls.
package com.ur.urcap.api.domain;

import com.ur.urcap.api.domain.feature.FeatureModel;
import com.ur.urcap.api.domain.program.ProgramModel;
import com.ur.urcap.api.domain.undoredo.UndoRedoManager;

public interface ProgramAPI {
	FeatureModel getFeatureModel();

	UndoRedoManager getUndoRedoManager();

	ProgramModel getProgramModel();

	<T> T getInstallationNode(Class<T> installationNodeType);
}
