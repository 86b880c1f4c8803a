/*
 * Checks that Log output follows the global switches: after disableAll nothing prints, and after
 * enableDefault errors print again while debug stays hidden.
 */
package com.weltania.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class LogTest {

	@Test
	public void levelsFollowTheSwitchesAfterTheFirstMessage() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Standard output goes to an autoflushing buffer so every message is captured, and the
		// finally block restores it even when a call throws.
		System.setOut(new PrintStream(printed, true));
		try {
			Log log = new Log("Test");
			log.warn("shown");
			Log.disableAll();
			log.warn("hidden");
			Log.enableDefault();
			log.debug("hidden");
			log.error("shown again");
		} finally {
			System.setOut(out);
		}
		assertFalse(printed.toString().contains("hidden"));
		assertTrue(printed.toString().contains("shown again"));
	}
}
