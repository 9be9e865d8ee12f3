// Stand-in for the Huawei ad SDK (com.huawei.openalliance.ad.inter.HiAdSplash): only the members the app calls; no real ad network.
package com.huawei.openalliance.ad.inter;

import android.content.Context;
import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;

public final class HiAdSplash {
    private static final HiAdSplash INSTANCE = new HiAdSplash();

    public static HiAdSplash getInstance(Context context) { return INSTANCE; }

    public void setSloganDefTime(int time) { }

    /** Stand-in rule: available unless no slot id is given or the first starts with "fail". */
    public boolean isAvailable(AdSlotParam param) {
        // Availability here depends on the slot id alone, not on a cached splash as in the SDK.
        return param != null && param.getAdIds() != null && !param.getAdIds().isEmpty()
                && param.getAdIds().get(0) != null && !param.getAdIds().get(0).startsWith("fail");
    }
}
