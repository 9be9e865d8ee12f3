// Stand-in for the Kuaishou ad SDK: video play options of a native ad.
package com.kwad.sdk.api;

public class KsAdVideoPlayConfig {
    private final int videoAutoPlayType;

    KsAdVideoPlayConfig(int videoAutoPlayType) {
        this.videoAutoPlayType = videoAutoPlayType;
    }

    public static class Builder {
        private int videoAutoPlayType;

        public Builder videoAutoPlayType(int type) {
            this.videoAutoPlayType = type;
            return this;
        }

        public KsAdVideoPlayConfig build() {
            return new KsAdVideoPlayConfig(videoAutoPlayType);
        }
    }
}
