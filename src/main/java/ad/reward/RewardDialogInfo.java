/*
 * Holds the settings of a reward dialog and serializes them to a JSON string through toString.
 * Callers chain the setters, each of which stores one value and returns the same instance, and
 * then read the result from toString. The type field picks the layout: 0 and 1 emit reward fields,
 * any other value emits up to three text lines, and only type 1 may add a bottom button. Empty
 * values fall back to fixed defaults, and a JSON error is logged while the keys already written
 * are kept.
 */
package ad.reward;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

public class RewardDialogInfo {
    private String title;
    private String adCode;
    private int type;
    private String desc;
    /**
     * Kept as text so that both setRewardCount overloads share it; any non-empty value, including
     * "0", makes hasReward 1.
     */
    private String rewardCount;
    private String rewardUnit;
    private boolean visible;
    private String buttonText;
    private String noIntercept;
    private String channel;
    /**
     * Written as the close button's time, and starts at 3 when setTime is never called.
     */
    private int time = 3;
    /**
     * Sent as the top button's data unless it is replaced; setting it to null drops that key from
     * the top button object.
     */
    private String topButtonData = "click-double";
    private String multipleText;
    /**
     * Serialized as one more than the stored value, so a stored 1 appears as multipleCount 2.
     */
    private int multipleCount;
    private int able;
    private String taskId;
    private String actionId;
    private int adType;
    private String coinDesc;
    private String iconUrl;
    private String text1;
    private String text2;
    private String text3;
    private String closeData;
    private String secondButtonText;

    private boolean hasBottomButton;
    private boolean enabled;
    private String bottomButtonText;
    /**
     * Drives the bottom button's timer: a value above zero sets hasTimer to 1, and 0 or below sets
     * it to 0 while time is still written.
     */
    private int timerSeconds = 3;
    private String bottomButtonData;

    private boolean noCache;
    /**
     * Decides whether the close settings go under topCloseButton or closeButton, so each call
     * writes exactly one of the two keys.
     */
    private boolean topCloseFlag;
    private boolean isVideo;
    private String extraButtonText;
    private String extraButtonData;

    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Only null falls back to the default title; an empty string is written as is, because
            // this check is not isEmpty.
            jsonObject.put("title", title == null ? "\u606d\u559c\u83b7\u5f97" : title);
            jsonObject.put("adCode", adCode);
            // Booleans are written as 1 or 0 rather than JSON true or false, as are visible and
            // isVideo below.
            jsonObject.put("noCache", noCache ? 1 : 0);

            // Types 0 and 1 share the reward layout; every other value, negatives included, takes
            // the text-line branch.
            if (type == 0 || type == 1) {
                // For example, setRewardCount(5) stores "5" and gives hasReward 1, while an unset
                // or empty count gives 0.
                jsonObject.put("hasReward", TextUtils.isEmpty(rewardCount)? 0 : 1);
                jsonObject.put("desc", desc);
                jsonObject.put("rewardCount", rewardCount);
                jsonObject.put("rewardUnit", TextUtils.isEmpty(rewardUnit) ? "\u91d1\u5e01" : rewardUnit);
                // org.json's put with a null value removes the key, so unset string fields here
                // are absent from the output.
                jsonObject.put("noIntercept", noIntercept);
                jsonObject.put("channel", channel);
                jsonObject.put("taskId", taskId);
                jsonObject.put("actionId", actionId);
                jsonObject.put("adType", adType);
                jsonObject.put("coinDesc", coinDesc);
                jsonObject.put("iconUrl", iconUrl);

                // The extra button appears when either its text or its data is non-empty, and a
                // missing half is left out through put's null handling.
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
                    JSONObject extraButtonInfo = new JSONObject();
                    extraButtonInfo.put("text", extraButtonText);
                    extraButtonInfo.put("data", extraButtonData);
                    jsonObject.put("extraButton", extraButtonInfo);
                }

