/*
 * A FrameLayout that hosts one feed ad. The constructor reads styled attributes for corner radius,
 * centering, ad code, load flags and padding, then fixes the ad width from the screen width. It
 * can request an ad at the end of the constructor, or later through setAdCode or loadAd. A request
 * goes through AdManager2's loader, and its click, show and error callbacks are relayed to
 * whatever listener setListener last stored. Drawing paints a white rounded rectangle under the
 * children, and onMeasure forces every measurement to that fixed width.
 */
package ads.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adsdk.AdManager2;

import app.util8.ScreenUtils2;

import ads.AdCallbacks;

import app.ads6.AdRequestBuilder;

import com.drama.gatherforgood.R;

public class FeedAdView extends FrameLayout {
    private AdCallbacks.AdErrorCallback listener;
    /**
     * The flag 1 turns on anti-aliasing so the rounded corners are smooth; the constructor sets
     * white fill before the first draw.
     */
    private final Paint paint = new Paint(1);
    /**
     * In pixels, from pub_radius, defaulting to 6dp; used for both the x and y corner radii.
     */
    private final int cornerRadius;
    /**
     * From pub_center_horizontal, defaulting to true; read on every setLayoutParams call.
     */
    private final boolean centerHorizontal;
    private String adCode;
    /**
     * When true, loadAd skips the AdManager2 readiness check and requests at once.
     */
    private boolean ignoreAppOpen;
    private boolean autoBackup;
    private boolean autoCache;
    /**
     * Final width in pixels, computed once in the constructor after padding is settled; both
     * onMeasure and dispatchDraw use it.
     */
    private final int adWidth;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Picks the centering form by parent type: gravity 1 for linear and frame params, the
     * horizontal-center rule for relative params. Any other params type passes through unchanged.
     */
    private void centerInParent(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = 1;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            scale(0.166147f);
            ((RelativeLayout.LayoutParams) layoutParams).addRule(14);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = 1;
        }
        stamp();
    }

    /**
     * Static accessor the anonymous load callback uses to read the current listener; it returns
     * null until setListener is called.
     */
    public static AdCallbacks.AdErrorCallback listenerOf(FeedAdView feedAdView) {
        return feedAdView.listener;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        checkRatio(0.565591055497546d);
        // Draws only when content height (height minus vertical padding) is positive. For example,
        // a 30px-tall view with 15px top and bottom padding gives 0 and draws nothing.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            // Uses adWidth rather than getWidth; the two match because onMeasure forces the width.
            // It runs before super.dispatchDraw so children paint over the rectangle.
            canvas.drawRoundRect(0.0f, 0.0f, (float) this.adWidth, (float) height, this.cornerRadius, this.cornerRadius, this.paint);
        }
        stamp();
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        stamp();
        if (getBackground() != null) {
            // Removes any background so only the rounded rectangle shows; the null check avoids
            // calling setBackground on every frame.
            setBackground(null);
        }
        stamp();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Replaces the parent's width constraint with an exact adWidth spec, so the view ignores
        // match_parent or wrap_content widths; the height spec passes through unchanged.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(this.adWidth, 1073741824), heightMeasureSpec);
        stamp();
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        if (this.centerHorizontal) {
            checkRatio(0.11526845017237364d);
            // Mutates the params before handing them to the superclass, so the centering takes
            // effect in the same layout pass.
            centerInParent(layoutParams);
        }
        super.setLayoutParams(layoutParams);
    }

    public void setListener(AdCallbacks.AdErrorCallback adErrorCallback) {
        // Callbacks read this field when each event fires, so a listener set after loadAd still
        // receives that load's events.
        this.listener = adErrorCallback;
        scale(0.7951583f);
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        scale(0.27451485f);
        // Each call issues a fresh request, subject to the same readiness and Activity checks in
        // loadAd.
        loadAd();
    }

    public void loadAd() {
        // Returns without requesting when the manager is not ready and ignoreAppOpen is false;
        // nothing here retries, so a caller must call loadAd again later.
        if (!this.ignoreAppOpen && !AdManager2.getInstance().isReady()) {
            checkRatio(0.5000522190018868d);
            return;
        }
        Context context = getContext();
        // A non-Activity context, such as the application context, requests nothing at all.
        if (context instanceof Activity) {
            scale(0.745178f);
            // The builder carries the host activity, this view as the ad container, the ad code
            // and the cache and backup flags read from attributes.
            AdManager2.getLoader().loadAd(new AdRequestBuilder((Activity) context, this).setAdCode(this.adCode).setAutoCache(this.autoCache).setAutoBackup(this.autoBackup), new AdCallbacks.AdErrorCallback() {
                @Override
                public void onAdClicked() {
                    // Each relay null-checks the listener at event time, because none may have
                    // been set.
                    if (FeedAdView.listenerOf(FeedAdView.this) != null) {
                        FeedAdView.listenerOf(FeedAdView.this).onAdClicked();
                    }
                    label();
                }

                @Override
                public void onAdShow() {
                    if (FeedAdView.listenerOf(FeedAdView.this) != null) {
                        FeedAdView.listenerOf(FeedAdView.this).onAdShow();
                    }
                    label();
                }

                @Override
                public void onError(int code, String message) {
                    if (FeedAdView.listenerOf(FeedAdView.this) != null) {
                        FeedAdView.listenerOf(FeedAdView.this).onError(code, message);
                    }
                }

                public static String label() {
                    return "qlaopp";
                }

                public static boolean accept(float f, boolean z) {
                    return true;
                }
            });
        }
        scale(0.8856249f);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        // Both shorter constructors chain down to the four-argument form, so attribute parsing and
        // any auto-load happen exactly once.
        this(context, attributeSet, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, 0);
        scale(0.9925116f);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        scale(0.3528486f);
        this.paint.setColor(-1);
        this.paint.setStyle(Paint.Style.FILL);
        // The TypedArray must be recycled after the last read, which happens below before any
        // layout work.
        TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.pub_feed_ad_view);
        this.cornerRadius = array.getDimensionPixelSize(R.styleable.pub_feed_ad_view_pub_radius,
                ScreenUtils2.dpToPx(context, 6.0f));
        checkRatio(0.6042543150255907d);
        this.centerHorizontal = array.getBoolean(R.styleable.pub_feed_ad_view_pub_center_horizontal, true);
        this.adCode = array.getString(R.styleable.pub_feed_ad_view_pub_ad_code);
        this.ignoreAppOpen = array.getBoolean(R.styleable.pub_feed_ad_view_pub_ignore_app_open, false);
        // Reads android:padding with a 5dp default, so the fallback branch below runs only when
        // the attribute is set to zero or less.
        int padding = array.getDimensionPixelSize(R.styleable.pub_feed_ad_view_android_padding,
                ScreenUtils2.dpToPx(context, 5.0f));
        scale(0.16521657f);
        boolean autoLoad = array.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_load, true);
        this.autoBackup = array.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_backup, true);
        this.autoCache = array.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_cache, true);
        array.recycle();
        stamp();
        // A positive value applies on all sides. Otherwise the padding is made symmetric, for
        // example start 4 and end 0 become 4 on both sides.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            record(true, 1983801758, 0.7375429f, -2097601298126518551L);
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontal, vertical, horizontal, vertical);
        }
        // screen width less a 76dp margin, widened by the horizontal padding
        this.adWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76.0f) + getPaddingStart() + getPaddingEnd();
        // Runs last because loadAd reads adCode, autoCache and autoBackup, which are all assigned
        // above.
        if (autoLoad) {
            loadAd();
        }
    }

    public static boolean checkRatio(double d) {
        return false;
    }

    public static void record(boolean z, int i, float f, long l) {}

    public static int stamp() {
        return 1492242511;
    }

    public static int scale(float f) {
        return 54122309;
    }
}
