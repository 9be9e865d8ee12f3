/*
 * Shows a native feed ad inside itself, built from an optional inflated layout whose parts are
 * found by string tags. The constructor reads the attributes, inflates the layout, finds the
 * call-to-action text, icon and animation views, and may start layoutMainImage. That waits for the
 * tagged main image to be laid out and passes its size to loadAd, which uses the idle flag to
 * allow one load at a time, checks the app-open flag and a live Activity, fills in missing sizes
 * at a 1.78 ratio, and asks AdManager2's loader for the ad. The show callback rejects unsupported
 * ads, fills the call-to-action views and informs the listener; every error goes through
 * handleError, which sets idle back to true and may hide the view.
 */
package ads.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import manager.AdManager2;

import app.util2.DisplayUtils;

import ads.AdCallbacks;

import app.ads6.AdRequestBuilder;

import vch.qqf.common.utils.QfqDensityUtil;

import adsdk.core.res.R;

public class NativeFeedAdView extends TTNativeAdView {
    /**
     * Defaults to true; setLayoutParams centers the view only when it is set.
     */
    private final boolean centerHorizontal;
    private String adCode;
    private int layoutId;
    private boolean ignoreAppOpen;
    private boolean autoCache;
    private boolean removeIfClicked;
    private boolean hideOnError;
    /**
     * Goes false when a load starts and back to true on a shown ad, in handleError, or when no
     * request is started, so at most one load runs at a time.
     */
    private boolean idle = true;
    /**
     * The ad being shown; it is destroyed before the next load and on detach.
     */
    private GMNativeAd nativeAd;
    /**
     * These three views are null when the inflated layout has no view with the matching tag.
     */
    private View callToActionTextView;
    private View callToActionImageView;
    private LottieAnimationView callToActionLottie;
    private AdCallbacks.AdInteractionCallback listener;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(
            @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);
        centerHorizontal = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        // Falls back to 5dp when the attribute is missing.
        int padding = typedArray.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5.0F));
        boolean autoLoad = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);

        autoCache = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        layoutId = typedArray.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        removeIfClicked = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);

        hideOnError = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
        typedArray.recycle();


        // The layout id attribute defaults to 0 when missing, and then nothing is inflated.
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this);
        }
        // findViewWithTag matches this view or any descendant whose tag equals the string, so the
        // inflated layout must set these tags.
        callToActionTextView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));
        callToActionImageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));
        callToActionLottie = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionLav));
        // Same rule as the banner: a positive padding attribute sets all sides, otherwise the
        // existing padding is made symmetric.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int padHorizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int padVertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(padHorizontal, padVertical, padHorizontal, padVertical);
        }
        // Defaults to true, so a view declared in XML loads unless told not to.
        if (autoLoad) {
            layoutMainImage();
        }
    }


    @Override
    public void onDetachedFromWindow() {
        // Releases the current ad's resources when the view leaves the window.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any background is removed on the first draw.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    /**
     * 代码中直接设置居中
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            centerInParent(params);
        }
        super.setLayoutParams(params);
    }

    /**
     * Linear and frame parents get CENTER_HORIZONTAL gravity and RelativeLayout gets a centering
     * rule; any other params type is left unchanged.
     */
    private void centerInParent(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    public void setListener(AdCallbacks.AdInteractionCallback listener) {
        this.listener = listener;
    }

    /**
     * 等主图布局完成后，按主图尺寸加载广告
     */
    public void layoutMainImage() {
        // Without a view carrying this tag, nothing is loaded and idle stays true.
        String reviewImageKey = getResources().getString(R.string.qfq_tag_gm_native_mainImage);
        ImageView imageView = findViewWithTag(reviewImageKey);
        // A GONE view is never laid out, so it is switched to INVISIBLE to give the image a real
        // size before the posted load runs.
        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }
        if (imageView != null) {
            // The post runs after the pending layout pass; if the image still measures 0, loadAd
            // derives the size.
            imageView.post(() -> loadAd(imageView.getWidth(), imageView.getHeight()));
        }

    }

    /**
     * 加载原生广告，宽高未指定时按 1.78 的比例推算
     */
    public void loadAd(int width, int height) {
        // A call during a running load only reports error 0 ("load not finished") and changes no
        // state and no visibility.
        if (!idle) {
            if (listener != null) listener.onError(0, "加载没完成");
            return;
        }
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        // Cleared before the checks, so every later exit must set it back: handleError, the show
        // callback, or the else branch below.
        idle = false;

        // With hideOnError set, this check hides the view through handleError.
        if (!ignoreAppOpen && !AdManager2.getInstance().isAppOpenEnabled()) {
            handleError(404, "审核状态");
            return;
        }

        Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
        // A context that is not an Activity, or one that is finishing, ends the attempt silently:
        // idle is set back and no callback fires.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // Example: width 0, height 200 gives 200 × 1.78 = 356; both 0 on a 1080 px screen at
            // density 3 gives 1080 - 228 = 852, then height 852 / 1.78 = 478 after truncation.
            if (width <= 0) {
                if (height > 0) {
                    width = (int) (height * 1.78f);
                } else {
                    width = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 76);
                }
            }
            if (height <= 0) {
                height = (int) (width / 1.78f);
            }
            if (getVisibility() == GONE) {
                setVisibility(INVISIBLE);
            }
            AdManager2.getLoader().loadNativeAd(new AdRequestBuilder(activity, this)
                            .setLayoutId(layoutId)
                            .setRemoveIfClicked(removeIfClicked)
                            .setSize(width, height)
                            .setAdCode(adCode),
                    new AdCallbacks.AdInteractionCallback() {
                        @Override
                        public <T> void onAdShow(T ad) {
                            // Any non-null ad that is not a GMNativeAd makes this cast throw
                            // ClassCastException.
                            nativeAd = ad != null ? (GMNativeAd) ad : null;
                            // Null, express (template) and image-mode -1 ads are reported as error
                            // 404 and destroyed, so only self-rendered ads reach the views below.
                            if (nativeAd == null || nativeAd.isExpressAd() || nativeAd.getAdImageMode() == -1) {
                                handleError(404, "模板广告或不支持的广告类型");
                                if (nativeAd != null) {
                                    nativeAd.destroy();
                                }
                                return;
                            }


                            // Empty action text falls back by interaction type: 4 gives "立即下载"
                            // (download now), 5 gives "立即拨打" (call now), any other type gives
                            // "查看详情" (view details).
                            if (callToActionTextView != null) {
                                String ctaText = nativeAd.getActionText();
                                if (TextUtils.isEmpty(ctaText)) {
                                    switch (nativeAd.getInteractionType()) {
                                        case 4:
                                            ctaText = "立即下载";
                                            break;
                                        case 5:
                                            ctaText = "立即拨打";
                                            break;
                                        default:
                                            ctaText = "查看详情";
                                            break;
                                    }
                                }
                                if (callToActionTextView instanceof TextView) {
                                    ((TextView) callToActionTextView).setText(ctaText);
                                } else if (callToActionTextView instanceof Button) {
                                    ((Button) callToActionTextView).setText(ctaText);
                                }
                                // Nested under the text view check, so the icon is left alone when
                                // the layout has no call-to-action text view; it shows only for
                                // download ads (type 4).
                                if (callToActionImageView != null) {
                                    boolean isDownload = nativeAd.getInteractionType() == 4;
                                    callToActionImageView.setVisibility(isDownload ? VISIBLE : GONE);
                                }
                            }
                            // Started only when not already running, so a reload does not restart
                            // the animation.
                            if (callToActionLottie != null && !callToActionLottie.isAnimating()) {
                                callToActionLottie.setVisibility(View.VISIBLE);
                                callToActionLottie.playAnimation();
                            }
                            if (listener != null) {
                                listener.onAdShow(ad);
                            }
                            // Set after the listener call, so a loadAd made from inside onAdShow
                            // is refused as busy.
                            idle = true;
                        }

                        @Override
                        public void onAdClicked() {
                            if (listener != null) {
                                listener.onAdClicked();
                            }
                        }

                        @Override
                        public void onDislike() {
                            if (listener != null) {
                                listener.onDislike();
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            // Errors from the loader go through the same reset and hide path as
                            // local failures.
                            handleError(code, message);
                        }
                    });
        } else {
            idle = true;
        }
    }

    /**
     * Every failure path comes here, which is where idle is set back to true; without that, later
     * loads would keep failing with the busy error.
     */
    private void handleError(int code, String error) {
        String.format("errorCode: %d, error:%s", code, error);
        idle = true;
        if (hideOnError) {
            setVisibility(View.GONE);
        }
        if (listener != null) {
            listener.onError(code, error);
        }
    }

    /**
     * The new code is used only if no load is running; otherwise the listener gets the busy error
     * and the old ad stays.
     */
    public void setAdCode(String rewardAdCode) {
        this.adCode = rewardAdCode;
        layoutMainImage();

    }

}
