/*
 * Shows one drama compilation as a vertically paged video player, with locking per episode, an
 * episode picker and a follow toggle. initContent reads the compilation id and an optional
 * starting episode from the intent, wires the views and starts a chain of callbacks. The
 * compilation request calls bindRecord, then the binge-watch query sets the follow flag, then the
 * reward-control load configures the lock view and the episode-list request fills the player and
 * picker. Page changes from the player update currentIndex and either show the unlock overlay or
 * record pendingIndex. onPause and follow changes save pendingIndex into the stored EventRecord,
 * and any failed or empty response shows a toast and finishes.
 */
package app.drama.detail2;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.gatherforgood.R;
import com.tencent.mmkv.MMKV;

import app.drama.feature.dao.data.store.ProfileRecordDao;
import app.drama.history.view.UnlockBlockView;
import app.drama.source.DramaSourceTypes;
import app.drama.module.common.data.BingeWatchInfo;
import app.drama.module.shared.widget.DramaSelectionView;
import app.drama.selection.ui.DramaUnlockView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import plib.core.video_player.widget.ListPlayerView;

import admanager.AdManager2;
import org.greenrobot.eventbus.EventBus;
import app.compilation.CompilationLoader;
import app.util.unlock.UnlockMigrator;
import app.dialog3.BaseDialog;
import event.BingeChangedEvent;
import app.ui.base2.BaseActivity2;
import hints.ActivityResultAnnotation;
import hints.NonNullHint;
import app.pay.DramaManager;
import model.DramaItem;
import model.EpisodeItem;
import model.EpisodeListResult;
import app.cache.loader.request.ApiRequest;
import player.ItemEvent;
import player.ItemEventListener;
import app.records.EventRecord;
import app.analytics2.Registry;
import app.reward.RewardManager;
import app.model2.ConfigItem;
import util.ToastUtils2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

@Deprecated()
public class DramaDetailActivity extends BaseActivity2 {
    /**
     * Statistics event name chosen in initContent from whether a starting episode was passed, and
     * sent at most once per page by the item-selected handler.
     */
    private String statisticsFrom;
    private ImageView playIcon;
    private UnlockBlockView blockView;
    private ListPlayerView playerView;
    private TextView selectionText;
    private DramaSelectionView selectionView;
    private RoundRedPacketView redPacketView;

    /**
     * Null until the compilation request succeeds; the handlers that read drama.id or drama.title
     * run only after that.
     */
    private DramaItem drama;
    /**
     * Local record for this compilation: flags 1 means following, and retries holds the zero-based
     * episode index to resume from.
     */
    private EventRecord dramaRecord;
    /**
     * Null until the episode list loads, so the adapter reports zero items and onPageChanged
     * returns early until then.
     */
    private List<EpisodeItem> dramaList;

    /**
     * One-based episode number from the "drama_index" extra; 0 means none was given and the last
     * watched episode is used.
     */
    private int initialIndex = 0;
    /**
     * Zero-based index of the page currently shown, set by bindRecord first and then by every page
     * change.
     */
    private int currentIndex;
    /**
     * Episode index written into the record by saveRecord; it moves only when an unlocked page is
     * reached or an unlock completes.
     */
    private int pendingIndex = 0;

    /**
     * Set once and not cleared in this class, so the play count is reported once per activity
     * instance.
     */
    private boolean isFollowRequested;
    /**
     * Guards the watch statistic and the watch mission; onPageChanged clears it so each newly
     * shown page can send them once.
     */
    private boolean isStatsSent;

