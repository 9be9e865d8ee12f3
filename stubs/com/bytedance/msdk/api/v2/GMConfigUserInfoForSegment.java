// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.v2;

import java.util.Map;

public class GMConfigUserInfoForSegment {
    /**
     * All three setters drop their values.
     */
    public void setUserId(String userId) { }
    public void setChannel(String channel) { }
    public void setCustomInfos(Map<String, String> infos) { }
}
