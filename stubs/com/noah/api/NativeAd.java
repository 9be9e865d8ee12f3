// Stand-in for the Noah ad SDK (com.noah.api.NativeAd): only the members the app calls; no real ad network.
package com.noah.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import com.noah.api.delegate.IVideoLifeCallback;
import com.noah.common.Image;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class NativeAd extends NoahAd {
    private IAdInteractionListener listener;

    public static class NativeAssets {
        public String getTitle() { return "ad"; }
        public String getDescription() { return "ad"; }
        public String getSource() { return "stand-in"; }
        public Image getIcon() { return null; }
        public Image getCover() { return null; }
        public List<Image> getCovers() { return new ArrayList<>(); }
        public int getCreateType() { return 1; }
        public boolean isAppAd() { return false; }
    }

    /**
     * Fixed placeholder assets are returned on each call, while a real native ad gives the content
     * of the ad it loaded.
     */
    public NativeAssets getAdAssets() { return new NativeAssets(); }
    public void setInteractionListener(IAdInteractionListener l) { listener = l; }
    public void setVideoLifeCallBack(IVideoLifeCallback cb) { }
    public void fetchDownloadApkInfo(Consumer<DownloadApkInfo> cb) { cb.accept(new DownloadApkInfo()); }
    public View getView(Activity activity) { return new View(activity); }

    /** Registered: the impression is reported and clicks are passed on. */
    public void registerViewForInteraction(NativeAdView view, View... clickViews) {
        for (View v : clickViews) v.setOnClickListener(x -> { if (listener != null) listener.onAdClicked(); });
        new Handler(Looper.getMainLooper()).post(() -> { if (listener != null) listener.onAdShown(); });
    }
}
