/*
 * Boots the app's advertising stack as a process-wide singleton. initSdk stores the Application
 * and host config and prepares MMKV and reporting; start or subscribe then queue AdSettings
 * listeners and run the startup chain. That chain starts AdStartup, requests an OAID, initializes
 * analytics, registers the device with AdNetwork, and hands the reply to onConfigLoaded or
 * onConfigError. A successful config is cached and persisted, then initAllSdks initializes each ad
 * platform for which AdSourceRouter supplies an id. Outcomes reach listeners through
 * notifyListenersDelayed, which posts to the main thread and drops each listener after its one
 * callback.
 */
package ads.mediation;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import ad.popwindow.OpenPageActivity;
import com.app.adsdk.data.bean.AdChannelInfo;
import com.app.adsdk.data.bean.AdConfig3;
import com.app.adsdk.data.bean.UserInfoBean;
import com.app.adsdk.data.bean.ChannelSplash;
import app.sdk.core.data.model.device.ExtendedDeviceInfo;
import ad.views.LoadingViewFactory;
import app.network.error.NetworkError;
import com.app.ad.sdk.message.MessageManager;

import com.anythink.core.api.ATSDK;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.IHiAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.util2.AdConfigUtil;
import app.util2.AdSourceRouter;
import app.util2.AppUtils2;
import app.util2.DeviceProbe;
import app.util2.JsonUtil;
import app.util2.OaidCache;
import app.util2.PackageInfoUtil;
import app.util2.PrefsStore;

import media.AdRequest3;

import app.ads.AdStartup;
import app.ads.GuideManager;
import app.ads.OverlayHelper;

import network.AdNetwork;

import codec.StringDecoder;

import ads2.AdRequest2;
import ads2.AdSettings;

import callback.BannerAdFactory;

import app.analytics2.SensorsDataHelper;

import result.AdFailure;

import loader.AdLoadCallback;
import loader.AdLoader;

import report.AdReportManager;

import adview.MaxAdManagerX;

public class AdSdkManager {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile AdSdkManager instance;
    private Application application;

    /**
     * Host-supplied settings; many getters below return null or a default while this is unset.
     */
    public AdRequest2 config;
    /**
     * One-shot listeners waiting for the startup outcome; notifyListeners removes each one after
     * calling it.
     */
    private final List<AdSettings> listeners = new ArrayList<>();
    /**
     * Returned as the same live list by getBlockList, so callers can change its contents.
     */
    private final List<String> blockList = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set once by initSdk; later initSdk calls return early even with different arguments.
     */
    private boolean initialized = false;
    private OaidCache deviceInfo;
    private UserInfoBean userInfo;
    private String configJson;
    private BannerAdFactory agreeCallback;
    /**
     * Set only after initHuawei passes all its checks; getChannelSplash returns null until then.
     */
    private boolean huaweiReady;
    private boolean firstLaunch;
    /**
     * Set only after loadAd passes its checks; getMediaInfo returns null until then.
     */
    private boolean mediaReady;
    /**
     * Makes fetchRemoteAction register the result handler at most once, whichever config path
     * calls it first.
     */
    private boolean remoteFetched = false;
    /**
     * Model from the last accepted config reply, null before; most gates treat null as not
     * disabled.
     */
    private AdConfig3.AdConfigModel adConfig;
    /**
     * Posted five seconds after mediation init and removed by configLoad; if it runs, mediation
     * falls back to its preset setup and listeners are not notified here.
     */
    private final Runnable timeoutTask = () -> {
        initAdSdkDelayed();
    };
    /**
     * Lazily filled by getOaid, separate from the OAID that OaidCache holds.
     */
    private String oaid;


