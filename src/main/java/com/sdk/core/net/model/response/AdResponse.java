/*
 * Serializable holder for an ad response: status, message, a style code and a model that wraps a
 * list of action entries. Values enter only through the setters, each of which stores the value
 * and then calls a static helper whose fixed result is discarded. AdaList and QfqActionInfo are
 * inner, non-static classes, so creating one needs an enclosing AdResponse, e.g. response.new
 * AdaList().
 */
package com.sdk.core.net.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * 接口返回的Json格式
 */
public class AdResponse implements Serializable {

    private int status;
    private String message;
    private int originalityStyle;

    /**
     * Public, so it can be assigned directly as well as through setModel; getModel returns this
     * same reference.
     */
    public AdaList model;

    public String getMessage() {
        return message;
    }

    public AdaList getModel() {
        return model;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
        touchSeed(1584162249);
    }

    /**
     * Stores the reference as given, with no null check, and then calls styleSeed, whose result is
     * dropped.
     */
    public void setModel(AdaList model) {
        this.model = model;
        styleSeed(0.018522203F);
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
        touchSeed(-575269249);
    }

    public void setStatus(int status) {
        this.status = status;
        touchSeed(1689631425);
    }

    /**
     * Wraps the list of ad entries. Because the class is inner, each instance is tied to the
     * AdResponse that created it.
     */
    public class AdaList implements Serializable {

        /**
         * setAdsList stores the caller's list reference itself, so later changes to that list show
         * through getAdsList.
         */
        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
            adListFlag(false);
        }

        public static long adListHash(String text) {
            return 2315158165397131064L;
        }

        public static boolean adListFlag(boolean flag) {
            return false;
        }

        public static String adListLabel(String text, boolean first, boolean second) {
            return "";
        }

        public static void adListReset(int index, double value, boolean flag) {
        }

        public static String adListTag() {
            return "";
        }
    }

    /**
     * One ad entry with a type, a size and a content string, each read through its getter.
     */
    public class QfqActionInfo implements Serializable {

        private int type;
        private int height;
        private int width;
        private String content;

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        /**
         * Like setHeight and setType, this stores the value and then calls actionInfoSeed,
         * ignoring its result; setWidth calls no helper.
         */
        public void setContent(String content) {
            this.content = content;
            actionInfoSeed();
        }

        public void setHeight(int height) {
            this.height = height;
            actionInfoSeed();
        }

        public void setType(int type) {
            this.type = type;
            actionInfoSeed();
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public static int actionInfoSeed() {
            return -1550634988;
        }

        public static int actionInfoCode(boolean first, String text, boolean second) {
            return 1832261173;
        }

        public static boolean actionInfoValid(float ratio, double value, int index, long time) {
            return true;
        }
    }

    /**
     * Ignores its argument and returns a fixed long; setModel discards it.
     */
    public static long styleSeed(float value) {
        return 3249292259303503080L;
    }

    public static long adResponseCode(int code, String text, float ratio, long time) {
        return -6973043654491448882L;
    }

    /**
     * Returns the same double for any input; the status, message and style setters call it after
     * assigning.
     */
    public static double touchSeed(int value) {
        return 0.9242985956375114;
    }
}
