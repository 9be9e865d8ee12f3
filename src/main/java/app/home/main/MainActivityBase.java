/*
 * Base home activity that sequences startup work, mostly splash and post-splash ads, through a
 * serial task queue on the main looper, and routes push clicks, tab switches and back presses.
 * Work enters with enqueueTask or the insert methods. scheduleNextTask starts the head 200 ms
 * later, but only while the page is ready (set in onLaunchStep) and not paused. The head stays
 * queued until something calls scheduleSplashNext, which removes it 100 ms later and starts the
 * next. A process lifecycle observer tracks foreground state so service starts can wait for it,
 * and onDestroy removes the observers and callbacks that onLaunchStep and onPermissionsChecked
 * register.
 */
package app.home.main;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import ext.feedback.config.core.helper.FeedbackHelper;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.ScreenBarAdjuster;

import ads.AdManager2;
import service.PageRouter;

import app.lifecycle2.LifecycleDelegate;

import callback.SplashInteractionCallback;
import callback.MainPageCallback;
import callback.SplashFullscreenCallback;
import callback.Splash2FullscreenCallback;
import callback.Splash2InteractionCallback;
import callback.SplashAdListener;

import annotation.ActivityResultAnnotation;

import coin.CoinRecord;

import app.permission2.PermissionStatus;

import app.feed.UserCenter;

import interstitial.InterstitialAd2;

import app.ads6.AdRequestBuilder;

import route.PageNavigator;

import web.WebUrlBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

import app.core.home.settings.PermissionActivity;
import app.splash.SplashActivity;
import app.privacy.SplashManager;
import app.privacy.PrivacyActivity;
import ad.feed.view.QfqTabPagerView;
import app.game.WithdrawInfo;
import app.game.UserInfo;
import app.game.ApiResponse;
import app.game.TitleDescription;
import app.main.home.HomeActivity;
import app.config.AppConfigManager;

import com.drama.gatherforgood.R;
import solvelix.vbccr8.yolyrb2.wpxclpdda2.ivkqjfe8.webview.WebFragment;

public abstract class MainActivityBase extends HomeActivity {
    /**
     * Set true in onLaunchStep; until then no queued task can start.
     */
    public boolean pageReady;
    /**
     * Mirrors onResume and onPause; a queued task is not started while paused, and onResume
     * retries the queue.
     */
    public boolean paused;
    /**
     * Process-level foreground flag, written only by the observer from registerForegroundObserver,
     * so it stays false until that has run.
     */
    public boolean inForeground;
    public WeakReference<Activity> activityRef2;

    /**
     * Service starts waiting for the process to reach foreground; drained in order by
     * flushForegroundQueue, and cleared on re-registration and on destroy of a first-launch
     * instance.
     */
    private List<Runnable> foregroundQueue = new ArrayList<>();

    /**
     * Used as the insert index by insertTaskAtFront; raised by both insert methods, lowered each
     * time a task finishes, and reset to the queue size in initMainPage.
     */
    private int pendingCount;

    public Handler mainHandler2;

    /**
     * Static, so the feedback start in initSdkOnce happens once per process, not once per activity
     * instance.
     */
    private static boolean sdkInitialized;

    /**
     * Attached in initViews and detached in onDestroy.
     */
    private ScreenBarAdjuster splashAdHelper;

    /**
     * Serial task queue; index 0 is the running or next task and is removed only in
     * onTaskFinished, not when it runs.
     */
    private List<Runnable> taskQueue = new ArrayList<>();
    /**
     * 0 means idle, 1 means the head is posted or running; this keeps two tasks from starting at
     * once.
     */
    private int taskState;

    /**
     * Cleared when this instance is created on top of an existing task; only a first-launch
     * instance tears down the shared observers and queues in onDestroy.
     */
    private boolean firstLaunch = true;

