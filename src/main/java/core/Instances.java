/*
 * Caches one AnalyticsClient per app id in a map guarded by the class lock. Repeated calls with
 * the same id return the same AppLogInstance.
 */
package core;

import com.bytedance.applog.AppLogInstance;

import java.util.HashMap;
import java.util.Map;

import analytics.AnalyticsClient;

/**
 * The analytics clients, one per app id, made on first use.
 */
public final class Instances {
    private static final Map<String, AnalyticsClient> CLIENTS = new HashMap<>();

    private Instances() {
    }

    public static synchronized AnalyticsClient get(String appId) {
        AnalyticsClient client = CLIENTS.get(appId);
        if (client == null) {
            client = new AppLogInstance(appId);
            CLIENTS.put(appId, client);
        }
        return client;
    }
}
