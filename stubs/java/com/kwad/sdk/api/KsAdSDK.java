// Stand-in for the Kuaishou content SDK (com.kwad.sdk), which cannot be had: init succeeds at once.
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {
    private KsAdSDK() {
    }

    public static boolean init(Context context, SdkConfig config) {
        if (config.initCallback != null) {
            config.initCallback.onSuccess();
        }
        return true;
    }
}
