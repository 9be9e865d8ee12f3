/*
 * Which payout platforms an item supports, read from JSON keys zhifubao and weixin.
 */
package app.game;

import com.google.gson.annotations.SerializedName;

public class WithdrawPlatform {

    // WithdrawPlatform
    @SerializedName("zhifubao")
    public boolean alipay;
    @SerializedName("weixin")
    public boolean wechat;

}
