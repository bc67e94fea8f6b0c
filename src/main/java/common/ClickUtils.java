/*
 * Decides whether a tap comes too soon after the previous one, measured on the elapsed-realtime
 * clock, which keeps counting through changes to the wall clock. Both forms share one timestamp
 * and lock on the class, so a call to either one resets the time for the other.
 */
package common;

import android.os.SystemClock;

/**
 * Guards against double taps: a click within {@link #INTERVAL_MS} of the last one is "fast".
 */
public final class ClickUtils {
    private static final long INTERVAL_MS = 500;
    private static long lastClickTime;
    private static int lastViewId;

    private ClickUtils() {
    }

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < INTERVAL_MS;
        lastClickTime = now;
        return fast;
    }

    /** As {@link #isFastClick()}, counting only repeated taps on the same view. */
    public static synchronized boolean isFastClick(int viewId) {
        long now = SystemClock.elapsedRealtime();
        // E.g. taps at 1000 and 1400 ms on the same id are fast (400 < 500). A tap on a different
        // id is never fast, but it still resets the time and the id.
        boolean fast = viewId == lastViewId && now - lastClickTime < INTERVAL_MS;
        lastClickTime = now;
        lastViewId = viewId;
        return fast;
    }
}
