/*
 * Shows a dialog activity for a reward-video or banner configuration, then after a delay loads an
 * ad through AdManager2 and reports the outcome to a DialogAdLoader.Listener. Control runs from
 * show to launchAdActivity, then through a Handler delay to showAd, which picks loadRewardAd or
 * loadInterstitialAd; loadAndShowAd is a single fallback when the reward-path native ad fails. The
 * listener and handler fields are shared state set by show, and dismiss clears them, so callbacks
 * arriving later find a null listener and report nothing. show must run before launchAdActivity
 * because the delayed post uses the handler that show creates.
 */
package ads3;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import ad.dialog.VideoDialogActivity;
import ad.dialog.VideoRewardDialogActivity;
import ads.mediation.AdSdkManager;
import ads2.AdManager2;
import ads2.DialogAdLoader;
import ads2.InterstitialAd;
import ads2.NativeAd2;
import app.util2.AppUtils2;
import com.app.adsdk.data.bean.AdConfig4;
import com.sdk.core.net.model.info.AdBannerInfo;
import com.sdk.core.net.model.info.ConfigInfo;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

public class AdLauncher implements DialogAdLoader{
    /**
     * Set in show and nulled in dismiss; every ad callback reads it at call time and checks for
     * null first.
     */
    private DialogAdLoader.Listener listener;
    /**
     * Created in show to hold the delayed showAd post; showAd sets it back to null when it runs.
     */
    private Handler handler;

    /**
     * Runs from the delayed post. adSource 4 goes to loadRewardAd and 5 to loadInterstitialAd; any
     * other value returns without notifying the listener. When ads are switched off the listener
     * gets onDialogClose rather than an error.
     */
    private void showAd(Activity activity, int adSource, String adCode, String ext) {
        if(handler != null){
            handler.removeCallbacks(null);
            // With the reference gone, a later dismiss skips its handler step.
            handler = null;
        }

        // 检查广告开关状态
        if(!AppUtils2.isAdTurnOn()){
            if(listener != null) listener.onDialogClose();
            return;
        }

        // 根据adSource参数调用不同的处理方法
        if(adSource == 4){
            loadRewardAd(activity, adCode, ext);
        } else if(adSource == 5){
            loadInterstitialAd(activity, adCode, ext);
        }
    }

