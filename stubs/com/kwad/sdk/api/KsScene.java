// Stand-in for the Kuaishou content SDK (tube / content page) class of the same name; only the members the app calls.
package com.kwad.sdk.api;

public class KsScene {
    private final long posId;

    private KsScene(long posId) {
        this.posId = posId;
    }

    public long getPosId() {
        return posId;
    }

    public static class Builder {
        private final long posId;

        public Builder(long posId) {
            this.posId = posId;
        }

        public KsScene build() {
            return new KsScene(posId);
        }
    }
}
