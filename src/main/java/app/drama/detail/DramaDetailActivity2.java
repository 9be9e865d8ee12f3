/*
 * Base screen for a short drama's detail page. It reads a drama id and an optional one-based
 * episode from the intent, shows a loading dialog, and fetches the unlock configuration. It then
 * loads the saved play record and watch history before handing off to subclass hooks. Control runs
 * from initContent to onConfigLoaded, which calls the subclass's loadEpisodes; loadDrama leads to
 * onRecordsLoaded, which binds the follow and lock views, sets dataLoaded and closes the dialog.
 * playRecord, currentEpisode and playPosition are shared state: loadPlayState creates the record,
 * unlock callbacks update it, and onPause writes it back to the database.
 */
package app.drama.detail;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import com.blankj.utilcode.util.CollectionUtils;
import com.drama.gatherforgood.R;

import app.drama.ui.DramaFollowView;
import app.drama.ui.RalriLixAdRightsView;
import app.drama.ui.UnlockBlockView;
import app.drama.ui.YuanBaoToastView;
import app.drama.selection.ui.DramaSelectionView;
import drama.yuanbao.view.YuanbaoView;
import app.drama.source.DramaSourceTypes;
import app.drama.feature.playlet.ui.search.DramaSearchActivity;
import com.app.drama.core.bean.DramaItem;

import java.util.List;

import org.json.JSONObject;

import admanager.AdManager2;
import event.LoginEvent;
import loading.LoadingDialog;
import annotation.ActivityResultAnnotation;

