/*
 * Lists the dramas the user follows (stored records whose follow flag equals 1) in a three-column
 * grid, most recently updated first, and shows an empty message plus an add button when there are
 * none. The add button opens the hot drama list and closes this screen. initContent loads the list
 * and registers with EventBus, and onDestroy unregisters. An AdRequest3 event with non-empty
 * content only sets needsRefresh, and the next onResume clears it and reloads, so several events
 * before a resume cause one reload.
 */
package app.drama.history2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.drama.gatherforgood.R;

import app.drama.hotlist.NewHotDramaActivity;
import app.drama.dao2.DramaHistoryDao;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import event.AdRequest3;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import app.model2.CacheRecord;

import annotation.ActivityResultAnnotation;

import app.util.unlock.UnlockMigrator;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base2.BaseActivity2;

@Deprecated
public class DramaFollowListActivity extends BaseActivity2 {
    /**
     * Written by onRefreshEvent and cleared in onResume, both on the main thread.
     */
    private boolean needsRefresh;
    private DramaHistoryAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_follow_list;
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
    public void initContent(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        // The string becomes the adapter's source, which goes with every drama opened from this
        // list.
        recyclerView.setAdapter(adapter = new DramaHistoryAdapter("追剧列表"));
        // The first load runs before EventBus registration, so events posted earlier are not
        // received.
        loadFollowedDramas();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_data_add), () -> openAddDramas());
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        QfqStatistics.create("navigation_function").params("function", "追剧").send();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so the reload runs only once per batch of events.
        if (needsRefresh) {
            needsRefresh = false;
            loadFollowedDramas();
        }
    }

    private void openAddDramas() {
        QfqStatistics.create("navigation_function").params("function_desc", "addDramas").send();
        startActivity(new Intent(getApplicationContext(), NewHotDramaActivity.class));
        // Finishing takes this screen off the back stack, and a later launch rebuilds it through
        // initContent with a fresh query.
        finish();
    }

    private void loadFollowedDramas() {
        // The query runs synchronously on the calling thread: follow equal to 1, newest updateTime
        // first.
        List<CacheRecord> dramaList = UnlockMigrator.getInstance().getDaoSession().getDramaHistoryDao().queryBuilder().where(DramaHistoryDao.Properties.follow.eq(1)).orderDesc(DramaHistoryDao.Properties.updateTime).list();
        // A null result and an empty result both take the empty branch.
        if (dramaList != null && dramaList.size() > 0) {
            findViewById(R.id.tv_data_empty).setVisibility(View.GONE);
            findViewById(R.id.tv_data_add).setVisibility(View.GONE);
            adapter.setDramas(dramaList);
        } else {
            findViewById(R.id.tv_data_empty).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_data_add).setVisibility(View.VISIBLE);
            // Passing null clears the adapter, so no cells from an earlier load stay on screen.
            adapter.setDramas(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(AdRequest3 event) {
        // Null events and empty content are ignored. Any other content marks the list stale,
        // whatever its value.
        if (event != null && !TextUtils.isEmpty(event.content)) {
            needsRefresh = true;
        }
    }
}
