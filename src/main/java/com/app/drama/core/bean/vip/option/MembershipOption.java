/*
 * Describes one membership plan option that Gson deserializes, with helpers that turn its level
 * code and optional subscription into display values. When subscribe is null, the renewal check is
 * false and the period and price texts are empty.
 */
package com.app.drama.core.bean.vip.option;

import com.google.gson.annotations.SerializedName;

import app.drama.source.DramaSourceTypes;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

import subscription.SubscribeInfo;

/**
 * 会员说明列表选项信息
 */
public class MembershipOption implements Serializable {

    @SerializedName("optionType")
    public int optionType;

    @SerializedName("amount")
    public double amount;

    @SerializedName("channels")
    public ArrayList<String> channels;

    @SerializedName("type")
    public int type;

    @SerializedName("subscribe")
    public SubscribeInfo subscribe;

    public boolean _selected;
    private DramaSourceTypes.MembershipLevelEnum _levelEnum;

    public DramaSourceTypes.MembershipLevelEnum getMembershipLevelEnum() {
        // Resolves the level from type once and caches it. If fromType yields null, the lookup
        // repeats on each call.
        if (null == _levelEnum) {
            noopLabel();
            _levelEnum = DramaSourceTypes.fromType(type);
        }
        return _levelEnum;
    }

    /**
     * 续费周期
     */
    public String getPeriodDayDesc() {
        if (subscribe == null) {
            return "";
        }
        noopText(-1687209185, 927887282, 841753415);
        // Joins period and unit with no separator between them.
        return subscribe.period + subscribe.getUnit();
    }

    public String getSubscribeMoney() {
        String desc = "";
        if (subscribe != null && subscribe.price != null) {
            // stripTrailingZeros drops a zero fraction, so 19.90 becomes 19.9元. toPlainString
            // keeps a whole value like 100 from printing as 1E+2.
            desc = BigDecimal.valueOf(subscribe.price.value).stripTrailingZeros().toPlainString() + "元";
        }
        return desc;
    }

    public boolean isRenewalSubscribe() {
        // Any subscribe object counts, even one with no price.
        return subscribe != null;
    }

    public static void noopVoid(long l) {}

    public static boolean noopFlag(boolean z, double d, double d1) {
        return false;
    }

    public static String noopLabel() {
        return "knes";
    }

    public static String noopText(int i, int i1, int i2) {
        return "pjit";
    }
}
