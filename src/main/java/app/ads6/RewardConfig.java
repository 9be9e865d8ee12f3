/*
 * Chained setters fill plain fields, and toString turns them into the dialog's JSON each time it
 * is called. rewardType chooses the layout: 0 and 1 get the reward keys, and any other value gets
 * only the text keys. The top button is added only under a condition, while a close button is
 * always written. Empty values fall back to default labels or "inherit" at serialisation, and
 * rewardUnit's default is also stored back into the field.
 */
package app.ads6;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import app.feed.UserCenter;

/**
 * Builder for a reward-dialog JSON payload, produced by toString. Most helper calls inside it are
 * static, return constants and change no field.
 */
public class RewardConfig {
    private String closeData;
    private String actionId;
    private String secondaryText;

    /**
     * Defaults to 0 and is only ever read for the top button outside the reward layout.
     */
    private int able;
    private String extraButtonText;
    private String extraData;
    /**
     * The constructor sets this to 3. Only a positive value turns the bottom timer on.
     */
    private int bottomTime;
    private String closeButtonText;
    private int time;
    private String iconUrl;
    /**
     * Filled by setChannel and written under the noIntercept key. The boolean noIntercept goes out
     * separately, as topButtonInfo.isVideo.
     */
    private String channelName;

    private String rewardUnit;
    private String coinDesc;
    private String topButtonText;
    /**
     * 0 by default. A positive value on its own is enough to add the top button.
     */
    private int multipleCount;
    private String closeText;
    /**
     * Sent as closeButton.visible, either 1 or 0, so 0 goes out unless setVisible(true) was
     * called.
     */
    private boolean visible;

    private String text3;
    private String desc;
    private String iconUrlText;
    private String title;

    private boolean noIntercept;
    /**
     * false by default, so the close button goes under closeButton unless this is set.
     */
    private boolean topClose;

    private String text1;
    private String taskId;
    private String topData;
    private String text2;
    /**
     * 0 and 1 choose the reward layout. Any other value, for example 2, gives the text1 to text3
     * layout.
     */
    private int rewardType;
    private String channel;
    /**
     * Written by both setRewardCount and setCoinUnit, so whichever runs last wins. A null or empty
     * value gives hasReward 0.
     */
    private String rewardCount;
    private int adType;
    private boolean noCache;
    private String adCode;
    private boolean hasBottomButton;
    private boolean dismissed;

    /**
     * Defaults: topData "click-double", and 3 for both the close and bottom timers.
     */
    public RewardConfig() {
        this.prepare(false);
        this.topData = "click-double";
        this.isEnabled(0.9389831793164001, 6129458823967548053L, false, 3456590528300770483L);
        this.time = 3;
        this.bottomTime = 3;
    }

