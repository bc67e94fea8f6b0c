// Stand-in for the liquid union ad SDK (com.liquid.union.sdk), which cannot be had: a banner ad; it
// shows nothing.
package com.liquid.union.sdk;

public class UnionBannerAd {
    public void release() {
    }
}
