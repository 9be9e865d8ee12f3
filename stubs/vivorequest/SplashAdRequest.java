// Stand-in for the vivo ad SDK, as the app imports it: only the members the app calls; no real ad network.
package vivorequest;

import com.vivo.mobilead.model.BackUrlInfo;

public class SplashAdRequest {

    private final String positionId;

    private SplashAdRequest(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() { return positionId; }

    /** Stand-in rule: an empty position id, or one starting with "fail", gets no fill. */
    public boolean noFill() { return positionId == null || positionId.isEmpty() || positionId.startsWith("fail"); }

    public static class SplashAdRequestBuilder {
        private final String positionId;

        public SplashAdRequestBuilder(String positionId) { this.positionId = positionId; }
        /**
         * Timeout, back-URL info and ad type are dropped here, while the SDK sends them with the
         * request.
         */
        public SplashAdRequestBuilder setTimeout(int ms) { return this; }
        public SplashAdRequestBuilder setBackUrlInfo(BackUrlInfo info) { return this; }
        public SplashAdRequestBuilder setAdType(int type) { return this; }
        public SplashAdRequest build() { return new SplashAdRequest(positionId); }
    }
}
