// Stand-in for the drama SDK (com.bytedance.sdk.djx), which cannot be had: the app's answer to an unlock: which drama, how many episodes (-1: all), how.
package com.bytedance.sdk.djx.model;

public class DJXDramaUnlockInfo {
    public final long dramaId;
    public final int lockSet;
    public final DJXDramaUnlockMethod method;
    public final boolean cancel;

    public DJXDramaUnlockInfo(long dramaId, int lockSet, DJXDramaUnlockMethod method, boolean cancel) {
        this.dramaId = dramaId;
        this.lockSet = lockSet;
        this.method = method;
        this.cancel = cancel;
    }

    public DJXDramaUnlockInfo(long dramaId, int lockSet, DJXDramaUnlockMethod method, boolean cancel,
            String orderId, boolean custom) {
        // orderId and custom are dropped in this stub, while the SDK's class keeps them with the
        // unlock.
        this(dramaId, lockSet, method, cancel);
    }
}
