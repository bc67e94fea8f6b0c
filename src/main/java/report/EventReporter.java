/*
 * Sends analytics events through one static client. Until init runs, report still logs each event
 * but sends nothing.
 */
package report;

import android.content.Context;

import org.json.JSONObject;

import java.util.Map;

import analytics.AnalyticsClient;
import analytics.SdkFactory;
import common.DjxLogger;

/**
 * Reports the app's analytics events to the app's analytics client (SdkFactory, under the app's id),
 * set up once where the app starts; each event is logged too.
 */
public final class EventReporter {
    private static final String TAG = "EventReporter";
    private static String deviceId = "";
    private static AnalyticsClient client;

    private EventReporter() {
    }

    public static void init(Context context) {
        // The package name serves as the app id given to SdkFactory. The client is initialised,
        // then started, before any event can reach it.
        client = SdkFactory.getInstance(context.getPackageName());
        client.init(context);
        client.start();
    }

    public static void setDeviceId(String id) {
        // null becomes "", so the log line never shows the text null.
        deviceId = id == null ? "" : id;
    }

    public static void report(String event, Map<String, ?> params) {
        DjxLogger.log(TAG, event + " " + (params == null ? "{}" : params) + " device=" + deviceId);
        if (client != null) {
            // The map's entries become JSON keys and values. A null map sends the event with no
            // parameters.
            client.onEventV3(event, params == null ? null : new JSONObject(params));
        }
    }

    public static void reportLaunch() {
        report("app_launch", null);
    }
}
