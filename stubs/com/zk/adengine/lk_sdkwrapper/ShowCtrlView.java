// Stand-in for the ZK ad SDK (com.zk.adengine.lk_sdkwrapper.ShowCtrlView): only the members the app calls; no real ad network.
package com.zk.adengine.lk_sdkwrapper;

import android.content.Context;
import android.view.ViewGroup;

public class ShowCtrlView extends android.view.View {
    public ShowCtrlView(Context context, ViewGroup parent, String codeId) { super(context); }

    public void onRevealEnd() { }
}
