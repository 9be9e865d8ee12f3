/*
 * Shows a horizontal strip of up to five recently updated history records from the TaskConfig
 * table, and hides itself when there are none. loadHistory runs only while the view is attached,
 * and it remembers the requested type for the "more" link and for later reloads. A global activity
 * callback sets a flag when a DramaDetailActivity2 is created. On the bound lifecycle's next
 * resume, that flag makes the strip reload with the remembered type, so coming back from a detail
 * page refreshes it. Detaching clears the flag and unregisters both the callback and the observer.
 */
package app.drama.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.drama.gatherforgood.R;

import app.drama.source.DramaSourceTypes;
import app.drama.history.DramaHistoryActivity;
import app.drama.history.DramaHistoryAdapter;
import app.drama.detail.DramaDetailActivity2;
import app.drama.feature.db.data.local.TaskConfigDao;
import app.model3.TaskConfig;
import app.util.unlock.UnlockMigrator;
import app.annotation.NonNullHint;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaHistoryView extends FrameLayout {

    private DramaHistoryAdapter adapter;
    private Utils.ActivityLifecycleCallbacks activityCallbacks;
    /**
     * Starts true, so loadHistory calls made before the view is attached are ignored.
     */
    private boolean detached = true;
    /**
     * Last type passed to loadHistory; the resume reload and the history-list link both reuse it.
     */
    private int type;
    /**
     * Set by the activity callback, then read and cleared by the resume observer and by detach.
     */
    public boolean isDramaActivity;
    private Lifecycle lifecycle;
    private LifecycleObserver lifecycleObserver;

    public DramaHistoryView(@NonNull Context context) {
        this(context, null);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_drama_history, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The adapter and the activity callback are created here, so loadHistory relies on this
        // having run before it reads adapter.
        initViews();
    }

    private void initViews() {
        RecyclerView rv_history = findViewById(R.id.rv_history);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_history.setLayoutManager(layoutManager);

        adapter = new DramaHistoryAdapter(R.layout.fragment_drama_api_home_2_history_item_v2);
        rv_history.setAdapter(adapter);
        adapter.setTitle("最近播放列表");

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_history_more), this::openHistoryList);

        ActivityUtils.addActivityLifecycleCallbacks(activityCallbacks = new Utils.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull @NonNullHint Activity activity) {
                super.onActivityCreated(activity);

                // Only detail-page creations set the flag; other activities leave it unchanged.
                if (activity instanceof DramaDetailActivity2) {
                    isDramaActivity = true;
                }
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        // After detach, loadHistory is blocked until the view is attached again, and a later
        // attach starts with no pending reload.
        detached = true;
        isDramaActivity = false;

        if (activityCallbacks != null) {
            ActivityUtils.removeActivityLifecycleCallbacks(activityCallbacks);
        }

        if (lifecycle != null && lifecycleObserver != null) {
            lifecycle.removeObserver(lifecycleObserver);
        }

        super.onDetachedFromWindow();
    }

    public void bindLifecycle(LifecycleOwner lifecycleOwner) {

        lifecycle = lifecycleOwner == null ? null : lifecycleOwner.getLifecycle();

        if (lifecycle != null) {
            // The previous observer is removed from this lifecycle before a new one is added, so
            // repeated binds to one owner don't stack observers and reload twice per resume.
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }

            lifecycle.addObserver(lifecycleObserver = new LifecycleObserver() {

                // Reload the history once the user comes back from a drama detail page
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                public void onResume() {
                    // Resetting the flag means each detail-page visit causes one reload, not one
                    // per resume.
                    if (isDramaActivity) {
                        isDramaActivity = false;
                        loadHistory(type);
                    }
                }
            });
        }
    }

    public void loadHistoryFor(DramaSourceTypes.SourceTypeEnum sourceTypeEnum) {
        loadHistory(sourceTypeEnum.getType());
    }

    public void loadHistory(int type) {
        if (detached) {
            return;
        }

        this.type = type;

        final QueryBuilder<TaskConfig> queryBuilder = UnlockMigrator.getInstance().getDaoSession().getTaskConfigDao().queryBuilder();
        final int realType = DramaSourceTypes.SourceTypeEnum.ALL.getType();

        // The ALL type skips the source filter. Passing ALL lists the five newest records across
        // every source; any other type lists only its own records.
        if (type != realType) {
            queryBuilder.where(TaskConfigDao.Properties.SourceType.eq(type));
        }

        List<TaskConfig> historyTasks = queryBuilder.orderDesc(TaskConfigDao.Properties.UpdateTime).limit(5).list();

        adapter.setItems(historyTasks);
        // An empty result hides the whole strip rather than leaving only the title and the "more"
        // link.
        setVisibility(adapter.getItemCount() <= 0 ? GONE : VISIBLE);
    }

    private void openHistoryList() {
        DramaHistoryActivity.start(getContext(), type);
    }
}
