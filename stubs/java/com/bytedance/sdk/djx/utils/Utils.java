// Stand-in for the drama SDK (com.bytedance.sdk.djx), which cannot be had: whether it runs as a plug-in (it does not).
package com.bytedance.sdk.djx.utils;

public final class Utils {
    public static boolean IS_P = false;

    private Utils() {
    }
}
