// Stand-in for the ZK ad SDK (com.zk.adengine.lk_sdkwrapper.RevealView): only the members the app calls; no real ad network.
package com.zk.adengine.lk_sdkwrapper;

import android.content.Context;
import android.view.ViewGroup;

public class RevealView extends android.view.View {
    private Runnable end;

    public RevealView(Context context, ViewGroup parent, String codeId) { super(context); }

    public void setAnimEndRunable(Runnable r) { end = r; }

    /** No animation in the stand-in: it ends at once. */
    public void startAnim() { if (end != null) end.run(); }
}
