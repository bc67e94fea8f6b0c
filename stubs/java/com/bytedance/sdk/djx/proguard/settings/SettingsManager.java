// Stand-in for the drama SDK (com.bytedance.sdk.djx), which cannot be had: its remote settings; the share items the server names (none here,
// so the share sheet shows its defaults).
package com.bytedance.sdk.djx.proguard.settings;

import java.util.ArrayList;
import java.util.List;

public final class SettingsManager {
    private static final SettingsManager INSTANCE = new SettingsManager();
    private final List<String> shareItems = new ArrayList<>();

    private SettingsManager() {
    }

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    public List<String> getShareItems() {
        return new ArrayList<>(shareItems);
    }
}
