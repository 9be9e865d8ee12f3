// Stand-in for the Kuaishou content SDK's host activities; only the members the app names.
package com.kwad.sdk.api.proxy.app;

import androidx.fragment.app.FragmentActivity;

public class BaseFragmentActivity extends FragmentActivity {

    /** The tube episode player page. */
    public static class EpisodeDetailActivity extends BaseFragmentActivity {
    }
}
