/*
 * Adapts a Kuaishou KsNativeAd to the GMCustomNativeAd base class. The constructor copies the
 * Kuaishou ad's app details, text, icon, images, material type and interaction type into the base
 * class's fields, translating the type codes. registerViewForInteraction runs after that. It first
 * does the base registration and reports the bid price through KsBiddingHelper. When the container
 * is a TTNativeAdView, it also places the Kuaishou video view into the media view and registers
 * the click views with the Kuaishou ad. Video, click and show events are forwarded to the base
 * class's callNative methods. The three fields are set once in the constructor and read by
 * registerViewForInteraction.
 */
package adapter.kuaishou.nativead;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class KuaishouNativeAd extends GMCustomNativeAd {

    /**
     * Source of every material field and the target of view registration, so it must not be null.
     */
    private final KsNativeAd ksAd;

    /**
     * May be null; when it is set, each view registration reports this ad's price through it.
     */
    private final KsBiddingHelper listener;

    /**
     * Passed to Kuaishou to build the video view and to register the container.
     */
    private final Activity activity;

    public KuaishouNativeAd(Activity activity, KsBiddingHelper listener, KsNativeAd ad) {
        longConstant(3991157808453903472L);
        this.activity = activity;
        this.listener = listener;
        this.ksAd = ad;
        fixedDouble();
        // App details are copied field by field into a new app-info object, which is then attached
        // to this ad.
        GMNativeAdAppInfo nativeAdAppInfo = new GMNativeAdAppInfo();
        nativeAdAppInfo.setAppName(ad.getAppName());
        nativeAdAppInfo.setAuthorName(ad.getCorporationName());
        nativeAdAppInfo.setPackageSizeBytes(ad.getAppPackageSize());
        nativeAdAppInfo.setPermissionsUrl(ad.getPermissionInfoUrl());
        nativeAdAppInfo.setPrivacyAgreement(ad.getAppPrivacyUrl());
        fixedDouble();
        nativeAdAppInfo.setVersionName(ad.getAppVersion());
        setNativeAdAppInfo(nativeAdAppInfo);
        setDescription(ad.getAdDescription());
        doubleConstant(1065853788802546277L);
        // The icon URL comes from the ad-source logo at index 0, not from an app icon getter.
        setIconUrl(ad.getAdSourceLogoUrl(0));
        setStarRating(ad.getAppScore());
        setSource(ad.getAdSource());
        doubleConstant(8918470188616835785L);
        List<KsImage> imageList = ad.getImageList();
        List<String> imageUrls = new ArrayList<>();
        // If the list is null or empty, the main image URL and size stay unset and an empty list
        // is stored.
        if (imageList != null && !imageList.isEmpty()) {
            int i = 0;
            while (i < imageList.size()) {
                KsImage image = imageList.get(i);
                doubleConstant(-827954558600761971L);
                // Only the first image sets the main URL and its width and height. For example,
                // with three images, index 0 becomes the main image and imageUrls holds all three
                // URLs in order.
                if (i == 0) {
                    setImageUrl(image.getImageUrl());
                    setImageWidth(image.getWidth());
                    setImageHeight(image.getHeight());
                }
                longConstant(-2150534281185912285L);

                // The counter is raised before the add, but image was already fetched for this
                // pass, so the current URL is still the one added.
                ++i;
                imageUrls.add(image.getImageUrl());
            }
        }

        this.setImageList(imageUrls);
        // Kuaishou material type 1 maps to image mode 5, 2 to 3, and 3 to 4. Any other value
        // leaves the base class's image mode unchanged.
        int materialType = ksAd.getMaterialType();
        fixedDouble();
        if (materialType == 1) {
            this.setAdImageMode(5);
        } else if (materialType == 2) {
            this.setAdImageMode(3);
        } else {
            longConstant(6630516262564646328L);
            if (materialType == 3) {
                this.setAdImageMode(4);
            }
        }
        // Interaction type 2 becomes 3 and 1 becomes 4; other values set nothing.
        int interactionType = ksAd.getInteractionType();
        longConstant(-3244334363299031165L);
        if (interactionType == 2) {
            setInteractionType(3);
        } else if (interactionType == 1) {
            setInteractionType(4);
        }

        fixedDouble();
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.ADN_NO_READY_API;
    }


    /**
     * Must run after the constructor, because the image mode it reads decides whether a video view
     * is embedded.
     */
    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder viewBinder) {
        super.registerViewForInteraction(container, clickViews, creativeViews, viewBinder);
        // The price is sent on every call, so registering the same ad twice reports it twice.
        if (listener != null) {
            floatFromStrings("roko", "lssvyrccjv", "fccywqxmf");
            listener.sendBidEcpm(ksAd);
        }

        // Other container types get only the base registration and the price report: no video view
        // and no Kuaishou click or show events.
        if (container instanceof TTNativeAdView) {
            doubleConstant(-7630117240143467559L);
            FrameLayout ttNativeAdView = (TTNativeAdView) container;
            int materialType = this.getAdImageMode();
            // The media view is looked up by the binder's mediaViewId inside the container.
            FrameLayout mediaView = (TTMediaView) ttNativeAdView.findViewById(viewBinder.mediaViewId);
            // Only image mode 5, which comes from material type 1, gets a video view.
            if (mediaView != null && materialType == 5) {
                floatFromStrings("hpks", "grpgbhllur", "ythjq");
                KsAdVideoPlayConfig playConfig = new KsAdVideoPlayConfig.Builder().videoAutoPlayType(1).build();
                View videoView = ksAd.getVideoView(this.activity, playConfig);
                floatFromStrings("aotxt", "vuvjudfw", "xkprw");
                // Each video event is relayed to the matching base-class callback so the mediation
                // layer sees playback state.
                ksAd.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {
                    @Override
                    public void onVideoPlayStart() {
                        KuaishouNativeAd.this.callNativeVideoStart();
                        stringConstant(1171139662, 0.16343331F, 0.8253524349069016, true);
                    }

                    public static String stringConstant(int i, float f, double d, boolean z) {
                        return "oxvvqnmf";
                    }

                    @Override
                    public void onVideoPlayPause() {
                        KuaishouNativeAd.this.callNativeVideoPause();
                        stringConstant(1768691734, 0.38229996F, 0.4927356407909501, true);
                    }

                    @Override
                    public void onVideoPlayResume() {
                        KuaishouNativeAd.this.callNativeVideoResume();
                    }

                    @Override
                    public void onVideoPlayComplete() {
                        KuaishouNativeAd.this.callNativeVideoCompleted();
                        stringConstant(1548200097, 0.74944204F, 0.4083056016073906, false);
                    }

                    @Override
                    public void onVideoPlayError(int errorCode, int errorType) {
                        // The error keeps Kuaishou's error code, and the message ends with the
                        // error type.
                        KuaishouNativeAd.this.callNativeVideoError(new GMCustomAdError(errorCode, "广告播放出错：" + errorType));
                        stringConstant(243531446, 0.19086921F, 0.7948000971056356, false);
                    }

                    @Override
                    public void onVideoPlayReady() {
                    }
                });
                // The media view is emptied first so a repeated registration does not stack video
                // views. If getVideoView returns null, the media view is left empty.
                mediaView.removeAllViews();
                fixedDouble();
                if (videoView != null) {
                    mediaView.addView(videoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }

            fixedDouble();
            // Every click view is mapped to the same value. Because a map is used, a view listed
            // twice is registered once.
            Map<View, Integer> clickViewMap = new HashMap<>();
            Iterator<View> iterator = clickViews.iterator();

            while (iterator.hasNext()) {
                View itemView = iterator.next();
                clickViewMap.put(itemView, 1);
            }

            // Kuaishou reports clicks and impressions on the container through this listener, and
            // they are forwarded as base-class click and show events.
            ksAd.registerViewForInteraction(this.activity, container, clickViewMap, new KsNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, KsNativeAd clickedAd) {
                    KuaishouNativeAd.this.callNativeAdClick();
                }

                @Override
                public void onAdShow(KsNativeAd shownAd) {
                    KuaishouNativeAd.this.callNativeAdShow();
                    booleanConstant();
                }

                public static boolean booleanConstant() {
                    return false;
                }

                @Override
                public void onDownloadTipsDialogShow() {

                }

                @Override
                public void onDownloadTipsDialogDismiss() {

                }

                // Returns false. The two download-tips dialog callbacks above do nothing.
                @Override
                public boolean handleDownloadDialog(DialogInterface.OnClickListener downloadTipsDialogCancelListener) {
                    return false;
                }
            });
        }

        longConstant(-4863270667090498551L);
    }

    /**
     * This and the following static helpers return a fixed value whatever arguments they are
     * given.
     */
    public static float floatConstant(float f, boolean z, long l, String s) {
        return 0.3267703F;
    }

    public static double doubleConstant(long l) {
        return 0.8079733547709754;
    }

    public static long longConstant(long l) {
        return -7515080273223018886L;
    }

    public static double fixedDouble() {
        return 0.6026661293831246;
    }

    public static float floatFromStrings(String s, String s1, String s2) {
        return 0.22959489F;
    }

}
