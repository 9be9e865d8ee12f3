/*
 * Runs one rewarded-video impression: loadAd either takes an ad already held by MenuItem2 or asks
 * MenuItem2 to load one under a timeout, and then showAd wires the ad's listeners and plays it on
 * the UI thread. Ad and download events are turned into reportEvent or reportStatus calls and
 * forwarded to the caller's NativeAdListener. Closing the ad starts a load of the next one. An
 * optional tips overlay is attached before playback when the template config enables it, and is
 * then shown, dismissed, cancelled or detached as the ad moves on. Package and app names read from
 * a downloaded archive are cached in fields, so later download events reuse them.
 */
package ads3;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import callback.RewardAdCallback;
import ads.mediation.AdSdkManager;
import ads2.NativeAd2;
import app.util2.ActivityOverlayCallbacks;
import app.util2.MenuItem2;
import app.util2.AppUtils2;

import com.app.adsdk.data.bean.AdActionReport;
import com.app.adsdk.data.bean.AdConfig2;
import com.app.adsdk.data.bean.AdConfig3;
import com.app.adsdk.data.bean.AdConfig4;
import com.app.adsdk.data.bean.AdInfo;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import codec.StringDecoder;

//激励视频
public class RewardVideoAdPresenter extends AdTracker implements NativeAd2 {
    /**
     * Set either from MenuItem2's held ad or by the load callback; showAd dereferences it without
     * a check.
     */
    private TTRewardVideoAd rewardVideoAd;
    /**
     * These three cache what was read from the downloaded archive and stay null until
     * findPackageName or findAppName fills them; packageInfo is shared by both lookups.
     */
    private String packageName;
    private String appName;
    private PackageInfo packageInfo;
    /**
     * Built only when the template enables reward tips, so every use below is guarded by a null
     * check.
     */
    private ActivityOverlayCallbacks rewardTipsDialog;


    @Override
    public void loadAd(@NonNull NativeAdListener listener) {
        // Without an ad manager nothing can load, so the listener gets code 2400 at once and no
        // report is created.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            listener.onAdFailed(2400, StringDecoder.decode(new byte[]{}, new byte[]{}), getSource().getChannel(), getPageName());
            return;
        }

        // Created before either path, so events from a held ad and from a fresh load both follow
        // it; type 4 matches the value later passed to loadAd and reportStatus.
        adReport = AdActionReport.create(adSlot, 4, getSource());

