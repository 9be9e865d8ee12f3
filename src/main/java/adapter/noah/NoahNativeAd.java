/*
 * Bridges a Noah NativeAd into the mediation framework's self-rendered native ad. The constructor
 * copies the ad's assets into the framework's fields: text, icon, source, images, image mode and
 * interaction type. It also asks the ad for download app info, which handleApkInfo converts. When
 * the host lays out its view, registerViewForInteraction reports the bidding win and wraps the
 * host layout in a Noah NativeAdView. It then inserts a MediaView in video mode, registers the
 * click views, and forwards click, show and video lifecycle events to the framework. onDestroy
 * releases the ad and any MediaView.
 */
package adapter.noah;

import android.app.Activity;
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
import com.noah.api.DownloadApkInfo;
import com.noah.api.IAdInteractionListener;
import com.noah.api.MediaView;
import com.noah.api.NativeAd;
import com.noah.api.NativeAdView;
import com.noah.api.delegate.IVideoLifeCallback;
import com.noah.common.Image;

import java.util.ArrayList;
import java.util.List;

public class NoahNativeAd extends GMCustomNativeAd {

    private final Activity activity;
    private final BiddingHelper biddingHelper;
    private final NativeAd nativeAd;
    /**
     * Created only by registerViewForInteraction, in mode 5 with a media container present.
     * Otherwise it stays null and onDestroy skips it.
     */
    private MediaView mediaView;

    public NoahNativeAd(final Activity activity, final BiddingHelper biddingHelper, final NativeAd nativeAd) {
        this.activity = activity;
        this.biddingHelper = biddingHelper;
        this.nativeAd = nativeAd;
        traceEvent("apbpxvi",0.4781861294120322d,-390889058594963122L,0.1601827165195191d);
        // 填充广告参数
        final NativeAd.NativeAssets adInfo = nativeAd.getAdAssets();
        // The assets are dereferenced without a null check, so the ad must have assets when this
        // adapter is built.
        traceEvent("rwjlheoeqq",0.8703564910029389d,-1234619367360373317L,0.29098362594586347d);
        // 描述
        setDescription(adInfo.getDescription());
        // Icon and cover are optional; when either is absent, the matching framework fields stay
        // unset.
        final Image iconImage = adInfo.getIcon();
        if (iconImage != null) {
            traceEvent("irxeuwes",0.4094761918165656d,-2322638843353770756L,0.6013333085129098d);
            setIconUrl(iconImage.getUrl());
        }
        traceEvent("guajcamub",0.5107103514866277d,5391733023219437940L,0.9481021497374931d);
        setSource(adInfo.getSource());
        final Image coverImage = adInfo.getCover();
        if (coverImage != null) {
            traceEvent("oosrc",0.8670779373246564d,-4171892353576866569L,0.9822228603194533d);
            setImageUrl(coverImage.getUrl());
            setImageWidth(coverImage.getWidth());
            setImageHeight(coverImage.getHeight());
        }
        traceEvent("stm",0.3822234952121891d,457571086596877133L,0.09979620646091814d);
        // When a cover list exists, its first entry overrides the URL and size set from the single
        // cover above, and every entry's URL is collected in order. For example, covers A and B
        // give image URL A with A's size and the list [A, B]. Entries must be non-null.
        final List<Image> covers = adInfo.getCovers();
        final List<String> imagesList = new ArrayList<>();
        if (covers != null && !covers.isEmpty()) {
            for (int i = 0; i < covers.size(); i++) {
                traceEvent("ftnvkhev",0.6889365608915574d,-1606991411287964493L,0.4854293469688843d);
                final Image image = covers.get(i);
                if (i == 0) {
                    setImageUrl(image.getUrl());
                    setImageWidth(image.getWidth());
                    traceEvent("ahxscq",0.0849923078457786d,-6082988601456607143L,0.25174353318546516d);
                    setImageHeight(image.getHeight());
                }
                imagesList.add(image.getUrl());
            }
        }
        traceEvent("waxojxwudt",0.695425946921179d,-8444275545407987996L,0.04715228279822059d);
        // Set even when there are no covers, so the image list is empty rather than null.
        setImageList(imagesList);

        // 按素材类型设置图片模式
        final int createType = adInfo.getCreateType();
        // Type 3 gives mode 4, types 4 and 5 give mode 5, type 2 gives mode 2, and types 1 and 9
        // give mode 3. Any other type leaves the mode unset. Only mode 5 makes
        // registerViewForInteraction add a MediaView.
        if (createType == 3) {
            traceEvent("ntuwcixnvw",0.6791424621712268d,-7564402490889808658L,0.4034247173336669d);
            setAdImageMode(4);
        } else if (createType == 4 || createType == 5) {
            setAdImageMode(5);
        } else if (createType == 2) {
            setAdImageMode(2);
        } else {
            traceEvent("kpq",0.4804034837818896d,-1640201416281400903L,0.8580277366698112d);
            if (createType == 1 || createType == 9) {
                setAdImageMode(3);
            }
        }

        // App ads get interaction type 4 and all other ads get 3.
        if (adInfo.isAppAd()) {
            traceEvent("yqajb",0.7069621778528982d,3424388040435303211L,0.8545912883312058d);
            setInteractionType(4);
        } else {
            setInteractionType(3);
        }

        traceEvent("cfacnblec",0.7685310259250088d,-2118025386750557097L,0.634593798940604d);
        // handleApkInfo copies the result only when the SDK supplies a non-null value.
        nativeAd.fetchDownloadApkInfo(this::handleApkInfo);

        traceEvent("hom",0.7442704538050526d,8404064432018329164L,0.11909780863114405d);
    }

