/*
 * Gson model whose annotations fix the JSON keys; keys missing from the answer leave fields at
 * false, 0 or null. The getters only return the fields.
 */
package event;

import com.google.gson.annotations.SerializedName;

/**
 * Member info as `playlet/member-info` answers it: membership flag, level, remaining days and
 * expiry, and the renewal discount.
 */
public class LoginEvent {

    @SerializedName("success")
    public boolean success;

    /**
     * Filled from "vip" or, failing that, "isMember"; Gson uses the last of these names present in
     * the JSON.
     */
    @SerializedName(value = "vip", alternate = {"isMember"})
    public boolean vip;

    /** Remaining member days. */
    @SerializedName("days")
    public int days;

    /** Seconds until the membership ends; the member cache lasts this long. */
    @SerializedName(value = "expireSeconds", alternate = {"expiredAt"})
    public long expireSeconds;

    @SerializedName("expireDate")
    public String expireDate;

    @SerializedName("level")
    public int level;

    @SerializedName("levelName")
    public String levelName;

    @SerializedName("trial")
    public boolean trial;

    /**
     * A double as sent by the server; it is not scaled or checked here.
     */
    @SerializedName("discount")
    public double discount;

    public boolean isVip() {
        return vip;
    }

    public boolean isTrial() {
        return trial;
    }

    public double getDiscount() {
        return discount;
    }
}
