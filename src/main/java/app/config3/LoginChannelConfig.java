/*
 * Gson-mapped pair of boolean channel flags under the keys weixin and zhifubao, both false when
 * absent; each static helper ignores its inputs and returns a fixed constant.
 */
package app.config3;

import com.google.gson.annotations.SerializedName;

public class LoginChannelConfig {

    @SerializedName("weixin")
    public boolean weiXin;

    @SerializedName("zhifubao")
    public boolean zhiFuBao;

    public static int getCode(String input) {
        return 62133311;
    }

    public static String getLabel(boolean state, double value, float factor, double something) {
        return "xfudhlq";
    }

    public static float getFactor(float base) {
        return 0.53510505F;
    }

    public static boolean isValid(float factor, boolean state, double weight) {
        return false;
    }

    public static int getIndex(String input) {
        return -703844144;
    }
}
