// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.GMAdEcpmInfo): only the members the app calls; no real ad network.
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {
    private final String adnName;
    private final String ritId;
    private final String preEcpm;
    private final String requestId;

    public GMAdEcpmInfo(String adnName, String ritId, String preEcpm, String requestId) {
        this.adnName = adnName;
        this.ritId = ritId;
        this.preEcpm = preEcpm;
        this.requestId = requestId;
    }

    public String getAdNetworkPlatformName() { return adnName; }
    public String getCustomAdNetworkPlatformName() { return adnName; }
    public String getAdnName() { return adnName; }
    public String getAdNetworkRitId() { return ritId; }
    public String getPreEcpm() { return preEcpm; }
    /**
     * Fixed here; the real value depends on the ad's bidding type.
     */
    public int getReqBiddingType() { return 1; }
    public String getRequestId() { return requestId; }
}
