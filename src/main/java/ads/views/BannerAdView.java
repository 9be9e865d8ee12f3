/*
 * Shows a banner ad inside itself at a fixed width, with an optional white rounded background, and
 * refreshes it on a timer. The constructor reads the ad code, corner radius, gravity, padding,
 * auto-load flag and refresh interval from XML attributes. loadAd is the hub: it checks the
 * app-open flag unless told to ignore it, needs a live ComponentActivity context, throttles by the
 * last load time and the interval, asks AdManager2's loader for the banner, and posts its own next
 * run on a main-looper handler. A lifecycle observer, registered once, reloads on resume and
 * cancels pending runs on pause; detaching cancels them and removes the observer.
 */
package ads.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import manager.AdManager2;

import app.util2.DisplayUtils;

import ads.AdCallbacks;

import app.ads6.AdRequestBuilder;

import adsdk.core.res.R;

public class BannerAdView extends FrameLayout {
    /**
     * Fixed in the constructor; onMeasure forces it as the exact width and dispatchDraw uses it as
     * the background's right edge.
     */
    private final int width;
    private String adCode;
    private boolean ignoreAppOpen;
    /**
     * Milliseconds between loads; zero or less turns off both the throttle and the scheduled
     * refresh.
     */
    private long interval;
    private AdCallbacks.AdFullScreenCallback listener;
    private final int cornerRadius;
    private final int gravity;
    /**
     * SystemClock.uptimeMillis() of the last banner request; 0 means no request yet, which skips
     * the throttle.
     */
    private long lastLoadTime;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LifecycleEventObserver lifecycleObserver;
    /**
     * Only loadAd runs are posted here, so removeCallbacksAndMessages(null) cancels every pending
     * refresh.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * On resume, loadAd either loads at once or posts a retry for the rest of the interval; on
     * pause, pending runs are dropped so nothing loads in the background.
     */
    private void onLifecycleEvent( LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public BannerAdView(@NonNull Context context) {
        this(context, null);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(
            @NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);


        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_banner_ad_view);

        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        gravity = typedArray.getInteger(R.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);
        adCode = typedArray.getString(R.styleable.pub_banner_ad_view_pub_banner_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);
        int padding = typedArray.getDimensionPixelSize(R.styleable.pub_banner_ad_view_android_padding, DisplayUtils.dpToPx(context, 5));
        boolean autoLoad = typedArray.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        interval = typedArray.getInteger(R.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30 * 1000);

        typedArray.recycle();
        // A positive padding attribute sets all four sides; otherwise the existing padding is made
        // symmetric, e.g. start 4, end 10, top 2, bottom 6 becomes 10, 6, 10, 6.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int padHorizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int padVertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(padHorizontal, padVertical, padHorizontal, padVertical);
        }
        // Padding is already applied here, so it is added back. Example: 1080 px screen at density
        // 3, 76dp = 228, 5dp padding = 15 each side: 1080 - 228 + 30 = 882.
        width = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 76) + getPaddingStart() + getPaddingEnd();
        // Runs before the view is attached; if the context is not a ComponentActivity, nothing
        // loads.
        if (autoLoad) loadAd();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The white rounded rectangle is drawn only when a radius is set and the content height is
        // positive, so an empty banner draws no background.
        if (cornerRadius > 0) {
            int height = getHeight();
            if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
                canvas.drawRoundRect(0, 0, width, height, cornerRadius, cornerRadius, paint);
            }
        }
        // Children are drawn after the rectangle so the ad sits on top of it.
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancelling posted runs and removing the observer means neither a timer nor a later
        // resume can reload a detached view.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        ComponentActivity activity = getContext() instanceof ComponentActivity ? (ComponentActivity) getContext() : null;
        if (activity != null && lifecycleObserver != null) {
            activity.getLifecycle().removeObserver(lifecycleObserver);
        }

        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any background is removed on the first draw, leaving the rounded rectangle as the only
        // fill.
        if (getBackground() != null) {
            setBackground(null);
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 横幅宽度需要固定
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                heightMeasureSpec);
    }

    /**
     * Takes effect on the next loadAd; a run already posted keeps its old delay.
     */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    /**
     * Linear and frame parents get the gravity as is; a RelativeLayout parent gets a centering
     * rule only when the gravity is exactly CENTER_HORIZONTAL.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // 居中
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = gravity;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            if (gravity == Gravity.CENTER_HORIZONTAL) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdCallbacks.AdFullScreenCallback listener) {
        this.listener = listener;
    }

    /**
     * 加载横幅广告，距上次加载不足间隔时延后重试，并按间隔定时刷新
     */
    public void loadAd() {
        // Returning here skips the reschedule, so periodic refresh stops until loadAd is called
        // again.
        if (!ignoreAppOpen && !AdManager2.getInstance().isAppOpenEnabled())  {
            return;
        }
        ComponentActivity activity = getContext() instanceof ComponentActivity ? (ComponentActivity) getContext() : null;
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            long now = SystemClock.uptimeMillis();
            // Example: interval 30000, last load at 100000, now 112000: retry posted in 30000 -
            // 112000 + 100000 = 18000 ms.
            if (lastLoadTime != 0 && now - lastLoadTime < interval && interval > 0) {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed( this::loadAd, interval - now + lastLoadTime);
                return;
            }
            // Recorded before the request, so the throttle counts from the attempt, not from a
            // successful load.
            lastLoadTime = SystemClock.uptimeMillis();

            AdManager2.getLoader().loadBanner(new AdRequestBuilder(activity, this)
                            .setAdCode(adCode).setAutoRefresh(true),
                    listener);
            // Added only once, on the first load that gets this far, and reused afterward.
            if (lifecycleObserver == null) {
                lifecycleObserver = this::onLifecycleEvent;
                activity.getLifecycle().addObserver(lifecycleObserver);
            }
            // The next refresh is scheduled one full interval after this request.
            if (interval > 0) {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(this::loadAd, interval);
            }
        }
    }

    /**
     * The reload may be throttled, in which case the new code is used by the delayed run.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }

}
