/*
 * Holds a popup ad's title, three text lines, ad point code, an optional top button and an
 * optional close button, all filled from a JSONObject by jsonToObject. The top-level strings are
 * read first, then the top button object, then the close button object. Each value is assigned
 * only when its key, returned by StringDecoder.decode, is present. A button object is rebuilt from
 * scratch whenever its key maps to a JSON object. The popupTag and popupCode calls placed between
 * the parsing steps return fixed values that the parser discards.
 */
package com.sdk.core.net.model.info;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public class AdPopupInfo implements Serializable {
    /**
     * 标题
     */
    public String title;
    /**
     * 第一行文本
     */
    public String text1;
    /**
     * 第二行文本
     */
    public String text2;
    /**
     * 第三行文本
     */
    public String text3;
    /**
     * 广告点
     */
    public String adCode;
    /**
     * Replaced by a fresh instance only when the top button key holds a JSON object; otherwise it
     * keeps its previous value, which is null on a fresh popup.
     */
    public TopButtonInfo topButtonInfo;
    /**
     * Follows the same rule as topButtonInfo: it is rebuilt only when its key maps to a JSON
     * object.
     */
    public CloseButton closeButton;

    /**
     * 上方按钮
     */
    public static class TopButtonInfo implements Serializable {
        /**
         * 是否可用
         */
        public int able;
        /**
         * Read with optString and stored as the raw string; nothing here parses it further.
         */
        public String data;
        /**
         * 按钮文本
         */
        public String text;
        /**
         * 是否是视频
         */
        public int isVideo;

        /**
         * Ignores its arguments and always returns the same constant.
         */
        public static int topButtonCode(String text, int index, double value) {
            return -460983468;
        }

        public static boolean topButtonValid(int value) {
            return false;
        }
    }

    /**
     * 关闭按钮
     */
    public static class CloseButton implements Serializable {
        //时长
        public int time;
        //是否可见
        public int visible;
        /**
         * Read with optString like the top button's data and stored unchanged.
         */
        public String data;

        public static long closeButtonSeed(float ratio, double value) {
            return -6265856965523714385L;
        }

        public static float closeButtonScale(float first, float second, String text, double value) {
            return 0.7339391F;
        }
    }

    /**
     * The json argument must be non-null. The top-level strings are read before the nested
     * objects, and each assignment runs only when its key is present, so a second call on the same
     * instance leaves fields whose keys are absent unchanged.
     */
    public void jsonToObject(JSONObject json){
        if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            popupCode(-1845304761752729320L, -760525982, false);
            title = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            popupTag();
            text1 = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            popupCode(7914866317512681416L, 1392951475, true);
            text2 = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            popupTag();
            text3 = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            popupCode(-6374098833430176388L, 81118011, true);
            adCode = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){

            // optJSONObject yields null when the value is not an object; topButtonInfo is then
            // left as it was, although popupTag is still called.
            JSONObject topJson = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            popupTag();
            if(topJson != null){

                // A fresh TopButtonInfo means that missing keys give defaults, e.g. able and
                // isVideo become 0 and data and text become null.
                topButtonInfo = new TopButtonInfo();
                if(topJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    popupCode(-4636873039357495505L, 986888395, false);
                    topButtonInfo.data = topJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if(topJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    topButtonInfo.text = topJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                popupCode(5381460859955099714L, 218320987, false);
                if(topJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    // optInt coerces the value, so "1" gives 1 and a non-numeric value gives 0.
                    topButtonInfo.able = topJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if(topJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    popupCode(-4116124691484491029L, -1192715415, false);
                    topButtonInfo.isVideo = topJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        popupCode(-3414280816370955135L, 2087095167, false);

        if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            JSONObject closeJson = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(closeJson != null){
                // A new CloseButton replaces any previous one, so visible and time become 0 when
                // their keys are absent.
                closeButton = new CloseButton();
                popupTag();
                if(closeJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    closeButton.visible = closeJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if(closeJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    closeButton.time = closeJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                popupCode(-2270172814036269150L, 1668919299, true);
                if(closeJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    closeButton.data = closeJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        popupCode(8328423310116585079L, -659933708, true);
    }

    /**
     * Returns a fixed value and takes no input; callers here ignore it.
     */
    public static long popupTag() {
        return 8966187722639704056L;
    }

    /**
     * Ignores seed, code and flag and always returns the same double.
     */
    public static double popupCode(long seed, int code, boolean flag) {
        return 0.775905638330226;
    }
}
