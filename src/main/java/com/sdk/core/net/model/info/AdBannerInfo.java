/*
 * Holds a banner ad's two text lines, an optional ad configuration and an optional icon, all
 * filled from a JSONObject by jsonToObject. Each field is assigned only when its key, obtained
 * through StringDecoder.decode, is present, so an absent key leaves the earlier value in place.
 * The nested AdConfig2 and Icon objects are created only when their value is a JSON object. The
 * static helper methods return fixed values, and the parser discards their results.
 */
package com.sdk.core.net.model.info;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

/**
 * 广告横幅
 */
public class AdBannerInfo implements Serializable {
    /**
     * First text line, read with optString; it stays null on a fresh instance when its key is
     * absent.
     */
    public String text1;
    public String text2;
    /**
     * 数字
     */
    public static class TextInfo implements Serializable {
        public int number;
        public String unit;

        public static int textInfoCode(String text, double value) {
            return 616597605;
        }

        public static long textInfoSeed(boolean flag) {
            return -4431366797808329829L;
        }

        public static boolean textInfoValid(String text, double first, double second) {
            return true;
        }
    }

    /**
     * Set by jsonToObject only when its key maps to a JSON object; otherwise it keeps its previous
     * value, which is null on a fresh instance.
     */
    public AdConfig2 adConfig;

    /**
     * 广告配置
     */
    public static class AdConfig2 implements Serializable {
        /**
         * 广告时长
         */
        public int time;
        /**
         * 广告Id
         */
        public String adCode;
        /**
         * 广告类型
         */
        public int adType;

        public static int adConfigCode(int value, String text) {
            return 1125286194;
        }

        public static boolean adConfigFlag(boolean flag, long time, int index, float ratio) {
            return true;
        }

        public static String adConfigLabel(boolean flag, int first, int second) {
            return "";
        }

        public static float adConfigRatio() {
            return 0.15077043F;
        }
    }

    /**
     * 小图标
     */
    public Icon icon;

    /**
     * Holds only the icon URL; jsonToObject creates it only when the icon object also contains the
     * URL key.
     */
    public static class Icon implements Serializable {
        public String iconUrl;

        public static double iconScale(float first, double value, float second) {
            return 0.8649674084750395;
        }

        public static boolean iconValid(int first, float ratio, String text, int second) {
            return false;
        }

        public static void logIcon(float ratio, boolean flag, String text) {
        }
    }

    /**
     * Reads the keys in a fixed order: text1, text2, the ad config and then the icon. The json
     * argument must not be null, because the first has call would throw. Calling the method again
     * on the same instance overwrites only the fields whose keys are present.
     */
    public void jsonToObject(JSONObject json){
        if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            adBannerTag();
            text1 = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            adBannerCode(257129304, "");
            text2 = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            // optJSONObject returns null when the value is not an object, for example a string or
            // an array, so in that case adConfig is left untouched.
            JSONObject adConfig2Json = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(adConfig2Json != null){
                adBannerCode(-508700332, "");
                // A new AdConfig2 replaces any earlier one, so time and adType reset to 0 and
                // adCode resets to null when their keys are missing.
                adConfig = new AdConfig2();
                if(adConfig2Json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    // optInt coerces numeric strings and falls back to 0, e.g. a value of "15"
                    // gives 15 and a value of "abc" gives 0.
                    adConfig.time = adConfig2Json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                adBannerTag();
                if(adConfig2Json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    adConfig.adCode = adConfig2Json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if(adConfig2Json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    adBannerTag();
                    adConfig.adType = adConfig2Json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

        }
        if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            adBannerTag();
            JSONObject iconJson = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Both the icon object and its URL key must exist; an icon object without the URL
            // leaves icon unchanged.
            if(iconJson != null && iconJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                icon = new Icon();
                icon.iconUrl = iconJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        adBannerTag();
    }

    /**
     * Returns a fixed value; jsonToObject calls it between steps and ignores the result.
     */
    public static String adBannerTag() {
        return "";
    }

    /**
     * Ignores both arguments and returns the same constant on every call.
     */
    public static int adBannerCode(int value, String text) {
        return -1712600767;
    }
}
