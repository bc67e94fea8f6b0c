// Stand-in for the drama SDK (com.bytedance.sdk.djx), which cannot be had: what the app tells it of the user's privacy settings.
package com.bytedance.sdk.djx;

public abstract class IDJXPrivacyController {
    public boolean isTeenagerMode() {
        return false;
    }
}
