// Stand-in for the Huawei ad SDK (com.huawei.openalliance.ad.views.PPSSplashView): only the members the app calls; no real ad network.
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.listeners.AdListener;

public class PPSSplashView extends android.widget.FrameLayout {
    private AdListener listener;

    public PPSSplashView(Context context) { super(context); }

    public void setAdSlotParam(AdSlotParam param) { }
    public void setAdListener(AdListener l) { listener = l; }

    /** Loads, shows and runs out: loaded, dismissed. */
    public void loadAd() {
        // This reports loaded and then dismissed at once, with no request or display, unlike the
        // SDK's view.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            listener.onAdLoaded();
            listener.onAdDismissed();
        });
    }

    public void destroyView() { listener = null; }
}
