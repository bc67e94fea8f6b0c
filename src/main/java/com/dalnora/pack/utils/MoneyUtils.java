/*
 * Formats a double as money through BigDecimal.valueOf, rounding half up to two places, so 1.005
 * becomes 1.01.
 */
package com.dalnora.pack.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class MoneyUtils {
    private MoneyUtils() {
    }

    /** The amount with two decimals ("1.50"), or as short as it goes ("1.5") when trimZeros. */
    public static String format(double amount, boolean trimZeros) {
        BigDecimal value = BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP);
        // toPlainString keeps a stripped 100.00 as "100" rather than "1E+2".
        return trimZeros ? value.stripTrailingZeros().toPlainString() : value.toPlainString();
    }
}
