/*
 * Shows an overlay that blocks locked episodes of a drama until the user unlocks a run of
 * blockCount episodes, either free, by an ad, or through the recharge or membership pages.
 * setBlockInfo must run first: it stores the drama keys and range, fills the labels and loads
 * stored unlock records into unlockedIndexes. bind then wires the buttons for one episode index.
 * onRewardAdResult takes an ad outcome, bumps a per-day counter in MMKV and hands off to
 * handleUnlockResult. handleUnlockResult saves records, hides the view and reports the unlocked
 * range to the UnlockListener, and isLocked reads the same list.
 */
package app.drama.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.drama.source.DramaSourceTypes;
import app.drama.member.MembershipPackageListActivity;
import ralrilix.ui.RalriLixAdActivity;
import com.app.drama.core.bean.vip.option.MembershipOption;
import app.drama.feature.db.data.local.DramaUnlockRecordDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import app.reward.RewardManager;

import core.AdManager2;
import app.service.ApiCallback;

import app.pay.DramaManager;
import app.pay.MemberInfoHolder;

import app.util8.ApiRequest;
import app.util8.DateUtils2;

import app.ads6.AdRequestBuilder;

import app.ads2.RewardCallbackAdapter;

import app.util.unlock.UnlockMigrator;

import app.model3.RetryPolicy;
import app.model3.TaskConfig;

