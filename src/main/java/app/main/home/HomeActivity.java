/*
 * Runs the app's home screen. On create it starts the splash flow and keeps the content hidden
 * until the splash listener callbacks (onInfo, then onCode) build the tab pager, reveal it and
 * wire tab selection, app config, screen checks and optional install prompts. A timer banks
 * foreground time across pause and resume; once a minute is banked it calls
 * UserCenter.startForResult with REQUEST_CODE_REWARD. onActivityResult then opens a reward screen
 * and, after a delay, a video ad that leads to the newcomer reward request. Subclasses supply the
 * layout and switch features through the should* hooks.
 */
package app.main.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import web.WebUrlBuilder;

import app.util.WebRouter;
import app.util.AdCacheUtil;
import app.util.AppSwitchManager;
import app.util.AppUtils2;
import app.util.ScreenStatusChecker;
import app.util.ToastUtil;

import app.util2.ReceiverUtil;

import startup.AdManager2;

import ad.reward.AdRequestBuilder;
import ad.reward.RewardDialogInfo;
import ad.reward.VideoShowCallback;

import app.permission2.PermissionStatus;
import app.home.PageHost;

import app.feed.ApiUrls;
import app.feed.UserCenter;

import ads.AdCallbacks;

import app.analytics2.AdSdkHelper;
import app.analytics2.Registry;

import app.analytics.ResultCallback;

import bean.DramaRecord;

import update.AppUpdater;

import sdk.SdkEntry;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import ad.manager.AdLoaderManager;
import app.ui.dialog.RewardPopupActivity;
import app.splash.SplashActivity;
import app.privacy.SplashManager;
import ad.feed.view.QfqTabPagerView;
import app.game.CheckinConfig;
import app.common.module.game.awaken.AppRecord;
import app.common.module.game.awaken.AwakenData;
import app.game.ApiResponse;
import app.reward3.CheckInActivity;
import app.reward3.VideoRewardActivity;
import app.cache.loader.request.ApiRequest;
import app.config9.AppConfig;
import app.config.AppConfigManager;

public abstract class HomeActivity extends FragmentActivity implements PermissionStatus, PageHost {
    private static final String TAG = HomeActivity.class.getSimpleName();
    /**
     * Set in onCode only after the task-root check passes, so it stays null in a duplicate
     * instance. It is the Context handed to every helper, and onRefreshTimeout returns early while
     * it is null.
     */
    public WeakReference<HomeActivity> activityRef;
    public QfqTabPagerView tabPager;
    /**
     * Wall-clock start of the current foreground span. Zero means no timed session, which makes
     * scheduleRefresh fire at once. The newcomer request resets it to zero when it finishes.
     */
    public long sessionStartTime;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Runnable refreshRunnable;
    /**
     * One-shot flag set by markFirstShowDone. onResume does its refresh, wallet and notice work
     * only after it is true.
     */
    public boolean homeShown;
    /**
     * Set in onCode. markFirstShowDone does nothing until it is true, so the first-show stat
     * cannot be sent before the splash ends.
     */
    private boolean hasInitialized;
    private ViewGroup contentContainer;
    private FinishBroadcast exitReceiver;
    public boolean isFirstResume = true;
    /**
     * Set by onInfo and cleared by onCode, so onCode does not call showMainUi a second time after
     * onInfo already did.
     */
    private boolean splashFinished;
    private int tabClickCount = 0;
    /**
     * Apps from the last fetch that were not installed. checkInstalledApps drains this list one
     * entry at a time.
     */
    private List<AppRecord> pendingApps;
    /**
     * Created lazily only once, so it keeps the interval captured by the first fetch that created
     * it. The same instance is needed for removeCallbacks in onDestroy and in the prompt callback.
     */
    private Runnable fetchRunnable;
    /**
     * Foreground milliseconds banked from earlier spans since the last refresh fired.
     * onRefreshTimeout resets it to zero.
     */
    private long accumulatedTime;
    private long lastBackPressTime;
    /**
     * Starts true, so FLAG_SECURE is added only after ScreenStatusChecker reports false through
     * setFlagDisabled.
     */
    private boolean flagDisabled = true;
    /**
     * Toggled by setContentVisible; onResume schedules the refresh only while this is true.
     */
    private boolean refreshEnabled = true;
    public static final int REQUEST_CODE_REWARD = 0x46;

