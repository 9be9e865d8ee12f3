// Stand-in for the Kuaishou content SDK (feed page) class of the same name; only the members the app calls.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

public interface KsFeedPage {
    Fragment getFragment();
}
