// Stand-in for the phone maker's (vivo) media ad SDK, as the app imports it: only the members the app calls.
package media;

public class AdRequest3 {

    private final String mediaId;

    private AdRequest3(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public static class Builder {
        private String mediaId;

        public Builder setMediaId(String id) { mediaId = id; return this; }
        public Builder setEnabled(boolean enabled) { return this; }
        public AdRequest3 build() { return new AdRequest3(mediaId); }
    }
}
