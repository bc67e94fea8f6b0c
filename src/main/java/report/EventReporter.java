package report;

import java.util.Map;

import common.DjxLogger;

/**
 * Reports the app's analytics events. The events go to the log; nothing is sent.
 */
public final class EventReporter {
    private static final String TAG = "EventReporter";
    private static String deviceId = "";

    private EventReporter() {
    }

    public static void setDeviceId(String id) {
        deviceId = id == null ? "" : id;
    }

    public static void report(String event, Map<String, ?> params) {
        DjxLogger.log(TAG, event + " " + (params == null ? "{}" : params) + " device=" + deviceId);
    }

    public static void reportLaunch() {
        report("app_launch", null);
    }
}