        // A held ad for this source is shown directly with no timeout; null falls through to a
        // fresh load.
        rewardVideoAd = MenuItem2.getInstance().takeRewardAd(getSource());
        if (rewardVideoAd != null) {
            showAd(listener);
        } else {
            //开启超时处理
            startTimeout();

            MenuItem2.getInstance().loadAd(adSlot, getSource(), 4, new RewardAdCallback() {
                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    // Assigned before showAd, because showAd reads the field and not the
                    // parameter.
                    rewardVideoAd = ad;
                    showAd(listener);
                }

                @Override
                public void onError(int code, String message) {
                    // On a load failure the inherited adController is hidden if present, and the
                    // SDK's message is forwarded with code 2400.
                    if (adController != null) adController.dismiss();
                    reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                    listener.onAdFailed(2400, message, getSource().getChannel(), getPageName());
                }
            });
        }
    }

    @Override
    public void loadAd(@NonNull NativeAd2.NativeAdListener listener, boolean show) {
        // The show flag is ignored, so every load here goes on to show the ad.
        loadAd(listener);
    }


    private void showAd(@NonNull NativeAdListener listener) {
        //判断是否需要展示弹窗
        AdConfig3.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        if (adConfigModel != null) {
            AdConfig2 adConfigCommon = adConfigModel.getTemplate();
            // The overlay is built only when the template's reward-tips value equals the decoded
            // constant; a null config or template leaves rewardTipsDialog as it was.
            if (adConfigCommon != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adConfigCommon.getShowRewardVideoTips())) {
                rewardTipsDialog = new ActivityOverlayCallbacks();
                rewardTipsDialog.onAttach(getActivity());
            }
        }

        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdShow(null);
                // Once the ad is on screen, the controller is hidden, status is reported with type
                // 4, and the tips overlay is shown over the ad.
                if (adController != null) adController.dismiss();
                //上报成功展示等信息
                reportStatus(getSource().getChannel(), 4);

                if (rewardTipsDialog != null) {
                    rewardTipsDialog.show();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                if (adController != null) adController.dismiss();
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The caller learns of the close through onAdLoaded(null), and the next ad is
                // loaded with a null callback, so no listener is told when that load ends.
                listener.onAdLoaded(null);
                //开始预加载下一次
                MenuItem2.getInstance().loadAd(adSlot, getSource(), 4, null);
                if (rewardTipsDialog != null){
                    rewardTipsDialog.dismiss();
                }
            }

            @Override
            public void onVideoComplete() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onSkippedVideo() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onSkippedVideo();
                if (rewardTipsDialog != null){
                    rewardTipsDialog.cancel();
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), rewardName);
                // rewardName is reported whatever the verdict, but the caller is told of the
                // reward only when rewardVerify is true.
                if (rewardVerify) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onVideoError() {
                if (adController != null) adController.dismiss();
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A playback error reaches the caller as onAdFailed with code 2400, and the
                // overlay is detached, not dismissed.
                listener.onAdFailed(2400, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        getSource().getChannel(), getPageName());

                if (rewardTipsDialog != null){
                    rewardTipsDialog.detach();
                }
            }

            @Override
            public void onRewardArrived(boolean b, int i, Bundle bundle) {

            }
        });

        // Only failure, finish and install are reported; idle, progress and pause events do
        // nothing.
        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long l, long l1, String s, String s1) {
            }

            @Override
            public void onDownloadPaused(long l, long l1, String s, String s1) {
            }

            @Override
            public void onDownloadFailed(long l, long l1, String s, String s1) {
                // The two strings s and s1 go into the report detail, and the caller gets
                // onAdError with code 2400.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), s, s1));
                listener.onAdError(2400, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onDownloadFinished(long l, String s, String s1) {
                // s is taken as the downloaded file path and passed to findPackageName, and also
                // to findAppName with s1 as the fallback name.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), s,
                                findPackageName(s), findAppName(s, s1)));
                listener.onDownloadFinished();
            }

            @Override
            public void onInstalled(String s, String s1) {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), s,
                                findPackageName(s), findAppName(s, s1)));
                listener.onInstalled();
            }
        });

        // showAd can be reached from the load callback, so the SDK's show call is posted to the
        // activity's UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardVideoAd.showRewardVideoAd(getActivity());
            }
        });
    }

    /**
     * Reads the package name from the archive at filePathStr once and caches it. If the archive
     * yields nothing, the decoded fallback constant is stored, so the file is not parsed again. On
     * any exception the current packageName, which may be null, is returned.
     */
    private String findPackageName(String filePathStr) {
        try {
            if (AppUtils2.isNullOrEmpty(packageName)) {
                if (packageInfo == null) {
                    // Whichever lookup runs first parses the archive, and the other reuses
                    // packageInfo.
                    packageInfo = AppUtils2.getArchivePackageInfo(AdSdkManager.getInstance().getContext(), filePathStr);
                }

                if (packageInfo != null) {
                    packageName = packageInfo.packageName;
                }
                //如果没获取到，就用备用值
                if (AppUtils2.isNullOrEmpty(packageName)) {
                    packageName = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        } catch (Exception e) {
            return packageName;
        }
        return packageName;
    }

    /**
     * Prefers the archive's application label and caches it. The parameter appName, which shadows
     * the field, is used when no PackageInfo is found, when the label is empty, or when anything
     * throws.
     */
    private String findAppName(String filePathStr, String appName) {
        try {
            if (AppUtils2.isNullOrEmpty(this.appName)) {
                if (packageInfo == null) {
                    packageInfo = AppUtils2.getArchivePackageInfo(AdSdkManager.getInstance().getContext(), filePathStr);
                }

                if (packageInfo != null) {
                    PackageManager packageManager = AdSdkManager.getInstance().getContext().getPackageManager();
                    this.appName = String.valueOf(packageManager.getApplicationLabel(packageInfo.applicationInfo));
                }

                //如果没获取到，就用上游传递过来的
                if (AppUtils2.isNullOrEmpty(this.appName)) {
                    this.appName = appName;
                }
            }
        } catch (Exception e) {
            this.appName = appName;
        }
        return this.appName;
    }

    /**
     * Passes true to AdTracker and starts with all three archive caches cleared.
     */
    public RewardVideoAdPresenter(AdConfig4 adSlot, AdInfo source, String pageName, Activity activity) {
        super(adSlot, source, pageName, activity, true);
        packageName = null;
        appName = null;
        packageInfo = null;
    }
}
