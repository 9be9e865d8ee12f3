/*
 * Holds the display data for one rewarded ad entry: ad code, icon URL, title, text, a multiplier,
 * and the reward amount and unit. Every field arrives through the seven-argument constructor and
 * can be replaced by its setter, with nothing validated or converted. The reward amount is kept as
 * a String while the multiplier is an int, so any arithmetic combining them needs parsing by the
 * caller. Trace calls in the constructor and setters ignore their arguments and discard fixed
 * results.
 */
package com.app.adsdk.data.bean;

/**
 * Данные рекламного элемента с вознаграждением
 */
public class RewardAdItem {
    private String adCode; //adid
    private String iconUrl; //广告图标
    private String title; //标题
    private int multipleCount; //倍数
    private String text; //文字
    private String rewardCount; //奖励数量
    private String rewardUnit; //币种单位

    /**
     * Parameter order differs from field order, with iconUrl first and adCode third, so positional
     * callers must match this signature rather than the field list.
     */
    public RewardAdItem(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.iconUrl = iconUrl;
        traceRewardDouble(0.2922649751634453);
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        traceRewardLong(-364422664);
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        traceRewardLong(-48466864);
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        traceRewardDouble(0.6085870421597547);
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        traceRewardDouble(0.014290769204750697);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        traceRewardLong(-1051355831);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        traceRewardLong(-2136602081);
    }

    public void setText(String text) {
        this.text = text;
        traceRewardDouble(0.6110100524719823);
    }

    public void setTitle(String title) {
        this.title = title;
        traceRewardLong(-1402051961);
    }

    /**
     * Returns a fixed long whatever count is passed.
     */
    public static long traceRewardLong(int count) {
        return -2448610127049006128L;
    }

    public static double traceRewardDouble(double ratio) {
        return 0.6421244783941371;
    }
}
