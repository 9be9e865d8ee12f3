// Stand-in for the Noah ad SDK (com.noah.api.NativeAdView): only the members the app calls; no real ad network.
package com.noah.api;

import android.content.Context;
import android.view.View;

public class NativeAdView extends android.widget.FrameLayout {
    public NativeAdView(Context context) { super(context); }

    public void setCustomView(View view) { }
    public void setNativeAd(NativeAd ad) { }
}
