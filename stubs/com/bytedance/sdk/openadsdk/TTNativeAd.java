// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.TTNativeAd): only the members the app calls; no real ad network.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public class TTNativeAd {
    protected final Context context;

    TTNativeAd(Context context) { this.context = context; }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);
        void onAdCreativeClick(View view, TTNativeAd ad);
        void onAdShow(TTNativeAd ad);
    }

    /**
     * These fixed values replace the creative data that the SDK takes from the loaded ad.
     */
    public int getInteractionType() { return 3; }
    public int getImageMode() { return 3; }
    public String getTitle() { return "ad"; }
    public String getDescription() { return "ad"; }
    public Bitmap getAdLogo() { return null; }
    /**
     * The list holds one image with an empty URL, which TTImage.isValid reports as not valid.
     */
    public List<TTImage> getImageList() {
        List<TTImage> list = new ArrayList<>();
        list.add(new TTImage(""));
        return list;
    }
    public void setActivityForDownloadApp(Activity activity) { }
    public void setDownloadListener(TTAppDownloadListener l) { }

    /** Binding the views counts as an impression; clicks go to the listener. */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener l) {
        if (clickViews != null) for (View v : clickViews) v.setOnClickListener(x -> l.onAdClicked(x, this));
        if (creativeViews != null) for (View v : creativeViews) v.setOnClickListener(x -> l.onAdCreativeClick(x, this));
        new Handler(Looper.getMainLooper()).post(() -> l.onAdShow(this));
    }
}
