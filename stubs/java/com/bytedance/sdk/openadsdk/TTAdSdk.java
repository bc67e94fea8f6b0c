// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk), which cannot be had: it starts at once
// and shows no ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private TTAdSdk() {
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, String appId, InitCallback callback) {
        // Never calls fail, which the CSJ SDK uses to report a failed start.
        callback.success();
    }
}
