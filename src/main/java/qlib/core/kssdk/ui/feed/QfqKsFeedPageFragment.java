/*
 * Feed variant of BaseKsPageFragment: newInstance stores the scene id, and loadPage turns the
 * SDK's feed page into the child fragment.
 */
package qlib.core.kssdk.ui.feed;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsFeedPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import qlib.core.kssdk.ui.base_abstract.BaseKsPageFragment;

/**
 * 快手信息流：the feed page of the scene.
 */
public class QfqKsFeedPageFragment extends BaseKsPageFragment {

    public static QfqKsFeedPageFragment newInstance(long sceneId) {
        return withScene(new QfqKsFeedPageFragment(), sceneId);
    }

    @Override
    protected Fragment loadPage(KsLoadManager loadManager, KsScene scene) {
        KsFeedPage page = loadManager.loadFeedPage(scene);
        // A missing page yields null, which the base treats as nothing to add.
        return page == null ? null : page.getFragment();
    }
}
