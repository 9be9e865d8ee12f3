/*
 * Base for fragments that host one content page of the KS SDK. A subclass's newInstance stores the
 * scene id in the arguments through withScene. onCreateView inflates a container layout, and
 * onViewCreated builds a KsScene from that id and adds the fragment returned by the subclass's
 * loadPage into fl_container as a child. Loading happens only on a fresh creation while the SDK
 * has a load manager.
 */
package qlib.core.kssdk.ui.base_abstract;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.drama.gatherforgood.R;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

/**
 * Shows a Kuaishou content page of one scene (the pos id given to newInstance) as its child. The
 * page is loaded once; a restored fragment keeps the child the fragment manager brings back.
 */
public abstract class BaseKsPageFragment extends Fragment {
    private static final String KEY_SCENE_ID = "ksSceneId";

    /** The SDK's page of the scene, or null when the SDK gives none. */
    protected abstract Fragment loadPage(KsLoadManager loadManager, KsScene scene);

    /**
     * Every factory must go through this, because onViewCreated reads the id with
     * requireArguments, which throws when no arguments were set.
     */
    protected static <T extends BaseKsPageFragment> T withScene(T fragment, long sceneId) {
        Bundle args = new Bundle();
        args.putLong(KEY_SCENE_ID, sceneId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.qfq_fragment_ks_page, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // A saved state means the child fragment manager restores the earlier page itself, and
        // adding another would stack a second one. With no load manager, nothing is shown and
        // nothing is retried.
        if (savedInstanceState != null || loadManager == null) {
            return;
        }
        Fragment page = loadPage(loadManager, new KsScene.Builder(requireArguments().getLong(KEY_SCENE_ID)).build());
        if (page != null) {
            // commitAllowingStateLoss lets the add go through even after the host's state has been
            // saved.
            getChildFragmentManager().beginTransaction().add(R.id.fl_container, page).commitAllowingStateLoss();
        }
    }
}
