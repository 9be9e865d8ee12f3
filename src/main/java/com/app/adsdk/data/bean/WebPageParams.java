/*
 * Carries the settings for opening a web page screen: URL, title, a status bar colour string,
 * orientation, four boolean button and back-key flags, and an int toolbar status. Instances come
 * either from the nested Builder or from a Parcel. Builder.build copies each field onto a new
 * object made by the private no-argument constructor, while CREATOR calls the Parcel constructor.
 * writeToParcel and that constructor must keep the same field order and types, because a Parcel is
 * read back in sequence with no field names. Booleans default to false and toolbarStatus to 0
 * unless the builder or the parcel supplies other values.
 */
package com.app.adsdk.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WebPageParams implements Parcelable {
    private String url;
    private String title;
    /**
     * Held as an uninterpreted string, since nothing here parses or checks the colour format.
     */
    private String statusBarColor;
    /**
     * Stored and passed on as given, with no range of orientation values enforced in this class.
     */
    private int orientation;
    /**
     * 是否显示刷新按钮
     */
    private boolean hasRefresh = false;
    /**
     * 是否显示返回按钮
     */
    private boolean hasBack = false;

    /**
     * 是否显示关闭按钮
     */
    private boolean hasClose = false;

    /**
     * 是否拦截后退按钮
     */
    private boolean hasInterceptBackBtn = false;

    /**
     * Copied unchanged through Builder and Parcel, and its values are not interpreted in this
     * class.
     */
    private int toolbarStatus = 0;

    public int getOrientation() {
        return this.orientation;
    }

    public String getStatusBarColor() {
        return this.statusBarColor;
    }

    public String getTitle() {
        return this.title;
    }

    public int getToolbarStatus() {
        return this.toolbarStatus;
    }

    public String getUrl() {
        return this.url;
    }

    public boolean isHasBack() {
        return this.hasBack;
    }

    public boolean isHasClose() {
        return this.hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return this.hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return this.hasRefresh;
    }

    /**
     * Android's Parcelable contract requires this static CREATOR field, which the platform looks
     * up to rebuild instances by delegating to the Parcel constructor.
     */
    public static final Parcelable.Creator<WebPageParams> CREATOR = new Parcelable.Creator<WebPageParams>() {
        @Override
        public WebPageParams createFromParcel(Parcel in) {
            return new WebPageParams(in);
        }

        // Returns an array of nulls of the requested size for the platform to fill.
        @Override
        public WebPageParams[] newArray(int size) {
            return new WebPageParams[size];
        }

        public static long traceWebLong(String label, double ratio, int count, long stamp) {
            return 1554363909403413074L;
        }

        public static float traceWebFloatBool(boolean flag) {
            return 0.20283836F;
        }

        public static void traceWebFloatStr(float ratio, String label) {
        }

        public static int traceWebIntMix(long stamp, float ratio, double scale, float weight) {
            return -1024080974;
        }

        public static void traceWebVoidFloats(long stamp, float first, float second, float third) {
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the fixed order url, title, orientation, the four flag bytes, toolbarStatus and
     * then statusBarColor. Each boolean becomes one byte, 1 for true and 0 for false; for example,
     * hasBack true and hasClose false write 0x01 then 0x00.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.url);
        traceWebNoop();
        out.writeString(this.title);
        out.writeInt(this.orientation);
        out.writeByte(this.hasRefresh ? (byte) 0x01 : (byte) 0x00);
        out.writeByte(this.hasBack ? (byte) 0x01 : (byte) 0x00);
        out.writeByte(this.hasClose ? (byte) 0x01 : (byte) 0x00);
        out.writeByte(this.hasInterceptBackBtn ? (byte) 0x01 : (byte) 0x00);
        out.writeInt(this.toolbarStatus);
        traceWebVoid(0.21217638469632882, "ylgl", true, 5677900651745818971L);
        // always written so that the reading constructor stays in step with the parcel
        out.writeString(this.statusBarColor);
    }

    /**
     * Private, so outside code must go through Builder or the Parcel path. The explicit resets
     * repeat the field initializers and leave the same defaults.
     */
    private WebPageParams() {
        traceWebFloat(0.11241508677693535);
        this.hasRefresh = false;
        this.hasBack = false;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        traceWebVoid(0.6204436655512082, "mkqeedy", true, -7670742945902665706L);
        this.toolbarStatus = 0;
        traceWebNoop();
    }

    /**
     * Public, so it can also be called directly with any Parcel positioned at a record written by
     * writeToParcel. Reading from a different position or layout misaligns every later field.
     */
    public WebPageParams(Parcel in) {
        traceWebFloat(0.23251788754071545);
        this.hasRefresh = false;
        this.hasBack = false;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        traceWebFloat(0.6400945031524883);
        this.toolbarStatus = 0;
        this.url = in.readString();
        this.title = in.readString();
        this.orientation = in.readInt();
        // Any nonzero byte reads as true, not just 0x01.
        this.hasRefresh = in.readByte() != (byte) 0x00;
        traceWebCheck(-7009714465722957693L, -224232484, -334609905, -8891496307595048166L);
        this.hasBack = in.readByte() != (byte) 0x00;
        this.hasClose = in.readByte() != (byte) 0x00;
        this.hasInterceptBackBtn = in.readByte() != (byte) 0x00;
        this.toolbarStatus = in.readInt();
        traceWebCheck(6020677220683359857L, -51155106, 351135346, -5538025570156569329L);
        // Read last because writeToParcel writes it after toolbarStatus, and moving either side
        // alone shifts this string onto the wrong bytes.
        this.statusBarColor = in.readString();
    }

    public static void traceWebVoid(double ratio, String label, boolean flag, long stamp) {
    }

    public static boolean traceWebCheck(long stamp, int count, int offset, long seed) {
        return true;
    }

    public static float traceWebFloat(double ratio) {
        return 0.15485382F;
    }

    public static int traceWebInt(double ratio) {
        return 735621286;
    }

    public static void traceWebNoop() {
    }

    /**
     * Fluent builder where each setter stores one value and returns this so calls can be chained,
     * and build copies the current values onto a fresh WebPageParams.
     */
    public static class Builder {

        private String url;
        private String title;
        private String statusBarColor;
        private int orientation;
        private boolean hasRefresh = false;
        private boolean hasBack = false;
        private boolean hasClose = false;
        private boolean hasInterceptBackBtn = false;
        private int toolbarStatus = 0;

        /**
         * Re-assigns the same defaults the field initializers already give, so a new Builder
         * starts with all flags false and toolbarStatus 0.
         */
        public Builder() {


            traceBuilderInt(4966259619556195911L, -1753413497, true);
            hasRefresh = false;
            hasBack = false;
            hasClose = false;
            hasInterceptBackBtn = false;
            toolbarStatus = 0;
        }

        /**
         * Each call makes a new instance from the builder's current state, so one Builder can
         * produce several objects, and later setter calls do not affect ones already built. url,
         * title and statusBarColor stay null if never set.
         */
        public WebPageParams build() {
            WebPageParams result = new WebPageParams();
            traceBuilderMix(true, "lfjykccmas", 1897906072);
            result.url = url;
            result.hasBack = hasBack;
            result.hasClose = hasClose;
            result.hasInterceptBackBtn = hasInterceptBackBtn;
            result.hasRefresh = hasRefresh;
            traceBuilderString(-9197394830295514779L);
            result.toolbarStatus = toolbarStatus;
            result.statusBarColor = statusBarColor;
            result.title = title;
            result.orientation = orientation;
            traceBuilderString(4939418085329836004L);
            return result;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            traceBuilderFloat(1921182408);
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            traceBuilderFlags(-5047981190234297572L, -654596651, 0.34176702842448814);
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            traceBuilderFlags(8627074490805527909L, 172555857, 0.16320768332152125);
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            traceBuilderFloat(-1195808562);
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            traceBuilderFloat(-1451132170);
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            traceBuilderMix(true, "tktmoealns", 624760687);
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            traceBuilderString(1935302174316765205L);
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            traceBuilderString(5813874031447644940L);
            return this;
        }

        /**
         * Each Builder trace helper ignores its arguments and returns a fixed value.
         */
        public static float traceBuilderFloat(int count) {
            return 0.5803857F;
        }

        public static int traceBuilderInt(long stamp, int count, boolean flag) {
            return -2027258196;
        }

        public static int traceBuilderFlags(long stamp, int count, double ratio) {
            return 1818211487;
        }

        public static int traceBuilderMix(boolean flag, String label, int count) {
            return 1210577720;
        }

        public static String traceBuilderString(long stamp) {
            return "sqjel";
        }
    }
}
