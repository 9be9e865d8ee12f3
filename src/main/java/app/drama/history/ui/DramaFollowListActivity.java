/*
 * Shows the records whose follow flag equals 1 in a three-column grid, newest update first, and
 * points the user to the hot drama list when there are none. initContent builds the grid and the
 * adapter, loads the records once and registers this screen for BingeChangedEvent. Each event that
 * carries a drama id only sets needsRefresh, and the next onResume reloads from the database and
 * clears the flag. The registration made in initContent is undone in onDestroy.
 */
package app.drama.history.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.drama.gatherforgood.R;

import app.drama.feature.dao.data.store.EventRecordDao;
import drama.hotlist.HotDramaListActivity;

import app.ui.base2.BaseActivity2;

import annotations.ActivityResultAnnotation;

import bus.EventHub;
import org.greenrobot.eventbus.Subscribe;

import event.BingeChangedEvent;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.records.EventRecord;

import app.util.unlock.UnlockMigrator;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 追剧列表
 *
 */
@Deprecated
public class DramaFollowListActivity extends BaseActivity2 {
  private DramaHistoryAdapter adapter;

  /**
   * Set by onBingeChanged and cleared by onResume, so several changes made while this screen is
   * covered lead to a single reload rather than one reload per event.
   */
  private boolean needsRefresh = false;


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
    return R.layout.activity_drama_follow_list;
  }

  @Override
  public void initContent(@Nullable @ActivityResultAnnotation Bundle bundle) {
    BarUtils.setStatusBarLightMode(activityRef.get(), true);

    RecyclerView recyclerView = findViewById(R.id.recyclerView);
    recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
    // The label given here is passed on by the adapter as the source tag each time a cell opens
    // the detail screen.
    adapter = new DramaHistoryAdapter("追剧列表");
    recyclerView.setAdapter(adapter);

    // 更新展示数据
    loadFollowedDramas();

    // 事件监听：用于处理添加剧集按钮点击事件
    QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_data_add), () -> {
      onAddDramasClicked();
    });

    // 界面统计
    QfqStatistics.create("navigation_function")
        .params("function", "追剧")
        .send();

    // 监听事件
    if (!EventHub.getDefault().isRegistered(this)) {
      EventHub.getDefault().register(this);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onBingeChanged(BingeChangedEvent event) {
    // Events without a drama id are ignored and do not mark the list for reloading.
    if (event == null || TextUtils.isEmpty(event.dramaId)) {
      return;
    }
    needsRefresh = true;
  }

  @Override
  public void onResume() {
    super.onResume();

    // Reloading here rather than in the event handler puts off the database read until the screen
    // is visible again.
    if (needsRefresh) {
      needsRefresh = false;
      loadFollowedDramas();
    }
  }

  /**
   * 点击添加剧集
   */
  private void onAddDramasClicked() {
    // 界面统计
    QfqStatistics.create("navigation_function")
        .params("function_desc", "addDramas")
        .send();

    // 跳转到剧集列表页
    startActivity(new Intent(getApplicationContext(), HotDramaListActivity.class));
    // finish removes this screen from the back stack, so pressing back on the hot list does not
    // return to an empty follow list.
    finish();
  }

  @Override
  public void onDestroy() {
    // 取消监听事件
    if (EventHub.getDefault().isRegistered(this)) {
      EventHub.getDefault().unregister(this);
    }

    super.onDestroy();
  }

  /**
   * 读取并显示用户追过的剧集记录，无追剧记录时显示空提示
   */
  private void loadFollowedDramas() {
    // Reads only records with follow equal to 1, ordered by updateTime descending; the query runs
    // on the calling thread, which is the main thread from both initContent and onResume.
    List<EventRecord> dramas = UnlockMigrator.getInstance().getDaoSession().getEventRecordDao()
        .queryBuilder()
        .where(EventRecordDao.Properties.follow.eq(1))
        .orderDesc(EventRecordDao.Properties.updateTime)
        .list();
    // 更新界面
    if (dramas != null && dramas.size() > 0) {
      // With at least one record, the empty text and the add button are both hidden; otherwise
      // both are shown and the adapter is cleared by passing null, which setDramas treats the same
      // as an empty list.
      findViewById(R.id.tv_data_empty).setVisibility(View.GONE);
      findViewById(R.id.tv_data_add).setVisibility(View.GONE);
      adapter.setDramas(dramas);
    } else {
      findViewById(R.id.tv_data_empty).setVisibility(View.VISIBLE);
      findViewById(R.id.tv_data_add).setVisibility(View.VISIBLE);
      adapter.setDramas(null);
    }
  }

}
