// Stand-in for the Kuaishou content SDK (tube / content page) class of the same name; only the members the app calls.
package com.kwad.sdk.api;

import com.kwad.sdk.api.tube.KSTubeParam;

public interface KsLoadManager {
    KsTubePage loadTubePage(KsScene scene, KSTubeParam param);

    KsContentPage loadContentPage(KsScene scene);

    KsFeedPage loadFeedPage(KsScene scene);
}
