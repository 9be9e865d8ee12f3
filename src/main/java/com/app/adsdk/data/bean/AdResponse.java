/*
 * Models a response envelope: an int status, an int QTime, a message string, and a list of ad
 * items held as the model. The nested QfqAdInfo type carries each item's title, content, url,
 * type, banner, width and height. Both types are mutable Serializable beans with getters and
 * setters. Several setters also call static trace helpers whose results are discarded, so those
 * calls change no state. Nothing here validates status or checks the list for null, so callers
 * must handle a null or empty model themselves.
 */
package com.app.adsdk.data.bean;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {

    /**
     * Stored and returned as-is, since this class attaches no meaning to particular status values.
     */
    private int status;
    private int QTime;
    private String message;
    /**
     * Holds the caller's list reference directly because setModel assigns it without copying, so
     * later changes to that list show through getModel.
     */
    private List<QfqAdInfo> model;

    public String getMessage() {
        return message;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
        traceResponseString(-444251565);
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
        traceResponseLong(0.48077726F, 0.1573419F);
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
        traceResponseString(284449729);
    }

    public void setStatus(int status) {
        this.status = status;
        traceResponseInt(true, -5054209857565743312L, -7881941061338387123L);
    }

    /**
     * Returns a fixed int regardless of its arguments.
     */
    public static int traceResponseInt(boolean flag, long stamp, long seed) {
        return -117131550;
    }

    public static String traceResponseString(int count) {
        return "lusxqdfk";
    }

    public static long traceResponseLong(float ratio, float weight) {
        return -2260274895243557541L;
    }

    public static long traceResponseDouble(double ratio, int count, boolean flag) {
        return -8718931138874894610L;
    }

    /**
     * This is a non-static inner class, so each instance keeps a reference to an enclosing
     * AdResponse and must be created through one. Serializing an item therefore also serializes
     * that AdResponse.
     */
    public class QfqAdInfo implements Serializable {
        private String title;
        private String content;
        private String url;
        private int type;
        private String banner;
        private int height;
        private int width;


        public String getBanner() {
            return banner;
        }

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }


        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            traceAdItemVoid(-6496056877569091316L, -2162595144942030515L, 0.9711255608306577);
        }

        public void setContent(String content) {
            this.content = content;
            traceAdItemVoid(-5592174897838580581L, 7266258011362879948L, 0.3320089429979759);
        }

        public void setHeight(int height) {
            this.height = height;
        }


        public void setTitle(String title) {
            this.title = title;
            traceAdItemVoid(-2258598219448072931L, -1685647398506427148L, 0.6365235183254431);
        }

        public void setType(int type) {
            this.type = type;
            traceAdItemVoid(-1142312467240638751L, -7917792787572888493L, 0.7037754865689873);
        }

        public void setUrl(String url) {
            this.url = url;
            traceAdItemVoid(2908027920585882511L, 4348629641102680380L, 0.04581177084060717);
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public static void traceAdItemVoid(long stamp, long seed, double ratio) {
        }
    }
}
