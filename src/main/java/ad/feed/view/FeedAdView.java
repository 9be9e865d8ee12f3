/*
 * Hosts a feed ad inside a fixed-width white rounded card whose look and loading options come from
 * XML attributes. The constructor reads the radius, padding and flags, works out adWidth from the
 * screen width, and may call loadAd straight away. onMeasure then forces that width, and
 * dispatchDraw paints the card behind the children. loadAd hands this view to
 * AdLoaderManager.loadFeed as the container only when the bridge is ready (or ignoreAppOpen is
 * set) and the context is an Activity. Show, click and error events go to whichever listener is
 * set when they arrive.
 */
package ad.feed.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util2.DisplayUtils;

import ad.reward.AdRequestBuilder;

import ads2.AdCallback;

import app.analytics2.Registry;

import ad.manager.AdLoaderManager;
import ad.reward.BaseAdListener;
import com.drama.gatherforgood.R;

public class FeedAdView extends FrameLayout {
    private final Paint paint;
    /**
     * Corner radius in pixels for the card; it defaults to 6dp when the attribute is absent.
     */
    private final int radius;
    private final boolean centerHorizontal;
    /**
     * Width used for both measuring and the card. It is the screen width minus 76dp plus the final
     * start and end padding; for example, on a 1080px screen at density 3 with the default 5dp
     * (15px) padding: 1080 - 228 + 15 + 15 = 882px.
     */
    private final int adWidth;
    private String adCode;
    private boolean ignoreAppOpen;
    private boolean autoCache;
    private boolean autoBackup;
    private AdCallback.AdCallbackListener listener;

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // The attributes are read before any padding or width work because adWidth depends on the
        // padding settled below, and the TypedArray must be recycled once read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        radius = ta.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, DisplayUtils.dpToPx(context, 6));
        centerHorizontal = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = ta.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        int padding = ta.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, DisplayUtils.dpToPx(context, 5));
        boolean autoLoad = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        ta.recycle();
        // The padding attribute defaults to 5dp, so a uniform padding is applied unless it is
        // explicitly set to 0 or less.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // With no positive padding attribute, the existing paddings are made symmetric by
            // taking the larger side; a start of 4 and an end of 10 both become 10.
            int maxH = Math.max(getPaddingStart(), getPaddingEnd());
            int maxV = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(maxH, maxV, maxH, maxV);
        }
        // 计算内部AdView的宽度
        adWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 76) + getPaddingStart() + getPaddingEnd();
        // Loading from the constructor means the view may not be attached yet; loadAd relies only
        // on the context and the ready check.
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are centred; any other params type
     * is left unchanged.
     */
    private void applyCenterGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) params;
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) params;
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) params;
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        // The card is painted only when there is height beyond the vertical padding, so an empty
        // view shows no white strip.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            // 以adWidth为宽度绘制圆角矩形背景
            canvas.drawRoundRect(0, 0, adWidth, height, radius, radius, paint);
        }
        // Calling super after the rectangle keeps the children drawn on top of the card.
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any background drawable is cleared on the first draw that finds one, so later frames
        // rely only on the card painted in dispatchDraw.
        Drawable d = getBackground();
        if (d != null) {
            setBackground(null);
        }
    }

    /**
     * The parent's width constraint is replaced by an exact adWidth, while the height spec passes
     * through unchanged.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 覆盖父类布局约束，强制使用 adWidth
        super.onMeasure(MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Gravity is set on params before super stores them, so the parent sees the centring rule
        // when it lays the view out.
        if (centerHorizontal) {
            applyCenterGravity(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdCallback.AdCallbackListener listener) {
        this.listener = listener;
    }

    public void setAdCodeWithCache(String adCode, boolean autoCache) {
        // autoCache is set before setAdCode because setAdCode reloads immediately and the request
        // reads this field.
        this.autoCache = autoCache;
        setAdCode(adCode);
    }

    /**
     * Unlike the native variant, changing the code always triggers a new load.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }

    public void loadAd() {
        // Wait until the app is ready unless configured to ignore it
        if (!ignoreAppOpen && !Registry.getBridge().isReady()) {
            // When the bridge is not ready the call does nothing and nothing retries it; a later
            // explicit loadAd is needed.
            return;
        }
        Context context = getContext();
        // A non-Activity context, such as a wrapper, makes the call a silent no-op.
        if (context instanceof Activity) {
            // autoCache is passed to setAutoPlay and autoBackup to setPreload, with the ad code as
            // the title.
            AdRequestBuilder builder = new AdRequestBuilder()
                    .setContainer(this)
                    .setTitle(adCode)
                    .setAutoPlay(autoCache)
                    .setPreload(autoBackup);
            AdLoaderManager.loadFeed((Activity) context, builder, new BaseAdListener() {

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    // listener is read when the event fires, so a listener set after loadAd still
                    // receives the events.
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onError(int errorCode, String error) {
                    super.onError(errorCode, error);
                    if (listener != null) {
                        listener.onError(errorCode, error);
                    }
                }
            });
        }
    }
}
