// Stand-in for the drama SDK (com.bytedance.sdk.djx), which cannot be had: its log.
package com.bytedance.sdk.djx.utils;

import android.util.Log;

public final class LG {
    private LG() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
