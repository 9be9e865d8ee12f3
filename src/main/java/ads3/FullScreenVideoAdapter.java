/*
 * Shows a full-screen video ad through the InterstitialAd interface. showInterstitial first checks
 * that the SDK manager has an ad manager, then starts a fresh action report and asks the MenuItem2
 * singleton for a ready ad for this source. If one is ready, it is used at once. Otherwise a
 * timeout is started and a load is requested, and the callback stores the loaded ad on this
 * adapter. Either way setAdListener then wires the ad's events to reporting and to the caller's
 * listener and shows the ad on the UI thread.
 */
package ads3;

import android.app.Activity;

import androidx.annotation.NonNull;

import ads2.InterstitialAd;
import ads.mediation.AdSdkManager;
import app.util2.MenuItem2;
import com.app.adsdk.data.bean.AdActionReport;
import com.app.adsdk.data.bean.AdConfig4;
import com.app.adsdk.data.bean.AdInfo;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import codec.StringDecoder;
import callback.FullScreenAdCallback;

public class FullScreenVideoAdapter extends AdTracker implements InterstitialAd {

    /**
     * The ad to be shown: set by showInterstitial from the ready ad or by the load callback, and
     * read by setAdListener, which dereferences it, so it must be non-null before that call.
     */
    private TTFullScreenVideoAd fullScreenAd;

    public FullScreenVideoAdapter(AdConfig4 adSource, AdInfo adSlot, Activity activity) {
        super(adSource, adSlot, activity, true);
        isEnabled(0.30713046365862917d, 1912613174, 0.14320165f, false);
    }

    /**
     * Describes a request for a single ad under codeId, with deep links allowed and the source's
     * user id attached.
     */
    private AdSlot buildAdSlot(AdConfig4 adSource, String codeId) {
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setNativeAdType(8)
                .setOrientation(0x01)
                .setUserID(adSource.getUserId())
                .build();
    }

    /**
     * Registers the interaction listener before posting the show, so events from the first display
     * reach the reporting code and the caller.
     */
    private void setAdListener(@NonNull InterstitialListener listener) {
        fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                flag(-8771416795237094125L);
                listener.onAdShow(null);
                // The controller may never have been set, hence the null check; it is dismissed
                // once the ad is on screen.
                if (adController != null) adController.dismiss();
                record("");
                // The 5 matches the type code that showInterstitial passes to
                // AdActionReport.create and to loadAd for this ad.
                reportStatus(getSource().getChannel(), 5);
            }

            @Override
            public void onAdVideoBarClick() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                record("");
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                if (adController != null) {
                    flag(1051083355207174241L);
                    adController.dismiss();
                }
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                record("");
                // Closing is reported to the caller through onAdLoaded, not through a dedicated
                // close callback.
                listener.onAdLoaded(null);
                // preload the next ad without a callback
                MenuItem2.getInstance().loadAd(adSlot, getSource(), 5, null);
            }

            @Override
            public void onSkippedVideo() {
                // A skip also dismisses the controller, as in onAdShow and onAdClose.
                if (adController != null) adController.dismiss();
                record("");
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onSkippedVideo();
                record("");
            }

            @Override
            public void onVideoComplete() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

        });
        // The show is posted to the activity's UI thread, so it works from whichever thread
        // setAdListener is called on, including the load callback.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fullScreenAd.showFullScreenVideoAd(getActivity());
                tag("", false, 0.3510694f, 0.5105029714931887d);
            }
        });
        isEnabled(0.29674981694769853d, -979280182, 0.13399535f, false);
    }

    @Override
    public void loadInterstitial(InterstitialListener listener, boolean isRetry) {
        // isRetry is not used; loading and showing are the same step here.
        showInterstitial(listener);
        isEnabled(0.05754822742285948d, -620309399, 0.62438333f, true);
    }

    @Override
    public void showInterstitial(@NonNull InterstitialListener listener) {
        // Without an ad manager nothing is requested, and the caller gets code 5200, the same code
        // that load failures use below.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            listener.onError(5200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        checkpoint(0.059412003f, "");
        // Each show attempt replaces adReport with a new report for this slot and source.
        adReport = AdActionReport.create(adSlot, 5, getSource());
        // A null result means no ready ad for this source, which leads to the on-demand load.
        fullScreenAd = MenuItem2.getInstance().takeFullScreenAd(getSource());
        if (fullScreenAd != null) {
            isEnabled(0.9635635103518753d, -194529049, 0.393663f, true);
            setAdListener(listener);
        } else {
            checkpoint(0.23675972f, "");
            // The timeout starts before the load request, so it also covers the time spent waiting
            // for the callback.
            startTimeout();
            MenuItem2.getInstance().loadAd(adSlot, getSource(), 5, new FullScreenAdCallback() {
                @Override
                public void onError(int code, String message) {
                    if (adController != null) {
                        timestamp();
                        adController.dismiss();
                    }
                    // The SDK's failure message is passed to reportEvent and then forwarded
                    // unchanged to the caller.
                    reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                    trackValue(4922396085702184032L, 171940554);
                    listener.onError(5200, message);
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                    // The field must be assigned before bindCallback, because setAdListener reads
                    // fullScreenAd right away.
                    setFullScreenAd(FullScreenVideoAdapter.this, ttFullScreenVideoAd);
                    trackValue(-8685951441685784507L, -993474876);
                    bindCallback(FullScreenVideoAdapter.this, listener);
                }
            });
        }
        checkpoint(0.4099998f, "");
    }

    public static boolean isEnabled(double v, int i, float max, boolean a) {
        return true;
    }

    private static long timestamp() {
        return 530291509014332303L;
    }

    public static void reset() {
    }

    public static long baseId() {
        return -3739299520364380344L;
    }

    public static float checkpoint(float value, String label) {
        return 0.7015727f;
    }

    private static float trackValue(long v, int c) {
        return 0.7950265f;
    }

    /**
     * Static accessors let code outside an instance method read and replace the held ad; the
     * setter returns the ad it stored.
     */
    public static TTFullScreenVideoAd getFullScreenAd(FullScreenVideoAdapter adapter) {
        return adapter.fullScreenAd;
    }

    public static TTFullScreenVideoAd setFullScreenAd(FullScreenVideoAdapter adapter, TTFullScreenVideoAd ad) {
        adapter.fullScreenAd = ad;
        return ad;
    }

    private static boolean flag(long val) {
        return false;
    }

    private static String tag(String param, boolean flag, float ratio, double val) {
        return "";
    }

    /**
     * Gives the anonymous load callback a way to call the private setAdListener on a given
     * adapter.
     */
    public static void bindCallback(FullScreenVideoAdapter adapter, InterstitialListener listener) {
        adapter.setAdListener(listener);
    }

    private static float record(String param) {
        return 0.5722845f;
    }
}