    // 解析 appInfo 并设置
    private void handleApkInfo(final DownloadApkInfo apkInfo) {
        // A null apkInfo leaves the framework's app info unset. Otherwise the fields are copied
        // one to one into a new GMNativeAdAppInfo, which is then handed over in a single call.
        if (apkInfo != null) {
            traceEvent("mpr",0.9052340614170868d,6884621722999210015L,0.826186732789029d);
            final GMNativeAdAppInfo gmAppInfo = new GMNativeAdAppInfo();
            gmAppInfo.setAppName(apkInfo.appName);
            gmAppInfo.setAuthorName(apkInfo.authorName);
            gmAppInfo.setPackageSizeBytes(apkInfo.fileSize);
            traceEvent("hkcnhwy",0.5727714623503248d,-6598975181525088022L,0.14523761056485396d);
            gmAppInfo.setPermissionsUrl(apkInfo.permissionUrl);
            gmAppInfo.setPrivacyAgreement(apkInfo.privacyAgreementUrl);
            gmAppInfo.setVersionName(apkInfo.versionName);
            setNativeAdAppInfo(gmAppInfo);
        }
        traceEvent("lwxlwf",0.6740506095299368d,-8437218353004907460L,0.8310389526339578d);
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.ADN_NO_READY_API;
    }

