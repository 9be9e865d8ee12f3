// Stand-in for the GDT ad SDK (com.qq.e.ads.cfg.VideoOption): only the members the app calls; no real ad network.
package com.qq.e.ads.cfg;

public class VideoOption {
    public static class Builder {
        /**
         * Every setter ignores its value and build returns a bare VideoOption, unlike GDT's
         * builder, whose options shape how the ad video plays.
         */
        public Builder setAutoPlayMuted(boolean v) { return this; }
        public Builder setAutoPlayPolicy(int v) { return this; }
        public Builder setDetailPageMuted(boolean v) { return this; }
        public Builder setEnableDetailPage(boolean v) { return this; }
        public Builder setEnableUserControl(boolean v) { return this; }
        public VideoOption build() { return new VideoOption(); }
    }
}
