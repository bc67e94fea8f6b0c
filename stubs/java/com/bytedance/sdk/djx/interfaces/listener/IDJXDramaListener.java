// Stand-in for the drama SDK (com.bytedance.sdk.djx), which cannot be had: what a player reports. Map keys: drama_id (Long), title, desc, total and index (Integer),
// video_duration (Long, seconds).
package com.bytedance.sdk.djx.interfaces.listener;

import java.util.Map;

public abstract class IDJXDramaListener {
    public void onDJXPageChange(int index, Map<String, Object> map) {
    }

    public void onDJXSeekTo(int index, long millis) {
    }

    public void onDJXVideoPlay(Map<String, Object> map) {
    }

    public void onDJXVideoPause(Map<String, Object> map) {
    }

    public void onDJXVideoContinue(Map<String, Object> map) {
    }

    public void onDJXVideoCompletion(Map<String, Object> map) {
    }

    public void onDJXVideoOver(Map<String, Object> map) {
    }

    public void onDJXClose() {
    }
}
