/*
 * Implements every page event of KsContentPage.PageListener as a no-op. A subclass overrides only
 * the events it needs, and the rest stay silent.
 */
package listener;

import com.kwad.sdk.api.KsContentPage;

/**
 * Page listener of a Kuaishou tube content page with nothing to do on each event; screens
 * override the events they need.
 */
public class AdRequest3 implements KsContentPage.PageListener {
    @Override
    public void onPageEnter(KsContentPage.ContentItem item) {
    }

    @Override
    public void onPageResume(KsContentPage.ContentItem item) {
    }

    @Override
    public void onPagePause(KsContentPage.ContentItem item) {
    }

    @Override
    public void onPageLeave(KsContentPage.ContentItem item) {
    }
}
