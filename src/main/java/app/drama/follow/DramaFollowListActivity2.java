/*
 * Shows the user's followed dramas as a three-column grid, paged from the binge-watch-list
 * endpoint. Pull-to-refresh resets the page counter to 1 and replaces the list. Load-more
 * increments the counter and appends. Both go through loadPage, whose callback finishes the footer
 * and decides whether more pages exist. Follow changes arriving over EventBus are collected in
 * checkedStates, and onResume turns a non-empty set into a fresh refresh. The source filter comes
 * from the launching intent and is sent with every request.
 */
package app.drama.follow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.drama.gatherforgood.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.drama.source.DramaSourceTypes;
import app.drama.newrelease.NewReleaseActivity;
import app.drama.client.common.widget.refresh.LoadingRefreshLayout;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import api.AdManager2;
import app.service.ApiCallback;

import annotation.ActivityResultAnnotation;

import app.pay.DramaManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import response.HotListResponse;

import app.util8.ApiRequest;

import event.BingeChangedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base2.BaseActivity2;

public class DramaFollowListActivity2 extends BaseActivity2 {


    private LoadingRefreshLayout refreshLayout;
    private DramaHistoryAdapter adapter;

    /**
     * 1-based number of the last requested page; onRefresh resets it, onLoadMore advances it
     * before requesting, and a failed request steps it back.
     */
    private int page = 1;

    /**
     * Sent as the page size; a response shorter than this is treated as the final page.
     */
    private int pageSize = 12;

    public int source = DramaSourceTypes.SourceTypeEnum.DRAMA_DEFAULT.getType();
    public int secondSource = DramaSourceTypes.SourceTypeEnum.DRAMA_DEFAULT.getType();


    /**
     * Only "source" is put in the intent, so initContent leaves secondSource at its default for
     * activities launched through here.
     */
    public static void start(Context context, int source) {
        context.startActivity(new Intent(context, DramaFollowListActivity2.class).putExtra("source", source));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_follow_list_v2;
    }

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        if (getIntent() != null) {
            // Missing extras fall back to the current field values, so the defaults stay when the
            // intent carries none.
            source = getIntent().getIntExtra("source", source);
            secondSource = getIntent().getIntExtra("secondSource", secondSource);
        }
        initViews();
        QfqStatistics.create("navigation_function").params("function", "追剧").send();
        // Guards against registering the same subscriber twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    // Follow changes received from events; a non-empty map triggers a reload on resume
    private HashMap<String, Boolean> checkedStates = new HashMap<>();


    private void onAddDramasClicked() {
        QfqStatistics.create("navigation_function").params("function_desc", "addDramas").send();
        // With the aggregate ALL source, the new-release page receives secondSource instead of the
        // ALL value; this activity then finishes.
        NewReleaseActivity.startNewReleaseActivity(activityRef.get(), source == DramaSourceTypes.SourceTypeEnum.ALL.getType() ? secondSource : source);
        finish();
    }

    private View createEmptyView() {
        View emptyView = LayoutInflater.from(activityRef.get()).inflate(R.layout.activity_drama_follow_list_v2_4_empty, null, false);
        // When isVerifyDrama is true the add button is hidden, so the empty view offers no link to
        // the new-release page.
        if (DramaManager.getInstance().isVerifyDrama()) {
            emptyView.findViewById(R.id.tv_data_add).setVisibility(View.GONE);
        } else {
            QfqFunctionUtil.setClickEvent(emptyView.findViewById(R.id.tv_data_add), () -> {
                onAddDramasClicked();
            });
        }
        return emptyView;
    }

    private void initViews() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        adapter = new DramaHistoryAdapter();
        adapter.setEmptyView(createEmptyView());
        adapter.setSourceName("追剧列表");
        recyclerView.setAdapter(adapter);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(activityRef.get()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Starts the first load at once by firing onRefresh, which requests page 1.
        refreshLayout.autoRefresh();
    }

    private void onRefresh(RefreshLayout refreshEvent) {
        page = 1;
        loadPage(page);
    }

    private void onLoadMore(RefreshLayout refreshEvent) {
        // Pre-increment: after page 1, the first load-more stores 2 in page and requests page 2.
        loadPage(++page);
    }


    private void loadPage(final int pn) {
        ApiRequest.post(AdManager2.getInstance().getBaseUrl(), "playlet/binge-watch-list")
                .addParam("source", String.valueOf(source))
                .addParam("pn", pn)
                .addParam("ps", pageSize)
                .execute(new ApiCallback.Callback<HotListResponse>() {
                    @Override
                    public Class<HotListResponse> getClazz() {
                        return HotListResponse.class;
                    }

                    @Override
                    public void onSuccess(HotListResponse hotListResponse) {
                        // The response can arrive after the activity has gone, and the guard stops
                        // it touching views then.
                        if (isActivityFinishedOrDestroyed()) return;
                        // A null response ends loading and flags no more data, so the footer stops
                        // offering load-more.
                        if (hotListResponse == null) {
                            refreshLayout.finishLoadMore(true, true);
                        } else {
                            // Page 1 replaces the adapter contents, so a refresh drops stale
                            // items; later pages are appended only when non-empty.
                            if (pn == 1) {

                                adapter.setList(hotListResponse.list);
                            } else if (CollectionUtils.isNotEmpty(hotListResponse.list)) {
                                adapter.addData(hotListResponse.list);
                            }
                            // The second argument marks the last page: with pageSize 12, a page of
                            // 12 items keeps load-more on, while 7 items or none turn it off.
                            refreshLayout.finishLoadMore(true, CollectionUtils.isEmpty(hotListResponse.list) || hotListResponse.list.size() < pageSize);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        if (isActivityFinishedOrDestroyed()) return;
                        // Undoes the increment from onLoadMore, so the next load-more asks for the
                        // same page again.
                        page--;
                        refreshLayout.finishLoadMore(false, false);
                    }
                });

    }


    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops further events from reaching this instance.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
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
    public void onResume() {
        super.onResume();
        // Clearing before refreshing makes each batch of changes cause one reload; a later resume
        // with no new events does nothing.
        if (checkedStates.size() > 0) {
            checkedStates.clear();
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChanged(BingeChangedEvent event) {
        if (isActivityFinishedOrDestroyed()) return;
        if (event != null) {
            // Events for other sources are ignored unless this list shows the ALL source, which
            // accepts every event.
            if (source == event.source || source == DramaSourceTypes.SourceTypeEnum.ALL.getType()) {
                if (!TextUtils.isEmpty(event.dramaId)) {
                    // Acts as a toggle: a second event for the same drama cancels the first, so
                    // following then unfollowing one drama leaves the map empty and no reload
                    // happens.
                    if (checkedStates.containsKey(event.dramaId)) {
                        checkedStates.remove(event.dramaId);
                    } else {
                        checkedStates.put(event.dramaId, event.followed);
                    }
                }
            }
        }
    }

}
