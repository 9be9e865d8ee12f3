// Stand-in for the ZK ad SDK (com.zk.adengine.lk_sdkwrapper.AdContainerView): only the members the app calls; no real ad network.
package com.zk.adengine.lk_sdkwrapper;

import android.content.Context;

public class AdContainerView extends android.widget.FrameLayout {
    public AdContainerView(Context context) { super(context); }

    public void onRevealEnd() { }
}
