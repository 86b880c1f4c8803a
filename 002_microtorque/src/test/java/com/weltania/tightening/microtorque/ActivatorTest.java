/*
 * Starts the activator through the test Services registry and checks how many services of each
 * kind it registers and the installation node's English title.
 */
package com.weltania.tightening.microtorque;

import static org.junit.Assert.assertEquals;

import com.ur.urcap.api.contribution.DaemonService;
import com.ur.urcap.api.contribution.driver.screwdriver.ScrewdriverContribution;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeService;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeService;
import com.ur.urcap.api.contribution.toolbar.swing.SwingToolbarService;

import java.util.Locale;

import org.junit.Test;

import polyscope.Services;

public class ActivatorTest {

	@Test
	public void startRegistersEveryService() throws Exception {
		// Services.start takes the activator's class name and gives the registered services,
		// looked up by interface.
		Services services = Services.start(Activator.class.getName());
		assertEquals(1, services.get(DaemonService.class).size());
		assertEquals("MTF6000 Settings", services.get(SwingInstallationNodeService.class).get(0).getTitle(Locale.ENGLISH));
		assertEquals(1, services.get(SwingToolbarService.class).size());
		// Five program node services, one per program node.
		assertEquals(5, services.get(SwingProgramNodeService.class).size());
		assertEquals(1, services.get(ScrewdriverContribution.class).size());
	}
}
