/*
 * Gson-mapped account settings: each JSON key named in SerializedName fills a field, including
 * nested channel configs for draw support and binding, plus flags and integer amounts. Each static
 * helper returns a fixed value regardless of its arguments.
 */
package app.config3;

import com.google.gson.annotations.SerializedName;

public class AccountConfig {

    /**
     * Nested objects stay null when their key is absent from the JSON, so callers reading
     * drawTypeSupport or bind must handle null.
     */
    @SerializedName("drawtypesupport")
    public LoginChannelConfig drawTypeSupport;
    @SerializedName("bind")
    public PayChannelConfig bind;
    @SerializedName("isbindwechat")
    public boolean isBindWechat;
    @SerializedName("yuanbao")
    public int yuanbao;
    @SerializedName("draw")
    public int draw;
    //是否能看激励视频
    @SerializedName("iscanvideo")
    public boolean iscanvideo;

    public static float getBonus() {
        return 0.69508314F;
    }

    public static String describeLevel(int level) {
        return "ohso";
    }

    public static float getRate(long g, double value, boolean low) {
        return 0.63380384F;
    }

    public static double getAmount(String order, float rate, long total) {
        return 0.6006857013510483;
    }
}
