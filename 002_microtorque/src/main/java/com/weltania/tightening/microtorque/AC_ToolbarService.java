/*
 * Registers a Swing toolbar with the URCap API. It supplies the toolbar icon from an image bundled
 * on the classpath, fixes the toolbar height, and builds a new AC_ToolbarContribution around each
 * context it is given.
 */
package com.weltania.tightening.microtorque;

import com.ur.urcap.api.contribution.toolbar.ToolbarConfiguration;
import com.ur.urcap.api.contribution.toolbar.ToolbarContext;
import com.ur.urcap.api.contribution.toolbar.swing.SwingToolbarContribution;
import com.ur.urcap.api.contribution.toolbar.swing.SwingToolbarService;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class AC_ToolbarService implements SwingToolbarService {

	@Override
	public Icon getIcon() {
		// The leading slash resolves the path from the classpath root, so the image must be
		// packaged under logo in the jar.
		return new ImageIcon(getClass().getResource("/logo/atlas_copco_logo_adj.png"));
	}

	@Override
	public void configureContribution(final ToolbarConfiguration configuration) {
		// The height is given in pixels.
		configuration.setToolbarHeight(240);
	}

	@Override
	public SwingToolbarContribution createToolbar(final ToolbarContext context) {
		return new AC_ToolbarContribution(context);
	}

}
