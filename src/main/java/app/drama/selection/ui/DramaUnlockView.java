/*
 * Overlay view that blocks locked episodes of a drama until the user watches an ad. setBlockInfo
 * sets the drama, the first locked position, the batch size and the unlock type, and seeds the
 * unlocked indexes from stored FileEntry rows. show binds the confirm button to startUnlock. That
 * either succeeds at once or loads an ad whose UnlockAdCallback gets this view, the index and the
 * callback. onUnlockResult then goes through finishUnlock, which on success saves the batch,
 * reports statistics, hides the view and tells the player callback and the listener.
 */
package app.drama.selection.ui;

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
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.IDPDramaListener;

import app.drama.source.DramaSourceTypes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import app.model2.FileEntry;
import app.reward.RewardManager;
import app.ads6.AdRequestBuilder;
import app.util.unlock.UnlockMigrator;

import sdk.AdManager2;

import callback.UnlockAdCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 短剧解锁view
 */
@Deprecated
public class DramaUnlockView extends FrameLayout {

    /**
     * 点击解锁接口listener
     */
    private UnlockBlockListener resultListener;

    /**
     * 解锁类型
     */
    private int unlockType;
    /**
     * 解锁集数
     */
    private int episodeCount;
    /**
     * 解锁索引
     */
    private int unlockIndex;

    /**
     * Episode indexes unlocked beyond unlockIndex, with no duplicates. getUnlockIndexList returns
     * this same list, not a copy.
     */
    private List<Integer> unlockedIndexes;
    /**
     * Set by setBlockInfo; saveUnlockedEpisodes reads its id and title, so setBlockInfo must run
     * before an unlock succeeds.
     */
    private DPDrama drama;


    public DramaUnlockView(@NonNull Context context) {
        this(context, null);
    }

