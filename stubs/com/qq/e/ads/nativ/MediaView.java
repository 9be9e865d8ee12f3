// Stand-in for the GDT ad SDK (com.qq.e.ads.nativ.MediaView): only the members the app calls; no real ad network.
package com.qq.e.ads.nativ;

import android.content.Context;

public class MediaView extends android.widget.FrameLayout {
    public MediaView(Context context) { super(context); }
}
