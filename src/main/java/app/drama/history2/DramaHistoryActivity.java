/*
 * Shows the whole watch history, every stored record whether followed or not, in a three-column
 * grid with the newest updateTime first. The query runs once in initContent and nothing reloads it
 * on resume, so the grid keeps the data it had at creation. There is no empty-state handling: with
 * no records the grid is simply blank. onSaveInstanceState removes the saved fragment state from
 * the bundle.
 */
package app.drama.history2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.drama.gatherforgood.R;

import app.drama.dao2.DramaHistoryDao;

import annotation.ActivityResultAnnotation;
import annotation.NonNullHint;

import app.util.unlock.UnlockMigrator;

import vch.qqf.common.QfqStatistics;

import app.ui.base2.BaseActivity2;

@Deprecated
public class DramaHistoryActivity extends BaseActivity2 {
    private DramaHistoryAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_history;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onSaveInstanceState(@NonNull @NonNullHint Bundle outState) {
        // super runs first so that the key it writes is then overwritten with null.
        super.onSaveInstanceState(outState);
        // Drop the saved fragment state so fragments are not restored
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        // The string is the source label passed along when a drama is opened from this list.
        recyclerView.setAdapter(adapter = new DramaHistoryAdapter("历史播放列表"));
        // Unlike the follow list, this query has no follow filter.
        adapter.setDramas(UnlockMigrator.getInstance().getDaoSession().getDramaHistoryDao().queryBuilder().orderDesc(DramaHistoryDao.Properties.updateTime).list());
        QfqStatistics.create("navigation_function").params("function", "观看历史").send();
    }
}
