// Stand-in for the Kuaishou content SDK (tube / content page) class of the same name; only the members the app calls.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

public interface KsContentPage {

    /** One episode of a tube as the page and video listeners see it. */
    class ContentItem {
        public String id;
        public int position;
        public TubeData tubeData;
    }

    class TubeData {
        private final long tubeId;
        private final int episodeNumber;
        private final boolean locked;
        private final int unlockEpisodeCount;

        public TubeData(long tubeId, int episodeNumber, boolean locked, int unlockEpisodeCount) {
            this.tubeId = tubeId;
            this.episodeNumber = episodeNumber;
            this.locked = locked;
            this.unlockEpisodeCount = unlockEpisodeCount;
        }

        public long getTubeId() { return tubeId; }
        /** 1-based. */
        public int getEpisodeNumber() { return episodeNumber; }
        public boolean isLocked() { return locked; }
        public int getUnlockEpisodeCount() { return unlockEpisodeCount; }
    }

    interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }

    Fragment getFragment();

    boolean onBackPressed();
}
