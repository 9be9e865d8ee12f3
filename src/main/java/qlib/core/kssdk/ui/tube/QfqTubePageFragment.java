/*
 * Tube variant of BaseKsPageFragment: loadPage keeps the loaded KsTubePage and returns its
 * fragment, and onDestroy destroys that page.
 */
package qlib.core.kssdk.ui.tube;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeParam;

import qlib.core.kssdk.ui.base_abstract.BaseKsPageFragment;

/**
 * 快手短剧：the tube (short drama) page of the scene; the page is destroyed with this fragment.
 */
public class QfqTubePageFragment extends BaseKsPageFragment {
    /**
     * Set only by loadPage. It stays null for a restored fragment, because the base skips loading
     * then, so onDestroy destroys nothing for it.
     */
    private KsTubePage tubePage;

    public static QfqTubePageFragment newInstance(long sceneId) {
        return withScene(new QfqTubePageFragment(), sceneId);
    }

    @Override
    protected Fragment loadPage(KsLoadManager loadManager, KsScene scene) {
        // The parameters come from KSTubeParam.obtain with nothing set on them here.
        tubePage = loadManager.loadTubePage(scene, KSTubeParam.obtain());
        return tubePage == null ? null : tubePage.getFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tubePage != null) {
            tubePage.destroy();
        }
    }
}
