// Stand-in for the Kuaishou SDK entry class; only the members the app calls (init by the ad layer,
// the content load manager by the drama screens and the KS tabs).
package com.kwad.sdk.api;

import android.content.Context;

import com.kwad.sdk.api.tube.KSTubeParam;

public class KsAdSDK {
    private static Context context;
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager() {
        @Override
        public KsTubePage loadTubePage(KsScene scene, KSTubeParam param) {
            return new KsTubePage(scene, param);
        }

        @Override
        public KsContentPage loadContentPage(KsScene scene) {
            return ScenePageFragment.contentPage(scene);
        }

        @Override
        public KsFeedPage loadFeedPage(KsScene scene) {
            return ScenePageFragment.feedPage(scene);
        }
    };

    public static boolean init(Context ctx, SdkConfig config) {
        // The config is ignored and true is always returned here; only the application context is
        // kept.
        context = ctx.getApplicationContext();
        return true;
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }

    static Context getContext() {
        return context;
    }
}
