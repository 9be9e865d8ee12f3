/*
 * newInstance stores the content id in the arguments through withContentId, and createPage reads
 * it back when the base class builds the page.
 */
package clib.core.video.round_redpacket.ui.ks_show;

import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.ui.main.base_abstract.BaseShowFragment;

import qlib.core.kssdk.ui.video.QfqKsContentPageFragment;

/**
 * The Kuaishou content page (one video after another) of a content scene under the red-packet ring.
 */
public class KsContentPageShowFragment extends BaseShowFragment {

    public static KsContentPageShowFragment newInstance(long ksContentId) {
        return withContentId(new KsContentPageShowFragment(), ksContentId);
    }

    @Override
    protected Fragment createPage() {
        // getContentId uses requireArguments, so an instance not made by newInstance throws here.
        return QfqKsContentPageFragment.newInstance(getContentId());
    }
}
