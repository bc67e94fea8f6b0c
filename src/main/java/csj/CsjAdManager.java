/*
 * Starts TTAdSdk with the app id from AdIdConfig. The outcome reaches the caller through its
 * InitCallback.
 */
package csj;

import android.app.Application;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dalnora.pack.utils.AdIdConfig;

/**
 * Starts the CSJ ad SDK, which the drama SDK needs before it can start.
 */
public final class CsjAdManager {
    private CsjAdManager() {
    }

    public static void init(Application application, TTAdSdk.InitCallback callback) {
        TTAdSdk.init(application, AdIdConfig.getAdAppId(), callback);
    }
}
