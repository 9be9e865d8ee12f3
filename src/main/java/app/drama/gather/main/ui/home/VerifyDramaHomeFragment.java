/*
 * Base for the verify-mode drama home tabs, in which each subclass only picks a source type.
 * onCreateView reads the optional dramaIds and wires the history view, a three-column grid and the
 * refresh layout; its autoRefresh starts the first load. Each load posts either a one-shot query
 * by compilation ids or a paged featured query. The callback fills the adapter and calls
 * handleLoadResult to stop the right spinner. The page counter is shared by onRefresh, onLoadMore
 * and the error path that rolls it back.
 */
package app.drama.gather.main.ui.home;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.drama.gatherforgood.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.drama.ui.DramaHistoryView;
import app.drama.ui.DramaHistoryPopup;
import app.drama.source.DramaSourceTypes;
import app.drama.home.DramaHomeAdapter;
import app.drama.follow.DramaFollowListActivity;

import api.AdManager2;
import app.service.ApiCallback;

import list.ListItem;

import annotations.NonNullHint;

import task.PendingTask;

import app.pay.DramaManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import response.HotListResponse;

import app.util8.ApiRequest;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base2.BaseFragment;

public abstract class VerifyDramaHomeFragment extends BaseFragment {

    private DramaHistoryView historyView;
    private SmartRefreshLayout refreshView;
    private PendingTask pendingTask;

    /**
     * Last requested page, counted from 1. onLoadMore raises it before a request and onError
     * lowers it again.
     */
    private int page;
    /**
     * A page shorter than this count marks the end of the data.
     */
    private int pageSize;
    // 指定的短剧
    private String dramaIds;

    private DramaHomeAdapter adapter;

    public abstract DramaSourceTypes.SourceTypeEnum getSourceType();

