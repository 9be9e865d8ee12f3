// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2.slot.GMAdSlotBase): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;
import java.util.Map;

public class GMAdSlotBase {
    private final Map<String, Object> params;

    protected GMAdSlotBase(Map<String, Object> params) { this.params = params; }

    public Map<String, Object> getParams() { return params; }

    /**
     * A fresh default here, not the builder's option.
     */
    public GMAdSlotGDTOption getGMAdSlotGDTOption() { return GMAdOptionUtil.getGMAdSlotGDTOption().build(); }
}