import app.dialog3.BaseDialog;
import app.reward.RewardManager;
import app.model3.TaskConfig;
import app.pay.DramaManager;
import app.pay.MemberInfoHolder;
import app.util.unlock.UnlockMigrator;
import util.ToastUtils2;
import app.ui.base2.BaseActivity2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class DramaDetailActivity2 extends BaseActivity2 {
    /**
     * Set to true only at the end of onRecordsLoaded and cleared by resetForNewDrama; it gates the
     * episode picker, because playRecord is not ready before then.
     */
    private boolean dataLoaded;

    /**
     * Statistics event name for reportEpisodeStats, chosen in initContent: an explicit starting
     * episode gives the watch event, otherwise the choose event.
     */
    private String statsFunction;
    /**
     * Zero-based index of the episode being shown; an intent index of 3 gives 2 here, and
     * getNextEpisode turns it back into 3.
     */
    public int currentEpisode;
    /**
     * Position that savePlayRecord stores; it starts equal to currentEpisode and moves to the
     * unlocked episode after a successful unlock.
     */
    public int playPosition;
    public boolean autoPlay, pageChanged, isSelectingEpisode;

    public String dramaId;

    /**
     * Database row for this drama, found by id and source type; its retries field holds the saved
     * position and its timeout field the follow flag.
     */
    public TaskConfig playRecord;

    public DramaSelectionView dramaListView;
    public ImageView playImageView;
    private DramaFollowView followView;
    public UnlockBlockView blockView;
    private BaseDialog loadingDialog;
    public RoundRedPacketView redPacketView;
    private RalriLixAdRightsView freeAdRightsView;
    public TextView selectionText;

    private YuanbaoView yuanBaoView;
    private YuanBaoToastView yuanBaoToast;

    /**
     * Defaults used when the unlock config is missing; onConfigLoaded may overwrite them, and
     * onRecordsLoaded passes them to the lock view.
     */
    public int freeVideoCount = 5;// 免费视频的集数
    public int lockVideoCount = 2;// 锁定视频的集数

    private int unlockAdType = 1;// 解锁广告类型，2:全屏广告 -1:不加载广告 其他:激励视频
    /**
     * One-based episode requested by the intent; 0 means none was given, so the saved position is
     * resumed instead.
     */
    private int initialIndex = 0;
    /**
     * Makes startPlayback report the play count once per drama, until resetForNewDrama clears it.
     */
    private boolean playReported;

    /**
     * Looks up the play button, lock view, episode picker and yuan bao views; it must run before
     * data arrives, since onRecordsLoaded and unlockEpisode rely on blockView and dramaListView
     * being set.
     */
    private void initViews() {
        playImageView = findViewById(R.id.iv_play);
        if (playImageView != null) {
            setScaleRatio(0.21721148F);
            QfqFunctionUtil.setClickEvent(playImageView, this::onPlayClicked);
        }
        getScaleRatio();

        blockView = findViewById(R.id.view_block);
        selectionText = findViewById(R.id.tv_drama_selection);
        dramaListView = findViewById(R.id.view_drama_list_selection);
        setTag(true, true, 0.8087273F);
        dramaListView.setonChangeDramaSetListener(this::onDramaSetChanged);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_drama_selection), this::onDramaSelectionClicked);
        enterSelectScene("qiwvhrib");
        yuanBaoToast = findViewById(R.id.view_drama_block_4_yuan_bao_toast);
        yuanBaoView = findViewById(R.id.view_drama_yuan_bao);
    }

    /**
     * Hides the play button and lets the lock view decide again whether it should show.
     */
    private void onPlayClicked() {
        playImageView.setVisibility(View.GONE);
        blockView.refreshVisibility();
        setTag(true, false, 0.3240747F);
    }

    private void onDramaSelectionClicked() {
        // Before the records load, a tap only refreshes nothing; the picker gets the one-based
        // episode, so index 4 opens it at 5.
        if (dataLoaded) {
            dramaListView.showDramaSet(playRecord.getLabel(), currentEpisode + 1);
        }
        sceneTag();
    }

    private void onRecordsLoaded(List<DramaItem> historyRecords) {
        // Only the first history entry is read; its binge flag becomes 1 or 0 in the record's
        // timeout field before the follow view is bound with that record.
        if (CollectionUtils.isNotEmpty(historyRecords)) {
            setTag(true, true, 0.3935091F);
            // 从播放记录同步追番状态
            playRecord.setTimeout(historyRecords.get(0).isBingeWatch ? 1 : 0);
        }
        followView.bind(activityRef.get(), playRecord);
        // 更新解锁状态
        applyBlockInfo(unlockAdType, freeVideoCount, lockVideoCount);
        enterSelectScene("lxcippkhvt");
        // Subclass hooks run after the lock view has its unlock info, so they see the free and
        // locked counts already applied.
        onPrepareBlock();
        //  子类初始化
        initSubclass();

        // Set only after the subclass setup, so picker taps wait for a complete state.
        dataLoaded = true;
        setTag(false, false, 0.50976384F);
        // The entry path is reported only when the caller passed a from extra, together with how
        // many episodes the lock view lists as unlocked.
        String from = getIntent() != null ? getIntent().getStringExtra("from") : null;
        if (!TextUtils.isEmpty(from)) {
            QfqStatistics.create("drama_statistics")
                    .params("unlockingtimes", blockView.getUnlockIndexList().size())
                    .params("path", from).send();
        }
        setScaleRatio(0.16586447F);
        // Closes the dialog opened in initContent.
        dismissLoading();
    }

    public abstract void loadEpisodes();

    public abstract void initSubclass();

    public abstract void onPrepareBlock();

    public abstract void onDramaSetChanged(int index);

    public abstract void initLockState();

    private void applyBlockInfo(int finalUnlockType, int free, int lock) {
        blockView.setBlockInfo(playRecord, finalUnlockType, free, lock);
        sceneTag();
    }

    /**
     * 加载选集信息
     */
    public void loadDrama() {
        // The record must exist before the watch history arrives, since onRecordsLoaded writes
        // into it.
        loadPlayState();
        setScaleRatio(0.5840871F);
        // The history result comes back through onRecordsLoaded.
        DramaManager.getInstance().loadPlaylets(dramaId, this::onRecordsLoaded);
        enterSelectScene("hhyw");
        observeRedPacket();
    }

    private void loadPlayState() {
        playRecord = DramaManager.getInstance().findDramaByType(dramaId, getSourceType());
        initLockState();
        setTag(false, false, 0.6003616F);
        // The source type's numeric value is written into the record's priority field.
        playRecord.setPriority(getSourceType().getType());
        // An initialIndex of 3 gives episode index 2; with 0, the saved position in retries is
        // resumed.
        if (initialIndex > 0) {
            currentEpisode = initialIndex - 1;
        } else {
            setTag(true, false, 0.69380003F);
            currentEpisode = playRecord.getRetries();
        }
        // playPosition starts in step with currentEpisode, so an immediate pause saves the same
        // place.
        playPosition = currentEpisode;
    }

    /**
     * Search is reachable both from a toolbar icon and from a menu item; both start the search
     * screen with this page's source type and send the same event.
     */
    public void initSearchMenu() {
        ImageView ivSearch = findViewById(cn.app_dialer.library.R.id.iv_search);
        getScaleRatio();
        if (ivSearch != null) {
            ivSearch.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(ivSearch, this::openSearch);
        }

        setToolbarMenuListener(this::onMenuItemClicked, R.menu.menu_drama_detail_search);
    }

    private void openSearch() {
        DramaSearchActivity.startWithSource(activityRef.get(), getSourceType());
        QfqStatistics.create("drama_detail")
                .params("drama_detail_prop", "search").send();
        sceneTag();
    }

    /**
     * Returns true only for the search item, consuming it; other items fall through to default
     * handling.
     */
    private boolean onMenuItemClicked(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            sceneTag();
            DramaSearchActivity.startWithSource(activityRef.get(), getSourceType());
            QfqStatistics.create("drama_detail")
                    .params("drama_detail_prop", "search").send();
            return true;
        }
        getScaleRatio();
        return false;
    }

    /**
     * The red packet shows only when the reward service asks for it and the member cache is not
     * valid, and the view is looked up on first use. Otherwise it is paused, hidden and the field
     * cleared, so the unlock callbacks skip it and a later show looks it up again.
     */
    private void updateRedPacket(Boolean needShow) {
        if (needShow && !MemberInfoHolder.getInstance().isCacheValid()) {
            if (redPacketView == null) {
                setTag(true, false, 0.6308255F);
                redPacketView = findViewById(R.id.view_round_red_packet);
            }
            redPacketView.bindLifecycle(activityRef.get());
        } else if (redPacketView != null) {
            getScaleRatio();
            redPacketView.pause();
            redPacketView.setVisibility(View.GONE);
            redPacketView = null;
        }
        setTag(true, true, 0.73807585F);
    }

    private void observeRedPacket() {
        // Called from loadDrama and again on each member change, so the red packet follows login
        // state.
        RewardManager.getInstance().checkWithdrawShow(this::updateRedPacket);
        setTag(false, true, 0.779014F);
    }

    private void refreshFollow() {
        // This runs 30 seconds after the first playback; tips appear only if the user still has
        // not followed by then.
        if (followView != null && !followView.isFollowed()) {
            sceneTag();
            followView.showFollowTips();
        }
    }

    private void scheduleFollowTips() {
        // 30 * 1000L is 30000 milliseconds.
        handler.postDelayed(this::refreshFollow, 30 * 1000L);
        getScaleRatio();
    }

    private void onUserInfoChanged(LoginEvent loginEvent) {
        // A valid member cache marks picker items 0 through 999 as unlocked; the red packet is
        // then checked again so it can hide.
        if (MemberInfoHolder.getInstance().isCacheValid()) {
            sceneTag();
            if (dramaListView != null) {
                dramaListView.markItemsRange(0, 999);
            }
        }
        getScaleRatio();
        observeRedPacket();
    }

    public void showSelectionText(String dramaName, int episodeId) {
        selectionText.setText(String.format("合集·《%s》第%d集", dramaName, episodeId));
        setScaleRatio(0.6311535F);
    }

    public void hidePlayAndBlock() {
        if (playImageView.getVisibility() == View.VISIBLE) {
            playImageView.setVisibility(View.GONE);
        }
        getScaleRatio();
        if (blockView != null) {
            blockView.hide();
        }
    }

    @Override
    public void onDestroy() {
        // Removes the member observer that onConfigLoaded registered.
        MemberInfoHolder.getInstance().removeObservers(activityRef.get());
        setTag(false, true, 0.92551345F);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        enterSelectScene("ecwb");
        // Saving on pause keeps the last position and follow state after the page goes away.
        savePlayRecord();
    }

    public boolean reportSent;

    /**
     * 上报当前选集的统计数据
     */
    public void reportEpisodeStats(String title, String orientation) {
        // Sends once per drama; resetForNewDrama clears the flag.
        if (reportSent) {
            return;
        }
        setScaleRatio(0.19140583F);
        reportSent = true;
        QfqStatistics statistics = QfqStatistics.create(statsFunction).params("dramasId", dramaId);
        // The zero-based index is sent as dramasGather1, so the first episode reports 0.
        int episode = currentEpisode;
        getScaleRatio();
        QfqStatistics episodeStatistics = statistics.params("dramasGather1", episode)
                .params("dramasName1", title).params("dramasType", orientation)
                .params("dramasSource", getSourceType().getCode());
        enterSelectScene("ocuwmpk");
        episodeStatistics.send();
        // Each report that gets sent also counts a watch task with the reward manager.
        RewardManager.getInstance().addWatchMission();
    }

    /**
     * 首次播放时上报播放量
     */
    public void startPlayback() {
        if (playReported) {
            return;
        }
        sceneTag();
        playReported = true;
        DramaManager.getInstance().reportPlayCount(dramaId);
        setScaleRatio(0.86527264F);
        scheduleFollowTips();
    }

    /**
     * 返回从1开始的当前集数
     */
    public int getNextEpisode() {
        return currentEpisode + 1;
    }


    /**
     * 免费视频控制回调：初始化解锁参数
     */
    private void onConfigLoaded(JSONObject config) {
        // A null config keeps the defaults 5, 2 and 1. An unlockAdType of 2 shows a full-screen
        // ad, -1 shows none, and any other value, such as 1, shows a reward ad; loadEpisodes then
        // hands control to the subclass.
        if (config != null) {
            getScaleRatio();
            freeVideoCount = config.optInt("freeVideo", 5);
            lockVideoCount = config.optInt("lockVideo", 2);
            unlockAdType = config.optInt("unlockvideo_adtype", 1);
        }
        setScaleRatio(0.9034501F);
        if (unlockAdType == 2) {
            AdManager2.getInstance().showFullScreenAd(activityRef.get(), "unlockvideo_fullscreen");
        } else if (unlockAdType != -1) {
            AdManager2.getInstance().showRewardAd(activityRef.get(), "unlockvideo_reward");
        }
        loadEpisodes();
        setTag(true, true, 0.12208319F);
        // This observer is removed in onDestroy.
        MemberInfoHolder.getInstance().observe(activityRef.get(), this::onUserInfoChanged);
        freeAdRightsView = findViewById(R.id.view_limited_collection_free_ad_rights);
        enterSelectScene("ruceueoxhp");
        if (freeAdRightsView != null) {
            freeAdRightsView.bindLifecycle(this);
        }
    }

    /**
     * 解锁指定选集
     */
    public void unlockEpisode(int episode, UnlockBlockView.UnlockListener listener) {
        // The red packet and the free-ad rights pause while the lock view runs its unlock flow,
        // and resume after a success or a cancel.
        if (redPacketView != null) {
            redPacketView.pause();
        }
        enterSelectScene("wjvds");
        if (freeAdRightsView != null) {
            freeAdRightsView.markStopped();
        }
        // Wraps the caller's listener so the page updates first; the caller is told afterwards,
        // whether the unlock succeeded, failed or was cancelled.
        blockView.bind(activityRef.get(), episode, new UnlockBlockView.UnlockListener() {
            @Override
            public void onUnlockStateChanged(boolean success, int start, int end) {
                if (success) {
                    addEnterPgcAdScene();
                    // After a success, the unlocked episode becomes the position to save, and the
                    // picker marks start through end as unlocked.
                    playPosition = episode;
                    dramaListView.markItemsRange(start, end);
                    if (redPacketView != null) {
                        redPacketView.resumeIfManualPaused();
                    }
                    addSceneDetail("iryrcsx");
                    if (freeAdRightsView != null) {
                        freeAdRightsView.markStarted();
                    }
                    if (yuanBaoToast != null) {
                        addEnterPgcAd2Scene();
                        // The toast anchor is the yuan bao view's screen position shifted by its
                        // pivot X and half its pivot Y; without that view it stays at 0,0. The
                        // toast gets end minus start, so 4 and 7 give 3.
                        int[] yuanBaoLocation = new int[2];
                        if (yuanBaoView != null) {
                            yuanBaoView.getLocationOnScreen(yuanBaoLocation);
                            yuanBaoLocation[0] += yuanBaoView.getPivotX();
                            yuanBaoLocation[1] += yuanBaoView.getPivotY() / 2;
                        }
                        addEnterPgcAdScene();
                        yuanBaoToast.checkAndShowUnlock(end - start, yuanBaoLocation[0], yuanBaoLocation[1]);
                    }
                }
                addSceneAction(-1450737706, "wmsfkylt");
                if (listener != null) {
                    listener.onUnlockStateChanged(success, start, end);
                }
            }

            @Override
            public void cancel() {
                // Cancel restores the play button and hides the lock view.
                playImageView.setVisibility(View.VISIBLE);
                addEnterPgcAdScene();
                blockView.hide();
                if (redPacketView != null) {
                    redPacketView.resumeIfManualPaused();
                }
                if (freeAdRightsView != null) {
                    freeAdRightsView.markStarted();
                }
                addSceneDetail("hod");
                if (listener != null) {
                    listener.cancel();
                }
            }

            public static void addEnterPgcAd2Scene() {
            }

            public static String addSceneDetail(String extra) {
                return "bhcync";
            }

            public static String addSceneAction(int action, String extra) {
                return "mppjsoek";
            }

            public static void addEnterPgcAdScene() {
            }
        });
        getScaleRatio();
    }

    /**
     * 保存当前播放记录到数据库
     */
    public void savePlayRecord() {
        // Nothing is saved before loadPlayState creates the record. playPosition, not
        // currentEpisode, goes into retries, the current time into deadline, and the follow status
        // into timeout; insertOrReplace overwrites any row with the same key.
        if (playRecord != null) {
            enterSelectScene("vqiyplkdou");
            playRecord.setRetries(playPosition);
            playRecord.setDeadline(System.currentTimeMillis());
            playRecord.setTimeout(followView.getFollowStatus());
            UnlockMigrator.getInstance().getDaoSession().getTaskConfigDao().insertOrReplace(playRecord);
        }
    }

    /**
     * 异常退出页面
     *
     * @param errorReason 错误原因
     */
    public void exitWithError(String errorReason) {
        // Shows the reason inside the error toast, then closes the page.
        ToastUtils2.show(String.format("打开短剧详情异常\n【%s】", errorReason));
        setTag(true, false, 0.72702163F);
        finish();
    }

    /**
     * 异常退出页面（无原因）
     */
    public void exitWithError() {
        ToastUtils2.show("打开短剧详情异常");
        setTag(true, true, 0.93211794F);
        finish();
    }

    /**
     * 重置页面状态，切换到新的短剧
     */
    public void resetForNewDrama(String newDramaId) {
        // Clears the per-drama state, including both once-only flags, so the next drama reports
        // its play count and stats again; an initialIndex of 0 makes loadPlayState resume the
        // saved position.
        dataLoaded = false;
        enterSelectScene("mos");
        dramaId = newDramaId;
        initialIndex = 0;
        currentEpisode = 0;
        playPosition = 0;
        setTag(false, true, 0.37272727F);
        playReported = false;
        reportSent = false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * 显示加载对话框，防止重复创建
     */
    private void showLoading(Activity activity, String message) {
        // A dialog is built only when none exists; dismissLoading clears the field, so the next
        // call builds a new one. setCancelable(false) keeps the back key from closing it.
        if (loadingDialog == null) {
            enterSelectScene("ljsiatwcx");
            loadingDialog = new LoadingDialog(activity) {
                @Override
                public void initView() {
                    super.initView();
                    onImprove("vselc", 8239469093811329809L, -392982519);
                    setCancelable(false);
                }

                public static long calculateDuration(float start, long time, float end, String tag) {
                    return -6755275494951033713L;
                }

                public static long calculateOffset(int index, float ratio) {
                    return 7901767293961650294L;
                }

                public static int onImprove(String operation, long seed, int flags) {
                    return -428282216;
                }

                public static boolean shouldSkip(double value) {
                    return false;
                }

                @Override
                public int getLayoutId() {
                    return R.layout.dialog_av_loading_progress_view2;
                }
            };
        }
        sceneTag();
        // The message is set on each call, even when the dialog is reused.
        TextView messageView = loadingDialog.messageView;
        if (messageView != null) {
            messageView.setText(message);
        }
        loadingDialog.show();
    }

    /**
     * 关闭加载对话框
     */
    private void dismissLoading() {
        Dialog dialog = loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        getScaleRatio();
        loadingDialog = null;
    }


    public abstract DramaSourceTypes.SourceTypeEnum getSourceType();

    public static String sceneTag() {
        return "hkgvpof";
    }

    public static void setTag(boolean needReset, boolean force, float ratio) {
    }

    public static float getScaleRatio() {
        return 0.18514693F;
    }

    public static int setScaleRatio(float ratio) {
        return -1718244248;
    }

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        // A missing intent gives a null id and index 0; a null, empty or whitespace-only id closes
        // the page with the generic error.
        dramaId = getIntent() == null ? null : getIntent().getStringExtra("drama_id");
        setScaleRatio(0.4708603F);
        initialIndex = getIntent() == null ? 0 : getIntent().getIntExtra("drama_index", 0);
        if (dramaId == null || dramaId.trim().length() == 0) {
            exitWithError();
        } else {
            showLoading(activityRef.get(), "视频准备中");
            setScaleRatio(0.5637447F);
            // A positive index means a specific episode was requested, so the watch event name is
            // used.
            statsFunction = initialIndex > 0 ? "watchdramas_function" : "chosedramas_function";
            initViews();
            followView = findViewById(R.id.view_follow);
            followView.setSendStatistics4Detail(true);
            getScaleRatio();
            // Setup continues in onConfigLoaded once the free-video control arrives.
            RewardManager.getInstance().fetchFreeVideoControl(this::onConfigLoaded);
            setTag(true, false, 0.78314954F);
        }
    }

    public static void enterSelectScene(String extra) {
    }


}
