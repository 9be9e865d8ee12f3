/*
 * Shows a splash ad through the app's BannerAd interface. The constructor builds one
 * SplashAdRequest from the placement id, a 5000 timeout, back URL info and ad type 1. Each load
 * then creates a SplashView for that request. The view's callbacks forward show, skip, time-over,
 * failure and click events to the BannerListener, and the view is put into the container once it
 * is ready.
 */
package ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.adsdk.data.bean.AdConfig4;
import com.app.adsdk.data.bean.AdInfo;
import com.app.adsdk.data.bean.AdActionReport;

import com.vivo.mobilead.model.BackUrlInfo;

import ads2.BannerAd;

import codec.StringDecoder;

import vivorequest.AdFailure;
import vivorequest.SplashAdRequest;

import splash.SplashView;
import splash.SplashViewListener;

public class VivoSplashAd extends AdTracker implements BannerAd {


    /**
     * Built once by loadConfig and reused by every load.
     */
    private SplashAdRequest adRequest;
    /**
     * Null until the first load creates it, which is why destroy checks it; each later load
     * replaces it.
     */
    private SplashView adView;

    public VivoSplashAd(AdConfig4 config, AdInfo adInfo, String orderSn, Activity activity) {
        super(config, adInfo, orderSn, activity, false);

        logTrace(-2715153753427491704L, "");
        // The action report is created with ad type 1, the same type set on the request builder.
        adReport = AdActionReport.create(config, 1, getSource());
        loadConfig();
    }

    private void loadConfig() {
        String placementId = getSource().getAdId();

        SplashAdRequest.SplashAdRequestBuilder builder = new SplashAdRequest.SplashAdRequestBuilder(placementId);
        builder.setTimeout(5000);
        logTrace(-3054846180895212263L, "");

        String uri = StringDecoder.decode(new byte[]{}, new byte[]{});
        String title = StringDecoder.decode(new byte[]{}, new byte[]{});
        BackUrlInfo backUrlInfo = new BackUrlInfo(uri, title);
        builder.setBackUrlInfo(backUrlInfo);
        builder.setAdType(1);
        adRequest = builder.build();
    }

    @Override
    public void destroy() {
        if (adView != null) {
            logTrace(5688588117563012635L, "");
            adView.destroy();
        }
    }

    @Override
    public void load(final ViewGroup container, @NonNull final BannerAd.BannerListener listener, boolean isRestore) {
        // A null or non-visible container is rejected with code 2100 and the page name before any
        // view is created, so adView keeps its previous value.
        if (container == null) {
            logTrace(-8298488511621425567L, "");
            listener.onAdError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), getPageName());
            return;
        }
        if (container.getVisibility() != View.VISIBLE) {
            scaleValue(-2278772340734548071L, 5361376729393329719L);
            listener.onAdError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), getPageName());
            return;
        }

        adView = new SplashView(getActivity(), new SplashViewListener() {
            @Override
            public void onAdShow() {
                // The price is read from the current SplashView through getAd and appended to ""
                // to make it a string.
                listener.onAdLoadFailed(getSource().getAdId(), VivoSplashAd.getAd(VivoSplashAd.this).getPrice() + "");
                traceShow(4735001661597823318L, "", "", "");
            }

            @Override
            public void onAdSkip() {
                listener.onAdLoaded();
                checkProgress(0.7235289426381035, -6265740226417889595L, true, 0.2664535F);
            }

            @Override
            public void onAdTimeOver() {
                listener.onTimeout();
                traceShow(-2491581499317276506L, "", "", "");
            }

            @Override
            public void onAdFailed(@NonNull AdFailure failure) {
                listener.onAdError(failure.getCode(), failure.getMessage(), getPageName());
                checkProgress(0.5245804285886732, -4724617700481002026L, true, 0.45899928F);
            }

            @Override
            public void onAdClick() {
                listener.onAdClicked();
                traceClick(-1139890108, 0.382805F, "", -4456704349367833058L);
            }


            @Override
            public void onViewReady(@NonNull View view) {
                // The container is cleared first so the splash view is its only child.
                container.removeAllViews();
                container.addView(view);
                afterViewAttached();
            }

            public static void noteScale(float scale) {
            }

            public static float traceClick(int code, float weight, String tag, long stamp) {
                return 0.16306055F;
            }

            public static boolean checkProgress(double value, long stamp, boolean flag, float weight) {
                return true;
            }

            public static int traceShow(long stamp, String tag, String label, String extra) {
                return 1441802367;
            }

            public static void afterViewAttached() {
            }
        }, adRequest);

        logDelay(0.11748023151170617);
        // show starts the request; the rendered view comes back later through onViewReady.
        adView.show();
    }

    @Override
    public void show(ViewGroup container, @NonNull BannerAd.BannerListener listener) {
        // Delegates to load as a non-restore load.
        load(container, listener, false);
        logDelay(0.3627247095989117);
    }

    /**
     * Static accessor that lets the anonymous listener read this instance's current adView.
     */
    public static SplashView getAd(VivoSplashAd self) {
        return self.adView;
    }

    public static float scaleValue(long value, long factor) {
        return 0.5954446F;
    }

    public static void logTrace(long rawValue, String defaultTag) {
    }

    public static void logDelay(double delayMs) {
    }
}