    /**
     * Any exception is only logged. The JSON built up to that point is still returned, so output
     * can be partial.
     */
    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            this.prepare(false);
            // Only null falls back to the default title. An empty title is written as is.
            jsonObject.put("title", this.title == null ? "恭喜获得" : this.title);
            // JSONObject.put with a null value removes the key, so unset strings such as adCode
            // are left out rather than written as null. adCode is written in both layouts.
            jsonObject.put("adCode", this.adCode);
            // noCache goes out as 1 or 0, not as a JSON boolean.
            jsonObject.put("noCache", this.noCache ? 1 : 0);
            // This writes the default unit into the field, so later calls and serializations see
            // it as if it had been set.
            if (TextUtils.isEmpty(this.rewardUnit)) {
                this.computeScale(0.13727141981650004, false);
                this.rewardUnit = "金币";
            }
            // Types 0 and 1 use the reward layout. Every other type gets only the non-empty text1
            // to text3 keys.
            if (this.rewardType == 0 || this.rewardType == 1) {
                // setRewardCount(0) stores "0", which is not empty, so hasReward becomes 1.
                jsonObject.put("hasReward", TextUtils.isEmpty(this.rewardCount) ? 0 : 1);
                // desc is written only in the reward layout, and the text layout ignores it.
                jsonObject.put("desc", this.desc);
                this.prepare(false);
                jsonObject.put("rewardCount", this.rewardCount);
                jsonObject.put("rewardUnit", this.rewardUnit);
                // channelName goes under noIntercept here, and the channel key on the next line
                // carries setChannelId's value.
                jsonObject.put("noIntercept", this.channelName);
                jsonObject.put("channel", this.channel);
                this.isEnabled(0.8441430705060358, 5568289135907578038L, false, -8218475138181968932L);
                jsonObject.put("taskId", this.taskId);
                jsonObject.put("actionId", this.actionId);
                // adType is a primitive, so it is always written, as 0 when it was never set.
                jsonObject.put("adType", this.adType);
                // An empty coinDesc falls back to the user's current coin amount at
                // serialization time.
                jsonObject.put("coinDesc", TextUtils.isEmpty(this.coinDesc) ? String.valueOf(UserCenter.getInstance().getCoin()) : this.coinDesc);
                this.prepare(false);
                jsonObject.put("iconUrl", this.iconUrl);
                // Added when either the text or the data is non-empty. The other may then be null.
                if (!TextUtils.isEmpty(this.extraButtonText) || !TextUtils.isEmpty(this.extraData)) {
                    JSONObject buttonJsonObject = new JSONObject();
                    this.trackEvent("lcreyjond", false, "hebiaubbb", 0.09993553F);
                    buttonJsonObject.put("text", this.extraButtonText);
                    buttonJsonObject.put("data", this.extraData);
                    jsonObject.put("extraButton", buttonJsonObject);
                }
                this.isEnabled(0.28822929480666404, -7648896018405756305L, false, -503046585309786383L);
                // The bottom button is added only for type 1 with hasBottomButton. Type 0 never
                // gets it.
                if (this.rewardType == 1 && this.hasBottomButton) {
                    JSONObject dataBottomButtonInfo = new JSONObject();
                    // closeText is used only for this bottom button. The close button's own text
                    // comes from closeButtonText.
                    dataBottomButtonInfo.put("text", TextUtils.isEmpty(this.closeText) ? "关闭" : this.closeText);
                    // hasTimer is 1 only for a positive bottomTime. For example, 0 gives hasTimer
                    // 0 and time 0.
                    dataBottomButtonInfo.put("hasTimer", this.bottomTime > 0 ? 1 : 0);
                    this.isEnabled(0.5418826259539375, -5397220219213171488L, false, -8257527986327343471L);
                    dataBottomButtonInfo.put("time", this.bottomTime);
                    dataBottomButtonInfo.put("data", TextUtils.isEmpty(this.iconUrlText) ? "inherit" : this.iconUrlText);
                    jsonObject.put("bottomButtonInfo", dataBottomButtonInfo);
                }

            } else {
                this.prepare(false);
                if (!TextUtils.isEmpty(this.text1)) {
                    jsonObject.put("text1", this.text1);
                }
                if (!TextUtils.isEmpty(this.text2)) {
                    jsonObject.put("text2", this.text2);
                }
                if (!TextUtils.isEmpty(this.text3)) {
                    jsonObject.put("text3", this.text3);
                }
            }
            this.computeScale(0.578794175148134, false);
            // The top button appears when it has text or multipleCount is positive. With neither,
            // it is omitted.
            if (!TextUtils.isEmpty(this.topButtonText) || this.multipleCount > 0) {
                JSONObject topButtonInfo = new JSONObject();
                // The count is sent one higher: multipleCount 1 becomes 2, and 0 with text becomes
                // 1.
                topButtonInfo.put("multipleCount", this.multipleCount + 1);
                // The default label is used only when the button is present because of
                // multipleCount alone.
                topButtonInfo.put("text", TextUtils.isEmpty(this.topButtonText) ? "奖励翻倍" : this.topButtonText);
                this.prepare(true);
                // The constructor default click-double applies unless setTopData replaced it.
                // setTopData(null) leaves the data key out.
                topButtonInfo.put("data", this.topData);
                // able is sent only outside the reward layout, so setAble has no effect for types
                // 0 and 1.
                if (this.rewardType != 0 && this.rewardType != 1) {
                    topButtonInfo.put("able", this.able);
                }
                this.prepare(false);
                // isVideo is taken from noIntercept, as 1 or 0.
                topButtonInfo.put("isVideo", this.noIntercept ? 1 : 0);
                jsonObject.put("topButtonInfo", topButtonInfo);
            }
            this.prepare(false);
            // The close button always carries all five keys. Empty data falls back to inherit, the
            // two texts fall back to their default labels, and time is sent as set, which is 3
            // from the constructor.
            JSONObject closeButton = new JSONObject();
            closeButton.put("visible", this.visible ? 1 : 0);
            closeButton.put("time", this.time);
            closeButton.put("data", TextUtils.isEmpty(this.closeData) ? "inherit" : this.closeData);
            closeButton.put("text", TextUtils.isEmpty(this.closeButtonText) ? "奖励到账中" : this.closeButtonText);
            closeButton.put("text2", TextUtils.isEmpty(this.secondaryText) ? "收下奖励" : this.secondaryText);
            this.trackEvent("togruogm", false, "iodjo", 0.8551692F);
            // The close button is always written, under exactly one of the two keys chosen by
            // topClose.
            jsonObject.put(this.topClose ? "topCloseButton" : "closeButton", closeButton);
        } catch (Exception e) {
            Log.e("iws", e.getMessage());
        }
        computeRatio(0.5049056708289295, 0.9740453741491185, 1770975728, 1935308186);
        return jsonObject.toString();
    }

    public String getText3() {
        // Returns extraData, the extra button's data.
        return this.extraData;
    }

    public String getTaskName() {
        // Returns iconUrlText, the value sent as the bottom button's data.
        return this.iconUrlText;
    }

    public String getTopData() {
        return this.topData;
    }

    public RewardConfig setCloseData(String closeData) {
        this.closeData = closeData;
        return this;
    }

    public String getText1() {
        // Returns closeData, the value sent as the close button's data.
        return this.closeData;
    }

    /**
     * Stores channelName, not the channel field set by setChannelId. The two are written under
     * different keys.
     */
    public RewardConfig setChannel(String channel) {
        this.channelName = channel;
        return this;
    }

    /**
     * Stored as a decimal string, so every int, including 0 and negatives, counts as a reward.
     */
    public RewardConfig setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        return this;
    }

    /**
     * Any positive count adds the top button even without text. A negative value is stored too: -1
     * adds no button on its own, and with text set the button is sent with multipleCount 0.
     */
    public RewardConfig setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        this.isEnabled(0.1333329612632168, 6506077954461856259L, true, -3341667287136352555L);
        return this;
    }

    /**
     * Writes into rewardCount and replaces any count from setRewardCount. The unit shown is set
     * through setRewardUnit instead.
     */
    public RewardConfig setCoinUnit(String coinUnit) {
        this.rewardCount = coinUnit;
        this.trackEvent("sqtnsmafnx", false, "cowtjtxh", 0.7252625F);
        return this;
    }

    /**
     * Used only as the type 1 bottom button's text, with a default label when empty.
     */
    public RewardConfig setCloseText(String closeText) {
        this.closeText = closeText;
        this.trackEvent("vrcapcts", true, "ibmga", 0.17119998F);
        return this;
    }

    /**
     * Written only when rewardType is outside 0 and 1, and only when non-empty.
     */
    public RewardConfig setText1(String text1) {
        this.text1 = text1;
        this.computeRatio(0.8759064323547406, 0.29387383271545653, 2041584087, 996801455);
        return this;
    }

    /**
     * Drives the close button's timer only. The bottom button uses bottomTime.
     */
    public RewardConfig setTime(int time) {
        this.time = time;
        return this;
    }

    /**
     * Zero or a negative value turns the bottom timer off, and that value is still sent as its
     * time.
     */
    public RewardConfig setBottomTime(int bottomTime) {
        this.bottomTime = bottomTime;
        this.trackEvent("ibcpatrqcf", false, "bfuj", 0.091677666F);
        return this;
    }

    public RewardConfig setAble(int able) {
        this.able = able;
        this.computeScale(0.8191035728328916, false);
        return this;
    }

    /**
     * true moves the close button under topCloseButton; the content of the button stays the same.
     */
    public RewardConfig setTopClose(boolean topClose) {
        this.topClose = topClose;
        return this;
    }

    public RewardConfig setVisible(boolean visible) {
        this.visible = visible;
        this.computeScale(0.7405564521172756, false);
        return this;
    }

    public RewardConfig setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
        this.isEnabled(0.6402293344571653, 6476579004079338457L, false, 8186612783024358201L);
        return this;
    }

    /**
     * Read again inside toString, so the layout follows the last value set before serialisation.
     */
    public RewardConfig setRewardType(int rewardType) {
        this.rewardType = rewardType;
        this.computeRatio(0.37063755156271905, 0.9333068560873987, -1216450773, -1313704602);
        return this;
    }

    /**
     * Becomes the close button's text2, with a default label when empty.
     */
    public RewardConfig setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        this.computeScale(0.0753912223426152, true);
        return this;
    }

    /**
     * Also returned by getText3. A non-empty value on its own adds extraButton, and its text key
     * is left out because it is null.
     */
    public RewardConfig setExtraData(String extraData) {
        this.extraData = extraData;
        this.computeScale(0.2647290337215793, false);
        return this;
    }

    public RewardConfig setDesc(String desc) {
        this.desc = desc;
        this.computeRatio(0.8103967229774519, 0.6845408753341137, 501497386, 740057586);
        return this;
    }

    /**
     * A non-empty text on its own adds extraButton without a data key when extraData is null.
     */
    public RewardConfig setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        this.prepare(true);
        return this;
    }

    /**
     * Used in both layouts, and left out when null.
     */
    public RewardConfig setAdCode(String adCode) {
        this.adCode = adCode;
        this.computeRatio(0.2986397006783158, 0.7597257031836475, -1682045609, 265971593);
        return this;
    }

    /**
     * An empty string counts as no text, so with multipleCount at 0 the top button is still left
     * out.
     */
    public RewardConfig setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        return this;
    }

    public RewardConfig setTopData(String topData) {
        this.topData = topData;
        return this;
    }

    public RewardConfig setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    /**
     * Like taskId, adType, iconUrl, coinDesc and channel, this is sent only when rewardType is 0
     * or 1.
     */
    public RewardConfig setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    /**
     * Has no effect unless rewardType is 1 when toString runs.
     */
    public RewardConfig setHasBottomButton(boolean hasBottomButton) {
        this.hasBottomButton = hasBottomButton;
        this.isEnabled(0.6121368407466484, -4280992486933111604L, true, 4938318366100466979L);
        return this;
    }

    /**
     * Used as the bottom button's data when non-empty. Otherwise "inherit" is sent.
     */
    public RewardConfig setIconUrlText(String text) {
        this.iconUrlText = text;
        return this;
    }

    public RewardConfig setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    /**
     * The close button's main text; an empty value falls back to the default label.
     */
    public RewardConfig setCloseButtonText(String closeButtonText) {
        this.closeButtonText = closeButtonText;
        this.trackEvent("hyiglcbkf", false, "edtkvomlbe", 0.9977365F);
        return this;
    }

    public RewardConfig setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public RewardConfig setText2(String text2) {
        this.text2 = text2;
        this.prepare(false);
        return this;
    }

    public int getRewardType() {
        return this.rewardType;
    }

    public RewardConfig setText3(String text3) {
        this.text3 = text3;
        this.computeScale(0.017160211042056894, false);
        return this;
    }


    public RewardConfig setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    /**
     * Stored in channel and sent under the channel key in the reward layout only.
     */
    public RewardConfig setChannelId(String channelId) {
        this.channel = channelId;
        this.prepare(false);
        return this;
    }

    /**
     * Controls topButtonInfo.isVideo only, so it has no effect when the top button is left out.
     */
    public RewardConfig setNoIntercept(boolean noIntercept) {
        this.noIntercept = noIntercept;
        this.isEnabled(0.5510364783174894, -8876785979210826034L, true, -7121143953318670329L);
        return this;
    }

    /**
     * An empty value does not last: the next toString stores the default unit back into this
     * field, so a later getter or serialisation sees the default.
     */
    public RewardConfig setRewardUnit(String unit) {
        this.rewardUnit = unit;
        this.computeRatio(0.41346794580339163, 0.12073292495743326, -912733362, -1285249753);
        return this;
    }

    public RewardConfig setNoCache(boolean noCache) {
        this.noCache = noCache;
        this.computeScale(0.3102667258296262, false);
        return this;
    }

    public RewardConfig setTitle(String title) {
        this.title = title;
        this.isEnabled(0.830042058124296, -3799101607882649568L, true, -7519379372444420117L);
        return this;
    }


    /**
     * No-op. The flag has no effect.
     */
    public static void prepare(boolean flag) {
    }

    public static boolean isEnabled(double value, long first, boolean flag, long second) {
        return false;
    }

    public static double computeRatio(double first, double second, int low, int high) {
        return 0.8286481539541196;
    }

    public static float computeScale(double value, boolean flag) {
        return 0.20769072F;
    }

    public static boolean trackEvent(String name, boolean flag, String label, float weight) {
        return true;
    }
}
