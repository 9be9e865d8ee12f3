/*
 * Drives a paged drama list screen: on start it reads the optional "source" intent extra, lets the
 * subclass build the adapter and layout manager, and wires a pull-to-refresh layout that triggers
 * an automatic first refresh. Refresh and load-more both go through loadPage, which posts the page
 * number, page size, source and a fixed classify id to the playlet/choiceness endpoint. A first
 * page replaces the list and later pages are appended. Subclasses stamp item types through
 * applyListItemType before items enter the adapter and react through onItemsLoaded afterwards.
 * pageNumber is the shared cursor that refresh resets, load-more advances and a failed load rolls
 * back.
 */
package app.drama.newrelease;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.gatherforgood.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.drama.source.DramaSourceTypes;
import com.app.drama.core.bean.DramaItem;
import app.drama.client.common.widget.refresh.LoadingRefreshLayout;

import java.util.List;

import api.AdManager2;
import app.service.ApiCallback;

import list.ListItem;

import annotations.ActivityResultAnnotation;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import response.HotListResponse;

import app.util8.ApiRequest;

import vch.qqf.common.QfqStatistics;

import app.ui.base2.BaseActivity2;

public abstract class BaseDramaListActivity extends BaseActivity2 {
    public BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> adapter;
    private LoadingRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * Default source, replaced in initContent by the "source" extra when present and sent as the
     * source parameter of every page request.
     */
    public int sourceType = DramaSourceTypes.SourceTypeEnum.DRAMA_DEFAULT.getType();
    /**
     * One-based page cursor holding the last page requested.
     */
    public int pageNumber = 1;
    public int pageSize = 12;

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_hot_new_v2;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }


    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);

        if (getIntent() != null) {
            sourceType = getIntent().getIntExtra("source", sourceType);
        }
        // Order matters: the adapter must exist before initRecyclerView attaches it, and the list
        // must be set up before initRefresh, whose autoRefresh starts a load that writes into the
        // adapter.
        initAdapter();
        initRecyclerView();
        initRefresh();

        QfqStatistics.create("navigation_function")
                .params("function", "新剧")
                .send();
    }

    public void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(this.createLayoutManager());
        recyclerView.setAdapter(adapter);
    }

    private void initRefresh() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(activityRef.get()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        refreshLayout.autoRefresh();
    }

    /**
     * Hook called with each non-empty page after it has entered the adapter; empty by default.
     */
    public void onItemsLoaded(List<DramaItem> list) {

    }

    /**
     * Hook called on each non-empty page before it reaches the adapter, so item types set here are
     * in place when rows bind; empty by default.
     */
    public void applyListItemType(List<DramaItem> list) {

    }

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public abstract void initAdapter();

    private void onRefresh(RefreshLayout refreshlayout) {
        pageNumber = 1;
        loadPage(pageNumber);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        pageNumber++;
        loadPage(pageNumber);
    }

    private void loadPage(int pageNum) {
        // pageNum is captured by the callback, so the replace-versus-append choice follows the
        // page this request asked for, even if pageNumber changes meanwhile.
        ApiRequest.post(AdManager2.getInstance().getBaseUrl(), "playlet/choiceness")
                .addParam("classifyId", "-2")
                .addParam("source", this.sourceType)
                .addParam("ps", pageSize)
                .addParam("pn", pageNum)
                .execute(new ApiCallback.Callback<HotListResponse>() {
                    @Override
                    public Class<HotListResponse> getClazz() {
                        return HotListResponse.class;
                    }

                    @Override
                    public void onError(String msg) {
                        // Callbacks stop here once the activity is finishing or destroyed, so no
                        // views or cursor are touched after teardown.
                        if (isActivityDead(BaseDramaListActivity.this)) {
                            return;
                        }
                        // Rolls the cursor back so the next load-more asks for the same page
                        // again; e.g. a failed page 3 leaves pageNumber at 2, and the next pull
                        // advances it back to 3.
                        pageNumber--;
                        getRefreshLayout(BaseDramaListActivity.this).finishLoadMore(false, false);
                    }

                    @Override
                    public void onSuccess(HotListResponse result) {
                        if (isActivityGone(BaseDramaListActivity.this)) {
                            return;
                        }
                        if (result != null && CollectionUtils.isNotEmpty(result.list)) {
                            applyListItemType(result.list);
                            if (pageNum == 1) {
                                adapter.setList(result.list);
                            } else {
                                adapter.addData(result.list);
                            }
                            onItemsLoaded(result.list);
                        } else {
                            // An empty or null first page gets one placeholder entry whose item
                            // type is -1, so the adapter can show it as its own row type; later
                            // empty pages add nothing.
                            if (pageNum == 1) {
                                adapter.addData(() -> {
                                    return -1;
                                });
                            }
                        }
                        // No more data is reported when the page is null, empty or shorter than
                        // pageSize; e.g. 7 items with pageSize 12 ends load-more, while 12 items
                        // keep it open.
                        getRefreshLayout(BaseDramaListActivity.this).finishLoadMore(true,
                                result == null || CollectionUtils.isEmpty(result.list) || result.list.size() < pageSize);
                    }

                });
    }
    
    /**
     * This check and isActivityGone read the same finished-or-destroyed flag; they differ only in
     * which callback uses them.
     */
    private static boolean isActivityDead(BaseDramaListActivity activity) {
        return activity.isActivityFinishedOrDestroyed();
    }

    private static LoadingRefreshLayout getRefreshLayout(BaseDramaListActivity activity) {
        return activity.refreshLayout;
    }

    private static boolean isActivityGone(BaseDramaListActivity activity) {
        return activity.isActivityFinishedOrDestroyed();
    }
}
