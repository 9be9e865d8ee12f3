/*
 * Lists every record in the record table in a three-column grid, newest updateTime first. The
 * records are read once in initContent and are not refreshed later. Each cell opens the detail
 * screen with the history label as its source tag.
 */
package app.drama.history.ui;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.drama.gatherforgood.R;

import app.drama.feature.dao.data.store.EventRecordDao;

import app.ui.base2.BaseActivity2;

import annotations.ActivityResultAnnotation;
import annotations.NonNullHint;

import java.util.List;

import app.records.EventRecord;

import app.util.unlock.UnlockMigrator;

import vch.qqf.common.QfqStatistics;

/**
 * 历史观看记录
 *
 */
@Deprecated
public class DramaHistoryActivity extends BaseActivity2 {
  private DramaHistoryAdapter adapter;

  @Override
  public int getBackIconRes() {
    return cn.widget.sdk.R.mipmap.default_btn_back_dark;
  }

  @Override
  public int getThemeColor() {
    return Color.TRANSPARENT;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_drama_history;
  }

  @Override
  public void initContent(@Nullable @ActivityResultAnnotation Bundle bundle) {
    BarUtils.setStatusBarLightMode(activityRef.get(), true);

    RecyclerView recyclerView = findViewById(R.id.recyclerView);
    recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
    // Unlike the follow list, the query below has no filter, and an empty result just leaves the
    // grid blank because this screen has no empty-state views.
    adapter = new DramaHistoryAdapter("历史播放列表");
    recyclerView.setAdapter(adapter);

    // 加载历史剧集列表
    List<EventRecord> dramas = UnlockMigrator.getInstance().getDaoSession().getEventRecordDao()
        .queryBuilder()
        .orderDesc(EventRecordDao.Properties.updateTime)
        .list();

    // 更新界面
    adapter.setDramas(dramas);

    // 界面统计
    QfqStatistics.create("navigation_function")
        .params("function", "观看历史")
        .send();
  }

  @Override
  public void onSaveInstanceState(@NonNull @NonNullHint Bundle outState) {
    super.onSaveInstanceState(outState);
    // Replacing the saved fragment state with null means a recreated activity does not restore
    // fragments from the bundle; initContent rebuilds the grid from the database anyway.
    outState.putParcelable("android:support:fragments", null);
  }

}
