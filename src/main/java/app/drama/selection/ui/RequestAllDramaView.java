/*
 * Grid with load-more that fetches the drama list once through RewardManager, keeps it in dramas,
 * and then pages through that copy in memory. refreshData and loadMore both reset to page 1 and
 * call requestPage. The first call fetches, filters and optionally reverses the list, notifies
 * dataListener, stores the result and shows page 1. Each later footer pull raises currentPage and
 * shows the next pageSize slice without another fetch. The requesting flag blocks overlapping
 * fetches, and the detached flag makes callbacks return early once the view has left the window.
 */
package app.drama.selection.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPDrama;
import com.drama.gatherforgood.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.dialog.adtips.DramaListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.reward.RewardManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import ucab.DramaCallback;

import app.config.AppConfigManager;

public class RequestAllDramaView extends SmartRefreshLayout {

    private RecyclerView recyclerView;
    private DramaListAdapter adapter;
    private List<DPDrama> dramas;
    private OnDataBackListener dataListener;
    /**
     * True while a fetch is in flight. Both callbacks clear it before anything else.
     */
    private boolean requesting;
    private boolean detached;
    /**
     * Set by refreshData and cleared by loadMore. When true, the fetched list is reversed before
     * it is stored.
     */
    private boolean isRefresh;
    /**
     * 1-based page number. Page n covers items (n-1)*pageSize up to n*pageSize.
     */
    private int currentPage;
    private int pageSize;

    public RequestAllDramaView(Context context) {
        this(context, null);
    }

    public RequestAllDramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        currentPage = 1;
        pageSize = 12;
        dramas = new ArrayList<>();

        inflate(context, R.layout.view_request_all_drama_list, this);
        // Pull-to-refresh is turned off, so only the load-more footer triggers this view.
        setEnableRefresh(false);
        setRefreshFooter(new ClassicsFooter(context));

        setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new DramaListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setStatSource("共他分类");
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Only the in-memory list is sliced here. Once it has been fetched, no new request is
        // made.
        showPage(++currentPage);
    }

    private void requestPage(int page) {
        // With a non-empty cache, the page is served from memory and no fetch runs.
        if (dramas.size() > 0) {
            showPage(page);
            return;
        }

        if (requesting) {
            return;
        }
        requesting = true;
        RewardManager.getInstance().loadDramas(page, 0, new DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> dramaList, Map<String, Object> extraData) {
                requesting = false;
                if (detached) {
                    return;
                }
                // An empty or null result still goes through showPage, which finds no data and
                // ends any footer animation as failed.
                if (dramaList == null || dramaList.isEmpty()) {
                    if(dataListener!=null) dataListener.onData(null);
                    showPage(page);
                    return;
                }

                // 特定版本下过滤 id 不大于 15 的短剧
                String versionName = AppConfigManager.getInstance().getConfig().getVersionName();
                if("0".equals(versionName) || "20010".equals(versionName)){
                    Iterator<? extends DPDrama> iterator = dramaList.iterator();
                    while(iterator.hasNext()){
                        if(iterator.next().id <= 15) iterator.remove();
                    }
                }

                if (isRefresh) {
                    // Reverses the fetched list in place, so both dataListener and the cache see
                    // it reversed.
                    Collections.reverse(dramaList);
                }

                if(dataListener!=null) dataListener.onData((List) dramaList);

                dramas.addAll(dramaList);
                showPage(page);
            }

            @Override
            public void onError(int code, String msg) {
                requesting = false;
                if (detached) {
                    return;
                }
                if(dataListener!=null) dataListener.onError();
                String.format("requestAllDrama page:%d error[%d, %s]", page, code, msg);
                showPage(page);
            }
        });
    }

    /**
     * Ends only the refresh or load-more animation that is running. On success the footer switches
     * to its no-more-data state when the last slice has been shown.
     */
    private void updateLoadState(boolean success, boolean noMoreData) {
        if (success) {
            if (isRefreshing()) {
                finishRefresh();
            }
            if (isLoading()) {
                if (noMoreData) {
                    finishLoadMoreWithNoMoreData();
                } else {
                    finishLoadMore();
                }
            }
        } else {
            if (isRefreshing()) {
                finishRefresh(false);
            }
            if (isLoading()) {
                finishLoadMore(false);
            }
        }
    }

    /**
     * With pageSize 12 and page 3, the slice is start 24 and end 36. For a list of 30 items, end
     * is capped to 30, the slice is 24 to 29, and the footer is marked as having no more data. A
     * page past the end has start clamped to end and gives an empty slice. Page 1 replaces the
     * adapter contents and later pages append to them.
     */
    private void showPage(int page) {
        if (dramas.isEmpty()) {
            updateLoadState(false, false);
            return;
        }

        int start = pageSize * page;
        int end = pageSize * page;
        start -= pageSize;

        if (end > dramas.size()) {
            end = dramas.size();
        }
        if (start > end) {
            start = end;
        }

        if (page == 1) {
            adapter.replaceDramas(dramas.subList(start, end));
        } else {
            adapter.appendDramas(dramas.subList(start, end));
        }
        updateLoadState(true, end >= dramas.size());

    }

    public DramaListAdapter getAdapter() {
        return adapter;
    }

    public int getPageSize() {
        return pageSize;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        // The flag is set before super runs, so a fetch that finishes after detaching returns
        // without touching the view.
        detached = true;
        super.onDetachedFromWindow();
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        recyclerView.setLayoutManager(manager);
    }

    public void setOnDataBackListen(OnDataBackListener listener) {
        dataListener = listener;
    }

    public int getItemViewTypeAt(int index) {
        return adapter.getItemViewType(index);
    }

    /**
     * Takes effect on the next showPage and does not re-slice what is already shown.
     */
    public void setPageSize(int size) {
        pageSize = size;
    }

    public void refreshData() {
        currentPage = 1;
        isRefresh = true;
        requestPage(currentPage);
    }

    /**
     * Starts again from page 1 like refreshData but keeps the fetched order, which matters only if
     * the list has not been cached yet.
     */
    public void loadMore() {
        currentPage = 1;
        isRefresh = false;
        requestPage(currentPage);
    }

    public interface OnDataBackListener {
        void onError();

        void onData(List<DPDrama> dramas);
    }

}
