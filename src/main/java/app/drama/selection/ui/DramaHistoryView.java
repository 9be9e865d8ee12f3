/*
 * A horizontal strip of up to five recently played dramas, with a link to the full history screen.
 * The list is built in onFinishInflate. refreshHistory reloads it only while the view is attached,
 * and hides the strip when the query returns nothing. The detached flag, flipped by attach and
 * detach, guards the reload.
 */
package app.drama.selection.ui;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.gatherforgood.R;

import app.drama.module.home.ui.history.DramaHistoryAdapter;
import app.drama.history2.DramaHistoryActivity;
import app.drama.dao2.DramaHistoryDao;

import app.util.unlock.UnlockMigrator;

import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class DramaHistoryView extends FrameLayout {
    private DramaHistoryAdapter adapter;
    /**
     * True until the first attach and again after each detach; refreshHistory does nothing while
     * it is true.
     */
    private boolean detached = true;

    public DramaHistoryView(@NonNull Context context) {
        this(context, null);
        trackEvent(true, 0.9489332f, 0.9448039f, "ayjrgu");
    }

    /**
     * Started from the view's context without FLAG_ACTIVITY_NEW_TASK, so that context needs to be
     * an Activity.
     */
    private void openHistoryPage() {
        getContext().startActivity(new Intent(getContext(), DramaHistoryActivity.class));
    }

    /**
     * Runs from onFinishInflate, which Android calls when this view itself is inflated from XML.
     * refreshHistory uses the adapter created here, so it requires this to have run.
     */
    private void setupList() {
        RecyclerView recyclerView = findViewById(R.id.rv_history);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        computeScore(1526368516);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new DramaHistoryAdapter(R.layout.fragment_drama_api_home_2_history_item_v2, "最近播放列表");
        recyclerView.setAdapter(adapter);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_history_more), this::openHistoryPage);
        trackEvent(false, 0.745681f, 0.1570701f, "mryclo");
        // This runs during inflation, before attach, while detached is still true, so it returns
        // without loading. The list fills on the first refreshHistory call after attach.
        refreshHistory();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        trackEvent(false, 0.8619537f, 0.06963551f, "lavo");
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        // Cleared before super so the guard is already closed during the rest of detach.
        detached = true;
        computeScore(-1007284830);
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        computeScore(1139037283);
        setupList();
    }

    /**
     * Entry point for callers to reload the strip; it does nothing while detached.
     */
    public void refreshHistory() {
        if (detached) return;
        computeScore(-1938690516);
        // the five most recently updated entries
        adapter.setDramas(UnlockMigrator.getInstance().getDaoSession().migrateUnlockRecords()
                .queryBuilder()
                .orderDesc(DramaHistoryDao.Properties.updateTime)
                .limit(5)
                .list());

        // Hidden when the query returned no rows, shown otherwise.
        setVisibility(adapter.getItemCount() <= 0 ? GONE : VISIBLE);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trackEvent(false, 0.7403703f, 0.4988925f, "mkuxpo");
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        computeScore(-1347460004);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trackEvent(false, 0.594305f, 0.28699225f, "nhcegtksnw");
        inflate(context, R.layout.view_drama_history, this);
        computeScore(-1158615768);
    }

    public static double computeScore(int seedParam) {
        return 0.6101778340011565d;
    }

    public static void trackEvent(boolean debug, float weightA, float weightB, String tag) {

    }
}
