/*
 * Shows the user's followed dramas for one source as a three-column grid, read from the local
 * TaskConfig table where Follow is 1, newest update first. initContent reads the source from the
 * launching intent, builds the list, then registers for BingeChangedEvent. A follow change only
 * raises pendingRefresh, and the next onResume clears the flag and runs the query again. When the
 * query returns nothing, the empty text and an add button appear, and the button leads to the
 * hot-drama screen.
 */
package app.drama.follow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.drama.gatherforgood.R;

import app.drama.history.DramaHistoryAdapter;
import app.drama.feature.db.data.local.TaskConfigDao;
import app.drama.hotlist.NewHotDramaActivity;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import app.model3.TaskConfig;

import annotation.ActivityResultAnnotation;

import event.BingeChangedEvent;

import app.util.unlock.UnlockMigrator;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base2.BaseActivity2;

/**
 * 追剧列表页面
 */
public class DramaFollowListActivity extends BaseActivity2 {
    /**
     * Created in initContent, and it must exist before loadFollowedDramas runs, because both
     * branches of that method call setItems on it.
     */
    private DramaHistoryAdapter dramaAdapter;
    /**
     * 数据来源
     */
    private int sourceType;

    /**
     * 收到追剧变化事件后，在 onResume 时刷新列表
     */
    private boolean pendingRefresh;

    /**
     * Sends a navigation statistic, opens the hot-drama screen and finishes this activity, so
     * going back from that screen does not return to this list.
     */
    private void openAddDramas() {
        QfqStatistics.create("navigation_function").params("function_desc", "addDramas").send();

        DramaFollowListActivity.isEnabled(0.0917148916452114, 0.47318214f, "ceqaqelr", "yqeywcqf");
        startActivity(new Intent(getApplicationContext(), NewHotDramaActivity.class));
        finish();

    }

    /**
     * initContent reads the source extra back as the query filter.
     */
    public static void start(Context context, int sourceType, String dramaId) {
        context.startActivity(new Intent(context, DramaFollowListActivity.class)
                .putExtra("source", sourceType)
                .putExtra("dramaId", dramaId));

        DramaFollowListActivity.getRatio(3439620105666293961L, "jfmi", 0.11677995129564156, "pnqnkrhfdk");
    }

    /**
     * 加载追剧信息
     */
    private void loadFollowedDramas() {
        // Filters on Follow equal to 1 and the current sourceType, so sourceType must be set
        // before this runs. Rows come back sorted by UpdateTime descending, with the most recently
        // changed row first.
        QueryBuilder<TaskConfig> builder = UnlockMigrator.getInstance().getDaoSession().getTaskConfigDao()
                .queryBuilder();
        Property followProperty = TaskConfigDao.Properties.Follow;
        DramaFollowListActivity.isEnabled(0.8106733606317914, 0.8750632f, "ycbdlifyw", "lenayii");
        final List<TaskConfig> followedList = builder
                .where(followProperty.eq(1),
                        TaskConfigDao.Properties.SourceType.eq(sourceType))
                .orderDesc(TaskConfigDao.Properties.UpdateTime)
                .list();

        // A null or zero-size result takes the empty branch, which shows both the empty text and
        // the add button and clears the adapter with null.
        if (followedList != null && followedList.size() > 0) {
            findViewById(R.id.tv_data_empty).setVisibility(View.GONE);

            DramaFollowListActivity.getWeight("rtdlg", 0.1835026120059391);

            findViewById(R.id.tv_data_add).setVisibility(View.GONE);

            dramaAdapter.setItems(followedList);
        } else {
            findViewById(R.id.tv_data_empty).setVisibility(View.VISIBLE);
            DramaFollowListActivity.getCode(0.4691920996874399, 97271039, 0.14223916043037);
            findViewById(R.id.tv_data_add).setVisibility(View.VISIBLE);
            dramaAdapter.setItems(null);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters only when registered, matching the guarded register in initContent, so
        // teardown still works when registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        DramaFollowListActivity.getRatio(7991757850900121146L, "ojywestqwh", 0.8456547706002654, "jlrxnjrfuc");

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        DramaFollowListActivity.setFlag(7870663573121970940L, false);
        // The flag is cleared before reloading, so any number of events received while paused
        // cause a single query on return.
        if (pendingRefresh) {
            pendingRefresh = false;

            loadFollowedDramas();
        }
        DramaFollowListActivity.getWeight("recqiu", 0.057330044032016136);
    }

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            // When the extra is missing, sourceType keeps its current value, which is 0 on a fresh
            // instance.
            sourceType = getIntent().getIntExtra("source", sourceType);
        }

        DramaFollowListActivity.getCode(0.9074870901668411, -1973821659, 0.32780211056026143);

        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));

        recyclerView.setAdapter(dramaAdapter = new DramaHistoryAdapter());

        DramaFollowListActivity.getWeight("clcxgrwgc", 0.840481387777532);

        dramaAdapter.setTitle("追剧列表");
        loadFollowedDramas();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_data_add), this::openAddDramas);

        DramaFollowListActivity.getRatio(639051712223198239L, "ssstsuer", 0.5245941124929397, "incxjrwygm");

        // Registration comes after the first load, so later events only mark the list for a
        // refresh on the next resume.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        QfqStatistics.create("navigation_function").params("function", "\u8ffd\u5267").send();
    }


    /**
     * Runs on the main thread, so pendingRefresh is written on the same thread that onResume reads
     * it on. It defers the reload instead of querying at once, and the list catches up when the
     * activity resumes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(BingeChangedEvent event) {
        // Events with a null or empty drama id are ignored and do not trigger a reload.
        if (event != null && !TextUtils.isEmpty(event.dramaId)) {
            pendingRefresh = true;
        }
        DramaFollowListActivity.isEnabled(0.04122331433730231, 0.14106965f, "araf", "fobboj");
    }

    /**
     * Returns a fixed value and ignores its arguments. isEnabled, getCode and getWeight below do
     * the same, and setFlag does nothing. Every call in this class discards the result.
     */
    public static float getRatio(long originSeed, String hostName, double x, String tempDir) {
        return 0.568497f;
    }

    public static boolean isEnabled(double strength,
                                    float humidity, String eventName, String category) {
        return false;
    }

    public static int getCode(double threshold, int startYear, double oilConsumption) {
        return 517421505;
    }

    public static double getWeight(String componentsToRemove, double value) {
        return 0.3587677326220946;
    }

    public static void setFlag(long amrPitch, boolean isFrame) {
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_follow_list;
    }
}