    public DramaUnlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaUnlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }


    public DramaUnlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        unlockedIndexes = new ArrayList<>();

        inflate(context, com.drama.gatherforgood.R.layout.view_drama_block, this);

        // Cancel only forwards to the listener; the view itself stays visible.
        View negativeButton = findViewById(cn.widget.sdk.R.id.btn_negative);
        QfqFunctionUtil.setClickEvent(negativeButton, () -> {
            //停止
            cancelRequest();
        });
    }

    private void cancelRequest() {
        if (resultListener != null) {
            resultListener.cancel();
        }
    }


    public int getUnlockIndex() {
        return unlockIndex;
    }

    public List<Integer> getUnlockIndexList() {
        return unlockedIndexes;
    }

    /**
     * 设置阻断信息
     */
    public void setBlockInfo(DPDrama newDrama,
                             int begin, int size, int unlockType, List<FileEntry> fileEntries) {

        drama = newDrama;

        this.unlockType = unlockType;
        // Episodes at or below this index count as unlocked in isEpisodeLocked.
        this.unlockIndex = begin;
        this.episodeCount = size;
        // Clears the previous drama's indexes before the new FileEntry rows are added.
        this.unlockedIndexes.clear();

        TextView tvInfo = findViewById(R.id.tv_info);
        tvInfo.setText(String.format("看激励视频解锁%d集剧情\n请按照顺序解锁", size));

        TextView txtConfirm = findViewById(cn.widget.sdk.R.id.btn_positive);
        String buttonText = isFullscreenUnlock() ? "观看全屏视频" : "观看激励视频";
        txtConfirm.setText(buttonText);

        // Each row's type is read as an episode index, the same field saveUnlockedEpisodes writes.
        // collectUnlockIndex ignores the position argument and skips indexes already present.
        if (fileEntries != null && fileEntries.size() > 0) {
            CollectionUtils.forAllDo(fileEntries, (index, t) -> collectUnlockIndex(index, t));
        }

    }

    private void collectUnlockIndex(int i, FileEntry t) {
        if (!unlockedIndexes.contains(t.getType())) {
            unlockedIndexes.add(t.getType());
        }
    }

    private boolean isFullscreenUnlock() {
        // Type 2 picks the full-screen ad; any other type except -1 picks the reward ad.
        return unlockType == 2;
    }

    /**
     * 是否不需要解锁
     */
    private boolean isUnlockTypeNone() {
        return unlockType == -1;
    }


    public void setOnBlockResultListener(UnlockBlockListener listener) {
        resultListener = listener;
    }


    public void hideView() {
        this.setVisibility(GONE);
    }

    public boolean isEpisodeLocked(int index) {
        // Example: with unlockIndex 5 and unlockedIndexes [7], index 5 is open, 6 is locked and 7
        // is open.
        return index > unlockIndex && !unlockedIndexes.contains(index);
    }

    public void show(Activity activity, int position, IDPDramaListener.Callback callback) {
        this.setVisibility(VISIBLE);
        this.setClickable(true);

        View positiveButton = findViewById(cn.widget.sdk.R.id.btn_positive);
        // The click handler is bound again on every show, so it uses the latest position, callback
        // and activity.
        QfqFunctionUtil.setClickEvent(positiveButton, () -> {
            startUnlock(position, callback, activity);
        });
    }

    private void startUnlock(int index, IDPDramaListener.Callback callback, Activity activity) {
        if (isUnlockTypeNone()) {
            finishUnlock(true, index, callback);
        } else {
            // The ad code id follows the same full-screen choice as the button label set in
            // setBlockInfo.
            AdManager2.getDefaultInstance().loadAd(
                    new AdRequestBuilder(activity).setFullScreen(isFullscreenUnlock()).setCodeId(isFullscreenUnlock() ? "unlockvideo_fullscreen" : "unlockvideo_reward"),
                    new UnlockAdCallback(this, index, callback));
        }
    }

    public void onUnlockResult(int index, IDPDramaListener.Callback callback, boolean success, String message) {
        dispatchResult(index, callback, success, message);
    }

    private void dispatchResult(int index, IDPDramaListener.Callback callback, boolean success, String message) {
        finishUnlock(success, index, callback);
    }

    /**
     * Episodes are saved before the view hides and the callbacks run, so listeners see the updated
     * unlockedIndexes.
     */
    private void finishUnlock(boolean success, int index, IDPDramaListener.Callback callback) {
        if (success) {
            saveUnlockedEpisodes(index);
            hideView();
            callback.onDramaRewardArrived();
            RewardManager.getInstance().refreshRewards();
        } else {
            ToastUtils.showShort("无效播放");
        }
        if (resultListener != null) {
            // The range sent is one past the last episode saved: index 10 with episodeCount 3
            // saves 10, 11 and 12 and reports (true, 10, 13). A failure reports (false, 0, 0).
            resultListener.onBlockResult(success, success ? index : 0, success ? index + episodeCount : 0);
        }

    }

    private void saveUnlockedEpisodes(int index) {
        // Each new row stores the drama id in size and the episode index in type.
        AbstractDao abstractDao = UnlockMigrator.getInstance().getDaoSession().getFileEntryDao();

        StringBuilder unlockBuilder = new StringBuilder();
        for (int i = 0; i < episodeCount; i++) {
            int episodeIndex = index + i;
            // Every index gets a leading comma, and substring(1) drops the first one, so
            // "10,11,12" is sent. This needs episodeCount of at least 1.
            unlockBuilder.append(",");
            unlockBuilder.append(episodeIndex);

            // Indexes already unlocked still appear in the report but are not stored again.
            if (!unlockedIndexes.contains(episodeIndex)) {
                unlockedIndexes.add(episodeIndex);
                FileEntry fileEntry1 = new FileEntry();
                fileEntry1.setSize(drama.id);
                fileEntry1.setType(episodeIndex);
                abstractDao.insertOrReplace(fileEntry1);
            }

        }
        //上报统计
        QfqStatistics create = QfqStatistics.create("unlockdramas_function")
                .params("dramasId", String.valueOf(drama.id))
                .params("dramasGather2", unlockBuilder.substring(1))
                .params("dramasName1", drama.title)
                .params("dramasType", "");

        create.params("dramasSource", DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ.getCode())
                .send();

    }


    /**
     * Gets the unlocked range from finishUnlock, and cancel from the negative button.
     */
    public interface UnlockBlockListener {

        void onBlockResult(boolean success, int start, int end);

        void cancel();
    }

}
