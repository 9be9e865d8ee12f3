/*
 * Gson-mapped short values under the keys alipay and wechat, zero when absent; both static helpers
 * return fixed results whatever their arguments.
 */
package app.config3;

import com.google.gson.annotations.SerializedName;

public class PayChannelConfig {
    @SerializedName("alipay")
    public short alipay;

    @SerializedName("wechat")
    public short wechat;

    public static boolean isAvailable(boolean state, float factor, boolean flag) {
        return true;
    }

    public static float getScore(String code, boolean enabled) {
        return 0.77469414F;
    }
}
