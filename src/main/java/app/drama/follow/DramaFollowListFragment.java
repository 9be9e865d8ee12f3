/*
 * Shows the followed-dramas grid inside a fragment, with the same three-column list, paging
 * against the binge-watch-list endpoint, and EventBus-driven follow tracking as the activity.
 * newInstance stores the source in the arguments, and onCreateView reads it, builds the views,
 * triggers the first refresh and subscribes. Pending follow changes cause a refresh only when
 * onFragmentVisible reports the page as visible. Opening the new-release page leaves this fragment
 * in place.
 */
package app.drama.follow;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import app.pay.DramaManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import response.HotListResponse;

import app.util8.ApiRequest;

import event.BingeChangedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base2.BaseFragment;

public class DramaFollowListFragment extends BaseFragment {


    private LoadingRefreshLayout refreshLayout;
    private DramaHistoryAdapter adapter;

    /**
     * 1-based number of the last requested page; refresh sets it to 1, load-more advances it
     * first, and an error steps it back.
     */
    private int page = 1;

    /**
     * Page size sent as "ps"; fewer results than this mark the end of the list.
     */
    private int pageSize = 12;

    public int source = DramaSourceTypes.SourceTypeEnum.DRAMA_DEFAULT.getType();
    public int secondSource = DramaSourceTypes.SourceTypeEnum.DRAMA_DEFAULT.getType();


    /**
     * Only "source" goes into the arguments, so secondSource keeps its default when the fragment
     * is built here.
     */
    public static DramaFollowListFragment newInstance(int source) {
        Bundle args = new Bundle();
        args.putInt("source", source);
        DramaFollowListFragment fragment = new DramaFollowListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    // Follow changes received from events; a non-empty map triggers a reload when the page is shown again
    private HashMap<String, Boolean> checkedStates = new HashMap<>();


    private void openAddDramas() {
        QfqStatistics.create("navigation_function").params("function_desc", "addDramas").send();
        // When the list covers the ALL source, secondSource is passed instead; unlike the
        // activity, nothing is finished afterwards.
        NewReleaseActivity.startNewReleaseActivity(getActivity(), source == DramaSourceTypes.SourceTypeEnum.ALL.getType() ? secondSource : source);
    }

    private View createEmptyView() {
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_drama_follow_list_v2_4_empty, null, false);
        // With isVerifyDrama true, the add button is hidden and no click handler is attached.
        if (DramaManager.getInstance().isVerifyDrama()) {
            emptyView.findViewById(R.id.tv_data_add).setVisibility(View.GONE);
        } else {
            QfqFunctionUtil.setClickEvent(emptyView.findViewById(R.id.tv_data_add), () -> {
                openAddDramas();
            });
        }
        return emptyView;
    }

    private void initViews() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new DramaHistoryAdapter();
        adapter.setEmptyView(createEmptyView());
        adapter.setSourceName("追剧列表");
        recyclerView.setAdapter(adapter);
        refreshLayout = (LoadingRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Kicks off the first load, which goes through onRefresh and requests page 1.
        refreshLayout.autoRefresh();
    }

    private void onRefresh(RefreshLayout refreshEvent) {
        page = 1;
        loadPage(page);
    }

    private void onLoadMore(RefreshLayout refreshEvent) {
        // Increments before the call, e.g. page 1 becomes 2 and page 2 is requested.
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
                        // Drops the response once the fragment is destroyed, so no view of a dead
                        // fragment is updated.
                        if (isFragmentDestory()) return;
                        if (hotListResponse == null) {
                            // A null body ends loading and flags no more data, disabling further
                            // load-more.
                            refreshLayout.finishLoadMore(true, true);
                        } else {
                            // The first page replaces all items, and later pages append only
                            // non-empty lists.
                            if (pn == 1) {

                                adapter.setList(hotListResponse.list);
                            } else if (CollectionUtils.isNotEmpty(hotListResponse.list)) {
                                adapter.addData(hotListResponse.list);
                            }
                            // No-more-data is true for an empty list or a short page, e.g. 5 of 12
                            // items.
                            refreshLayout.finishLoadMore(true, CollectionUtils.isEmpty(hotListResponse.list) || hotListResponse.list.size() < pageSize);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        if (isFragmentDestory()) return;
                        // Reverts the increment from onLoadMore so the failed page is requested
                        // again next time.
                        page--;
                        refreshLayout.finishLoadMore(false, false);
                    }
                });

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_drama_follow_list_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Missing argument keys fall back to the field defaults.
            source = getArguments().getInt("source", source);
            secondSource = getArguments().getInt("secondSource", secondSource);
        }
        initViews();
        // The check avoids the exception EventBus throws when one subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // Reloads only when the page becomes visible, and clears first so that a repeated
        // visibility change without new events does not reload.
        if (visible && checkedStates.size() > 0) {
            checkedStates.clear();
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChanged(BingeChangedEvent event) {
        if (isFragmentDestory()) return;
        if (event != null) {
            // Only events matching this source count, except that an ALL list accepts them all.
            if (source == event.source || source == DramaSourceTypes.SourceTypeEnum.ALL.getType()) {
                if (!TextUtils.isEmpty(event.dramaId)) {
                    // A repeat event for the same drama removes the entry, so opposite changes
                    // cancel and no reload is triggered.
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
