// Stand-in for the Noah ad SDK (com.noah.api.MediaView): only the members the app calls; no real ad network.
package com.noah.api;

import android.content.Context;

public class MediaView extends android.widget.FrameLayout {
    public MediaView(Context context) { super(context); }

    public void destroy() { removeAllViews(); }
}
