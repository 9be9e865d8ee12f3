/*
 * Shows a three-column grid of previously watched dramas read from the local TaskConfig table,
 * newest update first, optionally narrowed to one source type. start puts the type into the
 * "sourceType" extra, and initContent reads it back, builds the greenDAO query and passes the
 * whole result to DramaHistoryAdapter. The query runs synchronously while the screen is being set
 * up, and one statistics event is sent afterwards.
 */
package app.drama.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.drama.gatherforgood.R;

import annotation.ActivityResultAnnotation;

import app.drama.source.DramaSourceTypes;
import app.drama.feature.db.data.local.TaskConfigDao;

import app.util.unlock.UnlockMigrator;

import app.model3.TaskConfig;

import app.ui.base2.BaseActivity2;

import org.greenrobot.greendao.query.QueryBuilder;

import vch.qqf.common.QfqStatistics;

public class DramaHistoryActivity extends BaseActivity2 {

    private DramaHistoryAdapter adapter;

    public static void start(Context context, int sourceType) {
        context.startActivity(new Intent(context, DramaHistoryActivity.class)
                .putExtra("sourceType", sourceType));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_history;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle bundle) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        // A missing extra falls back to -1. The filter below is skipped only when the value equals
        // ALL's type; any other value, -1 included, becomes an equality filter on SourceType.
        int sourceType = getIntent().getIntExtra("sourceType", -1);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        recyclerView.setAdapter(adapter = new DramaHistoryAdapter());
        // The adapter keeps this title and passes it as the third argument of
        // DramaManager.sendReport when a card is clicked.
        adapter.setTitle("历史播放列表");
        QueryBuilder<TaskConfig> builder = UnlockMigrator.getInstance().getDaoSession()
                .getTaskConfigDao().queryBuilder();
        if (sourceType != DramaSourceTypes.SourceTypeEnum.ALL.getType()) {
            builder.where(TaskConfigDao.Properties.SourceType.eq(sourceType));
        }
        // UpdateTime descending puts the most recently touched entry in the first grid cell.
        builder.orderDesc(TaskConfigDao.Properties.UpdateTime);
        // list() loads every matching row in one call with no paging. The adapter copies the rows
        // into its own list.
        adapter.setItems(builder.list());
        QfqStatistics.create("navigation_function").params("function", "观看历史").send();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
