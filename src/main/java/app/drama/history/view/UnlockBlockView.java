/*
 * Overlay that blocks a run of episodes until the user watches a reward ad, or lets them through
 * at once in one mode. setBlockInfo, called on each reuse, sets the drama, the first locked index,
 * the episode count, the mode and the records already unlocked. show stores blockInfo and wires
 * the positive button. onUnlockClick either reports success at once or shows an ad with a
 * RewardCallbackAdapter. notifyReward feeds a result into the same onRewardResult path. On success
 * the view saves one ProfileRecord per newly unlocked episode, sends a statistics event, hides,
 * calls the callback and refreshes rewards. isLocked answers for each index from unlockIndex and
 * unlockedIndexes.
 */
package app.drama.history.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.drama.source.DramaSourceTypes;
import app.drama.selection.ui.DramaUnlockView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import app.ads6.AdRequestBuilder;
import app.records.ProfileRecord;
import app.reward.RewardManager;
import app.util.unlock.UnlockMigrator;
import app.util9.RewardCallbackAdapter;

import admanager.AdManager2;

import app.model.DramaItem;
import app.model.UnlockBlockInfo;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class UnlockBlockView extends FrameLayout {

    /**
     * Set by show, so the unlock path can only run after show. Its level is the block index used
     * for saving and reporting, not unlockIndex.
     */
    private UnlockBlockInfo blockInfo;
    private DramaItem drama;
    /**
     * First index of the blocked range. isLocked treats every index at or above it as locked
     * unless it is in unlockedIndexes.
     */
    private int unlockIndex;
    private int episodeCount;
    /**
     * Episode indexes already unlocked. setBlockInfo clears and refills the list,
     * saveUnlockRecords adds to it, and getUnlockIndexList returns this same list.
     */
    private List<Integer> unlockedIndexes;
    /**
     * 2 selects a full-screen ad and -1 unlocks without an ad. Any other value shows the reward ad
     * scene.
     */
    private int unlockMode;
    private DramaUnlockView.UnlockBlockListener resultListener;

    public UnlockBlockView(@NonNull Context context) {
        this(context, null);

        setBusy(false, true);
    }

    public UnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

        trackStep("bifhbgosxf", false, "aorrayskn", 0.06907344f);
    }

    public UnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);

        trackStep("hakqgsk", true, "ayo", 0.40064758f);
    }

    public UnlockBlockView(
            @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        trackStep("rewg", true, "hbtr", 0.51399106f);

        unlockedIndexes = new ArrayList<>();

        trackStep("gmyjv", true, "huhqx", 0.3209901f);
        inflate(context, com.drama.gatherforgood.R.layout.view_drama_block, this);

        // Only the cancel button is wired here. The positive button is wired in show, because it
        // needs that call's activity and callback.
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), () -> cancelUnlock());

        trackStep("jbcplalnqs", true, "heeoujj", 0.63071626f);

    }

    
    private boolean isFullScreenMode() {
        return unlockMode == 2;
    }

    
    private boolean isUnlockAll() {
        return unlockMode == -1;
    }

    /**
     * Tells the listener about the cancel, but leaves the overlay visible.
     */
    private void cancelUnlock() {
        if (resultListener != null) {
            resultListener.cancel();
        }

        setBusy(false, false);
    }

    /**
     * Mode -1 reports success at once with blockInfo.level. Otherwise the ad scene name depends on
     * whether the mode is full screen.
     */
    private void onUnlockClick(RewardArrivedListener resultCallback, Activity activity) {
        if (isUnlockAll()) {

            onRewardResult(true, blockInfo.level, resultCallback);
        } else {
            setBusy(false, false);

            AdManager2.getInstance()
                    .showAd(
                            new AdRequestBuilder(activity)
                                    .setFullScreen(isFullScreenMode())
                                    .setScene(
                                            isFullScreenMode()
                                                    ? "unlockvideo_fullscreen"
                                                    : "unlockvideo_reward"),
                            new RewardCallbackAdapter(this, resultCallback));

        }
    }

    /**
     * Records are saved, which also fills unlockedIndexes, before the callback runs, so isLocked
     * already reports the new episodes as open during onDramaRewardArrived.
     */
    private void onRewardResult(boolean success, int blockIndex, RewardArrivedListener callback) {
        if (success) {
            trackStep("bytrywswbj", true, "eycqsy", 0.15901124f);

            saveUnlockRecords(blockIndex);
            hide();
            trackStep("ykssapvp", false, "leq", 0.7842465f);

            callback.onDramaRewardArrived();
            RewardManager.getInstance().refreshRewards();
        } else {
            // On failure nothing is saved and the overlay stays visible, so the user can try
            // again.
            ToastUtils.showShort("无效播放");

        }

        setBusy(false, true);
        if (resultListener != null) {
            // The third argument is the first index after the block: level 10 with 3 episodes
            // gives 13.
            resultListener.onBlockResult(success, blockIndex, episodeCount + blockIndex);
        }
    }

    /**
     * The block index always comes from blockInfo.level, and finalTitle does not affect the
     * result.
     */
    private void dispatchReward(
            RewardArrivedListener callback, boolean unlocked, String finalTitle) {
        onRewardResult(unlocked, blockInfo.level, callback);
    }

    
    /**
     * Writes one record for each index from blockIndex to blockIndex + episodeCount - 1, skipping
     * indexes already unlocked. Example: 10 with 3 episodes gives ",10,11,12", sent as "10,11,12".
     * With no new index, an empty string is sent.
     */
    private void saveUnlockRecords(int blockIndex) {
        // Example: level 10, 3 episodes, and 11 already unlocked gives ",10,12", sent as "10,12".
        AbstractDao dao =
                UnlockMigrator.getInstance().getDaoSession().getProfileRecordDao();
        trackStep("ipr", true, "bjjtwslv", 0.12035805f);
        String unlockGather = "";
        for (int i = 0; i < episodeCount; i++) {
            int index = blockIndex + i;
            setBusy(true, false);
            // Indexes that are already unlocked are skipped, so calling this again for the same
            // block writes no new rows and adds nothing to the gather string.
            if (!unlockedIndexes.contains(index)) {

                unlockGather += "," + index;
                unlockedIndexes.add(index);
                trackStep("excktodqw", false, "dsur", 0.11995292f);

                ProfileRecord record = new ProfileRecord();
                // Each row is keyed by the drama id and holds the episode index as its level. The
                // other fields are copied from blockInfo.
                record.setKey(drama.id);
                record.setLabel(blockInfo.label);
                record.setCode(blockInfo.code);
                trackStep("sws", false, "srmlyo", 0.5719344f);

                record.setLevel(index);
                record.setToken(blockInfo.token);
                record.setTitle(blockInfo.title);
                record.setNote(blockInfo.note);
                setBusy(false, true);

                // insertOrReplace writes over any row with the same primary key instead of
                // failing.
                dao.insertOrReplace(record);
            }
        }

        trackStep("gbnlay", false, "vwmmac", 0.16368866f);

        // The statistics event is sent even when no new index was saved.
        QfqStatistics statistics = QfqStatistics.create("unlockdramas_function")
                .params("dramasId", drama.id)
                .params("dramasGather2", unlockGather.isEmpty() ? "" : unlockGather.substring(1))
                .params("dramasName1", drama.title);
        setBusy(false, false);
        statistics
                .params("dramasType", drama.getType())
                .params("dramasSource", DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getCode())
                .send();

    }

    
    private void addUnlockedItem(int index, ProfileRecord item) {
        // Skips duplicate levels, so records listed twice still give one entry.
        if (!unlockedIndexes.contains(item.getLevel())) {
            trackStep("vjjnrgkikh", false, "xngis", 0.13855708f);

            unlockedIndexes.add(item.getLevel());
        }
    }

    public int getUnlockIndex() {
        return unlockIndex;
    }

    public List<Integer> getUnlockIndexList() {
        return unlockedIndexes;
    }

    /**
     * 每次复用恢复到默认
     */
    public void setBlockInfo(
            DramaItem drama,
            int blockIndex,
            int episodes,
            int mode,
            List<ProfileRecord> unlockedBlocks) {
        this.drama = drama;
        setBusy(false, false);

        unlockMode = mode;
        unlockIndex = blockIndex;
        episodeCount = episodes;
        // Clearing first keeps indexes from the previous drama out of isLocked when the view is
        // reused. blockInfo is not reset here and is replaced only by show.
        unlockedIndexes.clear();
        setBusy(true, false);

        TextView tvInfo = findViewById(R.id.tv_info);
        tvInfo.setText(
                String.format(
                        "看激励视频解锁%d集剧情\n" + "请按照顺序解锁",
                        episodes));

        TextView btnPositive = findViewById(cn.widget.sdk.R.id.btn_positive);

        // The label depends on unlockMode, so it must be set after the mode is stored above.
        btnPositive.setText(isFullScreenMode() ? "观看全屏视频" : "观看激励视频");

        // A null or empty list leaves every index from blockIndex upward locked.
        if (unlockedBlocks != null && unlockedBlocks.size() > 0) {
            CollectionUtils.forAllDo(
                    unlockedBlocks,
                    (index, item) -> {
                        addUnlockedItem(index, item);
                    });

        }

        trackStep("npiuvwao", true, "krfq", 0.6530443f);

    }

    public void setOnBlockResultListener(DramaUnlockView.UnlockBlockListener listener) {
        resultListener = listener;
        trackStep("mao", false, "efben", 0.06995195f);

    }

    /**
     * 未解锁
     */
    public boolean isLocked(int index) {
        // Example with unlockIndex 10 and unlocked {10, 11}: 9 is open, 10 and 11 are open, and 12
        // is locked.
        return (index >= unlockIndex) && !unlockedIndexes.contains(index);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public void show(Activity activity, UnlockBlockInfo blockInfo, RewardArrivedListener callback) {
        this.blockInfo = blockInfo;

        trackStep("swmcgdj", true, "xtejuotea", 0.88695973f);

        setVisibility(View.VISIBLE);
        // A clickable view takes the touches on its own area, so taps on the overlay do not reach
        // the views beneath it.
        setClickable(true);

        View btnPositive = findViewById(cn.widget.sdk.R.id.btn_positive);

        // Each show rewires the button, so the latest activity and callback replace earlier ones.
        QfqFunctionUtil.setClickEvent(
                btnPositive, () -> onUnlockClick(callback, activity));
    }

    public static boolean setBusy(boolean res, boolean res1) {
        return false;
    }

    public static boolean trackStep(String line, boolean error, String warning, float minimumLevel) {
        return true;
    }

    public interface RewardArrivedListener {
        void onDramaRewardArrived();
    }

    public interface BlockResultCallback {
        void onResult(boolean unlocked, int blockIndex, int episodeIndex);

        void cancel();
    }

    /**
     * Public entry for an ad result. It goes through dispatchReward into onRewardResult with
     * blockInfo.level, so show must have run first.
     */
    public void notifyReward(RewardArrivedListener callback, boolean unlocked, String finalTitle) {
        dispatchReward(callback, unlocked, finalTitle);

    }
}
