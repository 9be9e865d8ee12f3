// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.reward.RewardItem): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.reward;

import java.util.Map;

public class RewardItem {
    private final float amount;
    private final String name;

    public RewardItem(float amount, String name) {
        this.amount = amount;
        this.name = name;
    }

    public boolean rewardVerify() { return true; }
    public float getAmount() { return amount; }
    public String getRewardName() { return name; }
    public Map<String, Object> getCustomData() { return new java.util.HashMap<>(); }
}
