/*
 * Extends the main activity base with drama-specific startup steps on top of the tab pager.
 * initPages finds the drama home page name and queues deep-link handling. initListeners links
 * member status to the ad manager's ignore list. initContent, when the feature switch is on, may
 * start a calendar-reminder flow and queues the VIP and recommendation popups. The field
 * dramaType, set in initPages, is later read by initContent, navigateToPage and
 * handleRecomVideoPopup. Two MMKV keys keep state across launches: a once-only flag for calendar
 * insertion and a timestamp that limits the VIP popup to one showing per day.
 */
package app.drama.home2;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;

import com.qq.e.R;
import com.tencent.mmkv.MMKV;

import app.drama.source.DramaSourceTypes;
import app.drama.member.MembershipPackageListActivity;
import app.drama.member.MemberTheaterActivity;
import app.drama.detail.DramaDetailActivity3;
import app.drama.main.feature.ui.popup.HotDramaPopupActivity;
import app.drama.gather.main.ui.guide.RecommendDramaGuideActivity;
import drama.app.main.home.ui.guide.HotDramaGuideActivity;
import app.main.drama.feature.ui.guide.DramaHomeV1Activity;
import app.video.drama.theater.ui.activity.DramaHomeV1GuideActivity;

import java.util.Calendar;
import java.util.Random;

import org.json.JSONObject;

import app.reward.RewardManager;

import app.util.CalendarUtils;

import service.PageRouter;
import app.config8.GetAppJsonConfig;

import app.util2.AdRouter;

import callback.InitCallback;

import app.wxpay.PayManager;

import app.pay.DramaManager;
import app.pay.MemberInfoHolder;

import app.util8.DateUtils2;

import app.feed.UserCenter;

import app.checkin.model.CheckInSetting;

import feature.FeatureSwitch;

import ads.content.ContentSdkInitializer;

import account.UserInfoStore;

import event.LoginEvent;

import web.WebUrlBuilder;

import scheduler.TaskScheduler;

import hints.NonNullHint;

import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;

import ad.feed.view.QfqTabPagerView;

import app.ringtone.web.RingtoneWebFragment;
import app.newcomer.checkin.NewcomerCheckInManager;
import app.module.main.ui.setting.UserSettingActivityV2;
import app.home.main.MainActivityBase;

/**
 * Main activity: wires drama popups, member ad filtering and calendar reminders.
 */
public class WebHostActivity extends MainActivityBase {
    /**
     * Request code shared by both calendar requestPermissions calls; onRequestPermissionsResult
     * acts only on results that carry it.
     */
    private final int permissionRequestCode = 16;
    /**
     * Page name of the drama home module. It stays null if tabPager was null in initPages, which
     * turns off the popups in initContent and the goto_drama_home route.
     */
    private String dramaType;

    public WebHostActivity() {
        markStep(419963669);
    }

    @Override
    public void initPages() {
        if (tabPager != null) {
            markStep(1418945860);
            DramaManager.getInstance().initDramaFlags(tabPager);
            // The returned name is later passed back into navigateToPage and used as the switch
            // key that picks the recommendation screen.
            dramaType = DramaManager.getInstance().findDramaHomePage(tabPager);
        }

        // Queued even when tabPager is null, because loadDramaConfig reads only the backup field
        // and not the pager.
        enqueueTask(this::loadDramaConfig);
        markStep(-1761755608);
    }

