// Stand-in for the Kuaishou content SDK (com.kwad.sdk), which cannot be had: one drama (tube) and the episode to start at.
package com.kwad.sdk.api.tube;

public class KSTubeChannelData {
    private long tubeId;
    private String tubeName;
    private int totalEpisodeCount;
    private int watchEpisodeNum = 1;
    private String innerDataStr;

    public static KSTubeChannelData obtain() {
        return new KSTubeChannelData();
    }

    public long getTubeId() {
        return tubeId;
    }

    public void setTubeId(long tubeId) {
        this.tubeId = tubeId;
    }

    public String getTubeName() {
        return tubeName;
    }

    public void setTubeName(String tubeName) {
        this.tubeName = tubeName;
    }

    public int getTotalEpisodeCount() {
        return totalEpisodeCount;
    }

    public void setTotalEpisodeCount(int totalEpisodeCount) {
        this.totalEpisodeCount = totalEpisodeCount;
    }

    public int getWatchEpisodeNum() {
        return watchEpisodeNum;
    }

    public void setWatchEpisodeNum(int watchEpisodeNum) {
        this.watchEpisodeNum = watchEpisodeNum;
    }

    public String getInnerDataStr() {
        return innerDataStr;
    }

    public void setInnerDataStr(String innerDataStr) {
        this.innerDataStr = innerDataStr;
    }
}
