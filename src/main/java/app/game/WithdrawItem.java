/*
 * One withdrawal option: coin, remain, the supported platforms read from JSON key drawtypesupport,
 * and its own ViewCondition.
 */
package app.game;

import com.google.gson.annotations.SerializedName;

public class WithdrawItem {

    // WithdrawItem
    public int coin;
    public int remain;
    @Deprecated
    public boolean isMeetViewCount;
    @Deprecated
    public String message;
    @Deprecated
    public int status;
    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;
    public ViewCondition additional;

}
