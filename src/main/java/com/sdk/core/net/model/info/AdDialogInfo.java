/*
 * Holds the settings of an ad dialog read from a JSON object: flat text and integer fields, plus
 * six optional nested groups, five for buttons and one for a bounce ad. jsonToObject is the only
 * code here that fills them. It reads each value only when its key is present, so an absent key
 * leaves whatever the field held before. Every key is obtained from StringDecoder.decode at the
 * point of use.
 */
package com.sdk.core.net.model.info;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

/**
 * All fields are public and mutable, so callers read the parsed values directly once jsonToObject
 * returns. Serializable lets the object be written and read as a unit, together with its nested
 * groups.
 */
public class AdDialogInfo implements Serializable {
    public String iconUrl;
    //是否需要拦截
    public int noIntercept = 0;
    public String fromUrl;
    //标题
    public String title;
    //是否有红包
    public int hasReward;
    //说明文案
    public String desc;
    //红包单位
    public String rewardUnit;
    //红包数量
    public String rewardCount;
    //广告三级符号
    public String adCode;
    //(string): 渠道信息
    public String channel;
    public String taskId;
    //（string）: 操作标识符
    public String actionId;
    //广告类型
    public int adType;
    //金币文案
    public String coinDesc;
    public int noCache;

    /**
     * Stays null until jsonToObject finds a JSON object under its key; the other nested group
     * fields below behave the same way.
     */
    public TopButtonInfo topButtonInfo;
    //关闭按钮
    public CloseButton closeButton;

    public TopCloseButton topCloseButton;

    public ExtraButton extraButton;

    public BottomButtonInfo bottomButtonInfo;

    public BounceAdInfo bounceAdInfo;


    /**
     * Copies values from object into this instance, one field at a time. The argument must not be
     * null, because object.has is called on it first. Each key is checked with has before the opt
     * call, so a missing key leaves the field untouched rather than overwriting it with an
     * optString or optInt fallback. Calling this twice on different JSON merges the two, with the
     * later values winning for shared keys.
     */
    public void jsonToObject(JSONObject object) {
        // The same decode arguments are passed to has and to the opt call, so the presence check
        // and the read refer to one key. Any edit must change both.
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.iconUrl = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.noIntercept = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.fromUrl = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.title = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.hasReward = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.desc = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.rewardUnit = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Kept as a string even though it holds a count, so a numeric JSON value arrives in text
        // form: 5 becomes "5".
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.rewardCount = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.adCode = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.channel = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.taskId = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.actionId = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.adType = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.coinDesc = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.noCache = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Nested groups follow one pattern. has checks the key, optJSONObject returns null when
        // the value is not a JSON object, and only a non-null object replaces the field. If the
        // key holds a string, the earlier topButtonInfo, or null, is kept.
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject topButtonObj = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (topButtonObj != null) {
                // A new instance is made on every successful read, so a sub-key missing here
                // leaves its member at 0 or null rather than at a value from an earlier parse.
                // This differs from the top-level fields.
                topButtonInfo = new TopButtonInfo();
                if (topButtonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.multipleCount = topButtonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButtonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.text = topButtonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButtonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = topButtonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButtonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.isVideo = topButtonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        // Same guarded pattern as topButtonInfo. visible and time are ints, so each is 0 when
        // absent or not numeric.
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject closeButtonObj = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (closeButtonObj != null) {
                closeButton = new CloseButton();
                if (closeButtonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.visible = closeButtonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeButtonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.time = closeButtonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeButtonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.data = closeButtonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        // Parsed into its own TopCloseButton, separate from closeButton, even though the two share
        // the time and data member names.
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject topcloseButtonObj = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (topcloseButtonObj != null) {
                topCloseButton = new TopCloseButton();
                if (topcloseButtonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topCloseButton.time = topcloseButtonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topcloseButtonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topCloseButton.data = topcloseButtonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        // Only data and text are read for the extra button; either stays null if its key is
        // missing.
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject extraButtonObj = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (extraButtonObj != null) {
                extraButton = new ExtraButton();
                if (extraButtonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    extraButton.data = extraButtonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (extraButtonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    extraButton.text = extraButtonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        // Six members are read here. text, text1 and text2 are separate strings, and each is set
        // only when its own key exists.
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject bottomButtonObj = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (bottomButtonObj != null) {
                bottomButtonInfo = new BottomButtonInfo();
                if (bottomButtonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text = bottomButtonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bottomButtonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.data = bottomButtonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bottomButtonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.hasTimer = bottomButtonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bottomButtonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.time = bottomButtonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bottomButtonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text1 = bottomButtonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bottomButtonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text2 = bottomButtonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        // Fills the bounce settings. noCode and delay are both ints, so each is 0 when absent or
        // not numeric.
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject bounceAdObj = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (bounceAdObj != null) {
                bounceAdInfo = new BounceAdInfo();
                if (bounceAdObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bounceAdInfo.noCode = bounceAdObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bounceAdObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bounceAdInfo.delay = bounceAdObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Static nested holder for the top button, so it needs no AdDialogInfo instance and can be
     * built or deserialized alone.
     */
    public static class TopButtonInfo implements Serializable {
        public String text;
        public String data;
        public int multipleCount;
        public int isVideo;    //广告视频
    }

    /**
     * Static like TopButtonInfo, so it serializes without the enclosing dialog.
     */
    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;
    }

    /**
     * Declared without static, so each instance holds a hidden reference to the AdDialogInfo that
     * created it. It can only be built through an outer instance, and serializing it writes that
     * outer object too.
     */
    public class BottomButtonInfo implements Serializable {
        public String text;
        public String data;
        public int hasTimer;   //是否计时中
        public int time;
        public String text1;
        public String text2;
    }

    public static class ExtraButton implements Serializable {
        public String data;
        public String text;
    }

    public static class TopCloseButton implements Serializable {
        public int time;
        public String data;
    }

    /**
     * Also non-static, with the same tie to its enclosing AdDialogInfo as BottomButtonInfo.
     */
    public class BounceAdInfo implements Serializable {
        public int noCode;
        public int delay;
    }
}
