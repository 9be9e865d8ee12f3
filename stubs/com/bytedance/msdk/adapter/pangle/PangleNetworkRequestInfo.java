// Stand-in for the GroMore ad SDK (com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo): only the members the app calls; no real ad network.
package com.bytedance.msdk.adapter.pangle;

public class PangleNetworkRequestInfo {
    public PangleNetworkRequestInfo(String appId, String codeId) {
    }
}
