/*
 * Draws from one shared Random. end must be greater than start, because Random.nextInt rejects a
 * bound of zero or less.
 */
package com.dalnora.pack.utils;

import java.util.Random;

public final class RandomUtils {
    private static final Random RANDOM = new Random();

    private RandomUtils() {
    }

    /** A number from start (inclusive) to end (exclusive). */
    public static int nextInt(int start, int end) {
        return start + RANDOM.nextInt(end - start);
    }
}
