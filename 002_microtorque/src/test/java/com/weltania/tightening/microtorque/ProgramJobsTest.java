/*
 * Inserts each program node and the screwdriver driver through the host and checks when each node
 * counts as defined, what its keypad accepts and what it writes on play. The controller refuses
 * the licence, so each top-level node writes the licence gate instead of its own call. Shares the
 * plug-in loaded by Plugin.start with InstallationJobsTest.
 */
package com.weltania.tightening.microtorque;

import static com.weltania.tightening.microtorque.Plugin.host;
import static com.weltania.tightening.microtorque.Plugin.press;
import static com.weltania.tightening.microtorque.Plugin.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.weltania.common.Pset;
import com.weltania.tightening.microtorque.programnodes.DropScrewProgramNodeContribution;
import com.weltania.tightening.microtorque.programnodes.MTFTighteningProgramNodeContribution;
import com.weltania.tightening.microtorque.programnodes.PickScrewProgramNodeContribution;
import com.weltania.tightening.microtorque.programnodes.ReliabilityProgramNodeContribution;
import com.weltania.tightening.microtorque.programnodes.TestAttSrProgramNodeContribution;
import com.ur.urcap.api.contribution.driver.screwdriver.ScrewdriverContribution;
import com.ur.urcap.api.contribution.driver.screwdriver.capability.screwdriverprogram.ScrewdriverProgram;
import com.ur.urcap.api.domain.program.nodes.builtin.PopupNode;
import com.ur.urcap.api.domain.program.nodes.builtin.ScrewdrivingNode;
import com.ur.urcap.api.domain.script.ScriptWriter;

import java.util.List;

import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

/** Jobs of the five program nodes and the screwdriver driver; the controller refuses the licence. */
public class ProgramJobsTest {

	private static final String GATE = "ac_noLicenseMsg()\n  halt\n"; // a top-level node: licence refused

	@BeforeClass
	public static void start() throws Exception {
		Plugin.start();
	}

	/** Play writes the licence gate of a top-level node instead of its call. */
	private static void assertGatedInsteadOf(String call) {
		String script = host.play();
		host.stop();
		// Both checks matter: the gate must appear and the node's own call must not.
		assertTrue(script.contains(GATE));
		assertFalse(script.contains(call));
	}

	private static JTextField retryField(PickScrewProgramNodeContribution node) {
		// The field is found by the text it shows, the node's current retry count, so no other
		// component on the screen may show the same number.
		return (JTextField) Plugin.find(host.screen(node), Integer.toString(node.getRetry()));
	}

	@Test
	public void pickScrewNeedsTwoDifferentPointsAndIsGated() {
		PickScrewProgramNodeContribution node = host.insert("Pick Screw");
		// A new Pick Screw node starts with a popup child.
		assertTrue(host.children(node).get(0) instanceof PopupNode);
		node.onPickUpSelection("Pick");
		assertFalse(node.isDefined());
		// Pick-up and drop-off at the same point leave the node undefined; only two different
		// points define it.
		node.onDropOffSelection("Pick");
		assertFalse(node.isDefined());
		node.onDropOffSelection("Release");
		assertTrue(node.isDefined());
		assertEquals("Pick Screw from: Pick; Drop Screw at: Release", node.getTitle());

		press(retryField(node));
		// Retries run from 1 to 1000: 0 is refused, and the accepted 4 becomes the third argument
		// of the call the gate replaces.
		assertEquals("Range: 1 to 1000", host.type("0"));
		assertNull(host.type("4"));
		assertGatedInsteadOf("ac_mtf_pick_screw(Pick, Release, 4)");
	}

	@Test
	public void pickScrewNodesSharingAViewKeepTheirOwnRetries() {
		PickScrewProgramNodeContribution first = host.insert("Pick Screw");
		press(retryField(first));
		assertNull(host.type("5"));
		PickScrewProgramNodeContribution second = host.insert("Pick Screw");
		press(retryField(second));
		assertNull(host.type("2"));
		host.select(first);
		assertEquals("5", retryField(first).getText());
		assertEquals(5, first.getRetry());
		assertEquals(2, second.getRetry());
	}

	@Test
	public void releaseScrewNeedsItsPointAndIsGated() {
		DropScrewProgramNodeContribution node = host.insert("Release Screw");
		assertFalse(node.isDefined());
		node.onDropOffSelection("Release");
		assertTrue(node.isDefined());
		assertGatedInsteadOf("ac_mtf_drop_screw(Release)");
	}

	@Test
	public void testScrewAlignmentIsGated() {
		TestAttSrProgramNodeContribution node = host.insert("Test Screw Alignment");
		assertTrue(node.isDefined());
		// This node is defined without any setting, and its call assigns the alignment status
		// variable.
		assertGatedInsteadOf("AC_status_screw_aligned=ac_mtf_get_screw_status()");
	}

	@Test
	public void feedingReliabilityNeedsThreeDifferentPointsAndIsGated() {
		ReliabilityProgramNodeContribution node = host.insert("Check Feeding Reliability");
		node.onPickUpSelection("Pick");
		node.onDropOffSelection("Release");
		// A move-over point equal to the pick-up point leaves the node undefined.
		node.onMoveOverSelection("Pick");
		assertFalse(node.isDefined());
		node.onMoveOverSelection("MoveOver");
		assertTrue(node.isDefined());
		assertGatedInsteadOf("ac_mtf_checkFeedingReliability(Pick, Release, MoveOver)");
	}

	@Test
	public void tighteningAddsAScrewdrivingChildAndIsDefinedWithPsetTcpAndWaypoint() {
		MTFTighteningProgramNodeContribution node = host.insert("MTF Tightening");
		List<Object> children = host.children(node);
		// Inserting the node adds a ScrewdrivingNode child that holds the waypoint.
		assertTrue(children.get(0) instanceof ScrewdrivingNode);
		settings.modelSetToolCenterPointName("Spindle");
		// The TCP alone is not enough: the node is defined only after its child has a waypoint and
		// the node is selected again.
		assertFalse(node.isDefined());
		host.addWaypoint(children.get(0), "p[0.5, 0, 0.1, 0, 3.1416, 0]");
		host.select(node);
		assertTrue(node.isDefined());
		assertGatedInsteadOf("\n  ac_opc_reset()\n");
	}

	@Test
	public void screwdriverProgramsAreTheControllerPsetsAndItsScriptSetsAndStarts() {
		ScrewdriverContribution driver = host.screwdriver();
		List<ScrewdriverProgram> programs = driver.getScrewdriverPrograms();
		Pset[] psets = settings.getPsetCache().array();
		// One screwdriver program per cached pset, in cache order and named by pset name.
		assertEquals(psets.length, programs.size());
		assertEquals(psets[1].getName(), programs.get(1).getDisplayName());

		final StringBuilder script = new StringBuilder();
		// Collects each appended line; writeChildren is left empty.
		ScriptWriter writer = new ScriptWriter() {
			public void appendLine(String line) { script.append(line).append('\n'); }
			public void writeChildren() { }
		};
		driver.generateStartScrewdriverScript(writer, programs.get(1));
		driver.generateStopScrewdriverScript(writer);
		// Start prepares the driver, selects the program's pset by id and starts tightening; stop
		// writes only the stop call.
		assertEquals("ac_prepare_screw_driver()\nac_set_Pset(" + psets[1].getId() + ")\nac_start_tightening(True)\nac_stop_tightening()\n",
				script.toString());
	}
}
