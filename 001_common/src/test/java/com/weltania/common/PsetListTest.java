/*
 * Checks that array(extra) appends the extra pset to its result without adding it to the cache,
 * and that arrayOnlyUnique leaves out an extra equal to a cached pset.
 */
package com.weltania.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PsetListTest {

	@Test
	public void arrayWithExtraPsetsLeavesTheCacheAlone() {
		PsetList cache = new PsetList();
		Pset one = new Pset("1", "One");
		Pset select = new Pset("", "(Select Pset)");
		cache.add(one);
		assertArrayEquals(new Pset[] { one, select }, cache.array(select));
		assertArrayEquals(new Pset[] { one, select }, cache.array(select));
		assertEquals(1, cache.size());
		assertArrayEquals(new Pset[] { one }, cache.arrayOnlyUnique(new Pset("1", "One")));
	}
}
