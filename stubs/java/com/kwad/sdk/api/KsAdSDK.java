// Stand-in for the Kuaishou content SDK (com.kwad.sdk), which cannot be had: init succeeds at once;
// pausing and resuming apply to the playing content page.
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {
    private KsAdSDK() {
    }

    /** Pauses the playing content page, if any. */
    public static void pauseCurrentPlayer() {
        if (KsContentPage.current != null) {
            KsContentPage.current.pause();
        }
    }

    public static void resumeCurrentPlayer() {
        if (KsContentPage.current != null) {
            KsContentPage.current.resume();
        }
    }

    public static LoadManager getLoadManager() {
        return new LoadManager();
    }

    public static final class LoadManager {
        public KsTubePage loadTubePage(KsScene scene, com.kwad.sdk.api.tube.KSTubeParam param) {
            return new KsTubePage(scene, param);
        }
    }

    /**
     * Always returns true whatever the config holds, while the Kuaishou SDK's init returns false
     * when it fails to start.
     */
    public static boolean init(Context context, SdkConfig config) {
        if (config.initCallback != null) {
            config.initCallback.onSuccess();
        }
        return true;
    }
}
