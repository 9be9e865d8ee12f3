/*
 * Content-page variant of BaseKsPageFragment: newInstance stores the scene id, and loadPage hands
 * the SDK's content page fragment to the base.
 */
package qlib.core.kssdk.ui.video;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import qlib.core.kssdk.ui.base_abstract.BaseKsPageFragment;

/**
 * 快手视频：the content page (one video after another) of the scene.
 */
public class QfqKsContentPageFragment extends BaseKsPageFragment {

    public static QfqKsContentPageFragment newInstance(long sceneId) {
        return withScene(new QfqKsContentPageFragment(), sceneId);
    }

    @Override
    protected Fragment loadPage(KsLoadManager loadManager, KsScene scene) {
        KsContentPage page = loadManager.loadContentPage(scene);
        // A missing page yields null, and the base then adds nothing.
        return page == null ? null : page.getFragment();
    }
}
