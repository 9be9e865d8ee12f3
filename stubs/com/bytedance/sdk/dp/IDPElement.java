// Stand-in for the ByteDance (Pangle) content SDK class of the same name; only the members the app calls.
package com.bytedance.sdk.dp;

import android.view.View;

public interface IDPElement {
    View getView();

    void destroy();
}