import app.ui.round.RoundImageView;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class UnlockBlockView extends FrameLayout {
    private UnlockListener listener;
    /**
     * Episode indexes already unlocked. Every add in this class checks contains first, so this
     * class never adds a duplicate.
     */
    private List<Integer> unlockedIndexes = new ArrayList<>();
    /**
     * The index from the last bind call, which refreshVisibility checks again later.
     */
    private int index;
    /**
     * -1 unlocks without any ad, 2 shows a full-screen ad, and any other value shows a reward ad.
     */
    private int unlockType;
    private String dramaName;
    private String dramaType;
    /**
     * Indexes below this value are never locked by isLocked.
     */
    private int minIndex;
    private int blockCount;
    private int source;
    private String dramaId;
    /**
     * Read once per instance. It picks the layout, adds the membership button in bind and stops
     * setBlockInfo from relabelling the positive button. As a field initializer it is already set
     * when the constructor body inflates the layout.
     */
    private boolean isMember = DramaManager.getInstance().isDramaHome();

    public UnlockBlockView(@NonNull Context context) {
        this(context, null);
    }

    public UnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public UnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, isMember ? com.drama.gatherforgood.R.layout.view_drama_block_4_membership : com.drama.gatherforgood.R.layout.view_drama_block, this);
        ImageView ivDesc = findViewById(com.drama.gatherforgood.R.id.iv_desc);
        if (ivDesc != null) {
            // The description image is shown or hidden by whatever the RewardManager callback
            // reports, so its visibility can change after construction.
            RewardManager.getInstance().checkWithdrawShow((show) -> {
                ivDesc.setVisibility(show ? VISIBLE : GONE);
            });
        }
    }

    private boolean isFreeUnlock() {
        return unlockType == -1;
    }

    private boolean isFullScreenMode() {
        return unlockType == 2;
    }

    /**
     * Covers blockCount indexes from startIndex, for example startIndex 5 with blockCount 3 gives
     * 5, 6, 7 and the id string "5,6,7". Only indexes not yet in the list are stored, but the
     * statistics event lists them all. blockCount must be at least 1, because with 0 the builder
     * stays empty and substring(1) throws.
     */
    private void saveUnlockRecords(int startIndex) {
        AbstractDao unlockRecordDao = UnlockMigrator.getInstance().getDaoSession().getDramaUnlockRecordDao();
        StringBuilder recordIds = new StringBuilder();
        for (int i = 0; i < blockCount; i++) {
            int currentIndex = startIndex + i;
            recordIds.append(",").append(currentIndex);
            if (!unlockedIndexes.contains(currentIndex)) {
                unlockedIndexes.add(currentIndex);
                RetryPolicy dramaUnlockRecord = new RetryPolicy();
                dramaUnlockRecord.setTitle(dramaId);
                dramaUnlockRecord.setCount(currentIndex);
                dramaUnlockRecord.setSize(source);
                // The record is keyed by dramaId in title, episode index in count and source in
                // size. The query in setBlockInfo reads these back as the DramaId, Sequence and
                // SourceType properties.
                unlockRecordDao.insertOrReplace(dramaUnlockRecord);
            }
        }
        QfqStatistics.create("unlockdramas_function")
                .params("dramasId", dramaId)
                .params("dramasGather2", recordIds.substring(1))
                .params("dramasName1", dramaName)
                .params("dramasType", dramaType)
                .params("dramasSource", DramaSourceTypes.fromSource(source).getCode())
                .send();
    }

    /**
     * Returns the live list, so callers see later unlocks, and any change they make affects
     * isLocked.
     */
    public List<Integer> getUnlockIndexList() {
        return unlockedIndexes;
    }

    /**
     * Must run before bind and isLocked, since it sets minIndex, blockCount and the ids used as
     * record keys. Stored records for this dramaId and source are added to unlockedIndexes, and
     * entries already in the list are kept.
     */
    public void setBlockInfo(TaskConfig source, int unlockType, int minIndex, int blockCount) {
        this.dramaId = source.getName();
        this.dramaName = source.getLabel();
        this.dramaType = source.getTag();
        this.source = source.getPriority();
        this.unlockType = unlockType;
        this.minIndex = minIndex;
        this.blockCount = blockCount;
        TextView tvInfo = findViewById(R.id.tv_info);
        if (tvInfo != null) {
            // The prompt embeds blockCount, so it must be set before this line, which it is two
            // lines above.
            tvInfo.setText(String.format("看激励视频解锁%d集剧情\n请按照顺序解锁", blockCount));
        }
        if (!isMember) {
            TextView btnPositive = findViewById(cn.widget.sdk.R.id.btn_positive);
            btnPositive.setText(isFullScreenMode() ? "观看全屏视频" : "观看激励视频");
        }
        RoundImageView ivImage = findViewById(cn.braretro.content.R.id.iv_image);
        if (ivImage != null) {
            QfqImageUtil.load(ivImage, source.getToken());
        }
        // Only records for this drama and this source type are loaded. The descending Sequence
        // order decides the order in which they are appended to unlockedIndexes.
        List<RetryPolicy> unlockRecordList = UnlockMigrator.getInstance().getDaoSession().getDramaUnlockRecordDao().queryBuilder()
                .where(DramaUnlockRecordDao.Properties.DramaId.eq(dramaId), DramaUnlockRecordDao.Properties.SourceType.eq(this.source))
                .orderDesc(DramaUnlockRecordDao.Properties.Sequence)
                .list();
        if (unlockRecordList != null && unlockRecordList.size() > 0) {
            // forAllDo passes each element with its position, which is why markUnlocked takes an
            // unused position argument.
            CollectionUtils.forAllDo(unlockRecordList, this::markUnlocked);
        }
    }

    private void markUnlocked(int position, RetryPolicy retryPolicy) {
        if (!unlockedIndexes.contains(retryPolicy.getCount())) {
            unlockedIndexes.add(retryPolicy.getCount());
        }
    }

    /**
     * Verify mode, and members with a valid cache, see nothing locked. Otherwise, with minIndex 10
     * and unlocked [10, 11, 12], index 9 and 12 are open and 13 is locked.
     */
    public boolean isLocked(int currentIndex) {
        if (DramaManager.getInstance().isVerifyDrama()) {
            return false;
        }
        if (isMember && MemberInfoHolder.getInstance().isCacheValid()) {
            return false;
        }
        return currentIndex >= minIndex && !unlockedIndexes.contains(currentIndex);
    }

    public void hide() {
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
        }
    }

    /**
     * 刷新显示状态
     */
    public void refreshVisibility() {
        // When the index is no longer locked the view is not hidden here. The listener instead
        // gets (true, 0, 0) and must handle the open state itself.
        if (isLocked(index)) {
            setVisibility(VISIBLE);
        } else {
            if (listener != null) {
                listener.onUnlockStateChanged(true, 0, 0);
            }
        }
    }

    /**
     * Each call replaces the stored index and listener and re-registers all button handlers.
     * Making the view clickable lets the overlay consume touches instead of passing them to views
     * beneath it.
     */
    public void bind(Activity activity, int currentIndex, UnlockListener unlockListener) {
        this.index = currentIndex;
        this.listener = unlockListener;
        setVisibility(VISIBLE);
        setClickable(true);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), () -> goToRecharge(unlockListener));
        if (isMember) {
            // The listener is cancelled before the membership page opens, so it is not left
            // waiting for an unlock result.
            QfqFunctionUtil.setClickEvent(findViewById(com.drama.gatherforgood.R.id.btn_membership), () -> {
                if (unlockListener != null) {
                    unlockListener.cancel();
                }
                activity.startActivity(new Intent(activity, MembershipPackageListActivity.class));
            });
        }
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> showRewardAd(currentIndex, unlockListener, activity));
    }

    /**
     * A free unlock goes straight to the success path with no ad and no daily count. Otherwise the
     * placement name follows the same full-screen check as the button label.
     */
    private void showRewardAd(int currentIndex, UnlockListener unlockListener, Activity activity) {
        if (isFreeUnlock()) {
            handleUnlockResult(true, currentIndex, unlockListener);
        } else {
            AdManager2.getAdManager().showAd(new AdRequestBuilder(activity).setFullScreen(isFullScreenMode())
                    .build(isFullScreenMode() ? "unlockvideo_fullscreen" : "unlockvideo_reward"), new RewardCallbackAdapter(this, currentIndex, unlockListener));
        }
    }

    /**
     * The stored value has the form "<yyyy-MM-dd>_<count>". The count is read only when the date
     * prefix is today, so a new day starts again from 0. A missing or non-numeric count counts as
     * 0, so the write stores 1. The counter rises on failed views as well as successful ones.
     */
    private void recordDailyAdView(int currentIndex, UnlockListener unlockListener, boolean isSuccess, String placement) {
        String savedCount = MMKV.defaultMMKV().decodeString("today_watch_ad_2_block_count", "");
        int count = 0;
        String today = DateUtils2.formatDate(new Date(), "yyyy-MM-dd");
        if (!TextUtils.isEmpty(savedCount)) {
            String[] split = savedCount.split("_");
            if (split.length > 1 && today.equals(split[0]) && !TextUtils.isEmpty(split[1]) && TextUtils.isDigitsOnly(split[1].trim())) {
                count = Integer.valueOf(split[1]);
            }
        }
        MMKV.defaultMMKV().encode("today_watch_ad_2_block_count", today + "_" + (count + 1));
        handleUnlockResult(isSuccess, currentIndex, unlockListener);
    }

    /**
     * Public entry for an ad outcome. The daily view count is updated before any unlock handling.
     */
    public void onRewardAdResult(int currentIndex, UnlockListener unlockListener, boolean isSuccess, String placement) {
        recordDailyAdView(currentIndex, unlockListener, isSuccess, placement);
    }

    /**
     * On success the listener gets the unlocked range from currentIndex to currentIndex plus
     * blockCount, end excluded; for example 5 and 8 with blockCount 3. On failure a toast is shown
     * and the listener gets (false, 0, 0).
     */
    private void handleUnlockResult(boolean isSuccess, int currentIndex, UnlockListener unlockListener) {
        if (isSuccess) {
            // Records are saved before the listener is called, so isLocked already excludes the
            // new indexes when the listener reacts.
            saveUnlockRecords(currentIndex);
            hide();
            // Rewards are refreshed only after a successful unlock.
            RewardManager.getInstance().refreshRewards();
        } else {
            ToastUtils.showShort("无效播放");
        }
        if (unlockListener != null) {
            unlockListener.onUnlockStateChanged(isSuccess, isSuccess ? currentIndex : 0, isSuccess ? currentIndex + blockCount : 0);
        }
    }

    /**
     * Cancels the pending unlock first, even when no request follows. The request is sent only
     * when AdManager2 reports a count above zero, and errors are dropped. Only an option with
     * optionType 1 opens RalriLixAdActivity, passed under "chargeItem".
     */
    private void goToRecharge(UnlockListener unlockListener) {
        if (unlockListener != null) {
            unlockListener.cancel();
        }
        if (AdManager2.getInstance().getAdCount() > 0) {
            ApiRequest.post(AdManager2.getApiConfig().getBaseUrl(), "playlet/recharge-index")
                    .addParam("optionType", 1)
                    .execute(new ApiCallback.Callback<bean.RechargeIndexResponse>() {
                @Override
                public Class<bean.RechargeIndexResponse> getClazz() {
                    return bean.RechargeIndexResponse.class;
                }

                @Override
                public void onSuccess(bean.RechargeIndexResponse rechargeIndexResponse) {
                    // A null response or an empty option list ends the flow silently, after the
                    // listener has already been cancelled.
                    if (rechargeIndexResponse != null && CollectionUtils.isNotEmpty(rechargeIndexResponse.list)) {
                        MembershipOption find = CollectionUtils.find(rechargeIndexResponse.list, option -> option.optionType == 1);
                        if (find != null) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("chargeItem", find);
                            ActivityUtils.startActivity(bundle, RalriLixAdActivity.class);
                        }
                    }
                }

                @Override
                public void onError(String message) {}
            });
        }
    }

    /**
     * Receives unlock outcomes from this view. onUnlockStateChanged gets (true, start, end) after
     * an unlock, (false, 0, 0) after a failed ad and (true, 0, 0) from refreshVisibility. cancel
     * is called before the view leaves for the recharge or membership pages.
     */
    public interface UnlockListener {
        void onUnlockStateChanged(boolean canUnlock, int prevIndex, int nextIndex);

        void cancel();
    }
}
