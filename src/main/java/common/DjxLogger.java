/*
 * Thin wrappers over android.util.Log. Each wrapper passes the message through String.valueOf, so
 * a null message logs as the text "null". Forms without a tag use the fixed DjxLogger tag.
 */
package common;

import android.util.Log;

/**
 * The app's log: every form the screens call writes to logcat under the given tag.
 */
public final class DjxLogger {
    private static final String TAG = "DjxLogger";

    private DjxLogger() {
    }

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * logDebug, logInfo and logMessage are aliases for d and log. logTrace alone writes at verbose
     * level, always under the fixed tag.
     */
    public static void logDebug(String tag, String msg) {
        d(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        log(tag, msg);
    }

    public static void logTrace(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void logMessage(String msg) {
        log(TAG, msg);
    }
}
