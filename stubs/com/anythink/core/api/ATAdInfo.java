// Stand-in for the TopOn ad SDK (com.anythink.core.api.ATAdInfo): only the members the app calls; no real ad network.
package com.anythink.core.api;

public class ATAdInfo {
    private final String placementId;

    public ATAdInfo(String placementId) { this.placementId = placementId; }

    /**
     * Fixed values; real ones vary per ad.
     */
    public double getEcpm() { return 100; }
    public int getNetworkFirmId() { return 15; }
    public String getNetworkPlacementId() { return placementId; }
    public String getShowId() { return "show-" + placementId; }
}
