/*
 * Holds the settings for one ad request: ad code, action, task and user ids, reward name and
 * amount, channel, size, orientation and interaction type. Instances are filled through the nested
 * Builder, whose build step copies each builder field into a new AdConfig4. The errChannel,
 * isOtherSplash and param values can also be changed afterwards through setters. The static
 * helpers return fixed values and ignore their arguments, so the calls placed in setters and
 * builder steps change no field.
 */
package com.app.adsdk.data.bean;

/**
 * @Description: 配置
 */

public class AdConfig4 {

    /**
     * Never assigned, so it keeps the int default 0, which matches "0 = vertical" in the
     * orientation field's comment.
     */
    public static int VIDEO_ORIENTATION_VERTICAL;
    public static int VIDEO_ORIENTATION_HORIZONTAL;

    static {
        // The returned ratio is discarded; only the assignment below gives HORIZONTAL its value of
        // 1.
        adConfigRatio(455507345, false);
        VIDEO_ORIENTATION_HORIZONTAL = 1;
    }

    private String adCode;
    private String actionId;
    private String taskId;
    private String userId;

    private String rewardName;
    private int rewardAmount;

    private String channel;

    /**
     * Not set by the Builder; stays null until setErrChannel is called.
     */
    private String errChannel;

    /**
     * orientation含义
     * 0=垂直方向的视频(高大于宽)
     * 1=水平方向的视频(宽大于高)
     */
    private int orientation;
    /**
     * Width and height are filled together by Builder.adViewAcceptedSize; both stay 0 if that step
     * is skipped.
     */
    private int adWidth;
    private int adHeight;
    private int interactionType;
    private boolean isOtherSplash;
    /**
     * Also not part of the Builder, so it is 0 on every built config until setParam runs.
     */
    private int param;

    public String getActionId() {
        return actionId;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public String getChannel() {
        return channel;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getParam() {
        return param;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
        adConfigRatio(1760839685, false);
    }

    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
        adConfigRatio(1840916038, false);
    }

    public void setParam(int param) {
        this.param = param;
        applyAdParam(-8826329570216118615L, false, 0.92971766F, "lerktjic");
    }

    /**
     * Always false: each operand of the bitwise OR is the literal false.
     */
    public static boolean isAdConfigEmpty() {
        return false | false | false;
    }

    public static void applyAdParam(long j, boolean z, float f, String s) {
    }

    /**
     * Returns the same constant for every input; the callers in this class drop the result.
     */
    public static double adConfigRatio(int i, boolean z) {
        return (double) 0.05694775855674028;
    }

    /**
     * Every setter stores its value and returns this, so calls can be chained in any order, e.g.
     * new Builder().adCode(code).userId(id).build(); fields never set keep Java defaults (null, 0,
     * false).
     */
    public static class Builder {

        private String actionId;
        private String adCode;
        private String channel;
        private int adWidth;
        private int adHeight;
        private String userId;
        private String taskId;
        private int orientation;
        private int interactionType;
        private boolean isOtherSplash;
        private String rewardName;
        private int rewardAmount;

        public Builder() {
            builderTag(-409463382, 0.7562984743585377, "vak", "mulndixux");
        }

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            updateBuilderState("wrdpql", 0.26886932146092246, 4525835031905799262L, 0.9254295230816146);
            return this;
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            builderKey();
            return this;
        }

        /**
         * Sets width and height in one call; the builder has no separate setter for either.
         */
        public Builder adViewAcceptedSize(int width, int height) {
            adWidth = width;
            builderTag(1089530869, 0.5872952686132765, "uetfgub", "ggqupff");
            adHeight = height;
            return this;
        }

        /**
         * Makes a fresh AdConfig4 on each call and copies all twelve builder fields into it,
         * leaving errChannel null and param 0. The same builder can be reused, and later builder
         * changes do not reach configs already built because values are copied, not shared.
         */
        public AdConfig4 build() {
            AdConfig4 adConfig = new AdConfig4();
            updateBuilderStamp(1305282063281314910L, true);
            adConfig.adCode = adCode;
            adConfig.adWidth = adWidth;
            adConfig.adHeight = adHeight;
            adConfig.userId = userId;
            isBuilderReady();
            adConfig.actionId = actionId;
            adConfig.taskId = taskId;
            adConfig.channel = channel;
            adConfig.orientation = orientation;
            adConfig.interactionType = interactionType;
            updateBuilderState("ksonba", 0.3679511921355666, -533272799127594885L, 0.29138301469497996);
            adConfig.isOtherSplash = isOtherSplash;
            adConfig.rewardName = rewardName;
            adConfig.rewardAmount = rewardAmount;
            builderTag(710741232, 0.44602859566912934, "ypimqaa", "rinca");
            return adConfig;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            updateBuilderState("txwgrcvxaf", 0.7519932398279487, 2911814836014387369L, 0.14667201019178344);
            return this;
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            builderKey();
            return this;
        }

        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            updateBuilderState("gjblqcgc", 0.8356772415141768, 334755703501667560L, 0.23221977707387842);
            return this;
        }

        /**
         * Expected values are 0 or 1, as in VIDEO_ORIENTATION_VERTICAL and
         * VIDEO_ORIENTATION_HORIZONTAL; the value is stored without a range check.
         */
        public Builder orientation(int orientation) {
            this.orientation = orientation;
            isBuilderReady();
            return this;
        }

        public Builder rewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            builderTag(-986307720, 0.8392508378037963, "bbo", "qgvbr");
            return this;
        }

        public Builder rewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;

        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            isBuilderReady();
            return this;
        }

        public static float updateBuilderStamp(long j, boolean z) {
            return 0.16611117f;
        }

        public static String builderTag(int i, double d, String s, String s2) {
            return "c" + "dur" + "me";
        }

        public static String builderKey() {
            return "lk" + "j" + "t" + "oa" + "u";
        }

        /**
         * Always true, so the calls in userId, orientation and build do not alter control flow.
         */
        public static boolean isBuilderReady() {
            return true;
        }

        public static float updateBuilderState(String str, double d, long j, double d2) {
            return 0.90553063f;
        }
    }
}
