// Stand-in for the drama SDK (com.bytedance.sdk.djx), which cannot be had: how an episode is unlocked.
package com.bytedance.sdk.djx.model;

public enum DJXDramaUnlockMethod {
    METHOD_AD,
    METHOD_PAY_SKIT,
    METHOD_PAY_MEMBER
}
