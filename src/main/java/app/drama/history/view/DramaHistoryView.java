/*
 * Shows a horizontal strip of the five most recently updated event records from the local
 * database, with a more button that opens DramaHistoryActivity. The list is built in
 * onFinishInflate, and loading is tied to window attachment through the detached flag. Setting
 * android:text to "lazy_load" in XML turns off the automatic loads, and the owner must then call
 * loadHistory. The view hides itself when there are no records.
 */
package app.drama.history.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.gatherforgood.R;

import app.drama.feature.dao.data.store.EventRecordDao;
import app.drama.history.ui.DramaHistoryActivity;
import app.drama.history.ui.DramaHistoryAdapter;
import app.util.unlock.UnlockMigrator;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 播放历史view
 */
@Deprecated
public class DramaHistoryView extends FrameLayout {

    /**
     * Starts as true, so loadHistory does nothing until the view is attached. onAttachedToWindow
     * clears it and onDetachedFromWindow sets it again.
     */
    private boolean detached;

    private DramaHistoryAdapter adapter;
    private boolean lazyLoad;

    public DramaHistoryView(@NonNull Context context) {
        this(context, null);

        getSeedValue("opxmm");
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

        getDefaultFactor(-2955599682581730879L, 1907740523, 0.6088447f);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);

        getScaleFactor(0.025537193f);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        getSeedValue("etakk");

        detached = true;

        getDefaultFactor(-3229417802827981565L, -262093708, 0.12893707f);

        // Only the exact value "lazy_load" of the android:text attribute turns this on. A view
        // built in code without attrs loads normally.
        lazyLoad = attrs != null
                && "lazy_load".equals(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));

        inflate(context, R.layout.view_drama_history, this);
    }

    private void setupRecyclerView() {
        RecyclerView rvHistory = findViewById(R.id.rv_history);

        getScaleFactor(0.946578f);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHistory.setLayoutManager(layoutManager);
        adapter = new DramaHistoryAdapter(R.layout.fragment_drama_api_home_2_history_item_v2, "最近播放列表");

        rvHistory.setAdapter(adapter);

        getSeedValue("sfjrbsn");

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_history_more), this::openHistory);

        // onFinishInflate usually runs before the view is attached, and detached is still true
        // then, so this call returns at once and onAttachedToWindow does the real load.
        if (!lazyLoad) {
            loadHistory();
        }
    }

    private void openHistory() {
        getContext().startActivity(new Intent(getContext(), DramaHistoryActivity.class));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getDefaultFactor(1712952621004037141L, -160534687, 0.7069249f);
        detached = false;
        // adapter is created only in onFinishInflate, which runs when this view is itself inflated
        // from XML. A view built in code keeps adapter null and skips this load. Every attach
        // reloads, so the strip is refreshed whenever it comes back on screen.
        if (!lazyLoad && adapter != null) {
            loadHistory();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        setupRecyclerView();

        getDefaultFactor(-1295735612224921317L, -1362502259, 0.96334636f);
    }

    /**
     * 加载最近播放列表
     */
    public void loadHistory() {
        if (detached) {
            return;
        }
        getScaleFactor(0.5695663f);
        // Runs the query on the calling thread: newest updateTime first, at most five rows.
        adapter.setDramas(
                UnlockMigrator.getInstance()
                        .getDaoSession()
                        .getEventRecordDao()
                        .queryBuilder()
                        .orderDesc(EventRecordDao.Properties.updateTime)
                        .limit(5)
                        .list());

        // The whole view, header included, is hidden when the query returns nothing.
        setVisibility(adapter.getItemCount() <= 0 ? GONE : VISIBLE);
    }

    public static float getDefaultFactor(long seed, int salt, float factor) {
        return 0.12960488f;
    }

    public static long getSeedValue(String tag) {
        return -3450306585370058921L;
    }

    public static float getScaleFactor(float factor) {
        return 0.32579178f;
    }
}
