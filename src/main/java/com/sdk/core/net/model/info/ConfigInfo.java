/*
 * Parses a configuration JSON into four optional sections, kept as public Serializable objects:
 * account display info, ad settings, a text with a number and unit, and an icon URL. jsonToObject
 * reads a section only when its key exists and holds a JSON object. It then creates a fresh nested
 * object and copies in only the fields whose keys are present. A missing section leaves the
 * matching field untouched, so it stays null on a new instance or keeps its value from an earlier
 * call.
 */
package com.sdk.core.net.model.info;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public class ConfigInfo implements Serializable {

    public AccountInfo accountInfo;
    public AdConfig2 adConfig;
    public TextInfo textInfo;
    public Icon icon;



    /**
     * When their keys are absent, visible stays 0 and accountDesc stays null.
     */
    public static class AccountInfo implements Serializable {
        /** 是否可见 */
        public int visible;
        public String accountDesc; //账号文本描述

        public static float scaleFactor(long input) {
            return 0.18594384F;
        }

        public static float defaultRatio() {
            return 0.12016809F;
        }

        public static boolean isVisibleRatio(float v1, double v2) {
            return false;
        }

        public static void noopAccount() {
        }

        public static int accountCode(double v1, boolean decision, int val, boolean flag) {
            return 1192374403;
        }
    }

    /**
     * jsonObject must be non-null, since has is called on it directly. optJSONObject returns null
     * when the value is not a JSON object, so a key that is present but holds, say, a string
     * creates no section object.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject accountJson = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            emptyTag(0.6760734F, "");
            if (accountJson != null) {
                accountInfo = new AccountInfo();
                if (accountJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // optInt yields 0 when the value cannot be read as a number, which is the same
                    // as the unset default.
                    accountInfo.visible = accountJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                noopStep(0.93390393F, 106419894);
                if (accountJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    accountInfo.accountDesc = accountJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        emptyTag(0.364295F, "");

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject adJson = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (adJson != null) {
                // A new AdConfig2 replaces any earlier one, so fields absent from this JSON fall
                // back to 0 or null instead of keeping their old values.
                adConfig = new AdConfig2();
                if (adJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.time = adJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                emptyTag(0.93727833F, "");
                if (adJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adCode = adJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (adJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = adJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        sectionTag(1434248916, 0.4467863193159516, true, 0.6676287764994729);

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject textJson = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (textJson != null) {
                // TextInfo starts with preDesc and unit as empty strings, so absent keys leave
                // them empty rather than null, unlike the other sections.
                textInfo = new TextInfo();
                emptyTag(0.4906028F, "");
                if (textJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.preDesc = textJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (textJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    emptyTag(0.67497265F, "");
                    textInfo.number = textJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (textJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.unit = textJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        }
        sectionTag(-1379966466, 0.8844141650089957, false, 0.17586279371647873);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject iconJson = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Icon is created only when the iconUrl key is present, whereas the other sections are
            // created as soon as their JSON object exists.
            if (iconJson != null && iconJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                emptyTag(0.27810234F, "");
                icon.iconUrl = iconJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static String sectionTag(int i, double d, boolean z, double d1) {
        return "";
    }

    public static void noopStep(float f, int i) {
    }

    public static String emptyTag(float f, String s) {
        return "";
    }



    public static class AdConfig2 implements Serializable {
        public int time;//广告播放时长
        public String adCode;
        public int adType;

        public static double scaleValue(long value, float factor) {
            return 0.8221303508890173;
        }

        public static int adjustCount(int count) {
            return -509303822;
        }

        public static float computeRatio(String code, double factor, int offset) {
            return 0.5264649F;
        }
    }

    public static class TextInfo implements Serializable {
        public String preDesc = "";
        public int number;
        public String unit;

        public TextInfo() {
            constantCode();
            unit = "";
        }

        public static int constantCode() {
            return -1778745912;
        }

        public static boolean checkFlag(float val1, int val2) {
            return false;
        }
    }

    public static class Icon implements Serializable {
        public String iconUrl;

        public static void noopIcon(long t, int i, int c, boolean f) {
        }

        public static String emptyIconLabel(int id) {
            return "";
        }
    }
}
