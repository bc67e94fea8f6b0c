// Stand-in for the drama SDK (com.bytedance.sdk.djx), which cannot be had: whose ad unlocks an episode.
package com.bytedance.sdk.djx.model;

public enum DJXDramaUnlockAdMode {
    MODE_COMMON,
    MODE_SPECIFIC
}