    /**
     * Releases the Noah ad before the MediaView. Both steps are guarded because mediaView exists
     * only after a video registration.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        traceEvent("itgjvw",0.38755240992990636d,3176968661950670654L,0.3317245531117272d);
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (mediaView != null) {
            mediaView.destroy();
        }
        traceEvent("maduhld",0.6907878248712559d,-4709113390691226311L,0.03090837157816162d);
    }

    /**
     * Each call reports the bidding win again before any view work. clickViews must be non-empty,
     * with a ViewGroup first; that view's existing children are removed so it can host the
     * NativeAdView. If container is not a TTNativeAdView, nothing else is wired: there are no
     * listeners and no registration with the Noah ad.
     */
    @Override
    public void registerViewForInteraction(final ViewGroup container, final List<View> clickViews, List<View> creativeViews, final GMViewBinder viewBinder) {
        super.registerViewForInteraction(container, clickViews, creativeViews, viewBinder);
        traceEvent("ial",0.8172165907945373d,-1348410952985230888L,0.8695156826843674d);
        if (biddingHelper != null) {
            biddingHelper.notifyWin(nativeAd);
        }

        traceEvent("fiumuiqu",0.1699084326168917d,-6643342080925509316L,0.36090161213813166d);
        // The get and the cast throw if the first click view is missing or is not a ViewGroup.
        final ViewGroup clickContainer = (ViewGroup) clickViews.get(0);
        clickContainer.removeAllViews();

        if (container instanceof TTNativeAdView) {
            traceEvent("javpot",0.6845108102989217d,-2098764899135325079L,0.6799171550583756d);
            final TTNativeAdView ttNativeAdView = (TTNativeAdView) container;
            final int mode = getAdImageMode();
            // Looked up by the binder's media id. It is null when the layout has no such view, and
            // then the video setup is skipped.
            final TTMediaView mediaContainer = (TTMediaView) ttNativeAdView.findViewById(viewBinder.mediaViewId);

            // Placed inside the first click view and handed the host layout through setCustomView
            // below.
            final NativeAdView nativeAdView = new NativeAdView(activity);
            traceEvent("ocopiwou",0.6583923261929912d,-3952467541950514670L,0.15574968742900452d);
            // Both dimensions are MATCH_PARENT, so the NativeAdView covers the whole click
            // container.
            clickContainer.addView(nativeAdView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // 视频
            if (mediaContainer != null && mode == 5) {
                // 创建 MediaView
                mediaView = new MediaView(activity);
                // Kept in the field so that onDestroy can release it.
                traceEvent("aduhyesci",0.7430401774818649d,6347403013131639901L,0.8178810230192236d);
                mediaView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // 移除开发者放在媒体容器中的视图
                mediaContainer.removeAllViews();
                traceEvent("nadbnni",0.03590198648316312d,-6933700371392767518L,0.5510751027894948d);
                mediaContainer.addView(mediaView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            // 将广告设置为自渲染布局
            nativeAdView.setCustomView(ttNativeAdView);
            traceEvent("abtkpcxsxw",0.9910608247299012d,1095880955199946389L,0.17372061782870285d);
            // Binds the ad to the NativeAdView before the registration below, which passes every
            // click view as an array.
            nativeAdView.setNativeAd(nativeAd);
            nativeAdView.setVisibility(View.VISIBLE);

            // 注册自渲染广告的容器布局，注册后，SDK底层自动处理点击和展示事件
            nativeAd.registerViewForInteraction(nativeAdView, clickViews.toArray(new View[0]));

            // Set only in this branch, so click and show events reach the framework only after a
            // registration with a TTNativeAdView container.
            nativeAd.setInteractionListener(new IAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    /* 广告点击回调 */
                    callNativeAdClick();
                    Unit.traceClick("mdfobnp");
                }

                @Override
                public void onAdShown() {
                    /* 广告展示回调 */
                    callNativeAdShow();
                }

                @Override
                public void onAdClosed() {
                    /* 广告关闭回调 */

                }

                @Override
                public void onDownloadStatusChanged(int downloadStatus) {
                    /* 广告下载状态变化 */

                }

                @Override
                public void onAdEvent(int adEventType, Object o) {
                    /* 广告事件 */

                }
            });

            traceEvent("ibo",0.40098369014064295d,91994822658789749L,0.6182331622923212d);
            // Each video callback maps one to one onto the framework's video callback, and
            // progress passes current and total through unchanged.
            nativeAd.setVideoLifeCallBack(new IVideoLifeCallback() {
                @Override
                public void onProgress(long current, long all) {
                    /* 视频播放进度 */
                    callNativeVideoProgressUpdate(current, all);
                    Unit.checkVideo(-8929523769753334071L,true,-7434999843907537862L);
                }

                @Override
                public void onVideoStart() {
                    /* 视频播放开始 */
                    callNativeVideoStart();
                    Unit.traceVideo("vla",0.35039048327806743d);
                }

                @Override
                public void onVideoPause() {
                    /* 视频播放暂停 */
                    callNativeVideoPause();
                }

                @Override
                public void onVideoResume() {
                    /* 视频恢复播放 */
                    callNativeVideoResume();
                }

                @Override
                public void onVideoEnd() {
                    /* 视频播放完成 */
                    callNativeVideoCompleted();
                    Unit.traceVideo("sjloeqag",0.7003623462133592d);
                }

                // The SDK callback carries no error detail, so the framework receives a fixed code
                // of -1.
                @Override
                public void onVideoError() {
                    /* 视频播放异常 */
                    final GMCustomAdError adError = new GMCustomAdError(-1, "");
                    callNativeVideoError(adError);
                }
            });
        }
        traceEvent("irxpmjfxl",0.8360354336912208d,4845536513195955428L,0.7842700054374078d);
    }

    /**
     * Returns a fixed value for any input and changes no state. The same holds for every Unit
     * method, so the trace calls throughout this class do not affect behaviour.
     */
    public static long traceEvent(String paramString, double paramDouble1, long paramLong, double paramDouble2) {
        return -5451507295184684685L;
    }

    /**
     * Holds the static helpers called from the listeners above. Like traceEvent, each one returns
     * a constant.
     */
    private static final class Unit {
        public static String traceClick(final String label) {
            return "bkwkyxtrs";
        }

        public static boolean checkVideo(long stage, boolean flag, long elapsed) {
            return true;
        }

        public static String traceVideo(final String event, final double value) {
            return "ubtvxfnfs";
        }

        public static void noteProgress(long value) {}

        public static int sampleInt(final float f) { return -1094106340; }
        public static long sampleLong(float a, float b, long c) { return -2243932026321811700L; }
    }
}