    private void setFlagDisabled(boolean disabled) {
        flagDisabled = disabled;
    }

    /**
     * Counts tab changes and calls onTabIntervalReached every threshold-th one. With a threshold
     * of 3, the third call resets the count to 0 and fires the hook. A null config or a threshold
     * of 0 or less disables it without counting.
     */
    private void handleTabInterval(AppConfig config) {
        if (config == null) return;
        int threshold = config.getTabClickInterval();
        if (threshold <= 0) return;
        tabClickCount++;
        if (tabClickCount >= threshold) {
            tabClickCount = 0;
            onTabIntervalReached();
        }
    }

    /**
     * Finishes the held activity when the exit action arrives. The weak reference lets the
     * activity be collected even while the receiver is still registered.
     */
    public static class FinishBroadcast extends BroadcastReceiver {
        public static final String EXIT_ACTION = "EXIT_APP";
        private final WeakReference<Activity> activityRef;

        public FinishBroadcast(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && EXIT_ACTION.equals(intent.getAction())) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    activity.finish();
                    // Passing zero resources after finish suppresses the closing animation.
                    activity.overridePendingTransition(0, 0);
                }
            }
        }
    }

    /**
     * Runs at the end of initViews. The receiver is kept in exitReceiver so onDestroy can
     * unregister it.
     */
    private void registerExitReceiver() {
        final IntentFilter filter = new IntentFilter(FinishBroadcast.EXIT_ACTION);
        exitReceiver = new FinishBroadcast(activityRef.get());
        ReceiverUtil.registerReceiver(activityRef.get(), exitReceiver, filter, false);
    }

    /**
     * Returns null until setupTabs has created the pager.
     */
    public IQfqModule getCurrentModule() {
        if (tabPager != null) {
            return tabPager.getModule(tabPager.getCurPageIndex());
        }
        return null;
    }

    /**
     * The feature hooks below default to loading the wallet on resume, running ad setup when home
     * is shown and applying the secure flag. They leave member reporting, the withdraw list and
     * the not-installed app fetch off.
     */
    public boolean shouldLoadAd() {
        return true;
    }

    public boolean shouldInitAds() {
        return true;
    }

    public boolean shouldReportMember() {
        return false;
    }

    public boolean shouldApplyFlag() {
        return true;
    }

    public boolean shouldShowNotice() {
        return false;
    }

    public boolean shouldFetchApps() {
        return false;
    }

    /**
     * Hands this activity to the pager so it loads its modules. It runs from setHomeVisible and
     * needs setupTabs to have created tabPager first.
     */
    public void bindTabCallbacks() {
        tabPager.loadModules(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reward result with RESULT_OK and data is handled. A true "reject" extra just sets
        // loading and skips the reward.
        if (requestCode == REQUEST_CODE_REWARD && resultCode == RESULT_OK && data != null) {
            if (data.getBooleanExtra("reject", false)) {
                UserCenter.getInstance().loading.setValue(true);
                return;
            }
            float value = data.getFloatExtra("count", 0f);
            String unit = data.getStringExtra("unit");
            // The video is delayed 2 s so it follows the VideoRewardActivity started just below.
            mainHandler.postDelayed(() -> showRewardVideo(value, unit), 2000);
            Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // Locale.ENGLISH keeps a dot as the decimal separator: 1.5 with unit "X" becomes
            // "+1.5X".
            intent.putExtra("data", String.format(Locale.ENGLISH, "+%.1f%s", value, unit));
            startActivity(intent);
            CheckInActivity.showCheckinFeed(activityRef.get());
        }
    }

    /**
     * If the check-in config turns off video for newcomers, the reward is requested directly.
     * Otherwise a fullscreen or reward video is loaded, and success leads to requestNewcomerReward
     * while failure only sets loading.
     */
    private void showRewardVideo(float value, String unit) {
        CheckinConfig config = UserCenter.getInstance().getEventLiveData().getValue();
        if (config != null && config.isNoVideo4NewCommer()) {
            requestNewcomerReward(value, unit);
        } else {
            boolean useFullscreen = config != null && config.isShowFullScreenVideo();
            AdRequestBuilder req = new AdRequestBuilder()
                    .setTitle(useFullscreen ? "np_fullscreen" : "np_reward")
                    .setVerticalImage(useFullscreen)
                    .setAutoPlay(false);
            AdLoaderManager.loadVideo(activityRef.get(), req, new VideoShowCallback() {
                // Captured in onVideoShow and passed to reportMemberFlag. It is still null if the
                // response comes before the video shows.
                public String videoId;
                @Override
                public void onVideoShow(String s) {
                    videoId = s;
                    AdCacheUtil.preloadFeed(activityRef.get(), "np_award_feed");
                }
                @Override
                public void onResponse(boolean success, String content) {
                    if (success) {
                        requestNewcomerReward(value, unit);
                    } else {
                        UserCenter.getInstance().loading.setValue(true);
                    }
                    // The member flag is reported only while the current ad type is "npVideo".
                    if ("npVideo".equals(AdCallbacks.getCurrentType())) {
                        reportMemberFlag(content, videoId);
                    }
                }
                @Override
                public void onVideoSkip() {
                }
            });
        }
    }

    /**
     * Posts Home/DoFirst. On success it logs the server's coin amount, shows a popup with the coin
     * value passed in and clears the MMKV cache flag. An error only sets loading.
     */
    public void requestNewcomerReward(float coin, String unit) {
        ApiRequest.newPostRequest().setUrl(ApiUrls.getV2BaseUrl()).setPath("Home/DoFirst")
                .send(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject model) {
                        super.onSuccess(model);
                        int amount = 0;
                        try {
                            // If "coin" is missing, amount stays 0 and only the statistic is
                            // affected.
                            amount = model.getInt("coin");
                        } catch (JSONException e) { e.printStackTrace(); }
                        QfqStatistics.create("npWindows").params("gold_number", amount).params("first_time", QfqPreferencesUtil.getBoolean(activityRef.get(), "is_first_show_newcomer_reward_dialog", true)).params("np_event", "新人礼完成").send();
                        RewardDialogInfo info = new RewardDialogInfo().setTitle("新人奖励").setAdCode("np_award_feed").setTime(3).setRewardCount(String.format(Locale.ENGLISH, "%.1f", coin)).setRewardUnit(unit).setNoCache(true);
                        RewardPopupActivity.start(activityRef.get(), info, "newcomer_rewarad_success", msg -> {
                            UserCenter.getInstance().loading.setValue(true);
                        });
                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                    }
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        UserCenter.getInstance().loading.setValue(true);
                    }
                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        // Runs after success or error. Clearing the session makes the next
                        // scheduleRefresh post with no delay.
                        sessionStartTime = 0;
                    }
                });
    }

    private void cancelRefresh() {
        if (refreshRunnable != null) mainHandler.removeCallbacks(refreshRunnable);
    }

    /**
     * Reusing one runnable lets cancelRefresh remove the earlier post first. With a session
     * running and 45000 ms banked, the delay is 15000 ms; with 70000 ms banked, Math.max clamps it
     * to 0.
     */
    private void scheduleRefresh() {
        cancelRefresh();
        if (refreshRunnable == null) refreshRunnable = this::onRefreshTimeout;
        // Fire once a full minute of foreground time has accumulated in the current session
        long delay = sessionStartTime != 0 ? Math.max(0, 60000 - accumulatedTime) : 0;
        mainHandler.postDelayed(refreshRunnable, delay);
    }

    /**
     * Starts a new timed session with an empty bank and reschedules, so it repeats once per
     * foreground minute.
     */
    private void onRefreshTimeout() {
        if (activityRef == null) return;
        UserCenter.getInstance().startForResult(activityRef.get(), REQUEST_CODE_REWARD);
        accumulatedTime = 0;
        sessionStartTime = System.currentTimeMillis();
        scheduleRefresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A duplicate instance finishes before activityRef or the receiver exist, so onDestroy
        // then has nothing to unregister.
        if (!isTaskRoot()) { finish(); return; }
        activityRef = new WeakReference<>(this);
        initViews(savedInstanceState);
    }

    public abstract int getLayoutId();

    public boolean isAnalyticsEnabled() { return false; }

    /**
     * Uses the first child of android.R.id.content as the container when it is a ViewGroup, and
     * the content frame otherwise. It also registers a config callback that logs non-empty errors,
     * then starts the splash.
     */
    public void initViews(@Nullable Bundle args) {
        setContentView(getLayoutId());
        ViewGroup decorView = findViewById(android.R.id.content);
        if (decorView.getChildCount() > 0) {
            View first = decorView.getChildAt(0);
            if (first instanceof ViewGroup) contentContainer = (ViewGroup) first;
        }
        if (contentContainer == null) contentContainer = decorView;
        AppConfigManager.getInstance().register(new ResultCallback() {
            @Override
            public void onResult(boolean isSuccess) {}
            @Override
            public void onError(String errMsg) {
                if (!StringUtils.isEmpty(errMsg)) {
                    QfqStatistics.create("appfailstart_function").params("appfailstart_function_desc", errMsg).send();
                }
            }
        });
        initModules();
        // Kept invisible until showMainUi. onResume reads this state to restart the splash.
        contentContainer.setVisibility(View.INVISIBLE);
        registerExitReceiver();
    }

    @Override
    public void onDestroy() {
        unregisterExitReceiver();
        // The posted install check must not run on a destroyed activity.
        if (fetchRunnable != null && mainHandler != null) mainHandler.removeCallbacks(fetchRunnable);
        super.onDestroy();
    }

    private void unregisterExitReceiver() {
        if (exitReceiver != null) unregisterReceiver(exitReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelRefresh();
        // Banks the span that just ended. onResume then restarts sessionStartTime so background
        // time is not counted.
        accumulatedTime += System.currentTimeMillis() - sessionStartTime;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On later resumes, if the content is still hidden and no splash is active, the splash
        // flow is started again.
        if (!isFirstResume) {
            if (contentContainer != null && contentContainer.getVisibility() != View.VISIBLE && !SplashActivity.sActive) {
                initModules();
            }
        }
        isFirstResume = false;
        // Restart the foreground span so time spent in the background is not banked.
        if (sessionStartTime != 0) sessionStartTime = System.currentTimeMillis();
        // Refresh, wallet and withdraw-list work waits until the home screen has been marked
        // shown.
        if (homeShown) {
            if (refreshEnabled) scheduleRefresh();
            if (shouldLoadAd()) UserCenter.getInstance().loadWalletInfo();
            if (shouldShowNotice()) UserCenter.getInstance().loadWithdrawList();
        }
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        // Block screenshots while the screen-status check has not cleared the window
        if (shouldApplyFlag() && !flagDisabled) {
            // Adds FLAG_SECURE to the incoming attributes only if it is not already set.
            if ((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
        }
    }

    /**
     * Fetches apps not installed over the last three days and keeps those still missing on this
     * device. It polls them every awakenSeconds seconds, which default to 180 when zero, giving
     * 180000 ms. Any parse or runtime exception is swallowed.
     */
    public void fetchNotInstalledApps() {
        if (isDestroyed() || isFinishing()) return;
        ApiRequest.newGetRequestFor(null, "GetThreeDayNoInstallList")
                .send(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject model) {
                        super.onResponse(model);
                        try {
                            ApiResponse<AwakenData> response = QfqStringUtil.fromJson(
                                    model != null ? model.toString() : null,
                                    new TypeToken<ApiResponse<AwakenData>>() {}.getType());
                            if (response != null && response.status == 0 && response.model != null) {
                                AwakenData data = response.model;
                                List<AppRecord> apps = data.list;
                                if (data.awakenSeconds == 0) data.awakenSeconds = 180;
                                int interval = data.awakenSeconds * 1000;
                                if (apps != null && !apps.isEmpty()) {
                                    // Walking backwards keeps the indices of unvisited entries
                                    // valid after each removal.
                                    for (int i = apps.size() - 1; i >= 0; i--) {
                                        if (AppSwitchManager.isPackageInstalled(getApplicationContext(), apps.get(i).Package)) {
                                            apps.remove(i);
                                        }
                                    }
                                    if (apps.size() > 0) {
                                        if (pendingApps == null) pendingApps = new ArrayList<>();
                                        pendingApps.clear();
                                        pendingApps.addAll(apps);
                                        if (fetchRunnable == null) fetchRunnable = () -> checkInstalledApps(interval);
                                        mainHandler.postDelayed(fetchRunnable, interval);
                                    }
                                }
                                // With nothing pending, the list is fetched again after the
                                // interval so polling keeps going.
                                if (pendingApps == null || pendingApps.isEmpty()) {
                                    mainHandler.postDelayed(() -> refetchAppsDelayed(), interval);
                                }
                            }
                        } catch (Exception s) {
                        }
                    }
                });
    }

    /**
     * Each pass removes every entry it visits and stops at the first app still not installed,
     * which it prompts for. With [A installed, B missing, C missing], A is dropped, B is prompted
     * and dropped, and C waits for the next pass. A RESULT_OK from the prompt runs the next pass
     * at once.
     */
    private void checkInstalledApps(int interval) {
        if (isDestroyed() || isFinishing()) return;
        // While the app is in the background the pass is only postponed by one interval.
        if (!AppUtils2.isForeground(getApplicationContext())) {
            mainHandler.postDelayed(fetchRunnable, interval);
            return;
        }
        try {
            boolean found = false;
            Iterator<AppRecord> iterator = pendingApps.iterator();
            // Prompt for at most one app that is still not installed per pass
            while (iterator.hasNext() && !found) {
                AppRecord app = iterator.next();
                if (!AppSwitchManager.isPackageInstalled(getApplicationContext(), app.Package)) {
                    DramaRecord item = new DramaRecord();
                    item.sourceTag = app.Name;
                    item.dateValue = app.File_Address;
                    item.cacheKey = app.Package;
                    AdSdkHelper.showInstallPrompt(activityRef.get(), item, result -> {
                        if (result == RESULT_OK) {
                            mainHandler.removeCallbacks(fetchRunnable);
                            mainHandler.post(fetchRunnable);
                        }
                    });
                    found = true;
                }
                iterator.remove();
            }
            // An empty list with no prompt triggers a new fetch. Otherwise the check is posted
            // again, and a later pass that finds the list empty then refetches.
            if (!found && pendingApps.isEmpty()) {
                mainHandler.postDelayed(() -> refetchApps(), interval);
            } else {
                mainHandler.postDelayed(fetchRunnable, interval);
            }
        } catch (Exception e) {
        }
    }

    private void refetchApps() {
        fetchNotInstalledApps();
    }

    private void refetchAppsDelayed() {
        fetchNotInstalledApps();
    }

    /**
     * Splash listener callback. It marks the splash done, reports the member flag only for the
     * "splash" ad type, and reveals the main UI.
     */
    @Override
    public void onInfo(String roomId, String payload0, String payload1) {
        splashFinished = true;
        if ("splash".equals(AdCallbacks.getCurrentType())) {
            reportMemberFlag(payload0, payload1);
        }
        showMainUi();
    }

    /**
     * Final splash callback. It shows the UI unless onInfo already did, enables markFirstShowDone
     * and wires the tab listener. Config init is delayed 200 ms, and it ends with onLaunchStep,
     * which marks home visible.
     */
    @Override
    public void onCode(int code) {
        if (!splashFinished) showMainUi();
        splashFinished = false;
        hasInitialized = true;
        if (tabPager != null) {
            if (tabPager.getPageSize() > 0) markFirstShowDone();
            tabPager.setOnTabSelectedListener(this::onTabSelected);
        }
        if (shouldFetchApps()) fetchNotInstalledApps();
        mainHandler.postDelayed(() -> initAppSdk(), 200);
        if (isAnalyticsEnabled()) {
            SdkEntry.getInstance().init(activityRef.get(), "YOUR_APP_KEY");
        }
        if (shouldApplyFlag()) {
            // The checker's result goes to setFlagDisabled and decides whether later attribute
            // changes get FLAG_SECURE.
            ScreenStatusChecker.checkScreenSecure(getWindow().getAttributes(), this::setFlagDisabled);
        }
        onLaunchStep(code);
    }

    /**
     * The splash has ended with the given code and the main UI is up: the tabs are loaded into the
     * pager and the home counts as shown.
     */
    public void onLaunchStep(int step) {
        notifyHomeVisible(true);
    }

    private void onTabSelected(int index) {
        onTabChanged(index);
    }

    private void initAppSdk() {
        AppConfigManager.getInstance().init(getApplicationContext());
    }

    /**
     * Called from onInfo or onCode. It builds a fresh pager, reveals the content, then runs ad
     * setup and an update check.
     */
    public void showMainUi() {
        setupTabs();
        contentContainer.setVisibility(View.VISIBLE);
        // Posting makes the window background turn transparent on a later UI message, after the
        // visibility change.
        contentContainer.post(this::setTransparentWindowBackground);
        if (shouldInitAds()) UserCenter.getInstance().onHomeShown(activityRef.get());
        AppUpdater.getInstance().checkUpdate(activityRef.get(), false);
    }

    private void setTransparentWindowBackground() {
        Window wd = getWindow();
        if (wd != null) wd.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Each call creates a new pager and checks the existing children, removing those that are
     * QfqTabPagerView, before adding the new one at full size. It also registers an AdManager2
     * with the config manager.
     */
    private void setupTabs() {
        tabPager = new QfqTabPagerView(activityRef.get());
        int count = contentContainer.getChildCount();
        if (count > 0) {
            for (int j = 0; j < count; j++) {
                if (contentContainer.getChildAt(j) instanceof QfqTabPagerView) contentContainer.removeViewAt(j);
            }
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tabPager.setLayoutParams(params);
        contentContainer.addView(tabPager);
        AppConfigManager.getInstance().register(new AdManager2(this));
    }

    /**
     * Registers this activity as the splash listener before starting the splash, so onInfo and
     * onCode reach it.
     */
    public void initModules() {
        SplashManager.getInstance().addListener(activityRef.get());
        SplashManager.start(activityRef.get());
    }

    /**
     * Sends type 1 with "name|id", and an empty id becomes an empty string: name "a" with id null
     * gives "a|". Nothing is sent if name is empty or shouldReportMember is false. The response is
     * ignored.
     */
    public void reportMemberFlag(String name, String id) {
        if (TextUtils.isEmpty(name)) return;
        if (!shouldReportMember()) return;
        ApiRequest.newPostRequestFor(ApiUrls.getV2BaseUrl(), "Home/SetMemberFlag")
                .addParam("type", 1)
                .addParam("value", String.format("%s|%s", TextUtils.isEmpty(name) ? "" : name, TextUtils.isEmpty(id) ? "" : id))
                .send(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {});
    }

    /**
     * Hides the keyboard on every tab change. Tab clicks are counted only while the bridge is
     * ready.
     */
    public void onTabChanged(int index) {
        KeyboardUtils.hideSoftInput(activityRef.get());
        if (Registry.getBridge().isReady()) {
            feature.AdCallbacks.load(v -> handleTabInterval(v));
        }
    }

    @Override
    public void onBackPressed() {
        // A second press within 1000 ms sends the task to the background instead of finishing.
        // Presses at t and t+800 ms background the app, while t+1500 ms shows the toast again.
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            ToastUtil.showShortToast(activityRef.get(), "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            moveTaskToBack(true);
        }
    }

    /**
     * Also records the choice for onResume, which schedules the refresh only while it is true.
     */
    public void setContentVisible(boolean visible) {
        refreshEnabled = visible;
        if (visible) scheduleRefresh(); else cancelRefresh();
    }

    /**
     * Runs once, and only after onCode. It clears the first-show preference and sends the
     * home-shown statistic.
     */
    public void markFirstShowDone() {
        if (hasInitialized && !homeShown) {
            homeShown = true;
            QfqPreferencesUtil.putBoolean(getApplicationContext(), "app_first_show", false);
            QfqStatistics.create("app_init_w").params("init_state_w", "进入主页展示").send();
        }
    }

    /**
     * Builds the menu, binds the tab modules and marks the first show. A false value does nothing.
     */
    private void setHomeVisible(boolean visible) {
        if (visible) {
            UserCenter.getInstance().buildMenu(this);
            bindTabCallbacks();
            markFirstShowDone();
        }
    }

    public void notifyHomeVisible(boolean visible) {
        setHomeVisible(visible);
    }

    public void onTabIntervalReached() {}

    /**
     * First tries to switch to the tab for the tag. If the tag is missing or already the current
     * page, three known tags open a web page instead. It returns false when no tab switched and no
     * branch set a URL.
     */
    public boolean navigateToPage(String moduleTag) {
        if (tabPager != null) {
            int idx = tabPager.getModuleTmpPos(moduleTag);
            if (idx >= 0 && idx < tabPager.getPageSize() && idx != tabPager.getCurPageIndex()) {
                tabPager.setCurPage(idx);
                return true;
            }
        }
        WebUrlBuilder req = new WebUrlBuilder();
        if ("qfq_web_idiom".equals(moduleTag)) {
            req.setTitle("猜成语").setUrl(ApiUrls.getMainHost() + "game/idiom").setBackgroundColor("#4e01d3").setShowBar(false);
        } else if ("qfq_web_scrapcard".equals(moduleTag)) {
            req.setTitle("刮刮卡").setUrl(ApiUrls.getMainHost() + "game/scratchcard").setBackgroundColor("#f76a1a").setShowBar(false);
        } else if ("qfq_web_lucky_turntable".equals(moduleTag)) {
            req.setUrl(ApiUrls.getMainHost() + "game/turntable").setBackgroundColor("#ffffff").setShowBar(false);
        }
        if (!TextUtils.isEmpty(req.getUrl())) {
            WebRouter.openWebPageConfig(activityRef.get(), req);
            return true;
        }
        return false;
    }

    public void showContent() {
        setContentVisible(true);
    }

    /**
     * Returns false when the pager has no pages or indexOfUrl returns -1 for the tag.
     */
    public boolean selectPage(String tabTag, String param) {
        if (tabPager == null || tabPager.getPageSize() == 0) return false;
        int tabIdx = tabPager.indexOfUrl(tabTag);
        if (tabIdx != -1) {
            tabPager.setCurPage(tabIdx);
            return true;
        }
        return false;
    }
}
