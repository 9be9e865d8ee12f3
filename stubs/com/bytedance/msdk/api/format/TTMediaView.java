// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.format.TTMediaView): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.format;

import android.content.Context;
import android.util.AttributeSet;

public class TTMediaView extends android.widget.FrameLayout {
    public TTMediaView(Context context) { super(context); }
    public TTMediaView(Context context, AttributeSet attrs) { super(context, attrs); }
    public TTMediaView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
    public TTMediaView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) { super(context, attrs, defStyleAttr, defStyleRes); }
}
