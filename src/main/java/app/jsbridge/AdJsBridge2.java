/*
 * Loads a reward video for a web page and reports the outcome back to it. The host page is held
 * weakly and is used only to find the Activity. The TaskHost page is also weak and optional. It
 * receives onEmptyResult when the ad cannot be created, fails or errors, and onDefaultResult when
 * the reward is verified. All other ad events are ignored.
 */
package app.jsbridge;

import android.app.Activity;

import com.app.adsdk.data.bean.AdConfig4;

import java.lang.ref.WeakReference;

import ads.mediation.AdSdkManager;
import ads2.AdManager2;
import ads2.NativeAd2;
import host.HostPage;
import task.TaskHost;

/**
 * The pages' video-ad bridge: shows the reward video that the page (or its ad dialog) asks for and
 * hands the outcome back to the page: no ad, or the reward earned.
 */
public class AdJsBridge2 {

    private final WeakReference<HostPage> hostRef;
    /**
     * Not final, because setWebPage can replace it later. It stays null if the host is not a
     * TaskHost and setWebPage is never called.
     */
    private WeakReference<TaskHost> pageRef;

    public AdJsBridge2(HostPage hostPage) {
        this.hostRef = new WeakReference<>(hostPage);
        // A host that is also a TaskHost receives results without a separate setWebPage call.
        if (hostPage instanceof TaskHost) {
            setWebPage((TaskHost) hostPage);
        }
    }

    public void setWebPage(TaskHost page) {
        this.pageRef = new WeakReference<>(page);
    }

    public void showVideoAdWithType(int adType, String adCode, String params) {
        HostPage host = hostRef.get();
        Activity activity = host == null ? null : host.getHostActivity();
        // With no live host or Activity the call returns quietly, and the page receives no result
        // at all.
        if (activity == null) {
            return;
        }
        // The request asks for a 1080x1920 portrait size and carries the SDK's user id.
        AdConfig4 adConfig = new AdConfig4.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserId()).build();
        NativeAd2 videoAd = AdManager2.getSplashAd().createNativeAd(adConfig, activity);
        if (videoAd == null) {
            notifyEmpty();
            return;
        }
        videoAd.loadAd(new NativeAd2.NativeAdListener() {
            @Override
            public void onAdLoaded(String type) {
            }

            @Override
            public void onAdFailed(int code, String msg, String requestId, String rectStyle) {
                notifyEmpty();
            }

            @Override
            public void onAdError(int code, String msg) {
                notifyEmpty();
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onAdShow(String type) {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onRewardVerify() {
                // The page is looked up only when the reward arrives, so a page that has already
                // been collected receives nothing.
                TaskHost page = pageRef == null ? null : pageRef.get();
                if (page != null) {
                    page.onDefaultResult();
                }
            }
        });
    }

    private void notifyEmpty() {
        TaskHost page = pageRef == null ? null : pageRef.get();
        if (page != null) {
            page.onEmptyResult();
        }
    }
}
