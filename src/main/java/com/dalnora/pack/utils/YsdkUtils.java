/*
 * A single shared switch, false by default, that other code reads or sets.
 */
package com.dalnora.pack.utils;

/**
 * Whether YSDK is in use (it is not in this build).
 */
public final class YsdkUtils {
    public static boolean enabled = false;

    private YsdkUtils() {
    }
}
