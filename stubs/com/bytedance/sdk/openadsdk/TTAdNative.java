// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.TTAdNative): only the members the app calls; no real ad network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) { this.context = context; }

    public interface RewardVideoAdListener {
        void onError(int code, String message);
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
        void onRewardVideoCached();
        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
        void onFullScreenVideoCached();
        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String message);
        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface SplashAdListener {
        void onError(int code, String message);
        void onTimeout();
        void onSplashAdLoad(TTSplashAd ad);
    }

    private static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    /**
     * Fill here depends only on AdSlot.noFill, which fails with code 20001 on the main thread; the
     * SDK asks its ad server instead.
     */
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener l) {
        post(() -> {
            if (slot.noFill()) { l.onError(20001, "no fill"); return; }
            TTRewardVideoAd ad = new TTRewardVideoAd();
            l.onRewardVideoAdLoad(ad);
            l.onRewardVideoCached();
            l.onRewardVideoCached(ad);
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener l) {
        post(() -> {
            if (slot.noFill()) { l.onError(20001, "no fill"); return; }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
            l.onFullScreenVideoAdLoad(ad);
            l.onFullScreenVideoCached();
            l.onFullScreenVideoCached(ad);
        });
    }

    private void express(AdSlot slot, NativeExpressAdListener l) {
        post(() -> {
            if (slot.noFill()) { l.onError(20001, "no fill"); return; }
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) ads.add(new TTNativeExpressAd(context));
            l.onNativeExpressAdLoad(ads);
        });
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener l) { express(slot, l); }
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener l) { express(slot, l); }
    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener l) { express(slot, l); }

    public void loadFeedAd(AdSlot slot, FeedAdListener l) {
        post(() -> {
            if (slot.noFill()) { l.onError(20001, "no fill"); return; }
            List<TTFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) ads.add(new TTFeedAd(context));
            l.onFeedAdLoad(ads);
        });
    }

    /**
     * The timeout is ignored and onTimeout is never called here, unlike the SDK, which reports a
     * load that runs past it.
     */
    public void loadSplashAd(AdSlot slot, SplashAdListener l, int timeout) {
        post(() -> {
            if (slot.noFill()) { l.onError(20001, "no fill"); return; }
            l.onSplashAdLoad(new TTSplashAd(context));
        });
    }
}
