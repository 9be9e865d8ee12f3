// Stand-in for the Kuaishou content SDK (tube / content page) class of the same name; only the members the app calls.
package com.kwad.sdk.api.tube;

public class KSTubeChannelData {
    private long tubeId;
    private String tubeName;
    private String coverUrl;
    private String secondChannelName;
    private int totalEpisodeCount;
    private int lastEpisodeNum;
    private long playCount;
    private int watchEpisodeNum;

    public KSTubeChannelData(long tubeId, String tubeName, String secondChannelName, int totalEpisodeCount, long playCount) {
        this.tubeId = tubeId;
        this.tubeName = tubeName;
        // The cover URL is always empty here, and because lastEpisodeNum is set to the total,
        // isFinished is always true; in Kuaishou's SDK these come from the served tube.
        this.coverUrl = "";
        this.secondChannelName = secondChannelName;
        this.totalEpisodeCount = totalEpisodeCount;
        this.lastEpisodeNum = totalEpisodeCount;
        this.playCount = playCount;
    }

    public long getTubeId() { return tubeId; }
    public String getTubeName() { return tubeName; }
    public String getCoverUrl() { return coverUrl; }
    public String getSecondChannelName() { return secondChannelName; }
    public int getTotalEpisodeCount() { return totalEpisodeCount; }
    /** Number of the last episode released so far. */
    public int getLastEpisodeNum() { return lastEpisodeNum; }
    /** Whether every episode has been released. */
    public boolean isFinished() { return lastEpisodeNum >= totalEpisodeCount; }
    public long getPlayCount() { return playCount; }
    public int getWatchEpisodeNum() { return watchEpisodeNum; }
    public void setWatchEpisodeNum(int num) { watchEpisodeNum = num; }
}