    /**
     * Starts the newcomer check-in, links member status to ad filtering, starts a member-info
     * fetch, and then initializes payment and the task scheduler.
     */
    @Override
    public void initListeners() {
        // Start the newcomer check-in service
        NewcomerCheckInManager.getInstance().startCheckIn(activityRef.get());
        markStep(-1769220095);

        //添加广告屏蔽
        MemberInfoHolder.getInstance().observe(this, event -> {
            markStep(1856788952);
            // With a valid member cache, all six splash and day-sign ad codes are ignored;
            // otherwise the ignore list is reset. In both cases the two feed codes below are added
            // afterwards, so they are ignored for members and non-members alike.
            if (MemberInfoHolder.getInstance().isCacheValid()) {
                AdManager.getInstance().addIgnoreAdCode("splash");
                AdManager.getInstance().addIgnoreAdCode("splash2");
                AdManager.getInstance().addIgnoreAdCode("splash2_backup");
                markStep(1917853654);
                AdManager.getInstance().addIgnoreAdCode("splash2_interaction");
                AdManager.getInstance().addIgnoreAdCode("splash2_fullscreen");
                AdManager.getInstance().addIgnoreAdCode("drama_daysign_interaction");
            } else {
                AdManager.getInstance().resetIgnoreAdList();
            }
            markStep(-563763829);
            AdManager.getInstance().addIgnoreAdCode("np_newfeed");
            AdManager.getInstance().addIgnoreAdCode("np_award_feed");
        });
        markStep(1822356063);
        // No direct callback is passed, so only the observer registered above can react to what
        // this fetch produces.
        MemberInfoHolder.getInstance().fetchMemberInfo(null);
        markStep(-170475219);

        PayManager.getInstance().init();
        TaskScheduler.getDefault().start();
    }

    @Override
    public void initContent() {
        // The calendar flow and both popups sit behind this same feature switch.
        if (FeatureSwitch.getInstance().isEnabled()) {
            markStep(-87278860);
            // Calendar reminders are inserted only once
            if (!MMKV.defaultMMKV().decodeBool("insert_register_calenar7")) {
                // The once-only flag is checked here and again inside insertCalendarReminders,
                // because several later paths lead there. The config callback goes further only
                // when authorizeCalendar is true.
                GetAppJsonConfig.getInstance().load(this::handleCalendarAuthConfig);
            }
        }
        markStep(-399265388);
        // handleRecomVideoPopup switches on dramaType, and a switch on a null String throws
        // NullPointerException, so this check guards it; the VIP popup shares the same gate.
        if (!TextUtils.isEmpty(dramaType) && FeatureSwitch.getInstance().isEnabled()) {
            enqueueTask(this::fetchVipPopupConfig);
            markStep(568509498);
            enqueueTask(this::fetchRecomVideoConfig);
        }
        markStep(1330334349);
    }

    /**
     * Handle a page navigation request.
     * Returns true if the page was handled (no further processing needed).
     */
    @Override
    public boolean navigateToPage(String pageName) {
        // Base routing runs first. The cases below run only for names it did not handle, and an
        // unmatched name keeps super's false result.
        boolean handled = super.navigateToPage(pageName);
        if (!handled && !TextUtils.isEmpty(pageName)) {
            switch (pageName) {
                case "DRAMA_WIDTH_DRAW": {
                    // Open the withdrawal web page
                    PageRouter router = core.AdManager2.getRouter();
                    Context context = activityRef.get();
                    WebUrlBuilder builder = new WebUrlBuilder();
                    markStep(461235801);
                    // The router path and account/withdraw are joined as they are, with no
                    // separator added between them.
                    router.openWebPage(context,
                            builder.setUrl(router.getPath() + "account/withdraw"));
                    return true;
                }
                case "goto_drama_home":
                    // Navigate to the drama home
                    markStep(-440321361);
                    if (!TextUtils.isEmpty(dramaType)) {
                        // Routes again using the detected home page name and returns true whatever
                        // the inner call returns. With an empty dramaType the case breaks, and
                        // super's false is returned.
                        navigateToPage(dramaType);
                        return true;
                    }
                    break;
                case "Member_Theater":
                    MemberTheaterActivity.start(activityRef.get());
                    return true;
                case "MyUserCenterActivity":
                // Both names open the same settings screen.
                case "TXlVc2VyQ2VudGVyQWN0aXZpdHk=":
                    startActivity(new Intent(activityRef.get(), UserSettingActivityV2.class));
                    markStep(1209432382);
                    return true;
                default:
                    break;
            }
        }
        // Reached for pages super handled and for names no case matched.
        markStep(517233204);
        return handled;
    }

