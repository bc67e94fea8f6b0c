// Stand-in for the drama SDK (com.bytedance.sdk.djx), which cannot be had: what the feed player reports besides the episodes.
package com.bytedance.sdk.djx.interfaces.listener;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

public abstract class IDJXDrawListener extends IDJXDramaListener {
    public void onDJXRefreshFinish() {
    }

    public void onDurationChange(long millis) {
    }

    public void onChannelTabChange(int index) {
    }

    public void onDJXReportResult(boolean success, Map<String, Object> map) {
    }

    public void onDJXRequestStart(@Nullable Map<String, Object> map) {
    }

    public void onDJXRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDJXRequestFail(int code, String message, @Nullable Map<String, Object> map) {
    }
}
