// Stand-in for the TopOn ad SDK (com.anythink.nativead.api.ATNativeAdView): only the members the app calls; no real ad network.
package com.anythink.nativead.api;

import android.content.Context;

public class ATNativeAdView extends android.widget.FrameLayout {
    public ATNativeAdView(Context context) { super(context); }

    public void destory() { removeAllViews(); }
}
