/*
 * Loads a banner through the mediation SDK into a caller-supplied container and forwards its
 * lifecycle to an AdCallback. loadInto checks that the ad manager exists, keeps the container, and
 * waits for the SDK configuration before requestAd builds the slot, attaches the event listener
 * and starts loading. The load callback places the banner view in the container or reports error
 * 2200. Show, click and close events update the shared adReport and notify the callback, and
 * closing clears the container and calls release.
 */
package ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.adsdk.data.bean.AdActionReport;
import com.app.adsdk.data.bean.AdInfo;
import com.app.adsdk.data.bean.AdConfig4;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import ads2.AdProvider2;
import app.util2.AppUtils2;
import ads.mediation.AdSdkManager;
import app.ads.BaiduSlotHelper;
import codec.StringDecoder;

/**
 * 横幅广告加载器。
 * 通过 GroMore 加载横幅广告。
 *
 * <p>广告加载流程：
 * <ol>
 *     <li>等待 GroMore 配置加载完成</li>
 *     <li>使用 GroMore 加载广告</li>
 *     <li>返回结果给回调</li>
 * </ol>
 *
 */
public class BannerAd extends AdTracker implements AdProvider2 {

    /**
     * Each requestAd call replaces this; the listener reads show eCPM data from it and release
     * destroys the instance currently held.
     */
    private GMBannerAd bannerAd;
    /**
     * Set by loadInto before loading starts, so the load callback and onAdClosed use the container
     * passed on the latest call.
     */
    private ViewGroup container;

    /**
     * 创建横幅广告加载器实例。
     *
     * @param reportConfig 广告请求配置
     * @param adConfig 广告上下文配置
     * @param activity 用于显示广告的 Activity
     */
    public BannerAd(AdConfig4 reportConfig, AdInfo adConfig, Activity activity) {
        super(reportConfig, adConfig, activity, false);
        // 创建上报对象
        this.adReport = AdActionReport.create(reportConfig, 2, getSource());
    }

    /**
     * 广告加载的主入口。
     * 广告管理器不可用时直接回调错误，否则等待 GroMore 配置后加载。
     */
    @Override
    public void loadInto(ViewGroup container, AdCallback callback) {
        // Without an ad manager, fails with code 11200 and returns before the container is stored,
        // so no SDK call is made.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            callback.onError(11200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        this.container = container;

        loadWhenConfigReady(callback);
    }

    /**
     * 等待 GroMore 配置加载完成后继续。
     */
    private void loadWhenConfigReady(AdCallback callback) {
        // If the configuration is already loaded, the request runs at once; otherwise a config
        // callback runs requestAd once configLoad fires.
        if (GMMediationAdSdk.configLoadSuccess()) {
            requestAd(callback);
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
            @Override
            public void configLoad() {
                requestAd(callback);
            }
            });
        }
    }

    /**
     * 使用 GroMore 创建并加载横幅广告。
     */
    private void requestAd(AdCallback callback) {
        // The ad is built with the inherited activity and the source's ad id, which the click and
        // show handlers later query through getShowEcpm.
        bannerAd = new GMBannerAd(getActivity(), getSource().getAdId());
        // The slot asks for a 600 by 90 image, a refresh time of 30, a visible close button and
        // bid notification; the other-network option is built from the report type.
        GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotHelper.buildBaiduOption(adReport.getType()))
                .setBannerSize(6)
                .setImageAdSize(600, 90)
                .setRefreshTime(30)
                .setAllowShowCloseBtn(true)
                .setBidNotify(true)
                .build();

        // The listener is attached before loadAd so that show, click and close events from this
        // instance reach the callback.
        bannerAd.setAdBannerListener(new GMBannerAdListener() {

            @Override
            public void onAdShow() {
                String adPlatformName = null;
                String requestId = null;
                String preEcpm = null;

                // When no eCPM info is available, platform name, request id and eCPM stay null and
                // are passed as null to reportAction and cacheBidInfo.
                GMAdEcpmInfo ecpmInfo = bannerAd.getShowEcpm();
                if (ecpmInfo != null) {
                    adPlatformName = AppUtils2.resolveLocale(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    // Platform and code id are written to the report only when a non-empty
                    // platform name resolves, but the eCPM is recorded whenever the info exists.
                    if (!AppUtils2.isNullOrEmpty(adPlatformName)) {
                        adReport.platform(adPlatformName).codeId(ecpmInfo.getAdNetworkRitId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = ecpmInfo.getRequestId();
                    preEcpm = ecpmInfo.getPreEcpm();
                    adReport.ecpm(preEcpm);
                }

                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);
                // Bid info is cached under the report type after the show is reported and before
                // the caller is told.
                BaiduSlotHelper.cacheBidInfo(adReport.getType(), adPlatformName, preEcpm);
                callback.onAdShow();
            }

            @Override
            public void onAdShowFail(@NonNull AdError adError) {
                // A show failure is reported with the SDK's message and then surfaces to the
                // caller as code 11200, the same code as a missing manager.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), adError.message);
                callback.onError(11200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdClicked() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The click is reported first; the manager is told the resolved platform name with
                // type 2 only when eCPM info exists.
                GMAdEcpmInfo ecpmInfo = bannerAd.getShowEcpm();
                if (ecpmInfo != null) {
                    String thirdSdkName = AppUtils2.resolveLocale(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    AdSdkManager.getInstance().reportAdEvent(thirdSdkName, 2);
                }
                callback.onAdClicked();
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {
                // Views are removed before release destroys the ad, and the callback is
                // null-checked here although the other handlers call it directly.
                if (container != null) {
                    container.removeAllViews();
                }
                release();

                if(callback != null){
                    callback.onAdClose();
                }
            }
        });

        bannerAd.loadAd(adSlot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                // Clearing the container first leaves only the new banner view; a null container
                // or null banner view ends as error 2200.
                if (container != null) {
                    container.removeAllViews();
                    View bannerView = bannerAd.getBannerView();
                    if (bannerView != null) {
                        container.addView(bannerView);
                    } else {
                        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        callback.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    callback.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdError adError) {
                // Load failures also surface as code 2200.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                callback.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * 销毁相关资源。
     */
    @Override
    public void release() {
        // Does nothing before any request; afterwards it destroys the most recently created ad.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }
}
