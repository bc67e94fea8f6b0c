// Stand-in for the drama SDK (com.bytedance.sdk.djx), which cannot be had: how the player of one drama is made.
package com.bytedance.sdk.djx.params;

import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;

public class DJXWidgetDramaDetailParams {
    private final long dramaId;
    private final int index;
    private final DJXDramaDetailConfig detailConfig;

    public enum DJXDramaEnterFrom {
        DRAMA_HOME,
        DRAMA_HOME_RECENTLY_WATCHED,
        DRAMA_HISTORY,
        DRAMA_CARD,
        SKIT_MIXED,
        DEFAULT
    }

    private DJXWidgetDramaDetailParams(long dramaId, int index, DJXDramaDetailConfig detailConfig) {
        this.dramaId = dramaId;
        this.index = index;
        this.detailConfig = detailConfig;
    }

    /** The drama, the episode to start at (1-based) and how to show it. */
    public static DJXWidgetDramaDetailParams obtain(long dramaId, int index, DJXDramaDetailConfig detailConfig) {
        return new DJXWidgetDramaDetailParams(dramaId, index, detailConfig);
    }

    public long dramaId() {
        return dramaId;
    }

    public int index() {
        return index;
    }

    public DJXDramaDetailConfig detailConfig() {
        return detailConfig;
    }
}
