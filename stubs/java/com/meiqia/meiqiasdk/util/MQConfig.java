// Stand-in for the Meiqia customer-service SDK (com.meiqia, not served): init succeeds at once with a
// client id of this install.
package com.meiqia.meiqiasdk.util;

import android.content.Context;

import com.meiqia.core.callback.OnInitCallback;

import java.util.UUID;

public final class MQConfig {
    private static String clientId;

    private MQConfig() {
    }

    /**
     * appKey is ignored and onSuccess runs synchronously, unlike Meiqia's networked init.
     */
    public static synchronized void init(Context context, String appKey, OnInitCallback callback) {
        if (clientId == null) {
            clientId = UUID.randomUUID().toString();
        }
        callback.onSuccess(clientId);
    }
}
