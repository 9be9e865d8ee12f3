/*
 * Gson-mapped user profile whose fields take their JSON keys from @SerializedName. alipay and
 * wechat arrive as ints, and the two helpers treat only the value 1 as bound.
 */
package app.feed;

import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @SerializedName("id")
    public String id;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("name")
    public String name;

    @SerializedName("icon")
    public String icon;

    @SerializedName("mobile")
    public String mobile;

    @SerializedName("idcard")
    public String idcard;

    /**
     * Any value other than 1, including the default 0 when the key is absent from the JSON, reads
     * as unbound in isAlipayBound; wechat follows the same rule.
     */
    @SerializedName("alipay")
    public int alipay;

    @SerializedName("wechat")
    public int wechat;

    /**
     * 分享码
     */
    @SerializedName("shareCode")
    public String shareCode;

    @SerializedName("time")
    public String time;

    @SerializedName("isNewMember")
    public boolean isNewMember;

    @SerializedName("status")
    public int status;

    public boolean isAlipayBound() {
        return 1 == alipay;
    }

    public boolean isWechatBound() {
        return 1 == wechat;
    }
}
