// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.format.TTNativeAdView): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.format;

import android.content.Context;
import android.util.AttributeSet;

public class TTNativeAdView extends android.widget.FrameLayout {
    public TTNativeAdView(Context context) { super(context); }
    public TTNativeAdView(Context context, AttributeSet attrs) { super(context, attrs); }
    public TTNativeAdView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
    public TTNativeAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) { super(context, attrs, defStyleAttr, defStyleRes); }
}
