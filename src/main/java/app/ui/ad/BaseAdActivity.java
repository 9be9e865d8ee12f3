/*
 * Abstract activity that loads one ad into a container and closes itself when a request result
 * arrives. Subclasses fill placementId, adSlot, adRequest and adConfig, then call loadAd. loadAd
 * builds a handler through AdChannelFactory, calls prepareAdView, starts loading and calls
 * onAdReady at once, without waiting for the ad. The load listener records a show or a click in
 * adShown and adClicked, and calls onAdDone when the ad shows or fails; onAdDone also runs when no
 * handler could be built. fetchConfig registers a RequestManager callback under a key built from
 * placementId, and closeAndFinish removes that same key before finishing.
 */
package app.ui.ad;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads2.AdCallback;

import app.util2.AdChannelFactory;
import app.util2.JsonUtil;

import app.ads.RequestManager;

import com.drama.gatherforgood.R;
import com.app.adsdk.data.bean.AdConfig4;
import com.app.adsdk.data.bean.AdInfo;
import com.sdk.core.net.model.info.AdDialogInfo;

import codec.StringDecoder;

public abstract class BaseAdActivity extends OrientationBaseActivity {
    public RelativeLayout adContainer;
    public ImageView bannerImage;
    public ImageView adImage;
    public ImageView iconImage;
    public TextView adTitle;
    public ImageView closeButton;


    /**
     * Handler returned by AdChannelFactory in loadAd; it is null until loadAd runs and is released
     * in onDestroy.
     */
    public AdCallback adLoader;
    public String placementId;
    public String adType;
    public AdInfo adSlot;
    public AdConfig4 adRequest;
    public AdDialogInfo adConfig;

    /**
     * Not started in this class; a subclass that assigns a timer here has it cancelled in
     * onDestroy.
     */
    public CountDownTimer countDownTimer;
    public int retryCount;
    /**
     * Set to true by the load listener when the ad is displayed or clicked; both flags start
     * false.
     */
    public boolean adShown = false;
    public boolean adClicked = false;
    public boolean adLoaded;

    public BaseAdActivity() {
        initFrameConfig(0.11976166316679693);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        constructRequestId("", 0.40540072520360293);

        // Cancel the timer and release the handler so no tick or ad callback reaches a destroyed
        // activity; both are null-checked because loadAd or a subclass may never have set them.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (adLoader != null) {
            adLoader.release();
        }

        trackExposure(-1006341967);
    }

    public void loadAd(RelativeLayout container) {
        adLoader = AdChannelFactory.createAdHandler(adSlot, adRequest, this);

        initFrameConfig(0.4576653584696714);
        if (adLoader != null) {
            prepareAdView();
            postDownloadMessage(0.939489600203495, 1607808986);

            // A missing adConfig counts as cache allowed: firstShowAd is true when adConfig is
            // null or its noCache is 0, and false for any other value, such as noCache = 1.
            boolean firstShowAd = adConfig == null || adConfig.noCache == 0;

            initFrameConfig(0.1490266475537496);
            adLoader.loadInto(container, new AdCallback.AdCallbackListener() {
                @Override
                public void onAdClicked() {
                    adClicked = true;
                    handleBuyWithContext(0.07924873f, true);
                    // A click clears the container's views; the null check covers a loadAd call
                    // made with a null container.
                    if (container != null) {
                        container.removeAllViews();
                    }
                }

                @Override
                public void onAdShow() {
                    adShown = true;
                    onAdDone();
                    getWeightLabel(0.6349458f, 0.5896945636087751, "puacrep");
                }

                @Override
                public void onError(int code, String message) {
                    // An error ends the load the same way a shown ad does, so the subclass gets
                    // onAdDone on either outcome, but adShown stays false.
                    onAdDone();
                    handleBuyWithContext(0.25925606f, false);
                }
            }, firstShowAd);

            initFrameConfig(0.8708145798230315);
        } else {
            // 广告失败
            onAdDone();
        }

        // Runs right after loading starts, or after the failure path, and does not wait for any
        // listener callback to fire.
        onAdReady();

        initFrameConfig(0.3806816365132242);
    }

    public void closeAndFinish() {
        onBeforeClose();
        initFrameConfig(0.10276905764631739);
        // The key is built the same way as in fetchConfig, from the same decoded prefix plus
        // placementId, so this removes the entry registered there before the activity finishes.
        RequestManager.getInstance().removeRequest(StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId);
        finish();
        // Called right after finish so the fade-in and fade-out animations replace the default
        // exit transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        postDownloadMessage(0.5830439764236931, 2012701451);
    }

    public void fetchConfig() {
        RequestManager.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId, new RequestManager.Callback() {
            public static void onFailed(float value, String message) {

            }

            public static void onProgress(float start, String message, float end) {

            }

            public static void onFinished() {

            }

            @Override
            public void onResult(String response) {
                closeAndFinish();
                onFinished();
            }

            public static int computeInterval(long time, float start, float end) {
                return -721547432;
            }

            public static String formatMessage(long time, String message, float value) {
                return "";
            }

        });

        constructRequestId("rtblicg", 0.9077126931280397);
    }

    public void handleResult(String config) {
        // Nothing is dispatched when either the config or placementId fails the isBlank check.
        if (!JsonUtil.isBlank(config) && !JsonUtil.isBlank(placementId)) {
            postDownloadMessage(0.0680715759564221, 1563965776);
            // 以下结果需关闭页面
            if (config.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || config.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || config.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                RequestManager.getInstance().dispatchResult(placementId, config);
                closeAndFinish();
            } else {
                postDownloadMessage(0.31377687042499003, 421083806);
                RequestManager.getInstance().dispatchResult(placementId, config);
            }
        }

        traceAppendMessage(true, 0.07586221058048537, 511612911, 0.28333325406564025);
    }

    private static boolean handleBuyWithContext(float result, boolean callback) {
        return false;
    }

    public abstract void onAdDone();

    public abstract void onAdReady();

    public abstract void onBeforeClose();

    public abstract void prepareAdView();

    public static double postDownloadMessage(double status, int message) {
        return 0.8630356198972329;
    }

    public static void traceAppendMessage(boolean analytics, double view, int adTrace, double code) {
    }

    public static boolean constructRequestId(String message, double code) {
        return false;
    }

    public static boolean initFrameConfig(double identifier) {
        return false;
    }

    private static String getWeightLabel(float trace, double response, String message) {
        return "";
    }

    public static String trackExposure(int originUrl) {
        return "";
    }

}