    /**
     * Puts only the id, so the opened screen has no "drama_index" or "from" extra and resumes from
     * the stored episode.
     */
    public static void start(String dramaId) {
        Bundle args = new Bundle();
        args.putString("drama_id", dramaId);
        ActivityUtils.startActivity(args, DramaDetailActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cdp_drama_detail;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        String dramaId = getIntent() == null ? null : getIntent().getStringExtra("drama_id");
        // A missing intent or extra gives 0, which later selects the stored episode instead of a
        // fixed one.
        this.initialIndex = getIntent() != null ? getIntent().getIntExtra("drama_index", 0) : 0;
        if (TextUtils.isEmpty(dramaId)) {
            finishWithError();
            return;
        }

        // For example, drama_index 3 selects "watchdramas_function", while 0 selects
        // "chosedramas_function".
        this.statisticsFrom = initialIndex > 0 ? "watchdramas_function" : "chosedramas_function";

        playIcon = findViewById(R.id.iv_play);
        // Tapping the play icon hides it and shows the unlock block view.
        QfqFunctionUtil.setClickEvent(playIcon, this::showBlockView);

        // The block view and player are set up before the request starts because its callbacks use
        // both.
        this.initBlockView();
        this.initPlayer();

        this.loadCompilationInfo(dramaId);

        this.initRedPacket();

        // 追剧
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), this::onFollowClick);
    }

    private void initBlockView() {
        // onBlockResult marks episodes from..to as unlocked in the picker only when metEnough is
        // true; cancel restores the play icon and hides the overlay.
        this.blockView = findViewById(R.id.ll_block);
        this.blockView.setOnBlockResultListener(new DramaUnlockView.UnlockBlockListener() {
            @Override
            public void onBlockResult(boolean metEnough, int from, int to) {
                if (metEnough) {
                    // 刷新选集中锁集状态
                    selectionView.markItemsRange(from, to);
                }
            }

            @Override
            public void cancel() {
                // 取消解锁，则显示播放按钮
                playIcon.setVisibility(View.VISIBLE);
                blockView.hide();
            }
        });
    }

    private void initPlayer() {
        this.playerView = findViewById(R.id.view_video);

        // 返回上一资源方法
        this.playerView.setScrollPreviousEnable(true);
        // 设置播放器适配器
        this.playerView.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            @NonNullHint
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NonNullHint ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_cdp_drama_detail_2_list_item, parent, false);
                return new BaseViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull @NonNullHint RecyclerView.ViewHolder holder, int position) {
                // Loads the cover for the bound position; dramaList is non-null here because
                // getItemCount is zero while it is null.
                ImageView coverImage = findChildView(holder, R.id.iv_bg);
                // 加载封面
                EpisodeItem picrama = dramaList.get(position);
                QfqImageUtil.load(coverImage, picrama.coverUrl);
            }

            @Override
            public int getItemCount() {
                return dramaList == null ? 0 : dramaList.size();
            }

            private <T extends View> T findChildView(RecyclerView.ViewHolder holder, @IdRes int viewId) {
                return holder.itemView.findViewById(viewId);
            }
        }, new ItemEventListener() {

            @Override
            public void onItemEvent(RecyclerView.ViewHolder holder, ItemEvent event, int code, Bundle result) {
                // 条目选中事件
                if (code == 2004) {
                    // Both the holder and its cover view may be null, so every use of the cover is
                    // null-checked.
                    View holderView = holder == null ? null : holder.itemView;
                    final ImageView coverImageView = holderView == null ? null : holderView.findViewById(R.id.iv_bg);

                    // 已锁集数又滑动到该数目的资源，需要解锁再继续播放
                    if (DramaDetailActivity.this.blockView.isLocked(currentIndex)) {
                        playerView.pause();

                        // 让封面出来
                        if (coverImageView != null && coverImageView.getVisibility() == View.GONE) {
                            coverImageView.setVisibility(View.VISIBLE);
                        }

                    } else {

                        // 让封面消失
                        if (coverImageView != null && coverImageView.getVisibility() == View.VISIBLE) {
                            coverImageView.setVisibility(View.GONE);
                        }

                        // isPaused comes from the base activity; pausing here keeps a page reached
                        // in the background from playing.
                        if (DramaDetailActivity.this.isPaused) {
                            playerView.pause();
                        }

                        // 统计观看短剧
                        if (!isStatsSent) {
                            isStatsSent = true;
                            QfqStatistics.create(statisticsFrom)
                                    .params("dramasId", drama.id)
                                    .params("dramasGather1", currentIndex)
                                    .params("dramasName1", drama.title)
                                    .params("dramasType", drama.getType())
                                    .params("dramasSource", DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getCode())
                                    .send();

                            RewardManager.getInstance().addWatchMission();
                        }

                        // 上报播放数
                        if (!isFollowRequested) {
                            isFollowRequested = true;
                            DramaManager.getInstance().reportPlayCount(String.valueOf(drama.id));
                        }
                    }
                }
            }

            @Override
            public void onItemUpdate(RecyclerView.ViewHolder holder, ItemEvent event, Bundle result) {
            }
        });

        this.playerView.setPagerListener(this::onPageChanged);
    }

    /**
     * Requests the compilation by id and, on success, chains bindRecord, the binge-watch query,
     * the reward-control load and the episode-list load.
     */
    private void loadCompilationInfo(String id) {
        // 获取合集信息
        ApiRequest request = ApiRequest
                .newGetRequestFor("https://cdp.dramaapi.example/cdp/serverapi/", "compilation_info")
                .addParam("appId", "YOUR_CDP_APP_ID")
                .addParam("compilationsId", id)
                .setModelKey("data")
                .setStatusKey("code");

        request.send(new ApiRequest.ResponseCallback<DramaItem>(DramaItem.class) {
            // Uses 5 free episodes, 2 locked episodes and ad type 1 when the control object is
            // null; optInt falls back to the same values for any missing key.
            private void onRewardControlLoaded(JSONObject rewardVideoControl) {
                // 获取免费集数、锁集数与解锁广告类型
                int freeVideo;
                int lockVideo;
                int unlockVideo_adtype;
                // The values then go to the block view together with this drama's stored profile
                // records, ordered by descending sequence, which restore its unlocked episodes.
                if (rewardVideoControl != null) {
                    freeVideo = rewardVideoControl.optInt("freeVideo", 5);
                    lockVideo = rewardVideoControl.optInt("lockVideo", 2);
                    unlockVideo_adtype = rewardVideoControl.optInt("unlockvideo_adtype", 1);
                } else {
                    freeVideo = 5;
                    unlockVideo_adtype = 1;
                    lockVideo = 2;
                }

                // 刷新指定已解锁集数
                blockView.setBlockInfo(
                        DramaDetailActivity.this.drama,
                        freeVideo,
                        lockVideo,
                        unlockVideo_adtype,
                        UnlockMigrator.getInstance().getDaoSession().getProfileRecordDao().queryBuilder()
                                .where(ProfileRecordDao.Properties.dramaId.eq(DramaDetailActivity.this.drama.id))
                                .orderDesc(ProfileRecordDao.Properties.sequence)
                                .list()
                );

                // 从intent获取来源参数
                String from = null;
                // The optional "from" extra selects whether an unlock-count statistic is sent.
                if (getIntent() != null) {
                    from = getIntent().getStringExtra("from");
                }

                if (!TextUtils.isEmpty(from)) {
                    // 事件来源
                    QfqStatistics.create("drama_statistics")
                            .params("unlockingtimes", blockView.getUnlockIndexList().size())
                            .params("path", from)
                            .send();
                }

                // Ad type 2 shows a full-screen ad, -1 shows none, and any other value shows a
                // reward ad, so the default 1 gives a reward ad.
                if (unlockVideo_adtype == 2) {
                    AdManager2.getInstance().showFullScreenAd(activityRef.get(), "unlockvideo_fullscreen");
                } else if (unlockVideo_adtype != -1) {
                    AdManager2.getInstance().showRewardAd(activityRef.get(), "unlockvideo_reward");
                }
            }

            private void onBingeListLoaded(List list) {
                // Only the first entry's isBingeWatch is used; an empty or null list leaves the
                // flags the record already had.
                if (CollectionUtils.isNotEmpty(list)) {
                    dramaRecord.setFlags(((BingeWatchInfo) list.get(0)).isBingeWatch ? 1 : 0);
                }
                refreshFollowIcon();
                // The reward-control load and the episode-list request both start here without
                // waiting on each other.
                RewardManager.getInstance().loadRewardVideoControl(object -> onRewardControlLoaded(object));
                loadDramaList();
            }

            @Override
            public void onSuccess(DramaItem response) {
                // A null body is handled like an error, so the screen never runs with a null
                // drama.
                super.onSuccess(response);
                if (response == null) {
                    finishWithError();
                    return;
                }
                // drama must be assigned before bindRecord, which reads its id, title and other
                // fields.
                drama = response;
                bindRecord();
                DramaManager.getInstance().queryBingeWatchList(drama.id, list -> onBingeListLoaded(list));
            }

            @Override
            public void onError(String apiErrorMessage) {
                super.onError(apiErrorMessage);
                finishWithError();
            }
        });
    }

    /**
     * Requests every episode of the loaded compilation, so this.drama must already be set.
     */
    private void loadDramaList() {
        // 获取短剧列表
        ApiRequest request = ApiRequest
                .newGetRequestFor("https://cdp.dramaapi.example/cdp/serverapi/", "dramas")
                .addParam("appId", "YOUR_CDP_APP_ID")
                // 合集ID
                .addParam("compilationsId", this.drama.id)
                .addParam("pageNum", 1)
                .addParam("pageSize", 0)
                .setModelKey("data")
                .setStatusKey("code");
        request.send(new ApiRequest.ResponseCallback<EpisodeListResult>(EpisodeListResult.class) {
            @Override
            public void onSuccess(EpisodeListResult response) {
                super.onSuccess(response);


                // A null or empty episode list ends the screen, since nothing could be played.
                if (response == null || response.items == null || response.items.isEmpty()) {
                    finishWithError();
                    return;
                }

                dramaList = response.items;
                // One title per episode, in list order, matching the player's page positions.
                List<String> titles = new ArrayList<>();
                for (EpisodeItem item : dramaList) {
                    titles.add(item.title);
                }
                playerView.setTitles(titles);
                // Moves the player to the index that bindRecord chose, either the requested or the
                // stored episode.
                playerView.setCurrent(currentIndex);

                // 初始化选集
                initSelection();

            }

            @Override
            public void onError(String apiErrorMessage) {
                super.onError(apiErrorMessage);
                finishWithError();
            }
        });
    }

    /**
     * Builds the picker entries from the loaded list, numbering episodes from 1, so index 0
     * becomes episode 1 with its lock state and cover.
     */
    private void initSelection() {
        selectionText = findViewById(R.id.tv_drama_selection);
        selectionView = findViewById(R.id.view_drama_list_selection);

        // 选集数据
        List<ConfigItem> data = new ArrayList<>();
        for (int i = 0; i < dramaList.size(); i++) {
            boolean unlocked = !blockView.isLocked(i);
            data.add(new ConfigItem(i + 1, unlocked, dramaList.get(i).coverUrl));
        }
        selectionView.setData(data, blockView.getUnlockIndexList());

        // The picker passes a one-based episode number, which setCurrentEpisode converts.
        selectionView.setonChangeDramaSetListener(this::setCurrentEpisode);

        // 点击“选集”按钮打开集选择
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_drama_selection), this::playSelectedEpisode);
    }

    private void initRedPacket() {
        // When the bridge is disabled redPacketView stays null, which is why every later use
        // checks it.
        if (Registry.getBridge().isEnabled()) {
            redPacketView = findViewById(R.id.view_round_red_packet);

            // 生命周期绑定
            redPacketView.bindLifecycle(this.activityRef.get());
        }
    }

    /**
     * 显示解锁组件
     */
    private void showBlockView() {
        playIcon.setVisibility(View.GONE);
        blockView.setVisibility(View.VISIBLE);
    }

    /**
     * 处理播放切换
     */
    private void onPageChanged(RecyclerView.ViewHolder hitItemView, int index, int direction) {
        // Page events that arrive before the episode list loads are ignored.
        if (dramaList == null || dramaList.isEmpty()) {
            return;
        }

        // 重置统计标记
        this.isStatsSent = false;

        // The overlay is hidden first and shown again below only when the new page is locked.
        this.currentIndex = index;
        blockView.hide();
        // 更新选集文本
        this.selectionText.setText(String.format("合集·《%s》第%d集", this.drama.title, this.currentIndex + 1));
        if (playIcon.getVisibility() == View.VISIBLE) {
            playIcon.setVisibility(View.GONE);
        }

        // 已锁集数，展示解锁弹窗
        if (blockView.isLocked(index)) {
            if (redPacketView != null) {
                redPacketView.pause();
            }
            // A locked page pauses the red packet and shows the overlay; on unlock, playEpisode
            // records the index and resumes.
            blockView.showAnimated(activityRef.get(), dramaList.get(index), () -> playEpisode(index));
        } else {
            // Only unlocked pages update the index that saveRecord stores.
            this.pendingIndex = index;
        }
    }

    /**
     * 完成解锁后的回调
     */
    private void playEpisode(int selectedIndex) {
        this.pendingIndex = selectedIndex;
        // The red packet is resumed only if it had been paused manually.
        playerView.resume();

        if (redPacketView != null) {
            redPacketView.resumeIfManualPaused();
        }
    }

    /**
     * 展示合集选集框
     */
    private void playSelectedEpisode() {
        // Uses the current episode's name and its one-based number.
        selectionView.showDramaSet(dramaList.get(currentIndex).dramaName, currentIndex + 1);
    }

    /**
     * 切换到选中集数（从1开始）
     */
    private void setCurrentEpisode(int index) {
        // For example, picking episode 4 moves the player to page 3.
        playerView.setCurrent(index - 1);
    }

    /**
     * result is a Boolean unboxed here; on success it updates the flag, sends a statistic, saves,
     * refreshes the icon and posts a change event for other screens.
     */
    private void onBingeResult(boolean bingeWatching, Boolean result) {
        if (result) {
            if (bingeWatching) {
                ToastUtils2.showToast("已添加至追剧，可前往【首页-追剧】查看");
            } else {
                ToastUtils2.showToast("已取消追剧");
            }

            dramaRecord.setFlags(bingeWatching ? 1 : 0);
            QfqStatistics.create("navigation_function")
                    .params("function_desc", bingeWatching ? "bingeWatching" : "cancelBingeWatching")
                    .send();

            // Saving here also writes the current pendingIndex and timestamp.
            saveRecord();
            refreshFollowIcon();
            EventBus.getDefault().post(new BingeChangedEvent(DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getType(), drama.id, bingeWatching));
        } else {
            ToastUtils2.showToast("操作失败");
        }
    }

    private void finishWithError() {
        ToastUtils2.showToast("打开短剧详情异常");
        finish();
    }

    private void bindRecord() {
        // Looks up the stored record for this compilation; it is null when the compilation has not
        // been saved before.
        this.dramaRecord = CompilationLoader
                .getInstance()
                .findCompilation(drama.id);

        // 指定了起始集数
        if (initialIndex > 0) {
            // For example, drama_index 3 gives currentIndex 2, since the stored index is
            // zero-based.
            currentIndex = initialIndex - 1;
        } else {
            // 否则取上次观看的集数
            if (dramaRecord != null) {
                currentIndex = dramaRecord.getRetries();
            }
        }

        // Starts the saved index at the chosen episode so an early pause keeps it.
        pendingIndex = currentIndex;

        if (dramaRecord == null) {
            // A new record copies the drama's fields and start index but is stored only when
            // saveRecord runs.
            dramaRecord = new EventRecord();
            dramaRecord.setTitle(drama.id);
            dramaRecord.setKind(drama.title);
            dramaRecord.setSource(drama.source);
            dramaRecord.setDetail(drama.detail);
            dramaRecord.setPriority(drama.priority);
            dramaRecord.setVersion(drama.version);
            dramaRecord.setRetries(currentIndex);
        }
    }

    private void requestBingeWatch(boolean bingeWatching) {
        // The state change is sent to the server, and onBingeResult updates local state only after
        // it reports success.
        DramaManager.getInstance().setBingeWatchState(drama.id, bingeWatching, (Boolean result) -> onBingeResult(bingeWatching, result));
    }

    private void refreshFollowIcon() {
        TextView followView = findViewById(R.id.tv_follow);

        // A flag of 1 selects the following icon, any other value the not-following icon.
        Drawable followDrawable = ResourcesCompat.getDrawable(getResources(), dramaRecord.getFlags() == 1 ? R.mipmap.drama_detail_4_btn_follow : R.mipmap.drama_detail_4_btn_unfollow, null);
        // setCompoundDrawables uses the drawable's own bounds, so they must be set or the icon is
        // drawn with empty bounds.
        followDrawable.setBounds(0, 0, followDrawable.getMinimumWidth(), followDrawable.getMinimumHeight());
        followView.setCompoundDrawables(null, followDrawable, null, null);
    }

    private void saveRecord() {
        if (this.dramaRecord != null) {
            // pendingIndex becomes the resume episode next time, and the timestamp records when it
            // was saved.
            this.dramaRecord.setRetries(pendingIndex);
            this.dramaRecord.setTimestamp(System.currentTimeMillis());
            // insertOrReplace overwrites any existing row for the same key, so repeated saves
            // update one record.
            UnlockMigrator.getInstance().getDaoSession().getEventRecordDao().insertOrReplace(dramaRecord);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (playerView != null) {
            playerView.release();
        }
    }

    /**
     * 开启追剧还是取消追剧
     */
    private void onFollowClick() {
        // The record exists only after the compilation loads, so earlier taps only show a wait
        // message.
        if (this.dramaRecord == null) {
            ToastUtils2.showToast("剧情加载中,请稍候");
            return;
        }

        // 已在追剧，取消追剧
        if (this.dramaRecord.getFlags() == 1) {
            showCancelFollowDialog();
        } else {
            // 追剧
            requestBingeWatch(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback resumes only when the current episode is not locked, leaving a locked page
        // paused behind its overlay.
        if (playerView != null && !blockView.isLocked(currentIndex)) {
            playerView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playerView != null) {
            playerView.pause();
        }

        // Saves the resume episode every time the activity leaves the foreground.
        this.saveRecord();
    }

    /**
     * 取消追剧的提示
     */
    private void showCancelFollowDialog() {
        // 是否显示过取消追剧的弹框
        if (MMKV.defaultMMKV().decodeInt("has_show_cancel_follow_drama_dialog") == 1) {
            // Once the MMKV flag is 1 the tips dialog is skipped and unfollowing happens at once.
            requestBingeWatch(false);
        } else {
            BaseDialog cancelFollowDramaDialog = new BaseDialog(this.activityRef.get()) {
                @Override
                public void initContent() {
                    QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), this::dismissDialog);

                    // The flag is written when the dialog content is set up, so the dialog appears
                    // only once even if it is closed without confirming.
                    MMKV.defaultMMKV().encode("has_show_cancel_follow_drama_dialog", 1);
                }

                private void dismissDialog() {
                    dismiss();
                }

                @Override
                public int getLayoutId() {
                    return R.layout.dialog_cancel_follow_drama_tips;
                }

                @Override
                public void onPositive() {
                    // Confirming unfollows; the negative action does nothing and leaves the follow
                    // state unchanged.
                    requestBingeWatch(false);
                }

                @Override
                public void onNegative() {
                }
            };
            // Not cancelable, so it closes only through its buttons or the close icon.
            cancelFollowDramaDialog.setCancelable(false);
            cancelFollowDramaDialog.show();
        }
    }
}
