/*
 * Hosts a native feed ad. Its layout is inflated from a resource id given in XML, and the ad is
 * rendered into that layout through AdLoaderManager.loadFeedAdInternal. The constructor reads the
 * attributes, inflates the layout into this view, makes the padding even and may call loadAd at
 * once. loadAd needs the bridge to be ready (unless ignoreAppOpen is set), a live Activity context
 * and a child tagged with the main-image tag string. It then posts showAd, which measures that
 * image view, hides this container and passes the size, layout id and ad code to the loader.
 */
package ad.feed.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util2.DisplayUtils;

import ad.reward.FeedAdCallbackBase;

import app.analytics2.Registry;

import ad.manager.AdLoaderManager;
import com.drama.gatherforgood.R;
import app.home.AppContextHolder;

public class NativeFeedAdView extends FrameLayout {
    private String adCode;
    private boolean ignoreAppOpen;
    private final boolean centerHorizontal;
    private boolean autoCache;
    private FeedAdCallbackBase listener;
    /**
     * Layout resource inflated into this view and passed to the loader; 0 means nothing is
     * inflated, and loadAd then finds no main image and stops.
     */
    private int layoutId;
    /**
     * Passed to the loader as is; this view does not act on it itself.
     */
    private boolean removeIfClicked;

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        centerHorizontal = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = ta.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        int padding = ta.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, DisplayUtils.dpToPx(context, 5));
        boolean autoLoad = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        layoutId = ta.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        removeIfClicked = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        ta.recycle();
        LayoutInflater inflater = LayoutInflater.from(context);
        if (layoutId != 0) {
            // Inflating with this view as the root adds the layout's views as children, which is
            // what findViewWithTag in loadAd searches.
            inflater.inflate(layoutId, this);
        }

        // Same rule as the padding default of 5dp: a positive value is applied to all sides,
        // otherwise the larger existing padding on each axis is used for both sides.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int maxH = Math.max(getPaddingStart(), getPaddingEnd());
            int maxV = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(maxH, maxV, maxH, maxV);
        }
        if (autoLoad) {
            loadAd();
        }
    }

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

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

    private void showAd(ImageView imageView, Activity activity) {
        // The size is read inside a posted runnable so the image view has been through layout;
        // read during construction it would be 0.
        int width = imageView.getWidth();
        int height = imageView.getHeight();
        // The container is hidden as the request starts; the loader receives this view and the
        // measured size to fill it.
        setVisibility(GONE);
        AdLoaderManager.loadFeedAdInternal(activity, layoutId, this, removeIfClicked, width, height, adCode, new FeedAdCallbackBase() {

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdError(int errorCode, String error) {
                String.format("errorCode: %d, error:%s", errorCode, error);
                // An error hides the container again, so a failed ad takes no space in the parent.
                NativeFeedAdView.this.setVisibility(GONE);
                if (listener != null) {
                    listener.onAdError(errorCode, error);
                }
            }

            @Override
            public void initLogger() {
                // Each callback is forwarded only if a listener is set at the time it fires.
                if (listener != null) {
                    listener.initLogger();
                }
            }
        });
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clears any background on the first draw that finds one, so later frames draw none behind
        // the inflated layout.
        Drawable d = getBackground();
        if (d != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            applyCenterGravity(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(FeedAdCallbackBase listener) {
        this.listener = listener;
    }

    public void setAdCode(String adCode) {
        // Only stores the code; the caller must call loadAd for it to take effect.
        this.adCode = adCode;
    }

    public void loadAd() {
        // Wait until the app is ready unless configured to ignore it
        if (!ignoreAppOpen && !Registry.getBridge().isReady()) {
            return;
        }
        Activity activity = null;
        Context context = getContext();
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        // A destroyed or finishing Activity is skipped, so no request is made for a screen that is
        // going away.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // GONE views are not laid out, so switching to INVISIBLE lets the image view get a
            // real size while staying hidden.
            if (getVisibility() == GONE) {
                setVisibility(INVISIBLE);
            }
            // The tag string comes from a resource, and findViewWithTag matches it by equality, so
            // the inflated layout must carry exactly this string as a tag.
            String tagName = AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_mainImage);
            ImageView mainImageView = findViewWithTag(tagName);
            if (mainImageView == null) {
                // Without the tagged image there is nothing to size the ad against, so loading
                // stops and the view stays INVISIBLE.
                return;
            }
            Activity finalActivity = activity;
            mainImageView.post(() -> showAd(mainImageView, finalActivity));
        }
    }
}
