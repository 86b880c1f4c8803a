package com.weltania.tightening.microtorque;

import static com.weltania.tightening.microtorque.Plugin.await;
import static com.weltania.tightening.microtorque.Plugin.click;
import static com.weltania.tightening.microtorque.Plugin.host;
import static com.weltania.tightening.microtorque.Plugin.press;
import static com.weltania.tightening.microtorque.Plugin.settings;
import static com.weltania.tightening.microtorque.Plugin.texts;
import static com.weltania.tightening.microtorque.Plugin.typeIp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.weltania.common.OpenProtocol;
import com.weltania.common.Pset;
import com.weltania.common.PsetState;
import com.ur.urcap.api.contribution.DaemonContribution;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

/** Jobs of the MTF6000 Settings installation node, the toolbar and the program-state watchdog. */
public class InstallationJobsTest {

	@BeforeClass
	public static void start() throws Exception {
		Plugin.start();
		host.select(settings);
	}

	@Test
	public void connectsByKeyboardToTheLoopbackControllerOnly() throws Exception {
		// The session from Plugin.start supplies address, port, type and firmware; licenseOK
		// giving 0 is the refused licence the other tests expect.
		assertEquals("127.0.0.1:4545", OpenProtocol.getCurrentSessionIp());
		assertEquals(4545, OpenProtocol.getCurrentSessionPort());
		assertEquals("MTF6000", OpenProtocol.controllerTypeName());
		assertEquals(0, OpenProtocol.licenseOK());
		assertTrue(OpenProtocol.getFirmwareVersion().contains("MTF6000"));

		assertNotNull(typeIp("1.2")); // too short: refused, still connected
		assertTrue(OpenProtocol.toolConnected());
		// Null means the keyboard accepted the address; the plug-in then tries it and loses the
		// session.
		assertNull(host.type("198.51.100.7:4545")); // not on this machine
		await(() -> OpenProtocol.status() < 0); // the controller did not respond
		assertFalse(OpenProtocol.toolConnected());
		OpenProtocol.setToolIp(null); // no address: refused
		assertFalse(OpenProtocol.connectTool(false));

		// Typing the loopback address again reconnects and refills the pset cache for later tests.
		assertNull(typeIp("127.0.0.1:4545"));
		Plugin.awaitConnected();
		assertEquals("127.0.0.1:4545", settings.modelGetIp());
	}

	@Test
	public void daemonStopsAndStartsFromTheButtons() throws Exception {
		JPanel screen = host.screen(settings);
		click(screen, "Stop");
		// Stopping the daemon ends the session; after Start, status 3 is the same connected state
		// Plugin.awaitConnected waits for.
		await(() -> settings.getDaemonState() == DaemonContribution.State.STOPPED);
		assertFalse(OpenProtocol.hasSession());
		click(screen, "Start");
		await(() -> settings.getDaemonState() == DaemonContribution.State.RUNNING && OpenProtocol.status() == 3);
		String sessions = OpenProtocol.getSessionList();
		click(screen, "Refresh");
		await(() -> !OpenProtocol.getSessionList().equals(sessions)); // a new session
		// Waits for the psets to be fetched again so later tests see a full cache.
		Plugin.awaitConnected();
	}

	@Test
	@SuppressWarnings("unchecked")
	public void controllerPsetsAreListedAndChoosingOneIsRefusedWithoutLicence() {
		host.select(settings);
		Pset[] psets = settings.getPsetCache().array();
		assertEquals(4, psets.length);
		int active = OpenProtocol.getPset();
		((JComboBox<Pset>) settings.fallbackPsetSetting.getInputComponent()).setSelectedItem(psets[2]);
		assertEquals(psets[2], settings.modelGetFallbackPset());
		assertEquals(PsetState.LICENSE_ERR, settings.modelGetFallbackPset().getState());
		assertEquals(active, OpenProtocol.getPset());
	}

	@Test
	public void settingsAreKeptAndValidatedByTheKeypad() {
		JTextField field = (JTextField) settings.screwLengthSetting.getInputComponent();
		press(field);
		// 500 is refused with the range message, then 20 is accepted and stored in the model as a
		// number.
		assertEquals("Range: 0 to 100", host.type("500"));
		assertNull(host.type("20"));
		assertEquals(20, (int) settings.modelGetScrewLength());
		// Deselecting and reselecting the node rebuilds its view, which must show the stored value
		// again.
		host.select(null);
		host.select(settings);
		assertEquals("20", field.getText());
	}

	@Test
	public void preambleWithRefusedLicenceIsTheBaseModuleAndLicenceErrorDummies() {
		// Stop follows play at once, so a failing assertion does not leave the program running.
		String script = host.play();
		host.stop();
		assertTrue(script.contains("def ac_noLicenseMsg():"));
		assertTrue(script.contains("# Dummy def for ac_mtf_pick_screw"));
		assertTrue(script.contains("popup(\"License error! Program stops.\", \"Error\", error=True, blocking=True)"));
		assertFalse(script.contains("rpc_factory")); // no library beyond the base module
		assertFalse(script.contains("ac_glb_setIp(\"")); // no settings
	}

	@Test
	public void toolbarSwitchesTheVacuum() {
		JPanel toolbar = host.toolbar();
		// The vacuum status changes as soon as Activate is clicked, but Aligned shows up only
		// later, so it is awaited.
		click(toolbar, "Activate");
		assertEquals(OpenProtocol.VpStatus.VACUUM_ON, OpenProtocol.getVpStatus());
		await(() -> texts(toolbar).contains("Aligned"));
		click(toolbar, "Deactivate");
		assertEquals(OpenProtocol.VpStatus.OFF, OpenProtocol.getVpStatus());
	}

	@Test
	public void watchdogStopsTheToolWhenTheProgramStops() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			// The program runs for 1.5 s, giving the watchdog time to see it running; after it
			// stops, the watchdog's log line is awaited in the captured output.
			host.setRunning(true);
			Thread.sleep(1500);
			host.setRunning(false);
			await(() -> printed.toString().contains("[PolyScope log] AC: Stopped the current screwdriver operation"));
		} finally {
			System.setOut(out);
		}
	}
}
