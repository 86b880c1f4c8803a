/*
 * Fills a char buffer kept per instance, drawing each character uniformly from the 62 letters and
 * digits in SYMBOLS, then copies the buffer into a new String.
 */
package com.weltania.common;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Random alphanumeric strings, e.g. for mock pset names.
 */
public class RandomString {

	private static final String SYMBOLS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

	private final Random random;
	private final char[] buf;

	public RandomString(int length, Random random) {
		if (length < 1) throw new IllegalArgumentException("length < 1: " + length);
		this.random = random;
		this.buf = new char[length];
	}

	public String nextString() {
		for (int i = 0; i < buf.length; i++)
			buf[i] = SYMBOLS.charAt(random.nextInt(SYMBOLS.length()));
		return new String(buf);
	}

	public static String get(int length) {
		// Each call makes a fresh instance with the current thread's generator, so no buffer is
		// shared between calls or threads.
		return new RandomString(length, ThreadLocalRandom.current()).nextString();
	}
}
