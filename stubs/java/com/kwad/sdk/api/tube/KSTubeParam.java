// Stand-in for the Kuaishou content SDK (com.kwad.sdk), which cannot be had: how a drama (tube) page plays: free and unlocked episodes (-1: all).
package com.kwad.sdk.api.tube;

public class KSTubeParam {
    public int freeEpisodeCount = -1;
    public int unlockEpisodeCount = -1;

    public static KSTubeParam obtain() {
        return new KSTubeParam();
    }

    public KSTubeParam setFreeEpisodeCount(int count) {
        freeEpisodeCount = count;
        return this;
    }

    public KSTubeParam setUnlockEpisodeCount(int count) {
        unlockEpisodeCount = count;
        return this;
    }

    /**
     * These display switches drop their flag and return this, so the page ignores them, unlike the
     * SDK.
     */
    public KSTubeParam setShowTitleBar(boolean show) {
        return this;
    }

    public KSTubeParam setHideDetailPlaySeekbar(boolean hide) {
        return this;
    }

    public KSTubeParam setHideDetailBottomDesc(boolean hide) {
        return this;
    }

    public KSTubeParam setHideDetailBottomTitle(boolean hide) {
        return this;
    }

    public KSTubeParam setHideDetailTitleBar(boolean hide) {
        return this;
    }

    public KSTubeParam setDisableUnLockTipDialog(boolean disable) {
        return this;
    }

    public KSTubeParam setDisableAutoOpenPlayPage(boolean disable) {
        return this;
    }

    public KSTubeParam setDisableShowTubePanelEntry(boolean disable) {
        return this;
    }
}
