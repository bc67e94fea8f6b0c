// Stand-in for the drama SDK (com.bytedance.sdk.djx), which cannot be had: asked to unlock a locked episode before it plays.
package com.bytedance.sdk.djx.interfaces.listener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;

import java.util.Map;

public interface IDJXDramaUnlockListener {
    void unlockFlowStart(@NonNull DJXDrama drama, @NonNull UnlockCallback callback, @Nullable Map<String, ? extends Object> extras);

    void unlockFlowEnd(@NonNull DJXDrama drama, @Nullable UnlockErrorStatus errCode, @Nullable Map<String, ? extends Object> extras);

    /** Asked for in the custom ad mode; the stand-in uses the common mode only. */
    default void showCustomAd(@NonNull DJXDrama drama, @NonNull CustomAdCallback callback) {
    }

    interface UnlockCallback {
        void onConfirm(DJXDramaUnlockInfo info);
    }

    interface CustomAdCallback {
    }

    enum UnlockErrorStatus {
        UNLOCK_FAILED
    }
}
