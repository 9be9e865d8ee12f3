// Stand-in for the Huawei ad SDK (com.huawei.openalliance.ad.beans.parameter.AdSlotParam): only the members the app calls; no real ad network.
package com.huawei.openalliance.ad.beans.parameter;

import java.util.List;

public class AdSlotParam {
    private final List<String> adIds;

    private AdSlotParam(List<String> adIds) { this.adIds = adIds; }

    public List<String> getAdIds() { return adIds; }

    public static class Builder {
        private List<String> adIds;

        public Builder setAdIds(List<String> ids) { adIds = ids; return this; }
        /**
         * Device type and orientation are dropped here; only the ad ids are kept.
         */
        public Builder setDeviceType(int type) { return this; }
        public Builder setOrientation(int orientation) { return this; }
        public AdSlotParam build() { return new AdSlotParam(adIds); }
    }
}
