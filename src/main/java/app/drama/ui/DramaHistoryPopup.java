/*
 * Shows a one-time "continue watching" card for the most recently updated history record of a
 * source type. The view starts hidden. showForDrama acts only while DramaManager's binge-watch
 * flag is set: it clears that flag, loads the newest TaskConfig row, fills in the cover, title and
 * episode text, and then shows the card. Closing the card or tapping it hides it again. The close
 * tap also sends a statistics event, and the card tap sends a report built from the record.
 */
package app.drama.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drama.gatherforgood.R;

import app.drama.feature.db.data.local.TaskConfigDao;

import java.util.List;

import app.model3.TaskConfig;

import app.pay.DramaManager;

import app.util.unlock.UnlockMigrator;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaHistoryPopup extends FrameLayout {

    public DramaHistoryPopup(@NonNull Context context) {
        this(context, null);
    }

    public DramaHistoryPopup(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaHistoryPopup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaHistoryPopup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_latest_drama_history_v2, this);

        // Hidden until showForDrama finds a record, so an empty history never shows a blank card.
        setVisibility(GONE);

        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), this::onCloseClicked);
    }

    public void showForDrama(int sourceType) {

        if (!DramaManager.getInstance().isBingeWatch()) {
            return;
        }

        // The flag is cleared before the query, so a second call does nothing until the flag is
        // set again, even if no record is found this time.
        DramaManager.getInstance().setBingeWatch(false);
        setVisibility(GONE);

        // Only the newest record is read: filter by source type, sort by UpdateTime descending,
        // take one.
        final List<TaskConfig> historyTasks = UnlockMigrator.getInstance()
                .getDaoSession()
                .getTaskConfigDao()
                .queryBuilder()
                .where(TaskConfigDao.Properties.SourceType.eq(sourceType))
                .orderDesc(TaskConfigDao.Properties.UpdateTime)
                .limit(1)
                .list();

        if (historyTasks != null && !historyTasks.isEmpty()) {
            final TaskConfig taskConfig = historyTasks.get(0);

            QfqImageUtil.load((ImageView) findViewById(R.id.iv_drama_cover), taskConfig.getToken());
            setTextIfPresent(R.id.tv_drama_title, taskConfig.getLabel());
            // The stored retries value is shown plus one, so a stored 4 reads as episode 5.
            setTextIfPresent(R.id.tv_drama_desc, String.format("上次观看到第%d集", taskConfig.getRetries() + 1));

            // The listener captures this record, so the tap reports the same record the card
            // shows.
            QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> {
                onHistoryClicked(taskConfig);
            });

            setVisibility(VISIBLE);
        }
    }

    private void setTextIfPresent(@IdRes int viewId, CharSequence text) {
        final TextView tv = findViewById(viewId);
        if (tv != null) {
            tv.setText(text);
        }
    }

    private void onCloseClicked() {
        QfqStatistics.create("navigation_function")
                .params("function_desc", "closeBtn")
                .send();

        setVisibility(GONE);
    }

    private void onHistoryClicked(final TaskConfig taskConfig) {
        DramaManager.getInstance().sendReport(taskConfig.getPriority(), taskConfig.getName(), "历史播放悬浮弹窗");
        setVisibility(GONE);
    }
}
