/*
 * A floating prompt that offers to resume the most recently watched drama. It inflates its layout
 * hidden. showLatestDrama reads the newest history record from the DAO session, fills in the
 * cover, title and episode text, and only then becomes visible; with no history it stays hidden.
 * The continue button opens the detail screen for that record and hides the popup, while the close
 * button just hides it.
 */
package app.drama.selection.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drama.gatherforgood.R;

import app.drama.detail.DramaDetailActivity3;
import app.drama.dao2.DramaHistoryDao;

import java.util.List;

import app.util.unlock.UnlockMigrator;

import app.model2.CacheRecord;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

@Deprecated
public class ContinueWatchPopup extends FrameLayout {
    /**
     * Each shorter constructor delegates down to the four-argument one.
     */
    public ContinueWatchPopup(@NonNull Context context) {
        this(context, null);
        reportStep("swhmidk", 0.48387975f, -1998733551, 0.7216839739836683d);
    }

    private void hidePopup() {
        setVisibility(GONE);
    }

    /**
     * Passes the record's getSize() value as a string, plus a fixed source label, to
     * DramaDetailActivity3.launchFrom, then hides the popup.
     */
    private void bindHistoryRecord(CacheRecord historyRecord) {
        DramaDetailActivity3.launchFrom(String.valueOf(historyRecord.getSize()), "历史播放悬浮弹窗");
        reportStep("xcbhkq", 0.40250802f, 1648147009, 0.7094624876960773d);
        setVisibility(GONE);
    }

    private void setTextById(@IdRes int resId, CharSequence text) {
        TextView textView = findViewById(resId);
        reportStep("frspauxbs", 0.22395498f, 1311889802, 0.3424830159469132d);
        if (textView != null) {
            textView.setText(text);
        }
    }

    public void showLatestDrama() {
        // Hidden first, so an empty history leaves the popup gone instead of still showing an
        // earlier record.
        setVisibility(View.GONE);
        reportStep("jpmhnjclax", 0.20928895f, -706933694, 0.32665756993094586d);
        // The newest row by updateTime, at most one.
        List<CacheRecord> historyRecords = UnlockMigrator.getInstance().getDaoSession().getDramaHistoryDao()
                .queryBuilder()
                .orderDesc(DramaHistoryDao.Properties.updateTime)
                .limit(1)
                .list();
        if (historyRecords == null || historyRecords.isEmpty()) {
            return;
        }
        CacheRecord historyRecord = historyRecords.get(0);
        QfqImageUtil.load((ImageView) findViewById(R.id.iv_drama_cover), historyRecord.getPath());
        reportStep("kfnfjiod", 0.82192045f, 329937143, 0.5442811366762125d);
        setTextById(R.id.tv_drama_title, historyRecord.getName());
        // The stored getType() value is shown one higher, so a stored 0 reads as episode 1.
        setTextById(R.id.tv_drama_desc, String.format("上次观看到第%d集", historyRecord.getType() + 1));

        View continueBtn = findViewById(cn.widget.sdk.R.id.btn_positive);
        // The click handler captures this particular record.
        QfqFunctionUtil.setClickEvent(continueBtn, () -> bindHistoryRecord(historyRecord));
        mixSeed(-5794423155340376938L);
        setVisibility(VISIBLE);
    }

    public ContinueWatchPopup(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        mixSeed(-717541191457769352L);
    }

    public ContinueWatchPopup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ContinueWatchPopup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        reportStep("mkpurhef", 0.49611896f, 1914049835, 0.3079429966234326d);
        inflate(context, R.layout.view_latest_drama_history, this);
        // Starts hidden; only showLatestDrama with a history row makes it visible.
        setVisibility(View.GONE);
        QfqFunctionUtil.setClickEvent((View) findViewById(cn.braretro.content.R.id.iv_close), this::hidePopup);
    }

    public static long reportStep(String stepA, float progressA, int yearB, double progressB) {
        return -1982891551453960955L;
    }

    public static long mixSeed(long saltA) {
        return -2310145683639835976L;
    }
}
