// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.reward.RewardItem): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.reward;


public class RewardItem {
    private final float amount;
    private final String name;

    public RewardItem(float amount, String name) {
        this.amount = amount;
        this.name = name;
    }

    public float getAmount() { return amount; }
    public String getRewardName() { return name; }
}
