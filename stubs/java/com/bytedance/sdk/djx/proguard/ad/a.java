// Stand-in for the drama SDK (com.bytedance.sdk.djx), which cannot be had: one telemetry event, built by chained a(key, value) calls and
// sent (here: written to the log) by a().
package com.bytedance.sdk.djx.proguard.ad;

import com.bytedance.sdk.djx.utils.LG;

import java.util.LinkedHashMap;
import java.util.Map;

public class a {
    private final String event;
    private final Map<String, Object> params = new LinkedHashMap<>();

    private a(String event, Map<String, ?> common) {
        this.event = event;
        if (common != null) {
            params.putAll(common);
        }
    }

    public static a a(Object category, String event, Map<String, ?> common) {
        return new a(event, common);
    }

    public a a(String key, String value) {
        params.put(key, value);
        return this;
    }

    public a a(String key, int value) {
        params.put(key, value);
        return this;
    }

    public a a(String key, long value) {
        params.put(key, value);
        return this;
    }

    public void a() {
        LG.i("DJXEvent", event + " " + params);
    }
}
