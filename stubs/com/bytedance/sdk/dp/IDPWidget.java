// Stand-in for the ByteDance (Pangle) content SDK class of the same name; only the members the app calls.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void destroy();

    /** 1-based episode of a drama detail widget. */
    void setCurrentDramaIndex(int index);

    int getCurrentDramaIndex();

    boolean canBackPress();

    void setCurrentPage(int page);

    int getCurrentPage();
}
