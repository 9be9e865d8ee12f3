// Stand-in for the GDT ad SDK (com.qq.e.ads.nativ.widget.NativeAdContainer): only the members the app calls; no real ad network.
package com.qq.e.ads.nativ.widget;

import android.content.Context;

public class NativeAdContainer extends android.widget.FrameLayout {
    public NativeAdContainer(Context context) { super(context); }
}
