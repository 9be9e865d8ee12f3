/*
 * Same as the content-page tab but builds the feed page: the id goes into the arguments in
 * newInstance and comes back out in createPage.
 */
package clib.core.video.round_redpacket.ui.ks_show;

import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.ui.main.base_abstract.BaseShowFragment;

import qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment;

/**
 * The Kuaishou feed page of a content scene under the red-packet ring.
 */
public class KsFeedPageShowFragment extends BaseShowFragment {

    public static KsFeedPageShowFragment newInstance(long ksContentId) {
        return withContentId(new KsFeedPageShowFragment(), ksContentId);
    }

    @Override
    protected Fragment createPage() {
        // Reads the id through requireArguments, so only instances made by newInstance work.
        return QfqKsFeedPageFragment.newInstance(getContentId());
    }
}
