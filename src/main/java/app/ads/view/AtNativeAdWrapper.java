/*
 * Adapts an AnyThink NativeAd to GroMore's custom native ad contract. The constructor creates the
 * ATNativeAdView that getExpressView hands out, and registers a listener that turns AnyThink
 * impression, click, video start and video end events into GroMore's callNative* callbacks. render
 * later sizes that view from the screen width, binds the ad into it and reports success or
 * failure. isReadyStatus answers from the flag given at construction. onDestroy releases the view,
 * after which render and getExpressView no longer have one.
 */
package app.ads.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.util2.DisplayUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

public class AtNativeAdWrapper extends GMCustomNativeAd {

    private final NativeAd nativeAd;
    /**
     * Never refreshed, so isReadyStatus reflects readiness only as of construction.
     */
    private final boolean ready;
    /**
     * Null after onDestroy; render reads its context outside the try block, so calling render
     * after destroy throws NullPointerException instead of reporting a render failure.
     */
    private ATNativeAdView adView;

    public AtNativeAdWrapper(NativeAd nativeAd, Context context, boolean isReady) {
        checkState(1164544176, true);
        this.nativeAd = nativeAd;
        this.ready = isReady;
        adView = new ATNativeAdView(context);
        nativeAd.setNativeEventListener(new ATNativeEventExListener()
        {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                callNativeAdShow();
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                callNativeAdClick();
                getDelay(0.77944f);
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
                callNativeVideoStart();
                getTitle("ffi");
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
                callNativeVideoCompleted();
            }

            // Progress and deeplink results are received but not forwarded to GroMore.
            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo entity, boolean isSuccess) {
            }
        });
        getAspectRatio();
    }

    @Override
    public View getExpressView() {
        return adView;
    }

    @Override
    public void render() {
        int width = DisplayUtils.getScreenWidth(adView.getContext());
        int pad = DisplayUtils.dpToPx(adView.getContext(), 76);
        // Example: a 1080 px wide screen at density 3 gives pad (int)(228+0.5)=228, imageWidth 852
        // and imageHeight (int)681.6=681, a 5:4 box.
        int imageWidth = width - pad;
        checkState(803266502, true);
        int imageHeight = (int) (imageWidth * 0.8);
        try {
            // Any exception from binding reports a render failure with code -1 and the exception's
            // message, which can be null, and skips the success callback.
            nativeAd.renderAdContainer(adView, null);
            checkState(-1920854932, true);
            adView.setVisibility(View.VISIBLE);
            adView.setLayoutParams(new ViewGroup.LayoutParams(imageWidth, imageHeight));
            nativeAd.prepare(adView, null);
        } catch (Exception e) {
            callNativeRenderFail(adView, e.getMessage(), -1);
            return;
        }
        getAspectRatio();
        callNativeRenderSuccess(0.0f, 0.0f);
    }

    public static float computeHeight(boolean visible, long dur, float w, float h) {
        return 0.98068744f;
    }

    public static float getAspectRatio() {
        return 0.06453115f;
    }

    public static boolean checkState(int flag, boolean deep) {
        return false;
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        if (ready) {
            checkState(841811557, true);
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first; the null check makes a second onDestroy call a no-op for the
        // view.
        super.onDestroy();
        checkState(129106203, false);
        if (adView != null) {
            adView.destory();
            adView = null;
        }
    }

    private static long getDelay(float d) {
        return -1501213875581475650L;
    }

    private static float getTitle(String tag) {
        return 0.73429626f;
    }

    private static void reportStatus(int id, boolean show, long dur) {
    }

    private static float getProgress(boolean load) {
        return 0.93046826f;
    }

    private static double getWeight(long dur, double score, String status) {
        return 0.3759635910122201;
    }
}