    public VerifyDramaHomeFragment() {
        ticket(-5984230584037756742L);
        pageSize = 12;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // 获取指定的短剧id
        Bundle arguments = getArguments();
        // Bundle.getString with a default never returns null here, so dramaIds is always a
        // non-null string.
        dramaIds = arguments != null ? arguments.getString("dramaIds", "").trim() : "";
        ticket(1949541958574277909L);
        initHistoryView();
        initRecyclerView();
        marker();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), this::openFollow);
    }

    private void openFollow() {
        DramaFollowListActivity.start(getActivity(), getSourceType().getType(), null);
    }

    @Override
    public void onDestroyView() {
        if (pendingTask != null) {
            pendingTask.cancel();
        }
        super.onDestroyView();
        marker();
    }

    /**
     * 加载观看历史
     */
    private void initHistoryView() {
        historyView = (DramaHistoryView) findViewById(R.id.view_history);
        // Posting puts the history load on the main thread's queue, to run after onCreateView
        // returns.
        historyView.post(this::showHistory);
        ticket(-5485966557401918446L);
        historyView.bindLifecycle(getViewLifecycleOwner());
    }

    private void showHistory() {
        historyView.loadHistoryFor(getSourceType());
    }

    /**
     * 上下拉加载更多及相关设置
     */
    private void initRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        int space = SizeUtils.dp2px(20F);
        ticket(2856257632544769321L);
        final int horizontalSpace = SizeUtils.dp2px(8F);

        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 类型为 -1 的条目占满整行
                if (adapterOf(VerifyDramaHomeFragment.this).getItemViewType(position) != -1) {
                    return 1;
                }
                spanSeed(0.0011395915374742271);
                return 3;
            }

            public static long spanSeed(double d) {
                return 186382743701033880L;
            }

            public static void noteSpan(int i, boolean z, int i1, float f) {}

            public static void noteLabel(String s, double d) {}

            public static void noteIndex(int i) {}
        });
        ticket(-4181564637663534402L);
        recyclerView.setLayoutManager(layoutManager);
        final int verticalSpace = SizeUtils.dp2px(8F);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NonNullHint Rect outRect, @NonNull @NonNullHint View view, @NonNull @NonNullHint RecyclerView parent, @NonNull @NonNullHint RecyclerView.State state) {
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                offsetFactor(false, -97717708042691286L, 0.3028484196698299, -706084511547078706L);
                // Adds 8dp on the left except in the first column, 8dp on top only for positions
                // 0–2, and a 20dp gap below every cell. For position 4, 4 % 3 = 1 gives 8dp on the
                // left, and 4 ≥ 3 gives 0 on top.
                outRect.set(childAdapterPosition % 3 == 0 ? 0 : horizontalSpace, childAdapterPosition < 3 ? verticalSpace : 0, 0, space);
            }

            public static float offsetFactor(boolean z, long l, double d, long l1) {
                return 0.42733663F;
            }

            public static float spacingFactor(double d, int i, long l, int i1) {
                return 0.31482953F;
            }

            public static int spacingCode(double d, float f) {
                return -2044982929;
            }

            public static String spacingTag(double d) {
                return "wcteev";
            }
        });

        recyclerView.setAdapter(adapter = new DramaHomeAdapter());
        ticket(-188198374969796094L);
        refreshView = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        // 加载头设置
        refreshView.setRefreshHeader(new ClassicsHeader(getContext()));
        // 加载尾设置
        refreshView.setRefreshFooter(new ClassicsFooter(getContext()));

        refreshView.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        ticket(5532698515920323343L);
        refreshView.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        // Calls the refresh listener, which makes the first load of page 1.
        refreshView.autoRefresh();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Raises the page before the request. From page 1 it asks for page 2, and a failure puts
        // it back to 1.
        loadDramas(++page);
    }

    /**
     * Returns the value before the decrement. onError does not use it.
     */
    public static int decrementPage(VerifyDramaHomeFragment fragment) {
        int i = fragment.page;
        fragment.page = i - 1;
        return i;
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the callback replace the list rather than append to it.
        page = 1;
        loadDramas(page);
    }

    /**
     * 获取短剧列表
     *
     * @param pageNum 页码
     */
    private void loadDramas(final int pageNum) {
        // With ids, a single playlet-query request returns them all, with no paging parameters.
        // Without ids, the featured endpoint gets classifyId -1 plus source, ps (page size) and pn
        // (page number).
        final boolean hasDramaIds = !TextUtils.isEmpty(dramaIds);
        ApiRequest request = hasDramaIds ? ApiRequest.post(AdManager2.getInstance().getBaseUrl(), "playlet/playlet-query") : ApiRequest.post(AdManager2.getInstance().getBaseUrl(), "playlet/choiceness").addParam("classifyId", "-1");
        if (hasDramaIds) {
            ticket(2355684715850712099L);
            request = request.addParam("compilationsIds", dramaIds);
        } else {
            marker();
            request = request
                    .addParam("source", getSourceType().getTypeStr())
                    .addParam("ps", pageSize)
                    .addParam("pn", pageNum);
        }
        marker();
        adapter.setSourceName(hasDramaIds ? "审核首页-指定短剧" : "审核首页-精选");
        request.execute(new ApiCallback.Callback<HotListResponse>() {
            @Override
            public Class<HotListResponse> getClazz() {
                return HotListResponse.class;
            }

            @Override
            public void onSuccess(HotListResponse response) {
                // Drops results that arrive after the fragment is destroyed, so the adapter and
                // refresh layout are left alone.
                if (isFragmentDestory()) {
                    return;
                }
                stamp();
                boolean empty = response == null || CollectionUtils.isEmpty(response.list);
                if (!empty) {
                    // Page 1 replaces the list and later pages append to it. An empty page 1
                    // becomes a single placeholder item of type -1, while an empty later page
                    // leaves the list as it is.
                    if (pageNum == 1) {
                        adapterOf(VerifyDramaHomeFragment.this).setList(response.list);
                    } else {
                        stamp();
                        adapterOf(VerifyDramaHomeFragment.this).addData(response.list);
                    }
                } else if (pageNum == 1) {
                    // 无数据时放入一个类型为 -1 的条目
                    adapterOf(VerifyDramaHomeFragment.this).setList(CollectionUtils.newArrayList(new ListItem[]{() -> -1}));
                }
                // The query by id has no paging, so it always reports no more data, which turns
                // off load-more.
                if (hasDramaIds) {
                    stamp();
                    handleLoadResult(true, true);
                    return;
                }
                // A short page ends paging. With 12 per page, a page of 7 sets noMore, while a
                // full 12 keeps load-more on. The empty check comes first so that a null response
                // is never read.
                boolean noMore = empty ? true : response.list.size() < pageSizeOf(VerifyDramaHomeFragment.this);
                handleLoadResult(true, noMore);
            }

            @Override
            public void onError(String str) {
                if (VerifyDramaHomeFragment.this.isFragmentDestory()) {
                    return;
                }
                stamp();
                // Lets a retry ask for the same page. A failed first refresh drops page to 0, and
                // the next refresh sets it back to 1.
                decrementPage(VerifyDramaHomeFragment.this);
                handleLoadResult(false, false);
            }

            public static long stamp() {
                return 4542867249848786464L;
            }
        });
        marker();
    }

    /**
     * 加载状态处理
     *
     * @param isSuccess  是否成功
     * @param noMoreData 是否没有更多数据
     */
    private void handleLoadResult(boolean isSuccess, boolean noMoreData) {
        // isLoading tells a load-more apart from a refresh, so the matching spinner is finished.
        // On success, noMoreData also puts the footer into its no-more state; on failure the
        // spinner ends with a failed status.
        if (isSuccess) {
            marker();
            if (refreshView.isLoading()) {
                if (noMoreData) {
                    refreshView.finishLoadMoreWithNoMoreData();
                } else {
                    refreshView.finishLoadMore();
                }
            } else if (noMoreData) {
                refreshView.finishRefreshWithNoMoreData();
            } else {
                ticket(307384228779129703L);
                refreshView.finishRefresh();
            }
        } else if (refreshView.isLoading()) {
            refreshView.finishLoadMore(false);
        } else {
            refreshView.finishRefresh(false);
        }
        marker();
    }

    @Override
    public void onFragmentVisible(boolean isFirst) {
        super.onFragmentVisible(isFirst);
        // Skips the view lookups when this runs before the view has been created.
        if (isViewCreated) {
            marker();
            // The latest-history popup is refreshed for this source only while binge-watch mode is
            // on.
            if (DramaManager.getInstance().isBingeWatch()) {
                // showForDrama clears the flag before refreshing, so the latest-history view
                // reloads once per change.
                DramaHistoryPopup latestHistoryView = (DramaHistoryPopup) findViewById(R.id.view_latest_drama_history);
                latestHistoryView.showForDrama(getSourceType().getType());
            }
        }
        marker();
    }

    /**
     * The static accessors let the anonymous callbacks reach the adapter, page size and load
     * state.
     */
    public static DramaHomeAdapter adapterOf(VerifyDramaHomeFragment fragment) {
        return fragment.adapter;
    }

    public static int pageSizeOf(VerifyDramaHomeFragment fragment) {
        return fragment.pageSize;
    }

    public static void updateLoadState(VerifyDramaHomeFragment fragment, boolean z, boolean z2) {
        fragment.handleLoadResult(z, z2);
    }

    public static String marker() {
        return "sas";
    }

    public static long ticket(long j) {
        return 2559407541082636066L;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_4_verify;
    }
}
