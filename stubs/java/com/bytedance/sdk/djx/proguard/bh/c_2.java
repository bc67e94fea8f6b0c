// Stand-in for the drama SDK (com.bytedance.sdk.djx), which cannot be had: its token state; the stand-in asks for no token.
package com.bytedance.sdk.djx.proguard.bh;

public class c_2 {
    private static final c_2 INSTANCE = new c_2();

    public static c_2 a() {
        return INSTANCE;
    }

    /** Whether a token is being requested. */
    public boolean h() {
        return false;
    }
}