                // Type 0 never gets a bottom button, even when hasBottomButton is true, and
                // timerSeconds is read only on this path.
                if (type == 1 && hasBottomButton) {
                    JSONObject jsonObject2 = new JSONObject();
                    jsonObject2.put("text", TextUtils.isEmpty(bottomButtonText) ? "\u5173\u95ed" : bottomButtonText);
                    jsonObject2.put("hasTimer", timerSeconds > 0 ? 1 : 0);
                    jsonObject2.put("time", timerSeconds);
                    // An empty bottom data string becomes "inherit", the same fallback the close
                    // button uses below.
                    jsonObject2.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
                    jsonObject.put("bottomButtonInfo", jsonObject2);
                }
            } else {
                // Each text line is added only when it is non-empty, so the output may hold none,
                // some or all of text1 to text3.
                if (!TextUtils.isEmpty(text1)) {
                    jsonObject.put("text1", text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    jsonObject.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    jsonObject.put("text3", text3);
                }
            }
            // The top button appears if either a label or a positive count is set; with
            // multipleCount 0 and only multipleText set, multipleCount is written as 1.
            if (!TextUtils.isEmpty(multipleText) || multipleCount > 0) {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("multipleCount", multipleCount + 1);
                jsonObject1.put("text", TextUtils.isEmpty(multipleText) ? "\u5956\u52b1\u7ffb\u500d" : multipleText);
                jsonObject1.put("data", topButtonData);
                // able is written only for the text-line layouts and only while the top button is
                // present.
                if ((type != 0 && type != 1)) {
                    jsonObject1.put("able", able);
                }
                jsonObject1.put("isVideo", isVideo ? 1 : 0);
                jsonObject.put("topButtonInfo", jsonObject1);
            }

            // Unlike the other buttons, the close settings are written on every call and are
            // filled from defaults when nothing was set.
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("visible", visible ? 1 : 0);
            jsonObject1.put("time", time);
            jsonObject1.put("data", TextUtils.isEmpty(closeData) ? "inherit" : closeData);
            jsonObject1.put("text", TextUtils.isEmpty(buttonText) ? "\u5956\u52b1\u5230\u8d26\u4e2d" : buttonText);
            jsonObject1.put("text2", TextUtils.isEmpty(secondButtonText) ? "\u6536\u4e0b\u5956\u52b1" : secondButtonText);
            jsonObject.put(topCloseFlag ? "topCloseButton" : "closeButton", jsonObject1);
        } catch (Exception e) {
            Log.e("iws", e.getMessage());
        }
        return jsonObject.toString();
    }

    /**
     * Like every setter here, this stores one value and returns this, so calls can be chained
     * before toString.
     */
    public RewardDialogInfo setIsVideo(boolean video) {
        isVideo = video;
        return this;
    }

    public RewardDialogInfo setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        return this;
    }

    public String getBottomButtonData() {
        return bottomButtonData;
    }

    public RewardDialogInfo setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    public RewardDialogInfo setText3(String text3) {
        this.text3 = text3;
        return this;
    }

    public String getExtraButtonData() {
        return extraButtonData;
    }

    public RewardDialogInfo setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        return this;
    }

    /**
     * Converts the number to text, so 0 becomes "0" and still counts as a reward in toString.
     */
    public RewardDialogInfo setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        return this;
    }

    public RewardDialogInfo setMultipleText(String multipleText) {
        this.multipleText = multipleText;
        return this;
    }

    public int getType() {
        return type;
    }

    public String getTopButtonData() {
        return topButtonData;
    }

    public RewardDialogInfo setTime(int time) {
        this.time = time;
        return this;
    }

    public RewardDialogInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    public RewardDialogInfo setText1(String text1) {
        this.text1 = text1;
        return this;
    }

    public RewardDialogInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public RewardDialogInfo setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public RewardDialogInfo setCloseData(String closeData) {
        this.closeData = closeData;
        return this;
    }

    public RewardDialogInfo setTimerSeconds(int timerSeconds) {
        this.timerSeconds = timerSeconds;
        return this;
    }

    public RewardDialogInfo setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        return this;
    }

    public RewardDialogInfo setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        return this;
    }

    public RewardDialogInfo setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public RewardDialogInfo setTopCloseFlag(boolean topCloseFlag) {
        this.topCloseFlag = topCloseFlag;
        return this;
    }

    public RewardDialogInfo setAble(int able) {
        this.able = able;
        return this;
    }

    public RewardDialogInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public RewardDialogInfo setButtonText(String buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    public RewardDialogInfo setText2(String text2) {
        this.text2 = text2;
        return this;
    }

    public RewardDialogInfo setMultipleCount( int multipleCount) {
        this.multipleCount = multipleCount;
        return this;
    }

    public RewardDialogInfo setType(int type) {
        this.type = type;
        return this;
    }

    public RewardDialogInfo setTopButtonData(String topButtonData) {
        this.topButtonData = topButtonData;
        return this;
    }

    public RewardDialogInfo setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public RewardDialogInfo setHasBottomButton(boolean hasBottomButton) {
        this.hasBottomButton = hasBottomButton;
        return this;
    }

    public RewardDialogInfo setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public RewardDialogInfo setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public RewardDialogInfo setSecondButtonText(String secondButtonText) {
        this.secondButtonText = secondButtonText;
        return this;
    }

    public RewardDialogInfo setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public RewardDialogInfo setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    /**
     * Stores the string unchanged: an empty string gives hasReward 0, and null also drops the
     * rewardCount key.
     */
    public RewardDialogInfo setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        return this;
    }

    public RewardDialogInfo setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        return this;
    }

    public RewardDialogInfo setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }

    /**
     * Each of these static helpers returns a fixed literal and reads neither its arguments nor any
     * instance field.
     */
    public static double weightOf(String text, long value, String suffix) {
        return 0.8440067021589905;
    }

    public static double defaultScale(boolean flag) {
        return 0.8361556794616047;
    }

    public static String labelOf(boolean flag, long value) {
        return "hwwv";
    }

    public static String tagOf(double value) {
        return "jvqxtagvkg";
    }

    public static float ratioOf(double value, boolean flag, float first, float second) {
        return 0.11374575F;
    }
}
