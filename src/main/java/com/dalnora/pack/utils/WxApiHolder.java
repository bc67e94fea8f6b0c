/*
 * Each instance creates a WeChat API bound to the application context and the static appId, then
 * registers that id. appId is read only at construction, so it must be set before any instance is
 * built.
 */
package com.dalnora.pack.utils;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The WeChat SDK's API for this app, registered under the app's WeChat id.
 */
public class WxApiHolder {
    /** The app's WeChat app id, set for the build. */
    public static String appId = "";
    private final IWXAPI api;

    public WxApiHolder(Context context) {
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
        api.registerApp(appId);
    }

    public IWXAPI getApi() {
        return api;
    }
}
