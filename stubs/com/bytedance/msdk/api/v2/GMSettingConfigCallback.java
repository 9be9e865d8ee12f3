// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2.GMSettingConfigCallback): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
