// Stand-in for the drama SDK (com.bytedance.sdk.djx), which cannot be had: the context it was started with.
package com.bytedance.sdk.djx.utils;

import android.content.Context;

public final class InnerManager {
    private static Context context;

    private InnerManager() {
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context appContext) {
        context = appContext;
    }
}