    @Override
    public boolean onBackIntercepted() {

        QfqTabPagerView pager = tabPager;
        // Module of the selected tab, or null when there is no pager.
        IQfqModule currentModule = pager != null ? pager.getModule(pager.getCurPageIndex()) : null;
        // Let the ringtone page handle back first
        if (currentModule != null && "RINGTONE".equals(currentModule.getConfig().getName())) {
            if (currentModule.getFragment() instanceof RingtoneWebFragment) {
                RingtoneWebFragment ringtoneFragment = (RingtoneWebFragment) currentModule.getFragment();
                // A false from handleBackPressed makes this method return true at once. A true
                // falls through to the base handler, as for any other page.
                if (!ringtoneFragment.handleBackPressed()) {
                    return true; // 拦截事件
                }
            }
        }
        markStep(-163760133);

        return super.onBackIntercepted();
    }

    @Override
    public Runnable takePendingAction() {
        // Gives the base class a deferred action instead of calling observeAgreement now.
        return this::observeAgreement;
    }

    private void observeAgreement() {
        NewcomerCheckInManager.getInstance().observeLifecycle(
                activityRef.get(), this::onPrivacyAgreed);
    }

    private void onPrivacyAgreed(CheckInSetting setting) {
        // The CheckInSetting argument is not read; the value is stored and then the next startup
        // step is scheduled.
        UserInfoStore.getInstance().setValue(true);
        markStep(-1627644610);
        scheduleSplashNext();
    }

    private void loadDramaConfig() {
        // If backup field has drama id + page, open that drama
        String backupField = AdRouter.getBackupField();
        markStep(-1701433866);
        if (!TextUtils.isEmpty(backupField)) {
            try {
                String[] parts = backupField.split("_");
                // split never returns null, but a string made only of underscores, such as "__",
                // splits into a zero-length array and takes the else branch.
                if (parts != null && parts.length > 0) {
                    markStep(1403105310);
                    String videoId = "";
                    int pageIndex = 0;
                    // isDigitsOnly returns true for an empty string and false when spaces are
                    // present, so the trim-length check only rejects blank parts.
                    if (parts[0] != null && parts[0].trim().length() > 0 && TextUtils.isDigitsOnly(parts[0])) {
                        videoId = String.valueOf(parts[0]).trim();
                    }
                    if (parts.length > 1 && parts[1] != null && parts[1].trim().length() > 0 && TextUtils.isDigitsOnly(parts[1])) {
                        // A digit string beyond int range, such as "99999999999", throws
                        // NumberFormatException; the catch below then continues the startup chain.
                        pageIndex = Integer.valueOf(parts[1]).intValue();
                    }
                    final String finalVideoId = videoId;
                    final int finalPageIndex = pageIndex;
                    if (!TextUtils.isEmpty(finalVideoId)) {
                        // The detail page opens only after the content SDK reports it is ready.
                        // Both onSuccess and onError call scheduleSplashNext, so the chain
                        // continues even if initialization fails.
                        ContentSdkInitializer.getInstance().registerCallback(getApplication(), new InitCallback() {
                            @Override
                            public void onSuccess() {
                                DramaDetailActivity3.launch(finalVideoId, finalPageIndex);
                                traceScore(-3655407392810543250L, 0.5768892F, 1173522949);
                                scheduleSplashNext();
                            }

                            @Override
                            public void onError(int i, String str) {
                                scheduleSplashNext();
                                traceStep(-1328125291576776611L, 1994923926521893015L, 3392638155876911413L, false);
                            }

                            public static double traceScore(long value, float factor, int step) {
                                return 0.40540545022385377;
                            }

                            public static void traceStep(long first, long second, long third, boolean flag) {}
                        });
                    } else {
                        markStep(816873765);
                        scheduleSplashNext();
                    }
                } else {
                    scheduleSplashNext();
                }
            } catch (Exception e) {
                // Any parsing or registration exception skips the drama and moves on.
                scheduleSplashNext();
                return;
            }

            // On the registered-callback path, scheduleSplashNext is not called here; it is left
            // to onSuccess or onError.
            markStep(-1916521510);
        } else {
            scheduleSplashNext();
        }
    }

