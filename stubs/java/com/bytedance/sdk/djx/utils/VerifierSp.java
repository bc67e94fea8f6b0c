// Stand-in for the drama SDK (com.bytedance.sdk.djx), which cannot be had: whether its resource check is off (there is none).
package com.bytedance.sdk.djx.utils;

public final class VerifierSp {
    private VerifierSp() {
    }

    public static boolean isVerifierDisabled() {
        return true;
    }
}
