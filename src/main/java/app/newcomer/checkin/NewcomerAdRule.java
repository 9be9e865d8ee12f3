/*
 * A plain bag of flags for the newcomer and check-in ad rules. Each field defaults to false in
 * Java, so a flag that is never set reads as false.
 */
package app.newcomer.checkin;

/**
 * 新人/签到弹窗的广告规则（assets/newcomer_ad_rule.json）
 */
public class NewcomerAdRule {
    public boolean feedEnabled;
    public boolean multipleFeedEnabled;
    public boolean disableResultFeed;
    public boolean disableMultipleFeed;
    public boolean allAdsDisabled;
    public boolean hideMultipleFeed;
    public boolean hideFeed;
    public boolean skipFeed;
    public boolean skipResultFeed;
    public boolean abTestEnabled;
    public boolean skipNewcomerFeed;
    public boolean skipCheckInFeed;
}
