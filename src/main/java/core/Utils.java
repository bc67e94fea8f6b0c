/*
 * Holds a nested Strings helper whose isEmpty treats null and "" alike.
 */
package core;

/**
 * Small checks the analytics classes share.
 */
public final class Utils {
    private Utils() {
    }

    public static final class Strings {
        private Strings() {
        }

        public static boolean isEmpty(String value) {
            return value == null || value.isEmpty();
        }
    }
}
