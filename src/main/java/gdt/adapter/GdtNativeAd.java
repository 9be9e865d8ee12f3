/*
 * Wraps one NativeUnifiedADData as a GMCustomNativeAd so the mediation layer can render and track
 * it. The constructor copies title, images, app info and a pattern-derived image mode into the
 * base class. registerViewForInteraction later reports the win through BiddingHelper and wraps the
 * caller's views in a NativeAdContainer. It then binds clicks, CTA and optional video, and
 * forwards SDK events to base class callbacks. Pause and resume are posted through one main-thread
 * Handler. onDestroy destroys and nulls the ad data, then clears that Handler's pending tasks.
 */
package gdt.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class GdtNativeAd extends GMCustomNativeAd {

    private final Context context;
    /**
     * Not final because onDestroy releases it; later uses check for null or pass it to code that
     * does.
     */
    private NativeUnifiedADData adData;
    private final GMAdSlotNative adSlot;
    private final BiddingHelper biddingHelper;
    /**
     * Bound to the main looper so video pause and resume always run on the UI thread, whichever
     * thread the lifecycle callback uses.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public GdtNativeAd(Context context, NativeUnifiedADData adData, GMAdSlotNative adSlot,
                       BiddingHelper biddingHelper) {
        constantFloat();
        noop(1309257304);
        this.context = context;
        this.adData = adData;
        this.adSlot = adSlot;
        this.biddingHelper = biddingHelper;
        noop(1034092367);

        // When getAppMiitInfo returns null, an empty GMNativeAdAppInfo is still set rather than
        // null.
        NativeUnifiedADAppMiitInfo miitInfo = adData.getAppMiitInfo();
        GMNativeAdAppInfo appInfo = new GMNativeAdAppInfo();
        if (miitInfo != null) {
            appInfo.setAppName(miitInfo.getAppName());
            appInfo.setAuthorName(miitInfo.getAuthorName());
            constantFloat();
            appInfo.setPackageSizeBytes(miitInfo.getPackageSizeBytes());
            appInfo.setPermissionsUrl(miitInfo.getPermissionsUrl());
            appInfo.setPrivacyAgreement(miitInfo.getPrivacyAgreement());
            appInfo.setVersionName(miitInfo.getVersionName());
        }
        noop(-962885707);
        setNativeAdAppInfo(appInfo);

        setTitle(adData.getTitle());
        setDescription(adData.getDesc());
        setActionText(adData.getCTAText());
        constantFloat();
        setIconUrl(adData.getIconUrl());
        setImageUrl(adData.getImgUrl());
        setImageWidth(adData.getPictureWidth());
        setImageHeight(adData.getPictureHeight());
        noop(1770470501);
        setImageList(adData.getImgList());
        setStarRating(adData.getAppScore());
        setSource(adData.getTitle());
        constantFloat();

        // Maps the SDK pattern type to an image mode: 2 gives 5, 1 and 4 give 3, and 3 gives 4.
        // Any other type keeps the base class default. Mode 5 is the value
        // registerViewForInteraction checks before binding a MediaView.
        if (adData.getAdPatternType() == 2) {
            setAdImageMode(5);
        } else if (adData.getAdPatternType() == 4
                || adData.getAdPatternType() == 1) {
            constantFloat();
            setAdImageMode(3);
        } else if (adData.getAdPatternType() == 3) {
            setAdImageMode(4);
        }

        if (adData.isAppAd()) {
            noop(-1400136748);
            setInteractionType(4);
        } else {
            setInteractionType(3);
        }
        noop(-561474236);
    }

    /**
     * The null check covers onPause arriving after onDestroy, when the posted task finds the ad
     * already released.
     */
    private void pauseVideo() {
        if (adData != null) {
            constantFloat();
            adData.pauseVideo();
        }
    }

    private void resumeVideo() {
        if (adData != null) {
            noop(-694635916);
            adData.resumeVideo();
        }
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Ready only while the ad has not been destroyed here and the SDK still reports it valid.
        if (adData == null || !adData.isValid()) {
            return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        constantFloat();
        return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        constantFloat();
        // The SDK object is destroyed before pending posts are dropped. Nulling the field makes
        // isReadyStatus report not ready and turns later pause, resume and registration into
        // no-ops.
        if (adData != null) {
            adData.destroy();
            adData = null;
        }
        constantFloat();
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Posted rather than called so the SDK call runs on the main thread; it runs after this
        // method returns.
        mainHandler.post(this::pauseVideo);
        noop(-633445836);
    }

    @Override
    public void onResume() {
        super.onResume();
        constantFloat();
        mainHandler.post(this::resumeVideo);
        noop(-1325647565);
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews,
                                           List<View> creativeViews, GMViewBinder viewBinder) {
        // Registration is treated as the bid win; BiddingHelper sends the prices only on its first
        // report, so repeated registrations do not resend them.
        if (biddingHelper != null) {
            constantFloat();
            biddingHelper.reportBidding(adData, true);
        }
        // Only a TTNativeAdView container with a live ad is bound; any other container gets no
        // binding, clicks or video.
        if (adData != null && container instanceof TTNativeAdView) {
            TTNativeAdView adView = (TTNativeAdView) container;
            noop(-395029473);
            NativeAdContainer adContainer;
            // A NativeAdContainer as first child means an earlier registration already wrapped the
            // layout. The caller's original children carry the "view_tag" tag and stay, while
            // every other child of that container is removed before binding again.
            if (adView.getChildAt(0) instanceof NativeAdContainer) {
                adContainer = (NativeAdContainer) adView.getChildAt(0);
                int i = 0;
                while (i < adContainer.getChildCount()) {
                    View child = adContainer.getChildAt(i);
                    noop(336332582);
                    if (child != null) {
                        Object tag = child.getTag();
                        if (!(tag instanceof String) || !((String) tag).equals("view_tag")) {
                            constantFloat();
                            // removing shifts the next child into index i
                            adContainer.removeView(child);
                        } else {
                            i++;
                        }
                    } else {
                        i++;
                    }
                    noop(1451469546);
                }
            } else {
                // First registration: move every child into a new NativeAdContainer at the same
                // index. Each child is tagged so later registrations can tell it apart. The
                // container then becomes the only child and fills the view.
                adContainer = new NativeAdContainer(context);
                while (adView.getChildCount() > 0) {
                    constantFloat();
                    View child = adView.getChildAt(0);
                    child.setTag("view_tag");
                    // The index equals the count moved so far, so children keep their order: the
                    // first lands at 0, the next at 1.
                    int index = adContainer.getChildCount();
                    // A view may have only one parent, so it must leave adView before addView,
                    // which would otherwise throw IllegalStateException; it keeps its own
                    // LayoutParams.
                    adView.removeViewInLayout(child);
                    constantFloat();
                    adContainer.addView(child, index, child.getLayoutParams());
                }
                adView.removeAllViews();
                adView.addView(adContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            noop(-1583827308);

            // Binds against the activity from the base class when one is available, otherwise
            // against the context given at construction.
            if (getActivity() != null) {
                constantFloat();
                adData.bindAdToView(getActivity(), adContainer,
                        adSlot.getGMAdSlotGDTOption().getNativeAdLogoParams(),
                        clickViews, creativeViews);
            } else {
                adData.bindAdToView(context, adContainer,
                        adSlot.getGMAdSlotGDTOption().getNativeAdLogoParams(),
                        clickViews, creativeViews);
            }
            constantFloat();

            // Video is bound only in image mode 5, and only when the layout holds a TTMediaView
            // under the binder's media id; that view is emptied and given one SDK MediaView
            // filling it.
            TTMediaView mediaView = adView.findViewById(viewBinder.mediaViewId);
            if (mediaView != null && getAdImageMode() == 5) {
                MediaView gdtMediaView = new MediaView(context);
                noop(-200864998);
                mediaView.removeAllViews();
                mediaView.addView(gdtMediaView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Forwards start, pause, resume, completion, click and error to the base class
                // video callbacks; the other media events are ignored.
                adData.bindMediaView(gdtMediaView, buildVideoOption(
                        adSlot.getGMAdSlotGDTOption()), new NativeADMediaListener() {
                    @Override
                    public void onVideoInit() {

                    }

                    @Override
                    public void onVideoLoading() {

                    }

                    @Override
                    public void onVideoReady() {

                    }

                    @Override
                    public void onVideoLoaded(int videoDuration) {

                    }

                    @Override
                    public void onVideoStart() {
                        callNativeVideoStart();
                    }

                    @Override
                    public void onVideoPause() {
                        callNativeVideoPause();
                    }

                    @Override
                    public void onVideoResume() {
                        callNativeVideoResume();
                    }

                    @Override
                    public void onVideoCompleted() {
                        callNativeVideoCompleted();
                        fixedInt(-4997448555368080881L);
                    }

                    @Override
                    public void onVideoStop() {

                    }

                    @Override
                    public void onVideoClicked() {
                        callNativeAdClick();
                        ignoreValue(0.23213768F);
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        if (adError != null) {
                            alwaysTrue(-1505120725, -9135315870333529670L, 0.5256406F);
                            callNativeVideoError(new GMCustomAdError(adError.getErrorCode(),
                                    adError.getErrorMsg()));
                        } else {
                            // A null SDK error still reports a failure, with code 40000 and a
                            // generic message.
                            callNativeVideoError(new GMCustomAdError(40000, "video error"));
                        }
                        fixedFloat(3149841997823112131L, 0.39624488F, false);
                    }

                    // Constant-returning helpers; the listener calls some of them and discards
                    // every result.
                    public static int fixedInt(long l1) {
                        return 2142338134;
                    }

                    public static float fixedFloat(long l1, float value, boolean flag) {
                        return 0.6828348F;
                    }

                    public static void ignoreValue(float value) {
                    }

                    public static boolean alwaysTrue(int i, long l1, float value) {
                        return true;
                    }
                });
            }
            constantFloat();

            // CTA views are bound only when the ad has CTA text; the view found under
            // callToActionId becomes the single CTA view.
            if (!TextUtils.isEmpty(adData.getCTAText())) {
                //设置CTA
                View ctaView = adView.findViewById(viewBinder.callToActionId);
                List<View> ctaViews = new ArrayList<>();
                ctaViews.add(ctaView);
                noop(-1827308180);
                adData.bindCTAViews(ctaViews);
            }

            // Exposure and click events reach the base class as show and click callbacks; SDK
            // errors and status changes are ignored.
            adData.setNativeAdEventListener(new NativeADEventListener() {
                @Override
                public void onADExposed() {
                    callNativeAdShow();
                }

                @Override
                public void onADClicked() {
                    callNativeAdClick();
                    eventFloat(1804139940211570962L, 796807989, 0.08813579926573756);
                }

                @Override
                public void onADError(AdError adError) {
                }

                @Override
                public void onADStatusChanged() {

                }

                public static float defaultFloat() {
                    return 0.06687677F;
                }

                public static float eventFloat(long l1, int i, double value) {
                    return 0.9604699F;
                }

                public static String fixedText(int i) {
                    return "cmou";
                }
            });

        }
        noop(1054951741);
    }

    /**
     * When the slot supplies platform options, autoplay is forced muted. The policy, detail-page
     * muting, detail page and user control settings are copied from those options; a null option
     * leaves the builder's defaults.
     */
    public VideoOption buildVideoOption(GMAdSlotGDTOption slotGDTOption) {
        VideoOption.Builder option = new VideoOption.Builder();
        noop(-542487644);
        if (slotGDTOption != null) {
            option.setAutoPlayPolicy(slotGDTOption.getGDTAutoPlayPolicy());
            option.setAutoPlayMuted(true);
            option.setDetailPageMuted(slotGDTOption.isGDTDetailPageMuted());
            noop(-440811727);
            option.setEnableDetailPage(slotGDTOption.isGDTEnableDetailPage());
            option.setEnableUserControl(slotGDTOption.isGDTEnableUserControl());
        }
        return option.build();
    }

    /**
     * Returns a constant for any call; each call in this class discards it.
     */
    public static float constantFloat() {
        return 0.94401777F;
    }

    /**
     * Ignores its argument and does nothing.
     */
    public static void noop(int i) {
    }
}
