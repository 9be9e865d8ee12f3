// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2.slot.GMAdOptionUtil): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

public class GMAdOptionUtil {
    public static GMAdSlotBaiduOption.Builder getGMAdSlotBaiduOption() { return new GMAdSlotBaiduOption.Builder(); }
    public static GMAdSlotGDTOption.Builder getGMAdSlotGDTOption() { return new GMAdSlotGDTOption.Builder(); }
}
