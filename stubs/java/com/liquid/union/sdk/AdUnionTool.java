// Stand-in for the liquid union ad SDK (com.liquid.union.sdk), which cannot be had: its event report
// writes to the log.
package com.liquid.union.sdk;

import android.util.Log;

import java.util.Map;

public final class AdUnionTool {
    private static final AdUnionTool INSTANCE = new AdUnionTool();
    private final AdManager adManager = new AdManager();

    private AdUnionTool() {
    }

    public static AdUnionTool getAdTool() {
        return INSTANCE;
    }

    public AdManager getAdManager() {
        return adManager;
    }

    public static final class AdManager {
        public void reportEventBySDK(String event, Map<String, String> params) {
            Log.i("AdUnionTool", event + " " + params);
        }
    }
}
