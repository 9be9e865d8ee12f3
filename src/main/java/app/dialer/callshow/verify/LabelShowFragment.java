/*
 * Shows the items for one label in a three-column grid, paging through DramaCacheManager results
 * with pull-to-refresh and load-more. Arguments from newInstance set labelId and showType before
 * the views are built. The first onResume fetches page 1, and refresh or load-more change page and
 * call loadLabelData again. page is shared state: onSuccess replaces items on page 1 and appends
 * them otherwise, error rolls page back by one, and each change reaches the adapter through
 * setIds.
 */
package app.dialer.callshow.verify;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.callshow.dialer.bean.ShowIndexData;
import app.dialer.verify.adapter.VerifyItemAdapter;
import app.dialer.callshow.widget.decoration.SpaceItemDecoration;

import app.drama.DramaCacheManager;
import app.drama.DataCallback;

import annotations.NonNullHint;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.ui.base2.BaseFragment;

public class LabelShowFragment extends BaseFragment {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ClassicsHeader header;
    private ClassicsFooter footer;
    private VerifyItemAdapter adapter;

    /**
     * -1 means no label; loadLabelData then only ends the refresh and load-more animations without
     * fetching.
     */
    private int labelId = -1;
    private int showType;
    /**
     * The page number starts at 1. The callbacks read this field when the response arrives rather
     * than keeping the value from when the request was made.
     */
    private int page = 1;
    /**
     * Set on the first onResume so later resumes do not fetch again; refresh does not reset it.
     */
    private boolean loaded = false;

    public static LabelShowFragment newInstance(int labelId, int showType) {
        Bundle args = new Bundle();
        args.putInt("labelId", labelId);
        args.putInt("showType", showType);
        LabelShowFragment fragment = new LabelShowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_item;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Read before initViews, because initViews uses showType for colours and passes
            // labelId to the adapter.
            labelId = getArguments().getInt("labelId", -1);
            showType = getArguments().getInt("showType", -1);
        }

        initViews();

        setupRefresh();

        setupListeners();
    }

    @Override
    public boolean canAcceptTasks() {
        return false;
    }

 
    @Override
    public void onResume() {
        super.onResume();

        // fragment内优化逻辑避免重复请求
        if (loaded) return;
        loaded = true;
        loadInitialData();
    }

    private void setupListeners() {
    }

    private void loadInitialData() {
        loadLabelData();
    }

    private void initViews() {
        refreshLayout = findViewById(R.id.smart_refresh);
        recyclerView = findViewById(R.id.rv_content);
        header = findViewById(R.id.refresh_header);
        footer = findViewById(R.id.refresh_footer);

        // header & footer颜色
        if (showType == 9 || showType == 10) {
            footer.setAccentColor(Color.WHITE);
            header.setAccentColor(Color.WHITE);
        }

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(9), 3, false));

        // The adapter starts with labelId and page 1; later page changes reach it through setIds.
        adapter = new VerifyItemAdapter(getContext(), labelId, page, showType);
        recyclerView.setAdapter(adapter);
    }

    private void setupRefresh() {
        // Load-more stays off until a page-1 success turns it on, so the footer cannot ask for
        // page 2 before page 1 has answered.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull @NonNullHint RefreshLayout refreshEvent) {
                // Refresh restarts from page 1; because the fetch is asynchronous, setIds runs
                // before the result arrives.
                page = 1;
                loadLabelData();
                adapter.setIds(labelId, page);
            }

            @Override
            public void onLoadMore(@NonNull @NonNullHint RefreshLayout refreshEvent) {
                // page is raised before the request, so it asks for the next page, for example 2
                // becomes 3; error undoes the step.
                page++;
                loadLabelData();
                adapter.setIds(labelId, page);
            }
        });
    }

    private void loadLabelData() {
        if (labelId == -1) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            return;
        }

        DramaCacheManager.getInstance().fetchDramaList(labelId, page, new DataCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData data) {
                // 第一页数据
                if (page == 1) {
                    // Turned on after every page-1 success, including one that follows a refresh.
                    refreshLayout.setEnableLoadMore(true);
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Both animations are already finished, so a missing payload just leaves the grid
                // as it was.
                if (data == null || data.getShow() == null) {
                    return;
                }
                if (page == 1) {
                    adapter.replaceItems(data.getShow());
                } else {
                    adapter.appendItems(data.getShow());
                }
            }

            @Override
            public void error() {
                // Page 1 is never lowered. On later pages the counter drops by one so the next
                // load-more asks for the same page again: a failed page 3 returns page to 2, and
                // the next load-more requests 3.
                if (page > 1) {
                    page--;
                    adapter.setIds(labelId, page);
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }
}