    /**
     * App-wide activity callback, registered in onLaunchStep and unregistered in onDestroy; its
     * create hook runs the base handling, then handleActivityCreated.
     */
    private final LifecycleDelegate activityCallback = new LifecycleDelegate() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            handleActivityCreated(activity);
        }
    };

    /**
     * Kept so the previous observer can be removed before a new one is added and again in
     * onDestroy.
     */
    private LifecycleObserver lifecycleObserver;


    @Override
    public void initViews(@Nullable Bundle bundle) {
        // The handler and weak reference are created first, because the screen-bar helper and all
        // later scheduling read them.
        mainHandler2 = new Handler(getMainLooper());
        activityRef2 = new WeakReference<>(this);
        super.initViews(bundle);
        splashAdHelper = ScreenBarAdjuster.attach(activityRef2.get());
        // When consent is already given, the splash display state is reported at once; the same
        // flag is passed to MainPageCallback.
        boolean privacy = PrivacyActivity.hasAgreedPrivacy(getApplicationContext());
        if(privacy){
            reportInitState("启动页展示");
        }
        setContentVisible(false);

        AppConfigManager.getInstance().register(new MainPageCallback(this,privacy));
    }

    // 不是任务栈根页面时，直接处理个推点击
    @Override
    public void onCreate(@Nullable @ActivityResultAnnotation Bundle bundle) {
        // A non-root instance was started over an existing task, so the push click in its launch
        // intent is handled here before super.onCreate; a root instance handles it later in
        // onLaunchStep.
        if (!isTaskRoot()) {
            firstLaunch = false;
            handleGetuiIntent(getIntent());
        }
        super.onCreate(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Resuming retries the queue, since a task that came due while paused was dropped back to
        // idle by canRunNextTask.
        scheduleNextTask();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    /**
     * 是否处于暂停状态
     */
    public boolean isPaused() {
        return paused;
    }

    @Override
    public void onBackPressed() {
        if (onBackIntercepted()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through the same interception as onBackPressed and returns true to
        // consume it.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // 判断并截获点击返回键事件
            if (onBackIntercepted()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns true when the current tab holds a WebFragment whose page can go back (it then goes
     * back one page) or that is closing. Any other tab, or no tab pager, lets the back press
     * through.
     */
    public boolean onBackIntercepted() {
        QfqTabPagerView tabPagerView = tabPager;
        IQfqModule qfqModule = null;
        if (tabPagerView != null) {
            qfqModule = tabPagerView.getModule(tabPagerView.getCurPageIndex());
        }
        if (qfqModule != null && qfqModule.getFragment() != null) {
            if (qfqModule.getFragment() instanceof WebFragment) {
                WebFragment currentWebFragment = (WebFragment) qfqModule.getFragment();
                WebView webView = currentWebFragment.getWebView();
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                if (currentWebFragment.isClosing()) {
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_main;
    }


    public void handleActivityCreated(Activity activity) {
        // Runs for every activity created in the app; does nothing without a logged-in session.
        if (!hasPrivacyConsent() || activity == null) {
            return;
        }
        String code = "";
        if (activity.getIntent() != null) {
            // A missing extra leaves code null, which the equals checks below treat as no match.
            code = activity.getIntent().getStringExtra("code");
        }
        if ("splash2".equals(code) || "splash2_backup".equals(code)) {
            if (activity instanceof SplashActivity) {
                // Only a SplashActivity opened with the splash2 or splash2_backup code subscribes
                // to the config and may show the second splash ad.
                AdManager2.getDataHub().subscribe(this::showSplash2Ad);
            }
        }
    }



    private void showSplash2Ad(JSONObject config) {
        // Needs afterSplash2ad true. The type is interaction when afterSplashadType is exactly
        // "interaction" and fullscreen otherwise, and an ignored placement of the chosen type
        // skips everything.
        if(config != null && config.optBoolean("afterSplash2ad")){
            boolean interaction = "interaction".equals(config.optString("afterSplashadType"));
            if(interaction &&
                    AdManager.getInstance().isIgnoreAd("splash2_interaction")){
                return;
            }
            if(!interaction &&
                    AdManager.getInstance().isIgnoreAd("splash2_fullscreen")){
                return;
            }
            // The listener turns a status code into a queued load task. That task's result or
            // dismissal calls scheduleSplashNext, which removes it from the queue and starts the
            // next.
            SplashManager.getInstance().addListener(new SplashAdListener() {
                @Override
                public void onInfo(String key, String value, String pkg) {

                }

                @Override
                public void onCode(int statusCode) {
                    if(interaction){
                        // Inside the listener, this is the listener itself, so the load callbacks
                        // report back to it.
                        enqueueTask(this::loadInteraction);
                    }else{
                        enqueueTask(this::loadFullscreen);
                    }
                }

                private void loadFullscreen() {
                    // Loaded with autoShow false, so the queue slot only loads the ad.
                    AdManager2.getAdLoader().loadFullscreen(new AdRequestBuilder(activityRef2.get())
                            .setPlacement("splash2_fullscreen")
                            .setAutoShow(false), new Splash2FullscreenCallback(this));
                }

                private void loadInteraction() {
                    AdManager2.getAdLoader().loadInteraction(new AdRequestBuilder(activityRef2.get())
                            .setPlacement("splash2_interaction")
                            .setAutoShow(false), new Splash2InteractionCallback(this));
                }

                public void onResult(boolean success) {
                    onFinish(success);
                }

                private void onFinish(boolean highValue) {
                    scheduleSplashNext();
                }

                public void onClosed(boolean flag, String resultStatus) {
                    onDismissed(flag, resultStatus);
                }

                private void onDismissed(boolean result, String reason) {
                    scheduleSplashNext();
                }
            });
            // The show request goes out right after the listener is added, outside the queue.
            if(interaction){
                AdManager2.getSplashRouter()
                        .showInteraction(activityRef2.get(),"splash2_interaction");
            }else{
                AdManager2.getSplashRouter()
                        .showFullscreen(activityRef2.get(),"splash2_fullscreen");
            }
        }
    }

    public abstract void initListeners();


    /**
     * Passes the delegate to the app-wide activity callback.
     */
    public void addLifecycleCallback(LifecycleDelegate li) {
        activityCallback.setDelegate(li);
    }

    /**
     * Splash completion and splash state changes both end in scheduleSplashNext, so whatever the
     * result, the current queued task finishes and the next one starts.
     */
    public void onSplashDone(boolean result) {
        onSplashDismissed(result);
    }

    private void onSplashDismissed(boolean success) {
        scheduleSplashNext();
    }

    public void onSplashStateChanged(boolean result, String reason) {
        onSplashSkipped(result, reason);
    }

    private void onSplashSkipped(boolean result, String reason) {
        scheduleSplashNext();
    }

    /**
     * Hook called from onDestroy of a first-launch instance; empty here.
     */
    public void onSplashCleanup() {
    }



    public void onPermissionCheck(boolean isPending, boolean finished) {
        onPermissionsChecked(isPending, finished);
    }

    /**
     * Only a finished check does any work. It optionally reports the splash display, registers the
     * foreground observer, initializes listeners and subscribes to bottom-tab selections.
     */
    private void onPermissionsChecked(boolean isPending, boolean finished) {
        if (finished) {
            if (isPending) {
                reportInitState("启动页展示");
            }
            registerForegroundObserver();
            initListeners();

            // Selected tab codes arrive here, and a non-empty one is navigated to.
            BottomTabManager.getInstance().observer(s -> onTabSelected(s));
        }
    }

    private void onTabSelected(String tabCode) {
        if (!TextUtils.isEmpty(tabCode)) {
            navigateToPage(tabCode);
        }
    }

    @Override
    public boolean navigateToPage(String page) {
        // The superclass gets the first try; only an unhandled, non-empty page falls through to
        // the special web page or to PageNavigator.
        boolean handled = super.navigateToPage(page);
        if (!handled && !TextUtils.isEmpty(page)) {
            if ("qfq_web_draw_packet".equals(page)) {
                PageRouter pageRouter = AdManager2.getPageRouter();
                Context context = activityRef2.get();
                WebUrlBuilder webPageConfig = new WebUrlBuilder();
                // Opens the router's base path plus "game/lucky" (base P gives P + "game/lucky")
                // with background #f76a1a and no title.
                pageRouter.openWebPage(context, webPageConfig.setUrl(AdManager2.getPageRouter().getPath() + "game/lucky").setBackgroundColor("#f76a1a").setShowTitle(false));
                return true;
            }
            return PageNavigator.getInstance().navigate(page);
        }
        return handled;
    }


    private void onUserInfoLoaded(ApiResponse response) {
        // A null response or missing ext skips coin recording, but onUserLoaded is still called,
        // then with nulls.
        UserInfo userInfo = response == null ? null : response.ext;
        if (userInfo != null) {
            CoinRecord entity = new CoinRecord(userInfo.getSystime(), userInfo.getTs(), userInfo.getToken(), userInfo.getLtype(), userInfo.getUid(), userInfo.getSc(), userInfo.getCoin(), userInfo.getToday(), userInfo.getCash());
            AdManager2.getCoinRecorder().record(entity);
        }
        // model is cast to WithdrawInfo, so it must be that type or null.
        onUserLoaded(userInfo, response == null ? null : (WithdrawInfo) response.model);
    }


    /**
     * Hook for subclasses; empty here.
     */
    public void onUserLoaded(UserInfo userInfo, WithdrawInfo withdrawInfo) {

    }

    public abstract void initPages();

    private void loadSplashConfig() {
        // Runs as a queued task, so showSplashAd must end the slot.
        AdManager2.getDataHub().subscribe(this::showSplashAd);
    }


    private void showSplashAd(JSONObject config) {
        // With afterSplashad set, an ad for the configured type is preloaded with autoShow false,
        // and its callback gets this activity, whose onSplashDone and onSplashStateChanged end the
        // slot. Without the flag, the slot ends at once.
        if (config != null && config.optBoolean("afterSplashad")) {
            if ("interaction".equals(config.optString("afterSplashadType"))) {
                AdManager2.getAdLoader().loadInteraction(new AdRequestBuilder(activityRef2.get()).setPlacement("splash_interaction").setAutoShow(false), new SplashInteractionCallback(this));
            } else {
                AdManager2.getAdLoader().loadFullscreen(new AdRequestBuilder(activityRef2.get()).setPlacement("splash_fullscreen").setAutoShow(false), new SplashFullscreenCallback(this));
            }
        } else {
            scheduleSplashNext();
        }
    }


    //定时一下启动下一个
    public void scheduleSplashNext() {
        // Ends the running task 100 ms later on the main handler; every queued task must lead
        // here, otherwise later tasks never start.
        mainHandler2.postDelayed(this::onTaskFinished, 100);
    }

    /**
     * Starts the head after 200 ms only when idle, page ready and not paused; an empty queue just
     * resets to idle. Example: enqueue A while idle and resumed, state becomes 1, A runs 200 ms
     * later, and its scheduleSplashNext removes it 100 ms after that.
     */
    public void scheduleNextTask() {
        if (taskQueue.size() > 0) {
            if (taskState == 0 && pageReady && !isPaused()) {
                taskState = 1;
                mainHandler2.postDelayed(this::runNextTask, 200);
            }
        } else {
            taskState = 0;
        }
    }

    /**
     * The conditions are checked again because they may change during the 200 ms delay; the head
     * is run but left in the queue.
     */
    private void runNextTask() {
        if (canRunNextTask()) {
            Runnable r = taskQueue.get(0);
            r.run();
        }
    }

    private boolean canRunNextTask() {
        if (isPaused() || !pageReady || !(taskQueue.size() > 0)) {
            // Dropping back to idle lets a later onResume or enqueue start the head again.
            taskState = 0;
            return false;
        }
        return true;
    }

    private void onTaskFinished() {
        // Ignored unless a task is running, so a stray or repeated finish call does not remove a
        // waiting task.
        if (taskState == 1) {//正在执行
            pendingCount--;
            if (taskQueue.size() > 0) {
                taskQueue.remove(0);
            }
            taskState = 0;
            scheduleNextTask();
        }
    }


    /**
     * Both consent checks return whether the user session is logged in.
     */
    public boolean isPrivacyAgreed() {
        return AdManager2.getUserSession().isLoggedIn();
    }

    public boolean hasPrivacyConsent() {
        return AdManager2.getUserSession().isLoggedIn();
    }

    public void startServiceCompat(final Intent intent, boolean foreground) {
        // Foreground starts are used only from API 26 up to but not including 31. On 31 and above,
        // or without the flag, a plain service is started while the process is in foreground, or
        // queued until ON_START otherwise. Start exceptions are caught and dropped.
        if (foreground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            try {
                startForegroundService(intent);
            } catch (Exception e) {

            }
        } else {
            if (inForeground) {
                try {
                    startService(intent);
                } catch (Exception e) {
                }
            } else {
                // Queued starts are lost if registerForegroundObserver runs again, since it clears
                // this queue.
                foregroundQueue.add(() -> startServiceSafely(intent));
            }
        }
    }

    private void startServiceSafely(Intent intent) {
        try {
            startService(intent);
        } catch (Exception e) {

        }
    }

    /**
     * Queues the splash config task only for a logged-in session.
     */
    public void refreshConfigIfLoggedIn() {
        if (isPrivacyAgreed()) {
            enqueueTask(this::loadSplashConfig);
        }
    }

    public void checkAndLoadAd() {
        // Loads the interstitial only when analytics is off, a session is logged in and the splash
        // config is not disabled; a result code of 1 then queues initSdkOnce.
        if (!this.isAnalyticsEnabled() && AdManager2.getUserSession().isLoggedIn()) {
            if (!AdManager2.getSettings().getSplashConfig().isDisabled()) {
                InterstitialAd2 interstitialAd2 = InterstitialAd2.getInstance();
                interstitialAd2.load(activityRef2.get(), "YOUR_APP_KEY", this::onPermissionResult);
            }
        }
    }

    public void enqueueTask(Runnable runnable) {
        // Appends and tries to start at once; addTaskLast only appends, so its task waits for the
        // next scheduleNextTask.
        taskQueue.add(runnable);
        scheduleNextTask();
    }


    /**
     * 有优先级的进入队列
     */
    public synchronized void insertTaskNext(Runnable runnable) {
        // Inserts at 0 when idle, otherwise at 1 so the running head stays first; pendingCount is
        // clamped to zero and then counted up.
        taskQueue.add(taskState == 0 ? 0 : 1, runnable);
        if (pendingCount < 0) {
            pendingCount = 0;
        }
        pendingCount++;
        scheduleNextTask();
    }

    /**
     * 有优先级的加入
     */
    public synchronized void insertTaskAtFront(Runnable runnable) {
        int index;
        // When idle or with pending entries, the index is pendingCount clamped to 0..size; with a
        // running head and none pending, the task goes right after the head. Example: running A
        // with queue [A, B] and pendingCount 0 gives index 1, so [A, X, B] and pendingCount 1.
        if (taskState == 0 || pendingCount > 0) {
            index = pendingCount < 0 ? 0 : (pendingCount > taskQueue.size() ? taskQueue.size() : pendingCount);
        } else {
            index = 1;
        }
        taskQueue.add(index, runnable);
        if (pendingCount < 0) {
            pendingCount = 0;
        }
        pendingCount++;
        scheduleNextTask();
    }

    public void addTaskLast(Runnable runnable) {
        taskQueue.add(runnable);
    }


    private void handleGetuiIntent(Intent intent) {
        // Needs non-empty push app id meta-data and the initializer key in the startup provider's
        // meta-data; otherwise the intent is ignored.
        if (intent == null || TextUtils.isEmpty(QfqSystemUtil.getMetaData(getApplicationContext(), "GETUI_APPID"))) {
            return;
        }
        boolean hasGetuiInitializer = false;
        try {
            ComponentName cn = new ComponentName(getPackageName(), InitializationProvider.class.getName());
            // Looking up the provider throws if it is not declared; the exception is printed and
            // treated as no initializer.
            Bundle metaData = getPackageManager().getProviderInfo(cn, PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                hasGetuiInitializer = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!hasGetuiInitializer) {
            return;
        }
        String payload = intent.getStringExtra("payload");
        if (!TextUtils.isEmpty(payload)) {
            // The payload is Base64 text of JSON. A switchTab action hands actionValue to
            // BottomTabManager, whose observer then navigates to that tab; bad JSON is printed and
            // skipped.
            payload = new String(Base64.decode(payload, Base64.DEFAULT));
            try {
                JSONObject obj = new JSONObject(payload);
                if ("switchTab".equals(obj.optString("actionType"))) {
                    BottomTabManager.getInstance().putValue(obj.optString("actionValue"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String msg = "payload = " + payload;

        try { // 个推上传点击事件
            String gtaction = intent.getStringExtra("gtaction");
            msg = "sendFeedbackMessage onclick actionId:" + gtaction;
            if (!TextUtils.isEmpty(gtaction)) {
                // The push manager is reached by reflection, so a missing class or method just
                // ends in the catch, which logs an error.
                Class<?> mHandleClazz = Class.forName("com.igexin.sdk.PushManager");
                Method getInstance = mHandleClazz.getDeclaredMethod("getInstance");
                Object mHandle = getInstance.invoke(null);
                String taskid = intent.getStringExtra("gttask");
                String messageid = intent.getStringExtra("gtmessageid");
                if (TextUtils.isEmpty(messageid)) {
                    // 如果没有messageid，随机生成一个
                    Method getClientidMethod = mHandleClazz.getMethod("getClientid", Context.class);
                    String clientid = (String) getClientidMethod.invoke(mHandle, getApplicationContext());
                    // Without a message id, one is made as the MD5 hex of task id, client id and a
                    // dash-free random UUID. BigInteger drops leading zeros, so a hash starting
                    // with byte 0x0f gives 31 hex digits instead of 32.
                    String originStr = taskid + clientid + UUID.randomUUID().toString().replaceAll("-", "");
                    byte[] hash = MessageDigest.getInstance("MD5").digest(originStr.getBytes(StandardCharsets.UTF_8));
                    messageid = new BigInteger(1, hash).toString(16);
                } else {
                    // 有messageid，通过Statistics埋点上传运营侧点击数据
                    QfqStatistics.create("getuiEvent")
                            .params("getui_event", "点击")
                            .params("messageid", messageid)
                            .send();
                }

                String logStr = String.format("[taskid:%s, gtaction:%s, msgId:%s]", taskid, gtaction, messageid);
                if (gtaction != null) {
                    // parseInt throws for a non-numeric action, which the outer catch logs;
                    // otherwise the task id, message id and action id are sent as click feedback.
                    int actionId = Integer.parseInt(gtaction);
                    Method sendFeedbackMessageMethod = mHandleClazz.getDeclaredMethod("sendFeedbackMessage", Context.class, String.class, String.class, int.class);
                    Object result = sendFeedbackMessageMethod.invoke(mHandle, getApplicationContext(), taskid, messageid, actionId);
                    boolean r = (boolean) result;
                    msg = "sendFeedbackMessage onclick result:" + r;
                }
            }
        } catch (Exception e) {
            Log.e("GTException", "MainActivity上传个推点击事件失败");
        }
    }


    @Override
    public void onDestroy() {
        // Shared teardown runs only for a first-launch instance, so an instance stacked on an
        // existing task leaves the tab and process observers in place.
        if (firstLaunch) {
            BottomTabManager.getInstance().removeObserver();
            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            foregroundQueue.clear();
            onSplashCleanup();
        }
        if (splashAdHelper != null) {
            splashAdHelper.detach();
        }

        // The queue and all pending handler posts are cleared, so no delayed task or finish call
        // runs after destruction.
        if (!taskQueue.isEmpty()) {
            taskQueue.clear();
        }

        if (mainHandler2 != null) {
            mainHandler2.removeCallbacksAndMessages(null);
        }

        UserCenter.getInstance().getResultLiveData().removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(activityCallback);
        firstLaunch = true;
        super.onDestroy();
    }

    public void loadAfterSplashConfig() {
        if (isPrivacyAgreed()) {
            // After the main UI shows, the preloaded ad of the configured type is shown through
            // the splash router, using the same placements as showSplashAd; this does not go
            // through the queue.
            AdManager2.getDataHub().subscribe(this::handleAfterSplashAd);
        }
    }

    /**
     * 显示主界面
     */
    @Override
    public void showMainUi() {
        super.showMainUi();
        reportInitState("启动页有效展示");
        loadAfterSplashConfig();
    }

    private void handleAfterSplashAd(JSONObject config) {
        if (config != null && config.optBoolean("afterSplashad")) {
            if ("interaction".equals(config.optString("afterSplashadType"))) {
                AdManager2.getSplashRouter().showInteraction(activityRef2.get(), "splash_interaction");
            } else {
                AdManager2.getSplashRouter().showFullscreen(activityRef2.get(), "splash_fullscreen");
            }
        }
    }

    /**
     * 启动的初始化
     */
    private void initSdkOnce() {
        // The flag is checked here as well as in onPermissionResult because several copies may be
        // queued before the first runs; scheduleSplashNext runs either way to end the slot.
        if (!sdkInitialized) {
            sdkInitialized = true;
            FeedbackHelper.startForReasonOne(activityRef2.get());
        }
        scheduleSplashNext();

    }

    private void onPermissionResult(int code) {
        if (code == 1) {
            if (!sdkInitialized) {
                enqueueTask(this::initSdkOnce);
            }
        }
    }

    //注册前后台监听
    public void registerForegroundObserver() {
        // Removes the previous observer and clears queued service starts before adding a new one,
        // so repeated calls keep a single observer.
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        foregroundQueue.clear();
        lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                // ON_START and ON_STOP come from the whole process, not this activity; reaching
                // foreground drains queued service starts before the subclass hook runs.
                inForeground = true;
                flushForegroundQueue();
                MainActivityBase.this.onForegroundResumed();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                inForeground = false;
                MainActivityBase.this.onBackgroundEnter();
            }
        };
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    //恢复前台队列刷新队列
    public void flushForegroundQueue() {
        // Each runnable is removed before it is posted, so it runs once. Draining stops when the
        // process leaves foreground or the activity is finishing or destroyed, and the rest stay
        // queued.
        while (inForeground && !isActivityFinished() && foregroundQueue.size() > 0) {
            Runnable runnable = foregroundQueue.get(0);
            foregroundQueue.remove(0);
            mainHandler2.post(runnable::run);
        }
    }

    //Activity是否关闭
    public boolean isActivityFinished() {
        return isFinishing() || isDestroyed();
    }


    //子类提供待执行的动作
    public abstract Runnable takePendingAction();

    public abstract void initContent();

    public void onForegroundResumed() {
    }

    public void onBackgroundEnter() {
    }

    //字体缩放不为默认值时使用默认配置
    @Override
    public Resources getResources() {
        // Off unless a subclass overrides needsFontScaleFix; then any font scale other than 1,
        // such as 1.3, yields resources from a default configuration, which keeps text at scale 1.
        if (needsFontScaleFix()) {
            Resources res = super.getResources();
            if (res.getConfiguration().fontScale != 1) {
                Configuration newConfig = new Configuration();
                newConfig.setToDefaults();//设置默认
                return createConfigurationContext(newConfig).getResources();
            }
        }
        return super.getResources();
    }

    //权限弹窗初始化列表
    public List<TitleDescription> getPermissionItems() {
        // Four permission titles with empty descriptions; onLaunchStep hands them to
        // PermissionActivity.
        List<TitleDescription> res = new ArrayList<>();
        res.add(new TitleDescription("管理文件存储授权", ""));
        res.add(new TitleDescription("手机电话权限", ""));
        res.add(new TitleDescription("地理位置权限", ""));
        res.add(new TitleDescription("日历权限", ""));
        return res;
    }

    /**
     * Sends an app_init_w statistics event carrying the given state label.
     */
    public void reportInitState(String state) {
        QfqStatistics.create("app_init_w")
                .params("init_state_w", state)
                .send();
    }

    //启动页动状态
    @Override
    public void onLaunchStep(int step) {
        // pageReady is set first so tasks queued during initMainPage can start.
        pageReady = true;
        super.onLaunchStep(step);
        reportInitState("进入主页面展示");
        initMainPage();
        PermissionActivity.setItems(getPermissionItems());
        // Registered here and unregistered in onDestroy.
        getApplication().registerActivityLifecycleCallbacks(activityCallback);
        UserCenter.getInstance().observeData(this, info -> {
            onUserInfoLoaded(info);
        });
        handleGetuiIntent(getIntent());
    }

    //初始化主页面
    public void initMainPage() {
        // Order matters: the config and ad tasks are queued first, pendingCount is then set to the
        // queue size for insertTaskAtFront, and the subclass's pending action, if any, is appended
        // after them.
        refreshConfigIfLoggedIn();
        checkAndLoadAd();
        initPages();
        Runnable act = takePendingAction();
        pendingCount = taskQueue.size();
        if (act != null) {
            enqueueTask(act);
        }
        initContent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A push click delivered to the existing instance is handled the same way.
        handleGetuiIntent(intent);
    }

    /**
     * Subclasses return true to turn on the font scale override in getResources.
     */
    public boolean needsFontScaleFix() {
        return false;
    }

    @Override
    public boolean shouldReportMember() {
        return true;
    }
}