    /**
     * Sends the mediation config load time and the first-launch flag, only when isTrackEnabled; a
     * failed put is swallowed, so the event still goes out with whatever fields were set.
     */
    private void reportElapsed(long elapsed){
        boolean isTrackMInit =isTrackEnabled();
        if(isTrackMInit){
            JSONObject data = new JSONObject();
            try {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), elapsed);
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstLaunch);
            } catch (Throwable ignored) {

            }
            SensorsDataHelper.track(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        }
    }



    /**
     * Runs only with host channel info, a case-insensitive manufacturer match, a channel equal to
     * getChannel(), and a remote turn other than 1; a null adConfig does not block it.
     */
    private void initHuawei() {
        if (config == null) {
            return;
        }
        ChannelSplash channelInfo = config.getChannelInfo();
        if (channelInfo == null) {
            return;
        }
        String channel = channelInfo.getChannel();
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)
                || !TextUtils.equals(channel, getChannel())) {
            return;
        }
        if (adConfig != null ) {
            if(adConfig.getTurn() == 1) {
                return;
            }
        }
        // Set before HiAd setup so getChannelSplash starts returning channel info once the gates
        // have passed.
        huaweiReady = true;
        IHiAd instance = HiAd.getInstance(application);
        instance.initLog(true, 4);
        instance.setAppInstalledNotify(false);
        instance.setAppInstalledNotify(true);
        instance.setAppActivateStyle(1);
        instance.setAppActivateStyle(2);
        instance.enableUserInfo(true);
     }



    /**
     * Duplicates are ignored, so calling start twice with one listener still yields a single
     * callback.
     */
    private synchronized void addListener(AdSettings listener) {
        if (listener == null) {
            return;
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Registers openTargetActivity as AdNetwork's result handler; both config outcomes call this.
     */
    private void fetchRemoteAction(){
        if (remoteFetched) {
            return;
        }
        remoteFetched = true;
        AdNetwork.getInstance().setOnResult(this::openTargetActivity);
    }
    /**
     * Builds an error report: when a response exists, its body replaces an empty message and its
     * status code is added. Reporting failures are ignored so listeners are still failed.
     */
    private void onConfigError(NetworkError error) {
        String message = error.getMessage();
        try {
            JSONObject jsonObject = new JSONObject();
            if (error.networkResponse != null) {
                if (TextUtils.isEmpty(message)) {
                    message = new String(error.networkResponse.data);
                }
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), error.networkResponse.statusCode);
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
            AdNetwork.getInstance().post(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject, null, null);
        } catch (Exception ignored) {
        }
        notifyListenersDelayed(false,message);
        fetchRemoteAction();

    }

    /**
     * Same manufacturer, channel and turn gating as initHuawei, applied to media info, with a
     * non-empty media id also required.
     */
    private void loadAd() {
        if (config == null){
            return;
        }
        AdChannelInfo mediaInfo = config.getMediaInfo();
        if (mediaInfo == null) {
            return;
        }

        String channel = mediaInfo.getChannel();
        String mediaId = mediaInfo.getMediaId();
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)
                || !TextUtils.equals(channel,getChannel())) {
            return;
        }
        if (TextUtils.isEmpty(mediaId)){
            return;
        }
        if (adConfig != null) {
            if(adConfig.getTurn() == 1) {
                return;
            }
        }
        // Set before the load starts, so getMediaInfo returns data even if the load later fails.
        mediaReady = true;

        AdRequest3 request = new AdRequest3.Builder()
                .setMediaId(mediaInfo.getMediaId())
                .setEnabled(true)
                .build();
        AdLoader.getInstance().load( application, request, new AdLoadCallback() {
            @Override
            public void onSuccess() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onError(@NonNull AdFailure error) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + error;
            }
        });
    }

    /**
     * Lazily creates the shared instance; the lock is taken only while it is still null.
     */
    public static AdSdkManager getInstance() {
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                if (instance == null) {
                    instance = new AdSdkManager();
                }
            }
        }
        return instance;
    }


    /**
     * Accepts the reply only when it parses, has a model and status is 0. adConfig is assigned
     * before initAllSdks because initPlatforms reads it through getAdConfig.
     */
    private void onConfigLoaded(JSONObject response) {
        AdConfig3 config =
                JsonUtil.fromJson(response.toString(), AdConfig3.class);
        if (config != null && config.getModel() != null && config.getStatus() == 0) {
            configJson = response.toString();
            adConfig = config.getModel();
            // Persists turn and adTurn as ints, and the raw JSON in MMKV, for later reads outside
            // this object.
            PrefsStore.setInt(application, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    config.getModel().getTurn());
            PrefsStore.setInt(application, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    config.getModel().getAdTurn());
            MMKV preferences =
            MMKV.defaultMMKV();
            preferences.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), response.toString());
            AdConfigUtil.saveConfig(config.getModel());
            initAllSdks();
            SensorsDataHelper.trackAppInstall2();
            GuideManager.getInstance().scheduleGuide(application);
            reportAdTurn();
        } else {
            // Rejected replies are reported with the raw response, then listeners fail.
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), response);
                AdNetwork.getInstance().post(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject, null, null);
            } catch (Exception ignored) {
            }
            notifyListenersDelayed(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Runs on both branches, so a result handler is registered even when the config is
        // rejected.
        fetchRemoteAction();
      }

    /**
     * Tracks only when either flag is 0: turn=1, adTurn=0 reports; turn=1, adTurn=1 does not. App,
     * device and install details are added to the event.
     */
    private void reportAdTurn() {
        if (adConfig != null) {
            int turn = adConfig.getTurn();
            int adTurn = adConfig.getAdTurn();
            if (turn == 0 || adTurn == 0) {
                JSONObject data = new JSONObject();
                try {
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), turn);
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adTurn);
                } catch (Throwable ignored) {
                }
                Context context = getInstance().getContext();
                AppUtils2.fillInfo(context, data);
                DeviceProbe.fillInfo(context, data);
                PackageInfoUtil.fillInstallInfo(context, data);
                SensorsDataHelper.track(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
            }
        }
    }

    /**
     * True only when the model and its template exist and trackMInit equals a fixed value; before
     * any config arrives it is false, so the tracking in reportElapsed and reportDeviceId is
     * skipped.
     */
    private boolean isTrackEnabled(){

        return adConfig == null ? false : adConfig.getTemplate() == null ? false
                : TextUtils.equals(adConfig.getTemplate().getTrackMInit(), StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

    /**
     * Callback from OaidCache.requestOaid; the argument is not read. Requires config, whose debug
     * flag and app key configure SensorsDataHelper before the chain continues.
     */
    private void onPrivacyAgreed(String privacy) {
        SensorsDataHelper.init(application, config.isDebug(), config.getAppKey(), () ->{
            initInBackground();
        });
     }

    private void initInBackground(){
        // Defers device registration until AdStartup reports it is ready.
        AdStartup.whenReady(this::uploadDeviceInfo);
    }


    private void uploadDeviceInfo(){
        // Passes the OaidCache value, which may be null; registerDevice then omits the OAID.
        registerDevice(getDeviceId());
        ads2.AdManager2.getInterstitialAd().init(application, null);
      }

    private void initAdSdkDelayed() {
        // Timeout fallback used when the mediation config does not load in time.
        MediationLoader.initWithPreset(application);
    }


    /**
     * On API level 25 or lower on a special device with turn 0, listeners get success and no
     * platform starts: SDK 25, special, turn 0 means onSuccess only.
     */
    private void initAllSdks() {
        if (AppUtils2.getSdkVersion() <= 25 && AppUtils2.isSpecialDevice() && adConfig != null &&adConfig.getTurn() == 0) {
            notifyListenersDelayed(true, null);
            return;
        }
        // adTurn 0 turns off install-status collection before any platform starts.
        if (adConfig != null && adConfig.getAdTurn() == 0) {
            GlobalSetting.setEnableCollectAppInstallStatus(false);
        }
        initPlatforms();
        loadAd();
        initHuawei();

    }


    /**
     * initTouTiao must run on the main thread; calls from other threads are posted to mainHandler.
     */
    private void initOnMainThread(){
        if (Looper.getMainLooper() == Looper.myLooper()) {
            initTouTiao();
        } else {
            mainHandler.post(this::initTouTiao);
        }
     }


    /**
     * A null model fails listeners; a missing or empty platform list reports success with nothing
     * initialized.
     */
    private void initPlatforms() {
        AdConfig3.AdConfigModel model = getAdConfig();
        if (model == null) {
            notifyListenersDelayed(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        List<AdConfig3.PlatformBean> platformList = model.getPlatform();
        if (platformList == null || platformList.isEmpty()) {
             notifyListenersDelayed(true, null);
            return;
        }
        // Only the first platform whose channel matches either name initializes TopOn; the break
        // skips the rest.
        for (AdConfig3.PlatformBean platform : platformList) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform.getChannel())
                    || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform.getChannel())) {
                String id = platform.getId();
                String appKey = platform.getAppKey();
                initTopOn(model, id, appKey);
                break;
            }
        }
        String platformId = AdSourceRouter.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Without a mediation id, or when mediation is already up, the three direct SDKs start; on
        // this path only initTouTiao's callbacks notify listeners.
        if (TextUtils.isEmpty(platformId) || MediationLoader.isInitialized()) {
            initOnMainThread();
            initGdt();
            initKuaishou();
            return;
        }
        reportDeviceId(platformId);
        long startTime = System.currentTimeMillis();
        // Cancels the fallback, reports load time, succeeds listeners, then unregisters itself so
        // a later config load does not notify again.
        GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
            @Override
            public void configLoad() {
                mainHandler.removeCallbacks(timeoutTask);
                 reportElapsed(System.currentTimeMillis() - startTime);
                notifyListenersDelayed(true, null);
                GMMediationAdSdk.unregisterConfigCallback(this);
            }
        });
        // Uses the application context, the host app name, the mediation id and the debug flag.
        MediationLoader.init(application.getApplicationContext(), config.getAppName(), platformId, isDebugMode());
        // Fall back if the mediation config has not loaded within 5 seconds
        mainHandler.postDelayed(timeoutTask, 5000);
    }


    /**
     * Skips the SDK when AdSourceRouter has no usable id for it.
     */
    private void initGdt() {
        String appId = AdSourceRouter.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (JsonUtil.isBlank(appId)) {
            return;
        }
        GDTAdSdk.init(application.getApplicationContext(), appId);
     }


    /**
     * Listener callbacks always run on the main looper, even when the outcome arrives on a network
     * or SDK thread.
     */
    private synchronized void notifyListenersDelayed(boolean success, String msg) {
        mainHandler.post(() -> notifyListeners(success, msg));
    }

    /**
     * Each listener gets exactly one success or error, then is removed; later outcomes reach only
     * listeners added since.
     */
    private void notifyListeners(boolean success, String msg) {
        if (listeners.size() > 0) {
            Iterator<AdSettings> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                AdSettings listener = iterator.next();
                if (success) {
                    listener.onSuccess();
                } else {
                    listener.onError(msg);
                }
                iterator.remove();
            }
        }
    }
    /**
     * Needs initSdk first, since deviceInfo is created there; continues in onPrivacyAgreed once
     * OaidCache answers.
     */
    private void initBasicsAndLoad() {
        AdStartup.start(application);
        deviceInfo.requestOaid(application, this::onPrivacyAgreed);
      }


    /**
     * The first-launch flag defaults to true and is stored as false afterwards: a fresh install
     * reports true, later runs false.
     */
    private void reportDeviceId(String deviceKey){
        firstLaunch = MMKV.defaultMMKV().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        boolean isTrackMInit =isTrackEnabled();
        if(isTrackMInit){
            JSONObject data = new JSONObject();
            try {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceKey);
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstLaunch);
             } catch (Throwable ignored) {
            }
            SensorsDataHelper.track(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        }

        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Handles AdNetwork results: reads a nested object's int phase and string key, and passes a
     * non-zero phase as true. A missing field throws and is swallowed, so nothing launches.
     */
    private void openTargetActivity(JSONObject data) {
        if (data == null) {
            return;
        }
        try {
            byte[] b_key = new byte[]{-64, 7, -55, 13, -63};
            JSONObject jsonObject = data.getJSONObject(StringDecoder.decode(b_key, new byte[]{}));
            int phase = jsonObject.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String key = jsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent intent = new Intent(application, OpenPageActivity.class);
            // NEW_TASK is required because the activity is started from the Application context,
            // not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), phase != 0);
            application.startActivity(intent);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Copies only dimension entries with non-empty values: {a:"1", b:""} becomes {a:"1"}; an empty
     * result is not passed on. Errors here are ignored so ATSDK init still runs.
     */
    private void initTopOn(AdConfig3.AdConfigModel model, String id, String key) {
        try {
            Map<String, String> dimension = model.getDimension();
            if (dimension != null && !dimension.isEmpty()) {
                Map<String, String> params = new HashMap<>();
                for (Map.Entry<String, String> entry : dimension.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        params.put(entry.getKey(), entry.getValue());
                    }
                }
                if (params.size() > 0) {
                    ATSDK.initCustomMap(params);
                }
            }
        } catch (Exception ignored) {
        }
        ATSDK.deniedUploadDeviceInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ATSDK.integrationChecking(application);
        ATSDK.init(application, id, key);
     }


    public Context getContext() {
        return application;
    }


    /**
     * Returns null when userInfo, its ext or the token is missing or empty.
     */
    public String getToken2() {
        String token2 = null;
        if (userInfo == null || userInfo.getExt() == null) {
            return null;
        }
        if (!AppUtils2.isNullOrEmpty(userInfo.getExt().getToken())) {
            token2 = userInfo.getExt().getToken();
        }
        return token2;
    }

    /**
     * Requires config. The OAID is set only when non-empty; the reply goes to onConfigLoaded,
     * failures to onConfigError.
     */
    public void registerDevice(String oaid){
        ExtendedDeviceInfo deviceInfo = new ExtendedDeviceInfo();
        deviceInfo.setExt(config.getExtendedDeviceInfo());
        if (!AppUtils2.isNullOrEmpty(oaid)) {
            deviceInfo.setOaid(oaid);
        }
        MessageManager messageManager = MessageManager.getInstance();
        messageManager.init(application);
        OverlayHelper.showOverlay(application);
        AdNetwork.getInstance().register(deviceInfo, model -> onConfigLoaded(model), error -> onConfigError(error));
    }


    /**
     * Normalizes an empty host app key to null.
     */
    public String getAppKey() {
        String key = null;
        if (config == null) {
            return key;
        }
        if (!AppUtils2.isNullOrEmpty(config.getAppKey())) {
            key = config.getAppKey();
        }
        return key;
    }


    /**
     * Fills oaid from AppUtils2 while it is empty and retries on each later call; exceptions leave
     * it unchanged.
     */
    public String getOaid() {
        if (AppUtils2.isNullOrEmpty(oaid)) {
            try {
                if (application != null) {
                    synchronized (this) {
                        oaid = AppUtils2.getDeviceId(application);
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return oaid;
    }

    /**
     * Returns the host app name, or null when it is empty or config is unset.
     */
    public String getChannelInfo() {
        if (config != null && !AppUtils2.isNullOrEmpty(config.getAppName())) {
            return config.getAppName();
        }
        return null;
    }
    public ChannelSplash getChannelSplash() {
        return huaweiReady && config != null ? config.getChannelInfo() : null;
    }

    /**
     * Defaults to true while no config is set.
     */
    public boolean isDebugMode() {
        if (config != null) {
            return config.isDebug();
        }
        return true;
    }


    public String getVersion() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Raw JSON of the last accepted config reply, or null before one arrives.
     */
    public String getConfigJson() {
        return configJson;
    }

    // Device models on which ExtendedDeviceInfo skips the DeviceProbe details; none are named.
    public List<String> getBlockList() {
        return blockList;
    }

    /**
     * Host channel name, normalized from empty to null.
     */
    public String getDefaultChannel() {
        String key = null;
        if (config == null) {
            return key;
        }
        if (!AppUtils2.isNullOrEmpty(config.getChannelName())) {
            key = config.getChannelName();
        }
        return key;
    }


    public AdChannelInfo getMediaInfo() {
        return mediaReady && config != null ? config.getMediaInfo() : null;
    }


    /**
     * Replaces the settings without touching the initialized flag or rerunning setup.
     */
    public void setConfig(AdRequest2 config) {
        this.config = config;
    }
    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * MMKV.initialize has to come before any MMKV.defaultMMKV() call elsewhere in this class.
     */
    public void initSdk(Application application, AdRequest2 config) {
        if (initialized) {
            return;
        }
        this.application = application;
        this.config = config;
        deviceInfo = new OaidCache();
        MMKV.initialize(application);
        AdReportManager.getInstance().start(this.application);
        MaxAdManagerX.setViewFactory(new LoadingViewFactory());
        initialized = true;
    }

    /**
     * Prefers the remote channel; when it is null or empty, falls back to the host default.
     */
    public String getChannel() {
        if (adConfig != null && !AppUtils2.isNullOrEmpty(adConfig.getChannel())) {
            return adConfig.getChannel();
        }
        return getDefaultChannel();
    }


    /**
     * If the stored agree flag is set, the callback fires at once and is not kept; otherwise it
     * waits for reportAdEvent.
     */
    public void setAgreeCallback(BannerAdFactory callback) {
        boolean isAgree = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (isAgree) {
            if (callback != null) {
                callback.onAgree();
            }
            return;
        }

        agreeCallback = callback;
    }

    /**
     * Each call reruns the whole startup chain, even after an earlier run finished.
     */
    public void start(Application application, AdRequest2 config, AdSettings listener) {
        if (!initialized) {
            initSdk(application, config);
        }
        addListener(listener);
        initBasicsAndLoad();
    }
    public AdSdkManager(){
    }

    /**
     * Starts the Kuaishou SDK with notifications shown, only when a non-blank id exists.
     */
    private void initKuaishou() {
        String appId = AdSourceRouter.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (JsonUtil.isBlank(appId)){
            return;
        }
        Context context = application.getApplicationContext();
        SdkConfig config = new SdkConfig.Builder()
                .appId(appId)
                .showNotification(true)
                .build();
        KsAdSDK.init(context, config);
    }

    /**
     * OAID held by OaidCache; null before initSdk.
     */
    public String getDeviceId() {
        return deviceInfo != null ? deviceInfo.getOaid() : null;
    }


    public AdConfig3.AdConfigModel getAdConfig() {
        return adConfig;
    }


    /**
     * Fires the waiting agree callback at most once: adConfig and a callback that accepts
     * dataSource are required, the stored flag must be unset, and the platform string plus a
     * dimension value must match.
     */
    public void reportAdEvent(String dataSource, int cpmPrice) {
        if (adConfig == null ) {
            return;
        }
        if (agreeCallback == null || !agreeCallback.canHandle(dataSource)) {
            return;
        }
        boolean isAdv = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (isAdv) {
            return;
        }
        if (agreeCallback.supports(adConfig.getPlatform_str())) {
            Map<String, String> dimension = adConfig.getDimension();
            if (dimension != null && dimension.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (StringDecoder.decode(new byte[]{}, new byte[]{})
                        .equals(dimension.get(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dataSource);
                        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cpmPrice);
                    } catch (Exception ignored) {
                    }
                    // Tracks source and price, persists the flag, then calls onAgree and drops the
                    // callback so repeats do nothing.
                    SensorsDataHelper.track(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
                    MMKV preferences = MMKV.defaultMMKV();
                    preferences.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    agreeCallback.onAgree();
                    agreeCallback = null;
                }
            }
        }
    }






    /**
     * A positive remote app id wins: 123 gives "123", while 0 falls back to getAppKey.
     */
    public String getAppId() {
        String appId = getAppKey();
        if (adConfig != null && adConfig.getAppId() > 0) {
            appId = "" + adConfig.getAppId();
        }
        return appId;
    }


    /**
     * Unlike addListener this is not synchronized. With a config already loaded it reruns only
     * initAllSdks; otherwise it runs the full chain.
     */
    public void subscribe(AdSettings listener) {
        if (listener != null) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            initAllSdks();
            return;
        }
        initBasicsAndLoad();
    }
    /**
     * Normalizes an empty host secret to null.
     */
    public String getAppSecret() {
        String secret = null;
        if (config == null) {
            return secret;
        }
        if (!AppUtils2.isNullOrEmpty(config.getAppSecret())) {
            secret = config.getAppSecret();
        }
        return secret;
    }


    /**
     * Returns null when userInfo is unset or its model id is empty.
     */
    public String getUserId() {
        String id = null;
        if (userInfo == null
        ) {
            return id;
        }
        if (!AppUtils2.isNullOrEmpty(userInfo.getModel().getId())) {
            id = userInfo.getModel().getId();
        }
        return id;
    }
    public TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }


    public UserInfoBean getUserModel() {
        return userInfo;
    }

    /**
     * Skips init without an id; the app name and debug flag come from the host config, and
     * TTAdSdk's result is passed to listeners.
     */
    private void initTouTiao() {
        String appId = AdSourceRouter.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (AppUtils2.isNullOrEmpty(appId)) {
            return;
        }
        TTAdConfig ttAdConfig = new TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(true)
                .appName(config.getAppName())
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(config.isDebug())
                .directDownloadNetworkType(4, 3)
                .supportMultiProcess(true)
                .build();

        // Denies the SDK use of the Android ID, Wi-Fi state, phone state and location.
        ttAdConfig.setCustomController(new TTCustomController() {

            @Override
            public boolean isCanUseAndroidId() {
               return false;
            }

            @Override
            public boolean isCanUseWifiState() {
              return false;
             }

            @Override
            public boolean isCanUsePhoneState() {
                return false;
              }

            @Override
            public boolean isCanUseLocation() {
                return false;
            }
        });
        TTAdSdk.init(application, ttAdConfig, new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                notifyListenersDelayed(true, null);
            }
            @Override
            public void fail(int code, String msg) {
                notifyListenersDelayed(false, msg);
            }
        });
    }

}
