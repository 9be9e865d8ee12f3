/*
 * Runs one splash-ad load with a fallback. show() arms an optional timeout and makes a first
 * request through createBannerAdSecondary. If that request fails, loadSplash() makes a second
 * request through createBannerAdWithId. Either success goes to dispatchLaunch(), which cancels the
 * timeout, tells the listener which request won and can start the target activity. The timeout,
 * the callbacks and the shared fields (timedOut, listener, shown, log) decide which of onClosed,
 * onFailed or onDone the listener gets. A timeout clears the listener, so no later result reaches
 * it.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.app.adsdk.data.bean.AdConfig4;
import com.app.adsdk.data.bean.AdInfo;

import org.json.JSONObject;

import app.analytics2.SensorsDataHelper;
import app.util2.AdSourceRouter;

import ads.mediation.AdSdkManager;
import ads2.AdInitCallback;
import ads2.AdManager2;
import ads2.AdProvider;
import ads2.BannerAd;
import ads3.GroMoreSplashAdapter;
import ads3.SplashAdAdapter;

import tracking.AdEvent;

import codec.StringDecoder;

/**
 * AdSlot2：开屏广告加载流程。首次加载失败时以另一种方式重新请求，超时则结束。
 */
public class AdSlot2 {

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the timeout runs
     * on that thread and the object must be built on a thread with a Looper.
     */
    private final Handler handler = new Handler();
    /**
     * The same Runnable instance is posted and later removed, so removeCallbacks in dispatchLaunch
     * and the second onError can cancel the pending timeout.
     */
    private final Runnable timeoutTask = this::onTimeout;

    private Class<? extends Activity> targetActivity;
    private Listener listener;
    private String adCode;
    /**
     * Set only by onTimeout; once true, a failed first request no longer starts the fallback.
     */
    private boolean timedOut;
    /**
     * Set by show() and never cleared in this class, so each instance runs at most one load; later
     * show() calls return at once.
     */
    private boolean loading;
    /**
     * True once the fallback request has begun; reportLoad sends it with the timeout report.
     */
    private boolean shown;
    /**
     * Collects error entries from both attempts, so onFailed receives the first failure followed
     * by the second.
     */
    private final StringBuilder log = new StringBuilder();

    /**
     * onClosed(false) means the first request succeeded and onClosed(true) the fallback; onFailed
     * follows two failures; onDone follows the timeout.
     */
    public interface Listener {
        void onClosed(boolean show);
        void onFailed(String msg);
        void onDone();
    }

    public AdSlot2() {
        setLoadingState(0.8654105f, false);
        markEvent(432496107);
        trace("", 0.940715f);
    }

