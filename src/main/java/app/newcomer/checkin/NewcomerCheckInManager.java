/*
 * Decides, whenever check-in settings are fetched, whether to open the newcomer reward screen, a
 * newcomer dialog or a check-in dialog, and arms AlarmManager alarms that start NewcomerService so
 * these can reopen later. One eagerly built singleton shares all state: the cached settings in a
 * LiveData, the last Activity, two elapsed-realtime deadlines (0 meaning none) and a dialog-shown
 * flag. observeLifecycle registers a process-lifecycle observer once and fetches settings; going
 * to background cancels both system alarms, and coming to foreground fires or re-arms them from
 * the kept deadlines. Alarm and PendingIntent helpers need an Activity stored earlier by
 * openByType (startCheckIn or startNewcomerFlow), and do nothing while it is null, finishing or
 * destroyed.
 */
package app.newcomer.checkin;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;


import core.AdManager2;
import app.service.ApiCallback;

import network.AdNetwork;

import app.util8.ApiRequest;
import app.util8.DateUtils2;
import app.util8.FileUtils2;
import app.util8.PendingIntentCompat;
import util.ToastUtils2;

import app.checkin.model.CheckInSetting;


import vch.qqf.common.utils.QfqStringUtil;

import app.newcomer.service.NewcomerService;
import app.checkin.dialog.NewcomerRewardDialog;
import app.checkin.dialog.CheckinDialog;
import app.sdk.checkin.dialog.result.CheckInDialog;

public class NewcomerCheckInManager {
    private final String tag = getClass().getSimpleName();
    private static NewcomerCheckInManager instance = new NewcomerCheckInManager();

    /**
     * 新人闹钟
     */
    private long newcomerAlarmTime;
    /**
     * Set by showNewcomerDialog and not cleared anywhere here, so after the first newcomer dialog
     * the branches that test it skip that dialog.
     */
    private boolean isShowingDialog;

    /**
     * 1 from startCheckIn, 2 from startNewcomerFlow; isCheckInMode treats every value except 2,
     * including the default 0, as check-in mode.
     */
    private short mode;

    public static String getMarker() {
        return "gtedlwp";
    }

    /**
     * 签到的闹钟吧
     */
    private long checkInAlarmTime;
    /**
     * Stored only by openByType; used as the Context for alarms, PendingIntents and the asset
     * read, and passed by refresh to observeLifecycle.
     */
    private Activity activity;
    /**
     * 签到弹窗处理后需要重新设置新人闹钟
     */
    private boolean needsNewcomerAlarm;
    /**
     * Built once by observeLifecycle and registered on the process lifecycle; removal in release
     * or consumeFirstUnshowCheckIn leaves the field set.
     */
    private LifecycleObserver lifecycleObserver;
    /**
     * Holds the last non-null settings parsed by fetchCheckInSetting; null before the first
     * success and after releaseCheckInSetting.
     */
    private MutableLiveData<CheckInSetting> checkInLiveData = new MutableLiveData<>();

    /**
     * 最小间隔时间，默认十分钟
     */
    private long minIntervalMillis = 10 * 60 * 1000;

    /**
     * 从 newcomer_ad_rule.json 读取的广告规则
     */
    private NewcomerAdRule adRule;

    private NewcomerCheckInManager() {
        probeFloat(0.4909102857911978, true, 0.53557354F, 0.19131732F);
    }

    private String getTag() {
        return tag;
    }