    /**
     * Reads two optional string fields from ext, builds an AdConfig4 sized 1080x1920 with the SDK
     * user id, and shows an interstitial. Both callers in this class pass a null ext, so actionId
     * and taskId stay empty there.
     */
    private void loadInterstitialAd(Activity activity, String adCode, String ext) {
        String actionId = "";
        String taskId = "";
        // 解析ext JSON参数
        if(!AppUtils2.isNullOrEmpty(ext)){
            try {
                JSONObject json = new JSONObject(ext);
                actionId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // 构建广告配置
        AdConfig4 config = new AdConfig4.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId)
                .build();

        // 加载并显示插屏广告
        InterstitialAd interstitialAd = AdManager2.getSplashAd().createInterstitialAd(config, activity);
        // A null ad ends the flow with an error so the listener is not left waiting.
        if(interstitialAd == null){
            if(listener != null){
                listener.onDialogError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        interstitialAd.showInterstitial(new InterstitialAd.InterstitialListener() {
            @Override
            public void onAdLoaded(String s) {
                // A load is reported as onDialogClose; onAdShow, skip and click events report
                // nothing.
                if(listener != null){
                    listener.onDialogClose();
                }
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            // Any load or show error becomes onDialogError; the code and message are not passed
            // on.
            @Override
            public void onError(int code, String message) {
                if(listener != null){
                    listener.onDialogError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdShow(String s) {

            }
        });
    }

    /**
     * Builds the same config as the interstitial path but loads a native ad, whose failure
     * triggers one fallback attempt.
     */
    private void loadRewardAd(Activity activity, String adCode, String ext) {
        String actionId = "";
        String taskId = "";
        // 解析ext JSON参数
        if(!AppUtils2.isNullOrEmpty(ext)){
            try {
                JSONObject json = new JSONObject(ext);
                actionId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // 构建广告配置
        AdConfig4 config = new AdConfig4.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId)
                .build();

        // 加载广告
        NativeAd2 nativeAd = AdManager2.getSplashAd().createNativeAd(config, activity);
        if(nativeAd == null){
            if(listener != null){
                listener.onDialogError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 加载广告
        nativeAd.loadAd(new NativeAd2.NativeAdListener() {
            @Override
            public void onAdLoaded(String message) {
                if(listener != null) {
                    listener.onDialogClose();
                }
            }

            // No listener call here; only onAdFailed leads to the fallback.
            @Override
            public void onAdError(int errorCode, String message) {

            }

            // Passes the provider and country codes from the failure, with the same config, to the
            // fallback.
            @Override
            public void onAdFailed(int errorCode, String message, String providerCode, String countryCode) {
                // 广告失败时调用loadAndShowAd方法
                loadAndShowAd(activity, config, providerCode, countryCode);
            }

            @Override
            public void onAdShow(String message) {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFinished() {

            }
        });
    }

    /**
     * Creates a native ad keyed by provider and country codes. Its failure is reported as an error
     * with no further retry, so one showAd makes at most two native loads.
     */
    private void loadAndShowAd(Activity activity, AdConfig4 config, String providerCode, String countryCode) {
        NativeAd2 backupAd = AdManager2.getSplashAd().createNativeAdWithId(config, providerCode, countryCode, activity);
        if(backupAd == null){
            if(listener != null) listener.onDialogError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // 加载并显示广告
        backupAd.loadAd(new NativeAd2.NativeAdListener() {
            @Override
            public void onAdLoaded(String message) {
                if(listener != null) listener.onDialogClose();
            }

            @Override
            public void onAdError(int errorCode, String message) {

            }

            // End of the chain: this failure goes straight to onDialogError.
            @Override
            public void onAdFailed(int i, String s, String s1, String s2) {
                if(listener != null) listener.onDialogError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdShow(String message) {
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFinished() {

            }
        });
    }

    /**
     * Clearing the listener silences any ad callback still in flight; removing all posts and
     * messages stops a showAd that has not fired yet.
     */
    @Override
    public void dismiss() {
        if(listener != null){
            listener = null;
        }
        if(handler != null){
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * adType 1 is accepted whatever adJson holds, adType 2 only with non-empty adJson; anything
     * else gets onDialogError without storing the listener. An empty adJson with type 1 fails
     * later in parsing and is reported through the catch.
     */
    @Override
    public void show(Activity activity, int adType, String adJson, DialogAdLoader.Listener listener) {
        if(adType == 1 || (adType == 2 && !AppUtils2.isNullOrEmpty(adJson))){
            this.listener = listener;
            // Must exist before launchAdActivity, which posts the delayed showAd on it.
            handler = new Handler();
            launchAdActivity(activity, adType, adJson);
        }else{
            // 不满足条件时返回错误
            if(listener != null){
                listener.onDialogError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Parses adJson into ConfigInfo for type 1 or AdBannerInfo for type 2, starts the matching
     * dialog activity with that object as an extra, then schedules showAd with the parsed adType
     * and adCode. Other adType values do nothing. Any exception, including bad JSON, goes to
     * onDialogError with its message.
     */
    public void launchAdActivity(Activity activity, int adType, String adJson) {
        // 处理激励视频广告
        if(adType == 1){
            try{
                JSONObject json = new JSONObject(adJson);
                ConfigInfo configInfo = new ConfigInfo();
                configInfo.jsonToObject(json);

                // 启动对话框Activity
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), configInfo);
                intent.setClass(activity, VideoRewardDialogActivity.class);
                activity.startActivity(intent);

                // 延迟指定秒数（默认3秒）后调用showAd方法
                int delayTime = configInfo.adConfig.time > 0 ? configInfo.adConfig.time : 3;
                // The dialog activity is already started; the ad loads after the delay. Example:
                // time 5 gives 5000 ms, time 0 or negative falls back to 3 and gives 3000 ms.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showAd(activity, configInfo.adConfig.adType, configInfo.adConfig.adCode, null);
                    }
                }, delayTime * 1000);
            }catch(Exception e){
                // 数据无效时返回错误
                if(listener != null) listener.onDialogError(e.getMessage());
            }
        }else if(adType == 2){
            try {
                JSONObject json = new JSONObject(adJson);

                AdBannerInfo adBannerInfo = new AdBannerInfo();
                adBannerInfo.jsonToObject(json);

                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adBannerInfo);

                intent.setClass(activity, VideoDialogActivity.class);
                activity.startActivity(intent);

                int advertismentTime = adBannerInfo.adConfig.time > 0 ? adBannerInfo.adConfig.time : 3;
                // Same timing rule as the reward branch: a time of 2 posts after 2000 ms,
                // otherwise 3000 ms.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showAd(activity, adBannerInfo.adConfig.adType, adBannerInfo.adConfig.adCode, null);
                    }
                }, advertismentTime * 1000);
            }catch (Exception e){
                if(listener != null) listener.onDialogError(e.getMessage());
                return;
            }
        }
    }
}
