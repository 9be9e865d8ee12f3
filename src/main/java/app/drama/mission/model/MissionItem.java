/*
 * One row of the daily mission list as the server sends it. The transient fields hold display text
 * and an image that are filled in locally, and they are left out of (de)serialization.
 */
package app.drama.mission.model;

import list.ListItem;

/**
 * 每日任务的一行（application/mission-list）
 */
public class MissionItem implements ListItem {
    public int missionId;
    /** 24 看剧, 25 解锁, 其他为看广告 */
    public int type;
    public int progress;
    public int target;
    /** 0 未领取 */
    public int status;
    public int maxCoin;

    public String title;
    public transient int imageRes;
    public transient String infoText;
    public transient String coinText;

    @Override
    public int getItemType() {
        // Every item reports type 0, so the list uses a single view type.
        return 0;
    }
}