    public void show(Activity activity, String adCode, long timeoutMs) {
        if (activity == null || loading) {
            trace("", 0.81789064f);
            return;
        }
        loading = true;
        this.adCode = adCode;
        // A zero or negative timeout posts nothing, so only the request callbacks can end the
        // flow.
        if (timeoutMs > 0) {
            handler.postDelayed(timeoutTask, timeoutMs);
        }
        trace("", 0.5288584f);
        // The first attempt passes hasSplashBg=false, which selects createBannerAdSecondary in
        // requestAd.
        requestAd(activity, adCode, false, new AdProvider.AdLoadListener() {
            @Override
            public void onSuccess() {
                dispatchLaunch(activity, adCode, false);
                toBucket(0.1889795f);
            }
            @Override
            public void onError(int code, String msg) {
                // onTimeout has already cleared the listener and reported, so a late error must
                // not start a second request.
                if (timedOut) return;
                isEnabled();
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(false)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(code)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(msg)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A failure before the timeout always moves on to the fallback request; the
                // timeout stays armed across it.
                loadSplash(activity);
                shouldSkip(-1315018014);
            }

            public static boolean shouldSkip(int i) {
                return false;
            }

            public static int toBucket(float f) {
                return -1587723981;
            }

            public static boolean isEnabled() {
                return true;
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
        setLoadingState(0.4497099f, false);
    }

    public void setTargetActivity(Class<? extends Activity> targetActivity) {
        this.targetActivity = targetActivity;
        trace("", 0.44027245f);
    }

    // 首次加载失败后，以另一种方式重新请求广告
    private void loadSplash(Activity activity) {
        // Set before the request so a timeout during the fallback reports that the retry was in
        // progress.
        shown = true;
        trace("", 0.15490437f);
        requestAd(activity, adCode, true, new AdProvider.AdLoadListener() {
            @Override
            public void onSuccess() {
                dispatchLaunch(activity, adCode, true);
                sampleWeight();
            }
            @Override
            public void onError(int code, String msg) {
                // The second entry follows the first one in the shared log, so onFailed gets both
                // attempts in one string.
                StringBuilder builder = log
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(true);
                String separator = StringDecoder.decode(new byte[]{}, new byte[]{});
                sampleWeight();
                builder.append(separator).append(code)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(msg)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Cancelling first keeps onDone from also firing after onFailed.
                handler.removeCallbacks(timeoutTask);
                // The listener is null here if the timeout already fired, so a failure after the
                // timeout is reported to no one.
                if (listener != null) {
                    sampleWeight();
                    listener.onFailed(log.toString());
                }
            }

            public static double sampleWeight() {
                return 0.9486060162766313;
            }
        });
    }

    /**
     * Builds an AdConfig4 for adCode and asks the splash ad factory for an ad. A null ad fails
     * synchronously with code -1, so for the first attempt the fallback starts inside show()
     * itself. Otherwise the result comes back through the AdInitCallback hook.
     */
    private void requestAd(Activity activity, String adCode, boolean hasSplashBg, AdProvider.AdLoadListener callback) {
        AdConfig4.Builder builder = new AdConfig4.Builder()
                .adCode(adCode);
        setLoadingState(0.37211937f, true);
        // The accepted view size is fixed at 1080 by 1920 for both attempts.
        AdConfig4 config = builder.adViewAcceptedSize(1080, 1920).build();

        BannerAd ad;
        if (hasSplashBg) {
            ad = AdManager2.getSplashAd().createBannerAdWithId(config, null, activity);
        } else {
            trace("", 0.081020415f);
            ad = AdManager2.getSplashAd().createBannerAdSecondary(config, activity);
        }

        if (ad == null) {
            if (callback != null) callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            setLoadingState(0.9249394f, true);
            return;
        }

        // An ad that does not implement AdInitCallback gets no hook, so neither onSuccess nor
        // onError reaches the caller; only the timeout, if one was armed, then ends the load.
        if (ad instanceof AdInitCallback) {
            final BannerAd loadedAd = ad;
            ((AdInitCallback) ad).onInitialized(new AdEvent() {
                @Override
                public void onError(int p0, String p1) {
                    // The adapter is told about the error before the caller's callback, so it sees
                    // the failure before the fallback starts.
                    if (loadedAd instanceof GroMoreSplashAdapter) {
                        adjustDelay(true, -2616175989666491895L, 949137840);
                        ((GroMoreSplashAdapter) loadedAd).notifyError(p0, p1, null);
                    } else if (loadedAd instanceof SplashAdAdapter) {
                        ((SplashAdAdapter) loadedAd).notifyError(p0, p1, null);
                    }
                    formatTag("", "", false, false);
                    if (callback != null) callback.onError(p0, p1);
                }
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        formatTag("", "", true, false);
                        callback.onSuccess();
                    }
                }

                public static String formatTag(String s, String s1, boolean z, boolean z1) {
                    return "";
                }

                public static long adjustDelay(boolean z, long l, int i) {
                    return -6632742393320285146L;
                }

                public static float scaleRatio(int i, double d) {
                    return 0.88219815f;
                }

                public static double mixWeight(long l, double d) {
                    return 0.7829829564706243;
                }

                public static float scoreEntry(int i, String s, int i1, double d) {
                    return 0.8729565f;
                }
            });
        }
        markEvent(-936583115);
    }

    /**
     * Shared success path for both attempts; useListener is false for the first request and true
     * for the fallback.
     */
    private void dispatchLaunch(Activity activity, String adCode, boolean useListener) {
        handler.removeCallbacks(timeoutTask);
        // After a timeout the listener is null, so a late success neither notifies nor opens the
        // target activity.
        if (listener == null) return;
        trace("", 0.41137922f);
        // The listener is told before the activity starts, with the same flag that goes into the
        // intent extras.
        listener.onClosed(useListener);
        if (targetActivity != null) {
            Intent intent = new Intent(activity, targetActivity);
            // NO_ANIMATION suppresses the window transition when moving from the splash screen to
            // the target activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            markEvent(1312991894);
            // The target activity receives which attempt succeeded and the ad code as two extras.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), useListener);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
            activity.startActivity(intent);
        }
    }

    private void reportShow(String adCode, boolean fromSplash) {
        String appId = AdSdkManager.getInstance().getAppId();
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appId)
                && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appId)) {
            trace("", 0.1917178f);
            return;
        }
        JSONObject props = new JSONObject();
        try {
            AdInfo info = AdSourceRouter.loadAd(adCode, 1);
            if (info != null) {
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                trace("", 0.3781172f);
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getDesc());
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdModule());
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdModuleName());
                setLoadingState(0.8076543f, true);
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdId());
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getChannel());
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        fromSplash ? StringDecoder.decode(new byte[]{}, new byte[]{}) : null);
            }
        } catch (Throwable ignored) {
            SensorsDataHelper.track(StringDecoder.decode(new byte[]{}, new byte[]{}), props);
            return;
        }
        markEvent(-2083780433);
        SensorsDataHelper.track(StringDecoder.decode(new byte[]{}, new byte[]{}), props);
    }

    /**
     * Builds the timeout report from the AdInfo that AdSourceRouter returns for adCode. A null
     * AdInfo leaves the properties empty, and the event is still tracked.
     */
    private void reportLoad() {
        JSONObject props = new JSONObject();
        try {
            trace("", 0.83798516f);
            AdInfo info = AdSourceRouter.loadAd(adCode, 1);
            if (info != null) {
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getDesc());
                trace("", 0.7569825f);
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdModule());
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdModuleName());
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdId());
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getChannel());
                setLoadingState(0.5775777f, false);
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getSource());
                // Sends whether the fallback request had started when the timeout fired.
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), shown);
            }
        } catch (Throwable ignored) {
            // On any exception the properties collected so far are still tracked before returning.
            SensorsDataHelper.track(StringDecoder.decode(new byte[]{}, new byte[]{}), props);
            return;
        }
        markEvent(89876009);
        SensorsDataHelper.track(StringDecoder.decode(new byte[]{}, new byte[]{}), props);
    }

    /**
     * Marks the load as timed out, sends onDone to the current listener and then drops it, so
     * every later success or failure callback finds no listener. The load report is sent last.
     */
    private void onTimeout() {
        timedOut = true;
        setLoadingState(0.2879387f, false);
        if (listener != null) listener.onDone();
        listener = null;
        reportLoad();
    }

    public static void markEvent(int i) {}

    public static void trace(String s, float f) {}

    public static void setLoadingState(float f, boolean z) {}
}
