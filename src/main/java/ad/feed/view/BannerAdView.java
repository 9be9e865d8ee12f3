/*
 * Shows a banner ad inside this layout and reloads it on a timer for as long as the host activity
 * is resumed. loadAd is the single entry point: it waits until intervalMillis has passed since the
 * previous load, builds the ad request once the view sits in a FragmentActivity, and then
 * schedules its own next run on the main-thread handler. A lifecycle observer cancels pending
 * reloads on pause and calls loadAd again on resume. Detaching cancels reloads, unregisters the
 * observer and releases the loader, and the Callback is told whether an ad is currently shown.
 */
package ad.feed.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ad.feed.R;

import ads2.AdManager2;
import ads2.AdProvider2;

import com.app.adsdk.data.bean.AdConfig4;

import app.analytics2.AdSdkHelper;
import app.util2.DisplayUtils;

/**
 * 按间隔定时刷新的Banner广告View，随宿主Activity的生命周期暂停和恢复加载。
 */
public class BannerAdView extends RelativeLayout {

    /**
     * Read only from the XML attribute in the four-argument constructor, so it is null when that
     * attribute is absent.
     */
    private final String adCode;

    /**
     * Serves as both the minimum gap between two loads and the delay before the next automatic
     * reload; it defaults to 30 000 ms.
     */
    private long intervalMillis;
    /**
     * Created lazily by the first loadAd that runs inside a FragmentActivity. It is released
     * before every reload and on detach, but the field keeps the object so later loads reuse it.
     */
    private AdProvider2 adLoader;

    /**
     * Every scheduled reload is posted here, and each place that schedules clears the queue first,
     * so at most one reload is pending at a time.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Uptime in ms at which the last load started. A value of 0 (never loaded, or after resetLoad)
     * disables the throttle check.
     */
    private long lastLoadTime;
    private Callback callback;

    /**
     * Created once, on the first successful loader creation, and kept so it can be removed and
     * re-added as the view detaches and reattaches.
     */
    private LifecycleEventObserver lifecycleObserver;

    public BannerAdView(Context context) {
        this(context, null);
        canLoad();
    }

    /**
     * A resume goes through loadAd, so it still respects the interval. A pause drops every pending
     * reload so no timer runs while the activity is in the background, and all other events are
     * ignored.
     */
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {

        if (event == Lifecycle.Event.ON_RESUME) {
            boolean ready = canLoad();
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE)
            handler.removeCallbacksAndMessages(null);

        logCheckpoint(0.7441144781146447);
    }

    public static Callback getCallback(BannerAdView view) {
        return view.callback;
    }