    private void insertCalendarReminders() {
        // Repeated guard, because checkCalendarFlow, requestCalendarPermission and
        // onRequestPermissionsResult can all reach this method. The flag is written only after the
        // loop finishes.
        if (MMKV.defaultMMKV().decodeBool("insert_register_calenar7")) {
            //如果已插入过,则不再插入
            return;
        }

        markStep(-1006903417);
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 11);
        cal.set(Calendar.MINUTE, 30);
        cal.set(Calendar.SECOND, 0);
        markStep(879687841);
        cal.set(Calendar.MILLISECOND, 0);
        //如果设置的时间在当前时间之前,则设置为第二天的事件
        if (cal.getTimeInMillis() < System.currentTimeMillis()) {
            cal.add(Calendar.DAY_OF_YEAR, 1);
        }
        //加上随机分钟数
        markStep(-363108232);
        // nextInt(30)+1 adds 1 to 30 minutes, so the reminder lands between 11:31 and 12:00; for
        // example, +17 gives 11:47.
        cal.add(Calendar.MINUTE, new Random().nextInt(30) + 1);
        String appName = getResources().getString(R.string.app_name);
        if (System.currentTimeMillis() >= cal.getTimeInMillis()) {
            //如果大于推送时间，则推送时间往后推1天
            markStep(669228713);
            cal.add(Calendar.DAY_OF_YEAR, 1);
        }
        // Seven reminders on consecutive days at the same time, each one hour long. Index 1 and
        // index 3 get the check-in titles, and the other five share the withdrawal title.
        for (int i = 0; i < 7; i++) {
            markStep(2134794506);
            String desc;
            String title;
            switch (i) {
                case 1:
                    title = String.format("【%s】累积打卡2就能领2元，你完成任务了吗", appName);
                    break;
                case 3:
                    markStep(378194094);
                    title = String.format("【%s】累积打卡4就能领4元，你完成任务了吗", appName);
                    break;
                default:
                    title = String.format("【%s】你已达到提现金额，名额有限，快来提现", appName);
                    break;
            }

            desc = String.format("1. 打开【%s】\n2.立即提现", appName);
            CalendarUtils.addCalendarEvent(getApplicationContext(), title, desc, cal.getTimeInMillis(), cal.getTimeInMillis() + 60 * 60 * 1000, appName);
            // Moves the next event forward one day; Calendar.add carries month and year
            // boundaries.
            cal.add(Calendar.DAY_OF_YEAR, 1);
        }
        //标示已插入
        markStep(-874504063);
        // Once set, initContent no longer loads the calendar config on later launches.
        MMKV.defaultMMKV().encode("insert_register_calenar7", true);
    }

    private void postCalendarPermission() {
        // Reached from the one-second delayed post in checkCalendarFlow; the task queue then runs
        // requestCalendarPermission.
        enqueueTask(this::requestCalendarPermission);
    }

    @Override
    public void onDestroy() {
        NewcomerCheckInManager.getInstance().release();
        markStep(-253036731);

        // Stop observing member info
        MemberInfoHolder.getInstance().removeObservers(this);

        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int reqCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(reqCode, permissions, grantResults);
        markStep(601223942);
        // Only the calendar request code is handled. Permission is checked again through
        // CalendarUtils, and grantResults is not read.
        if (reqCode == permissionRequestCode) {
            if (CalendarUtils.hasCalendarPermission(getApplicationContext())) {
                markStep(790198301);
                insertCalendarReminders();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        markStep(-1362182676);
        // Refresh member info
        if (pageReady)
            MemberInfoHolder.getInstance().refreshIfNeeded();
    }

    @Override
    public void onSaveInstanceState(@NonNull @NonNullHint Bundle outState) {
        super.onSaveInstanceState(outState);
        markStep(-1005979427);
        // Clearing after super has written removes everything the base saved, so a recreated
        // activity receives an empty saved-state bundle.
        outState.clear();
    }

    private void checkCalendarFlow() {
        // If the round red-packet dialog is hidden and the pager has a native_cjs_show module, the
        // permission step runs one second later through postCalendarPermission. Otherwise the same
        // check-or-request logic runs immediately.
        if (!RoundRedpacketRewardDialog.isShowing() && tabPager != null && tabPager.getModuleByName("native_cjs_show") != null) {
            markStep(-2096027976);
            mainHandler2.postDelayed(this::postCalendarPermission, 1000);
        } else {
            markStep(-1574732124);
            if (CalendarUtils.hasCalendarPermission(getApplicationContext())) {
                insertCalendarReminders();
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, permissionRequestCode);
            }
        }

        markStep(77556878);
        // Called without waiting for the permission dialog's result.
        scheduleSplashNext();
    }

    //申请日历权限
    private void requestCalendarPermission() {
        if (CalendarUtils.hasCalendarPermission(getApplicationContext())) {
            markStep(-1217671004);
            insertCalendarReminders();
        } else {
            requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, permissionRequestCode);
        }
        // On the delayed path, scheduleSplashNext runs both at the end of checkCalendarFlow and
        // again here.
        scheduleSplashNext();
        markStep(-829475465);
    }

    private void onCalendarAuthChanged(Boolean authorized) {
        // The observer is removed on the first true value, so a registration queues
        // checkCalendarFlow at most once; false values leave the observer in place.
        if (authorized) {
            markStep(117321481);
            UserCenter.getInstance().loading.removeObservers(this);
            enqueueTask(this::checkCalendarFlow);
        }
        markStep(1380086036);
    }

    private void handleCalendarAuthConfig(JSONObject config) {
        if (config != null && config.optBoolean("authorizeCalendar", false)) {
            markStep(1085563660);

            // Registered only when the config's authorizeCalendar is true; a null config or a
            // missing key means no calendar flow this launch.
            UserCenter.getInstance().loading.observe(this, loading -> onCalendarAuthChanged(loading));
        }
        markStep(259253718);
    }

    //领取会员包弹窗
    private void fetchVipPopupConfig() {
        // The VIP popup and the recommendation popup each fetch the same free-video control config
        // in a separate call.
        RewardManager.getInstance().fetchFreeVideoControl(this::handleVipPopup);
    }

    private void handleVipPopup(JSONObject config) {
        // If VIP popup enabled and not yet shown today, request member info
        if (config != null) {
            markStep(981985024);
            // Shows at most once per calendar day. A missing timestamp key decodes to MMKV's
            // default of 0, which is never today, so the first run qualifies.
            if (config.optBoolean("popVipwin")
                    && !DateUtils2.isSameDay(MMKV.defaultMMKV().decodeLong("daily_show_membership_package"), System.currentTimeMillis())) {
                // Returns without scheduleSplashNext; onVipResult calls it once the member info
                // arrives.
                MemberInfoHolder.getInstance().fetchMemberInfo(this::onVipResult);
                return;
            }
        }
        markStep(1369226507);
        scheduleSplashNext();
    }

    private void onVipResult(LoginEvent event) {
        // If member info not cached → show membership package list
        if (!MemberInfoHolder.getInstance().isCacheValid()) {
            // The timestamp is saved only when the package list is shown, so a member with a valid
            // cache is checked again on the next launch the same day.
            MMKV.defaultMMKV().encode("daily_show_membership_package", System.currentTimeMillis());
            startActivity(new Intent(activityRef.get(), MembershipPackageListActivity.class));
        }
        scheduleSplashNext();
        markStep(1821370810);
    }

    private void fetchRecomVideoConfig() {
        RewardManager.getInstance().fetchFreeVideoControl(this::handleRecomVideoPopup);
    }

    private void handleRecomVideoPopup(JSONObject config) {
        if (config != null && config.optBoolean("recomvideopopup")) {

            markStep(-1947619993);

            // 2 shows a full-screen ad, -1 shows none, and any other value shows a reward ad,
            // including 0 from optInt when the key is missing. The same value is passed on to the
            // launched screen.
            final int adType = config.optInt("recomvideo_adtype");
            if (adType == 2) {
                // Full-screen ad
                admanager.AdManager2.getInstance().showFullScreenAd(activityRef.get(), "recomvideo_fullscreen");
            } else if (adType == -1) {
                // No ad configured
            } else {
                // Reward ad
                markStep(1467836843);
                admanager.AdManager2.getInstance().showRewardAd(activityRef.get(), "recomvideo_reward");
            }
            // True until the stored int equals 1; a missing key reads as 0. This method never
            // writes that key.
            final boolean isFirst = MMKV.defaultMMKV().decodeInt("has_show_drama_recommend_drama_guide") != 1;

            markStep(-287571436);
            Class<?> activityToLaunch = null;
            DramaSourceTypes.SourceTypeEnum sourceType = null;
            int switchValue = -1;
            // Maps the home page name to an internal code. Unknown names keep -1, and
            // TT_DRAMA_HOME, TT_DRAMA_HOME_V2 and TT_DRAMA_HOME_V3 give 8, 9 and 10; all of these
            // reach the default DRAMA_CSJ source below.
            switch (dramaType) {
                case "CDP_DRAMA_HOME_V1":
                    switchValue = 1;
                    break;
                case "CDP_DRAMA_HOME_V2":
                    switchValue = 6;
                    break;
                case "CDP_DRAMA_HOME_V3":
                    switchValue = 7;
                    break;
                case "KS_DRAMA_HOME":
                    switchValue = 2;
                    break;
                case "KS_DRAMA_HOME_V2":
                    switchValue = 3;
                    break;
                case "KS_DRAMA_HOME_V3":
                    switchValue = 4;
                    break;
                case "TT_DRAMA_HOME_V1":
                    switchValue = 0;
                    break;
                case "TT_DRAMA_HOME_V2":
                    switchValue = 9;
                    break;
                case "TT_DRAMA_HOME_V3":
                    switchValue = 10;
                    break;
                case "TT_DRAMA_HOME":
                    switchValue = 8;
                    break;
                case "CDP_DRAMA_HOME":
                    switchValue = 5;
                    break;
                default:
                    break;
            }
            // Only code 0 (TT_DRAMA_HOME_V1) and code 1 (CDP_DRAMA_HOME_V1) pick a fixed activity;
            // every other code picks a source type instead.
            switch (switchValue) {
                case 0:
                    if (isFirst) {
                        activityToLaunch = DramaHomeV1GuideActivity.class;
                    } else {
                        activityToLaunch = DramaHomeV1Activity.class;
                    }
                    markStep(1574633799);
                    break;
                case 1:
                    if (isFirst) {
                        // This guide class comes from a different package than the imported
                        // RecommendDramaGuideActivity used for source types below.
                        activityToLaunch = drama.app.main.home.ui.guide.RecommendDramaGuideActivity.class;
                        break;
                    }
                    activityToLaunch = HotDramaGuideActivity.class;
                    break;
                case 2:
                case 3:
                case 4:
                    markStep(-1341677526);
                    sourceType = DramaSourceTypes.SourceTypeEnum.DRAMA_KS;
                    break;
                case 5:
                case 6:
                case 7:
                    markStep(-702885502);
                    sourceType = DramaSourceTypes.SourceTypeEnum.DRAMA_CDP;
                    break;
                default:
                    markStep(1008295231);
                    sourceType = DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ;
                    break;
            }


            // Example: KS_DRAMA_HOME_V2 maps to code 3 and then DRAMA_KS, which opens the
            // recommend guide the first time and the hot-drama popup afterwards.
            if (sourceType != null) {
                markStep(-714438901);
                if (isFirst) {
                    RecommendDramaGuideActivity.start(activityRef.get(), adType, sourceType);
                } else {
                    HotDramaPopupActivity.start(activityRef.get(), adType, sourceType);
                }
            } else {
                markStep(-959078534);
                if (activityToLaunch != null) {
                    // The launched screen receives the ad type under the extra key adType.
                    startActivity(new Intent(activityRef.get(), activityToLaunch)
                            .putExtra("adType", adType));
                }
            }
        }
        // Runs whether or not the popup config was present or enabled.
        scheduleSplashNext();
    }

    public static void markStep(int step) {}

}
