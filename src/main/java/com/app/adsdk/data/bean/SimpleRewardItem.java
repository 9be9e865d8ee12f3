/*
 * Carries RewardAdItem's reward fields without an icon URL: ad code, title, text, an int
 * multiplier, and the reward amount and unit as strings. The six-argument constructor fills every
 * field, and setters replace fields one at a time with no validation. The constructor and some
 * setters call static trace helpers that ignore their arguments and return fixed values, which are
 * discarded.
 */
package com.app.adsdk.data.bean;

/**
 * Упрощённые данные элемента с вознаграждением
 */
public class SimpleRewardItem {
    private String adCode; //adid
    private String title; //标题
    private int multipleCount; //倍数
    private String text; //文字
    /**
     * Kept as text, so a count such as 10 arrives as the string 10 and any numeric use requires
     * parsing.
     */
    private String rewardCount; //奖励数量
    private String rewardUnit; //币种单位

    /**
     * Title comes before adCode here, unlike the field order, so positional callers must follow
     * this signature.
     */
    public SimpleRewardItem(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        traceSimpleStringInt(715965602);
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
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
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        traceSimpleInt("sqidmlrstu", 0.8960849910234417, 0.7631044889014372, "jixxnuvp");
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        traceSimpleStringInt(-1933546440);
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static int traceSimpleInt(String label, double ratio, double scale, String tag) {
        return -197812676;
    }

    public static String traceSimpleString(boolean flag) {
        return "lhcxxoae";
    }

    public static String traceSimpleStringInt(int count) {
        return "apblr";
    }

    public static long traceSimpleLong(double ratio, String label) {
        return 4366941841615012819L;
    }
}
