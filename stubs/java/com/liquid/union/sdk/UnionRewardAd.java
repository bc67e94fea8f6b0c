// Stand-in for the liquid union ad SDK (com.liquid.union.sdk), which cannot be had: a rewarded video
// ad that reports shown, rewarded (watched to the end) and closed at once, on the main thread.
package com.liquid.union.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UnionRewardAd {
    private UnionRewardAd() {
    }

    public interface Listener {
        void onShow(String slotId);

        void onReward(String slotId, boolean verified, String token);

        void onClose(String slotId);
    }

    public static void show(Context context, String slotId, Listener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onShow(slotId);
            // verified is always true: no skipped or failed ad ever occurs here.
            listener.onReward(slotId, true, slotId + "-" + System.currentTimeMillis());
            listener.onClose(slotId);
        });
    }
}
