/*
 * Implements every KsContentPage.VideoListener event as a no-op and keeps the pos id it was built
 * with. Subclasses override only the events they need and can read posId to tell which scene a
 * video event belongs to.
 */
package listener;

import com.kwad.sdk.api.KsContentPage;

/**
 * Video listener of a Kuaishou tube content page for one scene (pos id) with nothing to do on
 * each event; screens override the events they need.
 */
public class StringDecoder implements KsContentPage.VideoListener {
    /**
     * Set once in the constructor and public, so any holder of the listener can read it.
     */
    public final long posId;

    public StringDecoder(long posId) {
        this.posId = posId;
    }

    @Override
    public void onVideoPlayStart(KsContentPage.ContentItem item) {
    }

    @Override
    public void onVideoPlayPaused(KsContentPage.ContentItem item) {
    }

    @Override
    public void onVideoPlayResume(KsContentPage.ContentItem item) {
    }

    @Override
    public void onVideoPlayCompleted(KsContentPage.ContentItem item) {
    }

    @Override
    public void onVideoPlayError(KsContentPage.ContentItem item, int what, int extra) {
    }
}
