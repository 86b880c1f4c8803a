/*
 * Checks pset reply parsing, status code lookup and controller address validation.
 */
package com.weltania.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OpenProtocolParseTest {

	@Test
	public void psetListReplyDropsMalformedEntries() {
		Object[] good = Pset.mock_raw_pset(2, " Two", "1", "2020-05-08T23:49:42");
		// The second raw entry has only two fields and is dropped, so the result holds one pset
		// although the reply's count says 2.
		Object[] reply = { 2, new Object[] { good, new Object[] { 3, "Three" } } };
		Pset[] psets = Pset.parsePsetsObject(reply);
		assertEquals(1, psets.length);
		assertEquals("2", psets[0].getId());
		// The name comes back without the leading space it was given.
		assertEquals("Two", psets[0].getName());
		// A reply with no list, or with a non-array in its place, gives null rather than an empty
		// array.
		assertNull(Pset.parsePsetsObject(new Object[] { 1 }));
		assertNull(Pset.parsePsetsObject(new Object[] { 1, "not a list" }));
	}

	@Test
	public void unknownStatusCodesMapToUnknown() {
		assertEquals(OpenProtocol.ToolStatus.NO_PSET_SELECTED, OpenProtocol.ToolStatus.getStatus(-7));
		assertEquals(OpenProtocol.ToolStatus.UNKNOWN_TOOL_STATUS, OpenProtocol.ToolStatus.getStatus(42));
		assertEquals(OpenProtocol.VpStatus.CONN_ERR, OpenProtocol.VpStatus.getStatus(-100));
		assertEquals(OpenProtocol.VpStatus.UNKNOWN_VP_STATUS, OpenProtocol.VpStatus.getStatus(7));
	}

	@Test
	public void controllerAddressRules() {
		assertTrue(Util.ipv4valid("192.168.50.2:4545"));
		assertTrue(Util.ipv4valid("8.8.4.4"));
		assertFalse(Util.ipv4valid("192.256.0.1"));
		assertFalse(Util.ipv4valid("1.2"));
		assertTrue(new IP("127.0.0.1:4545").isValid());
		assertEquals("127.0.0.1:4545", new IP("127.0.0.1:4545").toString());
	}
}
