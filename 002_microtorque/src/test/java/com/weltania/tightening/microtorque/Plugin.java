package com.weltania.tightening.microtorque;

import static org.junit.Assert.assertTrue;

import com.weltania.common.OpenProtocol;
import com.weltania.tightening.microtorque.installationnodes.MTFSettingsInstallationNodeContribution;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.text.JTextComponent;

import polyscope.PolyScope;
import polyscope.Services;

/** The plug-in as the PolyScope stand-in loads it through its Activator, once for all job tests, with the daemon it starts. */
final class Plugin {

	/**
	 * Set once by start and shared by every job test in the JVM.
	 */
	static PolyScope host;
	static MTFSettingsInstallationNodeContribution settings;

	/** Loads the plug-in; it connects to the simulated controller. */
	static synchronized PolyScope start() throws Exception {
		if (host == null) {
			host = new PolyScope(Services.start(Activator.class.getName()));
			settings = host.installation(MTFSettingsInstallationNodeContribution.class);
			host.select(settings);
			awaitConnected(); // to the address the installation holds, 127.0.0.1:4545
		}
		return host;
	}

	/** Waits for the session and for the plug-in's own thread to fetch the controller's psets into its cache and view. */
	static void awaitConnected() throws InterruptedException {
		// A session alone is not enough; the pset cache must be filled too. The 500 ms sleep lets
		// the view catch up.
		await(() -> OpenProtocol.status() == 3 && settings.getPsetCache().size() > 0);
		Thread.sleep(500);
	}

	/** Presses the IP field and types the address: the keyboard's refusal message, or null. */
	static String typeIp(String ip) {
		// The IP field is found by the address it shows, so no other component on the screen may
		// show the same text.
		press(find(host.screen(settings), settings.ipSetting.getValue()));
		return host.type(ip);
	}

	static void press(Component component) {
		// Keypads open on a mouse press, so the listeners are called directly. No event queue is
		// involved.
		for (MouseListener listener : component.getMouseListeners())
			listener.mousePressed(new MouseEvent(component, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false));
	}

	static void click(Container screen, String text) {
		AbstractButton button = (AbstractButton) find(screen, text);
		// Waits until the button is enabled, since doClick on a disabled button fires no action.
		await(button::isEnabled);
		button.doClick();
	}

	/** The button, label or text field that shows this text. */
	static Component find(Container container, String text) {
		// Depth-first, so the first match in component order wins. Components without text never
		// match.
		for (Component c : container.getComponents()) {
			if (text.equals(text(c)))
				return c;
			Component found = c instanceof Container ? find((Container) c, text) : null;
			if (found != null)
				return found;
		}
		return null;
	}

	/** All texts the buttons, labels and text fields of a screen show. */
	static String texts(Container container) {
		StringBuilder texts = new StringBuilder();
		for (Component c : container.getComponents())
			texts.append(text(c)).append('\n').append(c instanceof Container ? texts((Container) c) : "");
		return texts.toString();
	}

	private static String text(Component c) {
		return c instanceof AbstractButton ? ((AbstractButton) c).getText() : c instanceof JLabel ? ((JLabel) c).getText()
				: c instanceof JTextComponent ? ((JTextComponent) c).getText() : null;
	}

	static void await(BooleanSupplier condition) {
		// Polls every 100 ms. After 20 s the test fails by assertion.
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				// Interruption fails the test instead of being swallowed.
				throw new AssertionError(e);
			}
		}
	}
}