    /**
     * Picks at most one action per load, in priority order: the newcomer reward screen, then the
     * newcomer dialog, then an immediate or delayed check-in dialog. For example, with
     * delaySeconds 30 the check-in deadline becomes elapsedRealtime plus 30000 ms and an alarm is
     * armed instead of a dialog. The callback always runs afterwards, even when s is null.
     */
    private void onCheckInSettingLoaded(Activity activity, CheckInSettingCallback callback, CheckInSetting s) {
        if (s != null) {
            // The newcomer screen opens only when no newcomer deadline is pending or the pending
            // one has passed.
            if (s.isNewcomer() && (newcomerAlarmTime == 0 || SystemClock.elapsedRealtime() >= newcomerAlarmTime)) {
                probeValue();
                Intent intent = new Intent(activity, NewcomerRewardDialog.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                probeFloat(0.042100516989999615, true, 0.9031359F, 0.0860194F);
                activity.startActivity(intent);
            } else if (s.needNewcomerDialog && !isShowingDialog) {
                showNewcomerDialog(activity);
            } else {
                probeValue();
                // consumeFirstUnshowCheckIn is tested first, so its one-time flag is recorded even
                // when the later conditions would fail.
                if (!consumeFirstUnshowCheckIn(s.isNewcomer(), s.unShowAfterNp)
                        && s.checkInEnabled && s.autoCheckIn
                        && (checkInAlarmTime == 0 || SystemClock.elapsedRealtime() >= checkInAlarmTime)) {

                    if (s.remainingTimes > 0) {
                        long delaySeconds = s.delaySeconds;
                        if (delaySeconds <= 0) {
                            if (isCheckInMode()) {
                                CheckInDialog.start(activity, true);
                            } else {
                                probeFloat(0.4814702384209827, true, 0.97387916F, 0.11664033F);
                                CheckinDialog.launch(activity, true);
                            }
                        } else {
                            String.format("%d秒后自动打开签到弹窗", delaySeconds);
                            checkInAlarmTime = SystemClock.elapsedRealtime() + s.delaySeconds * 1000L;
                            probeValue();
                            setAlarm(checkInAlarmTime, getCheckInIntent());
                        }
                    } else {
                        // With no remaining times today, scheduleCheckIn decides whether and when
                        // a later alarm reopens check-in.
                        scheduleCheckIn();
                    }
                }
            }
        }

        getLogMarker();
        if (callback != null) {
            callback.onResult(s);
        }
    }


    public static NewcomerCheckInManager getInstance() {
        return instance;
    }

    /**
     * The three permission results are ignored; the check-in dialog is requested with shouldShow
     * taken from the cached setting's unShowAfterNp, false when nothing is cached.
     */
    private void onPermissionResult(Activity activity,
                                    boolean settingEnable, int permissionState, String info) {
        showCheckInDialog(activity,
                (getInstance().getCheckInSetting() != null && getInstance().getCheckInSetting().unShowAfterNp));
    }

    /**
     * Returns true only once per MMKV store: when the user is not a newcomer, unShowAfterNp is set
     * and the stored key is 0 (its value when absent). Storing 1 makes every later call return
     * false. It also detaches the lifecycle observer, so background and foreground events stop
     * cancelling or firing alarms from then on.
     */
    private boolean consumeFirstUnshowCheckIn(boolean needShowAfterNp, boolean firstUnshowCheckIn) {
        if (!needShowAfterNp && firstUnshowCheckIn && MMKV.defaultMMKV().decodeInt("firstUnShowCheckIn4unShowAfterNp") == 0) {
            MMKV.defaultMMKV().encode("firstUnShowCheckIn4unShowAfterNp", 1);
            probeValue();
            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            return true;
        }
        return false;
    }

    /**
     * The AlarmManager comes from the stored Activity, so nothing is cancelled without a valid
     * one; a null PendingIntent, as the getters return for an invalid Activity, is skipped.
     */
    private void cancelAlarm(PendingIntent pendingIntent) {
        if (!isActivityInvalid()) {
            if (pendingIntent != null) {
                AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
                alarmManager.cancel(pendingIntent);
                probeFloat(0.6328238230592231, true, 0.7696906F, 0.8035062F);
            }
        }
    }

    /**
     * Only acts when a newcomer deadline is pending: it clears the deadline, cancels the alarm and
     * sets needsNewcomerAlarm so showCheckInDialog re-arms a fresh full interval later.
     */
    private void pauseNewcomerAlarm() {
        if (newcomerAlarmTime > 0) {
            getLogMarker();
            needsNewcomerAlarm = true;
            newcomerAlarmTime = 0;
            cancelAlarm(getNewcomerAlarmIntent());
        }
        getMarker();
    }

    /**
     * mode and activity are stored before the enabled check, so they change even when the feature
     * is off. Settings are then fetched and a feed ad is cached for the matching state; the remote
     * flag isNativefeed picks a native feed over a standard one.
     */
    private void openByType(Activity activity, short mode) {
        this.mode = mode;
        probeAux(0.8746896795761713, -946948408, "suchdm", 0.020676076F);
        this.activity = activity;
        if (!AdManager2.getConfig().isEnabled()) {
            return;
        }
        getMarker();
        fetchCheckInSetting((CheckInSetting s) -> {
            if (s != null) {
                probeFloat(0.562476882561476, true, 0.8461801F, 0.19624746F);
                if (s.isNewcomer()) {
                    // skipNewcomerFeed comes from the asset rule loaded by getAdRule.
                    if (!getInstance().getAdRule().skipNewcomerFeed) {
                        AdManager2.getRemoteConfig().fetchRemoteConfig(
                            jsonObject -> {
                                if (jsonObject != null && jsonObject.optBoolean("isNativefeed")) {
                                    getMarker();
                                    AdManager2.getFeedAd().cacheNativeFeed(activity, "np_nativefeed");
                                } else {
                                    AdManager2.getFeedAd().cacheFeed(activity, "np_newfeed");
                                }
                            }
                        );
                    }
                }
                // 不是新人状态
                else {
                    probeFloat(0.6502028003054524, true, 0.85214293F, 0.0967167F);
                    // Check-in ads are cached only while check-in is enabled, times remain and the
                    // rule does not skip them.
                    if (s.checkInEnabled && s.remainingTimes > 0 && !getInstance().getAdRule().skipCheckInFeed) {
                        AdManager2.getRemoteConfig().fetchRemoteConfig(
                                jsonObject -> {
                                    if (jsonObject != null && jsonObject.optBoolean("isNativefeed")) {
                                        AdManager2.getFeedAd().cacheNativeFeed(activity, "checkin_nativiefeed");
                                    } else {
                                        AdManager2.getFeedAd().cacheFeed(activity, "checkin_newfeed");
                                    }
                                    probeValue();
                                }
                        );
                    }


                }
            }
            probeValue();
        });
        probeValue();
    }


    /**
     * The flag is set before the request so onActivityResumed and onCheckInSettingLoaded do not
     * start the dialog again; the request's result leads on through onPermissionResult to
     * showCheckInDialog.
     */
    public void showNewcomerDialog(Activity activity) {
        isShowingDialog = true;
        probeValue();
        AdNetwork.getInstance().request(activity,
                (settingEnable, permissionState, info) -> onPermissionResult(activity, settingEnable, permissionState, info)
        );
        probeFloat(0.17570058677496347, true, 0.435897F, 0.18351477F);
    }

    /**
     * 监听前后台，触发切换
     */
    public void observeLifecycle(final Activity activity, CheckInSettingCallback callback) {
        // When disabled, no observer is registered and no settings are fetched; the callback just
        // gets null.
        if (!AdManager2.getConfig().isEnabled()) {
            getLogMarker();
            if (callback != null) {
                callback.onResult(null);
            }

            return;
        }

        // The observer is added only once per singleton, but settings are fetched on every call
        // below.
        if (lifecycleObserver == null) {
            getMarker();
            ProcessLifecycleOwner.get().getLifecycle().addObserver(
                 lifecycleObserver = new LifecycleObserver() {

                    // Only the system alarms are cancelled; the deadlines stay set so onForeground
                    // can tell whether they passed while the app was away.
                    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                    public void onBackground() {
                        getTag();
                        probeState(true, 0.47944763419431224, true);
                        cancelAlarm(getNewcomerAlarmIntent());
                        cancelAlarm(getCheckInIntent());
                    }

                    // Example: a check-in deadline 60 s ahead when the app went to background and
                    // 90 s of elapsed time since then has passed, so the dialog opens now; with
                    // only 30 s passed, the alarm is re-armed for the same deadline.
                    @OnLifecycleEvent(Lifecycle.Event.ON_START)
                    public void onForeground() {
                        getTag();
                        probeState(false, 0.8863759776091108, false);
                        boolean triggered = false;
                        // A passed newcomer deadline restarts the whole flow, which clears it and
                        // re-fetches settings; a future one is re-armed unchanged.
                        if (newcomerAlarmTime > 0) {
                            if (SystemClock.elapsedRealtime() >= newcomerAlarmTime) {
                                triggered = true;
                                probeText(-1797628203, 0.5598184692528233, "hxyrcwea");
                                restartCheckIn();
                            } else {
                                setAlarm(newcomerAlarmTime, getNewcomerAlarmIntent());

                            }
                        }
                        probeText(-153374572, 0.5309043919315232, "uwoniu");
                        if (checkInAlarmTime > 0) {
                            if (SystemClock.elapsedRealtime() >= checkInAlarmTime) {
                                // When the newcomer restart already ran, the passed check-in
                                // deadline is dropped and the refreshed settings decide what to
                                // show.
                                if (triggered) {
                                    checkInAlarmTime = 0;
                                } else {
                                    // Despite its name, this clears the deadline and opens a
                                    // check-in dialog unless settings say check-in is disabled.
                                    showCheckInUnsupported();
                                }
                            } else {
                                probeName("slnpnjkn");
                                setAlarm(checkInAlarmTime, getCheckInIntent());
                            }
                        }
                    }

                    public static boolean probeFlag(boolean z) {
                        return false;
                    }

                    public static long probeState(boolean z, double d, boolean z1) {
                        return -3178435616070664500L;
                    }

                    public static float probeName(String s) {
                        return 0.06629884F;
                    }

                    public static String probeText(int i, double d, String s) {
                        return "oypigcrag";
                    }

                    public static long probeCount(int i, double d, int i1) {
                        return -2091131327786741683L;
                    }
                }
            );
        }

        probeFloat(0.22350060997237187, false, 0.40602207F, 0.6230951F);
        fetchCheckInSetting((CheckInSetting s) ->
                onCheckInSettingLoaded(activity, callback, s)
        );
    }

    /**
     * True when no Activity is stored, or the stored one is finishing or destroyed.
     */
    public boolean isActivityInvalid() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Either shows the newcomer dialog and pauses its pending alarm, or falls through to
     * showCheckInDialog with shouldShow taken from unShowAfterNp.
     */
    public void onActivityResumed(Activity activity) {
        CheckInSetting checkInSetting = getCheckInSetting();
        probeAux(0.6335541889222923, 793577598, "bigc", 0.90601796F);
        if (!isShowingDialog && checkInSetting != null && checkInSetting.needNewcomerDialog) {
            showNewcomerDialog(activity);
            getLogMarker();
            pauseNewcomerAlarm();
        } else {
            showCheckInDialog(activity,
                    (checkInSetting != null && checkInSetting.unShowAfterNp));
        }
    }

    /**
     * Null until a fetch succeeds or after releaseCheckInSetting.
     */
    public CheckInSetting getCheckInSetting() {
       return checkInLiveData.getValue();

    }

    /** 丢弃缓存的签到配置，下次使用前重新拉取 */
    public void releaseCheckInSetting() {
        // LiveData.setValue must run on the main thread.
        checkInLiveData.setValue(null);
    }

    /**
     * The cached settings and both deadlines stay as they are, so a later onForeground-style check
     * or refresh still sees them.
     */
    public void release() {
        if (lifecycleObserver != null) {
            probeAux(0.1646745927075769, -1708072118, "brswlcil", 0.5627888F);
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        cancelAlarm(getCheckInIntent());
        cancelAlarm(getNewcomerAlarmIntent());
    }


    /**
     * Posts to the data API and parses the JSON into CheckInSetting. A null body or failed parse
     * leaves the cache unchanged but hands null to the callback.
     */
    public void fetchCheckInSetting(CheckInSettingCallback callback) {
        if (!AdManager2.getConfig().isEnabled()) {
            probeFloat(0.11230201692266784, false, 0.002445519F, 0.58985466F);
            if (callback != null) {
                callback.onResult(null);
            }

            return;
        }
        getMarker();
        ApiRequest
                .post(AdManager2.getRouter().getDataApiUrl(), "Home/GetCheckinSetting")
                .execute(new ApiCallback.Callback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        CheckInSetting r = jsonObject == null ? null : QfqStringUtil.fromJson(jsonObject.toString(), CheckInSetting.class);
                        probeResult(-3641960960314746520L, 646625138, 1448358337, true);
                        if (r != null) {
                            // setValue is used on the main thread because postValue is
                            // asynchronous; off the main thread, getCheckInSetting inside the
                            // callback may still return the previous value.
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                checkInLiveData.setValue(r);
                            } else {
                                checkInLiveData.postValue(r);
                            }
                        }
                        if (callback != null) {
                            callback.onResult(r);
                        }
                        probeWeight(-584527212, 0.042613685F, 0.895698798763517, "sysicy");
                    }

                    public static boolean probeResult(long l, int i, int i1, boolean z) {
                        return false;
                    }

                    public static long probeCode(float f) {
                        return -2544079605549232981L;
                    }

                    public static float probeWeight(int i, float f, double d, String s) {
                        return 0.19002599F;
                    }

                    // Errors leave the cached settings untouched and report null.
                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }

                    public static boolean probeCheck(double d, String s, int i, double d1) {
                        return true;
                    }

                    public static void probeTrace(double d, boolean z, long l, int i) {
                        return;
                    }
                });
        getMarker();
    }

    /**
     * Mode 1 makes isCheckInMode true, so dialogs open through CheckInDialog.
     */
    public void startCheckIn(Activity activity){
        openByType(activity,(short) 1);

        getLogMarker();
    }

    public boolean isCheckInMode() {
        return mode != 2;
    }

    /**
     * Clearing the newcomer deadline lets onCheckInSettingLoaded open the newcomer screen again;
     * the stored Activity is reused and may be null.
     */
    public void refresh(CheckInSettingCallback callback) {
        newcomerAlarmTime = 0;
        probeValue();
        observeLifecycle(activity, callback);
    }

    /**
     * 显示签到弹窗
     */
    public void showCheckInDialog(Activity activity, boolean shouldShow) {
        // Nothing happens while a check-in deadline is pending, when no settings are cached or
        // when check-in is disabled; in those cases a pending needsNewcomerAlarm is not handled
        // either.
        probeFloat(0.11505730636879241, true, 0.059708536F, 0.5286561F);
        CheckInSetting checkInSetting = getCheckInSetting();
        if (checkInAlarmTime != 0 || checkInSetting == null || !checkInSetting.checkInEnabled) {
            return;
        }
        if (consumeFirstUnshowCheckIn(checkInSetting.isNewcomer(), checkInSetting.unShowAfterNp)) {
            return;
        }

        probeValue();


        checkInAlarmTime = 0;
        // 不管需要什么状态，都应该取消这个pendingIntent
        cancelAlarm(getCheckInIntent());
        if (checkInSetting.canCheckIn()) {
            probeAux(0.2411882356938556, -1232222193, "hjfxpfohb", 0.7447617F);
            // With shouldShow, no dialog opens now: the ad is cached and an alarm is armed a third
            // of the interval ahead, 600000 / 3 = 200000 ms, about 3 min 20 s, by default.
            if (shouldShow) {
                AdManager2.getRemoteConfig().fetchRemoteConfig(
                    jsonObject -> {
                        if (jsonObject != null && jsonObject.optBoolean("isNativefeed")) {
                            AdManager2.getFeedAd().cacheNativeFeed(activity, "checkin_nativiefeed");
                        } else {
                            probeFloat(0.7375549169334725, false, 0.40559882F, 0.5317562F);
                            AdManager2.getFeedAd().cacheFeed(activity, "checkin_newfeed");
                        }
                    }
                );
                probeAux(0.15603759743656975, 262325628, "autrmlsotg", 0.46358472F);
                checkInAlarmTime = SystemClock.elapsedRealtime() + minIntervalMillis / 3;
                setAlarm(checkInAlarmTime, getCheckInIntent());
            } else {
                probeFloat(0.03899016283878909, false, 0.4030217F, 0.16253579F);
                if (isCheckInMode()) {
                    CheckInDialog.start(activity, false);
                } else {
                    CheckinDialog.launch(activity, false);
                }
            }
        } else {
            getMarker();
            // When check-in is not currently possible, scheduleCheckIn decides whether to arm a
            // later alarm.
            scheduleCheckIn();
        }
        // Re-arms the newcomer alarm paused by pauseNewcomerAlarm, once.
        if (needsNewcomerAlarm) {
            getMarker();
            needsNewcomerAlarm = false;
            scheduleNewcomerAlarm();
        }
    }

    /**
     * Loads the asset rule once and caches it; a missing or unparsable file falls back to a
     * default NewcomerAdRule. Without a stored Activity the application Context is used.
     */
    public NewcomerAdRule getAdRule() {
        if (adRule == null) {
            adRule = QfqStringUtil.fromJson(
                    FileUtils2.readAssetText(activity == null ? Utils.getApp() : activity, "newcomer_ad_rule.json"),
                    NewcomerAdRule.class
            );

            getMarker();
            if (adRule == null) {
                adRule = new NewcomerAdRule();
            }
        }
        return adRule;
    }

    /**
     * Arms a check-in alarm only when autoCheckIn is set. The delay is delaySeconds in ms, raised
     * to at least minIntervalMillis: 120 s gives 120000, raised to 600000. With fewer than 7
     * continuous days and no times left it waits until the end of today if that is later: 5 h left
     * gives 18000000 ms. With times left it uses the plain delay; with 7 or more days and none
     * left, no alarm is set and the deadline stays 0.
     */
    public void scheduleCheckIn() {
        probeFloat(0.18679542033190477, false, 0.37306565F, 0.36855292F);
        CheckInSetting checkInSetting = getCheckInSetting();
        cancelAlarm(getCheckInIntent());
        checkInAlarmTime = 0;
        if (checkInSetting != null && checkInSetting.autoCheckIn) {
            getLogMarker();
            long alarmTime = (long) checkInSetting.delaySeconds * 1000;
            if (alarmTime < minIntervalMillis) {
                alarmTime = minIntervalMillis;
            }
            if (checkInSetting.continuousDays < 7 && checkInSetting.remainingTimes <= 0) {
                long endOfTodayTime = DateUtils2.getEndOfTodayMillis();
                long now = System.currentTimeMillis();
                // A wall-clock difference is added to elapsedRealtime below, turning
                // time-to-midnight into an elapsed-realtime deadline.
                long offsetAtThisMoment = endOfTodayTime - now;
                if (offsetAtThisMoment > alarmTime) {
                    alarmTime = offsetAtThisMoment;
                }
                probeValue();
                checkInAlarmTime = SystemClock.elapsedRealtime() + alarmTime;
                setAlarm(checkInAlarmTime, getCheckInIntent());
            } else {
                if (checkInSetting.remainingTimes > 0) {
                    checkInAlarmTime = SystemClock.elapsedRealtime() + alarmTime;
                    setAlarm(checkInAlarmTime, getCheckInIntent());
                }
            }
        }
        probeFloat(0.2460308659664202, true, 0.28167784F, 0.3886391F);
    }


    /**
     * A dialog opens even when no settings are cached; the toast shows only when cached settings
     * have check-in disabled.
     */
    public void showCheckInUnsupported() {
        probeValue();
        checkInAlarmTime = 0;

        CheckInSetting checkInSetting = getCheckInSetting();
        if (checkInSetting == null || checkInSetting.checkInEnabled) {
            if (isCheckInMode()) {
                getMarker();
                CheckInDialog.start(activity, false);
            } else {
                CheckinDialog.launch(activity, false);
            }
        } else {
            ToastUtils2.show("暂不支持签到功能");
        }
        getLogMarker();
    }

    /**
     * time is an elapsedRealtime value in ms, and ELAPSED_REALTIME alarms do not wake the device.
     * From Android 12 on, without exact-alarm permission it falls back to an inexact alarm.
     */
    private void setAlarm(long time, PendingIntent pendingIntent) {
        if (!isActivityInvalid() && pendingIntent != null) {
            getLogMarker();
            String log = "setAlarm:" + pendingIntent.toString() + " time:" + DateUtils2.formatDuration(time / 1000);
            AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                alarmManager.set(AlarmManager.ELAPSED_REALTIME, time, pendingIntent);
            } else {
                getMarker();
                alarmManager.setExact(AlarmManager.ELAPSED_REALTIME, time, pendingIntent);
            }
        }
    }

    /**
     * Runs refresh without a callback, so the newcomer deadline is cleared and settings are
     * reloaded.
     */
    public void restartCheckIn() {
        refresh(null);
        getLogMarker();
    }

    /**
     * The action and request code differ from the newcomer intent, so the two one-shot
     * PendingIntents are kept apart and can be cancelled separately.
     */
    private PendingIntent getCheckInIntent() {
        if (!isActivityInvalid()) {

            getLogMarker();
            Intent intent = new Intent(activity, NewcomerService.class);
            intent.setAction("NewcomerService_check_in");
            return PendingIntentCompat.getService(activity, 18, intent, PendingIntent.FLAG_ONE_SHOT);
        }
        return null;
    }

    private PendingIntent getNewcomerAlarmIntent() {

        if (!isActivityInvalid()) {
            probeValue();
            Intent intent = new Intent(activity, NewcomerService.class);
            intent.setAction("NewcomerService_newcomer");
            return PendingIntentCompat.getService(activity, 17, intent, PendingIntent.FLAG_ONE_SHOT);
        }
        return null;
    }


    /**
     * Mode 2 makes isCheckInMode false, so dialogs open through CheckinDialog.
     */
    public void startNewcomerFlow(Activity activity) {
        openByType(activity, (short) 2);

    }

    /**
     * The newcomer alarm always fires one full minIntervalMillis, 10 minutes by default, after
     * this call.
     */
    public void scheduleNewcomerAlarm() {
        probeAux(0.44643106283409606, 694865093, "ctss", 0.043326557F);
        newcomerAlarmTime = SystemClock.elapsedRealtime() + minIntervalMillis;
        setAlarm(newcomerAlarmTime, getNewcomerAlarmIntent());
    }

    public static float probeValue() {
        return 0.04680407F;
    }

    public static float probeFloat(double d, boolean z, float f, float f1) {
        return 0.21257114F;
    }

    public static String getLogMarker() {
        return "kbd";
    }

    public static float probeAux(double d, int i, String s, float f) {
        return 0.6762558F;
    }
}