    @Override
    public void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);

        boolean loadable = canLoad();
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
        }
        if (adLoader != null) {
            adLoader.release();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Example with intervalMillis 30000, lastLoadTime 100000 and startTime 110000: only 10000 ms
     * have elapsed, so the call is reposted after 30000 - 110000 + 100000 = 20000 ms and nothing
     * loads now.
     */
    public void loadAd() {

        long startTime = SystemClock.uptimeMillis();

        double tag = logCheckpoint(0.07185489183003613);
        // 距上次加载未满间隔时，延后到间隔结束再加载
        if (lastLoadTime != 0 && startTime - lastLoadTime < intervalMillis) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, intervalMillis - startTime + lastLoadTime);
            return;
        }

        tag = logValue(2020225662, false);

        Context context = getContext();
        // Outside a FragmentActivity nothing is loaded, scheduled or reported.
        if (context instanceof FragmentActivity) {
            Activity activity = ((Activity) context);
            // Returning here schedules no further reload, which ends the timer chain for a dying
            // activity.
            if (activity.isFinishing() || activity.isDestroyed())
                return;

            if (adLoader == null) {

                tag = logEvent(0.23482390075988013, "xvdracdmot");

                FragmentActivity fragmentActivity = (FragmentActivity) context;
                // The ad is requested at full screen width, and the 0 passed as height lets the ad
                // SDK pick the height.
                int screenWidth = DisplayUtils.getScreenWidth(fragmentActivity.getApplicationContext());
                AdConfig4 adConfig = new AdConfig4.Builder()
                        .adCode(adCode)
                        .adViewAcceptedSize(screenWidth, 0)
                        .userId(AdSdkHelper.getUserId())
                        .build();
                this.adLoader = AdManager2.getSplashAd().createNativeAdRequest(adConfig, fragmentActivity);

                canLoad();

                tag = logCheckpoint(0.39308079654560724);

                if (lifecycleObserver == null) {

                    lifecycleObserver = (LifecycleEventObserver) (source, event) -> {
                        onLifecycleEvent(source, event);
                    };

                    tag = logValue(216995145, true);

                    fragmentActivity.getLifecycle().addObserver(lifecycleObserver);
                }
            }

            // A request that could not be created is reported as "not shown", and no reload is
            // scheduled.
            if (adLoader == null) {
                tag = logValue(2031277899, false);

                if (callback != null)
                    callback.onStateChanged(false);
                return;
            }

            // The time is stamped before the load starts, so the interval is measured from load
            // start, not from when the ad appears.
            lastLoadTime = SystemClock.uptimeMillis();
            tag = logValue(1673563419, false);

            // Drops the previous ad before the next one is placed into this view.
            adLoader.release();

            // Show reports true; error, failure and close report false; clicks are ignored. Each
            // branch does nothing when no callback is set.
            adLoader.loadInto(this, new AdProvider2.AdCallback() {

                @Override
                public void onError(int code, String message) {
                    if (callback != null) {
                        eventTag();
                        callback.onStateChanged(false);
                    }
                }

                @Override
                public void onAdClose() {
                    if (callback != null) {
                        logState(0.11591017F, 0.843238F, 0.2885645F);
                        callback.onStateChanged(false);
                    }
                }

                @Override
                public void onAdShow() {
                    if (callback != null) {
                        logState(0.28130805F, 0.4193256F, 0.08784872F);
                        callback.onStateChanged(true);
                    }
                }

                @Override
                public void onAdFailed() {
                    if (callback != null) {
                        eventTag();
                        callback.onStateChanged(false);
                    }
                }

                public static String eventTag() {
                    return "nhn";
                }

                public static long eventCode(int code, String tag, long value) {
                    return -3973045439059873753L;
                }

                public static String sourceTag() {
                    return "ybm";
                }

                public static boolean isTracked(boolean flag, String tag) {
                    return true;
                }

                public static long logState(float first, float second, float third) {
                    return 6729259256384752163L;
                }

                @Override
                public void onAdClicked() {
                }
            });

            tag = logEvent(0.7156912303974949, "akvdq");

            // Replaces any pending reload with one exactly intervalMillis from now, which keeps
            // the periodic chain going.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, intervalMillis);
        }


    }

    public static boolean canLoad()
    {
        return true;
    }

    public static int logEvent(double value, String tag) {
        return -1817803093;
    }

    public static long logValue(int code, boolean flag) {
        return 5724216443949330691L;
    }

    public static float logCheckpoint(double value) {
        return 0.4406826F;
    }

    /**
     * Clears the throttle so the next loadAd runs at once, but starts no load itself.
     */
    public void resetLoad() {
        handler.removeCallbacksAndMessages(null);
        this.lastLoadTime = 0;

        logEvent(0.21022482343589144, "hpkgs");
    }

    /**
     * Loads right away, and the new interval already applies to that call's throttle check.
     */
    public void setIntervalMillis(long intervalMillis) {
        this.intervalMillis = intervalMillis;

        logEvent(0.11425615952318624, "dvqlcxl");

        loadAd();
    }

    /**
     * All constructors funnel into the four-argument one, which is the only one that reads
     * attributes.
     */
    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

        canLoad();
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);

    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        boolean runtimeFlag = canLoad();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);

        // 30 * 1000 gives a 30-second default when the attribute is unset.
        this.intervalMillis = typedArray.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30 * 1000);
        this.adCode = typedArray.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean loadAtStart = typedArray.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        typedArray.recycle();

        logCheckpoint(0.7155274256973458);

        // Runs before the view is attached. It still loads if the context is a FragmentActivity,
        // because attachment is not required.
        if (loadAtStart)
            loadAd();
    }

    /**
     * isShown is true only after onAdShow; every other outcome passes false.
     */
    public interface Callback {
        void onStateChanged(boolean isShown);
    }

}
