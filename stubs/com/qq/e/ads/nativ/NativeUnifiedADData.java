// Stand-in for the GDT ad SDK (com.qq.e.ads.nativ.NativeUnifiedADData): only the members the app calls; no real ad network.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NativeUnifiedADData implements com.qq.e.comm.pi.IBidding {
    private NativeADEventListener listener;

    public void setNativeAdEventListener(NativeADEventListener l) { listener = l; }
    public boolean isValid() { return true; }
    public boolean isAppAd() { return false; }
    public int getAdPatternType() { return 1; }
    public String getTitle() { return "ad"; }
    public String getDesc() { return "ad"; }
    public String getIconUrl() { return null; }
    public String getImgUrl() { return null; }
    public List<String> getImgList() { return new ArrayList<>(); }
    public int getPictureWidth() { return 0; }
    public int getPictureHeight() { return 0; }
    public int getAppScore() { return 0; }
    public String getCTAText() { return null; }
    public NativeUnifiedADAppMiitInfo getAppMiitInfo() { return null; }
    public void bindCTAViews(List<View> views) { }

    /** Bound: the exposure is reported and clicks on the click views are passed on. */
    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews, List<View> creativeViews) {
        if (clickViews != null) for (View v : clickViews) v.setOnClickListener(x -> { if (listener != null) listener.onADClicked(); });
        // Exposure fires on the next main-thread turn even if nothing is on screen, while GDT
        // waits until the ad is seen.
        new Handler(Looper.getMainLooper()).post(() -> { if (listener != null) listener.onADExposed(); });
    }

    /**
     * Plays nothing here, unlike GDT, which plays the ad video in the MediaView.
     */
    public void bindMediaView(MediaView view, VideoOption option, NativeADMediaListener l) { }
    public void pauseVideo() { }
    public void resumeVideo() { }
    public void destroy() { listener = null; }
    public void sendWinNotification(Map<String, Object> map) { }
    public void sendLossNotification(Map<String, Object> map) { }
}
