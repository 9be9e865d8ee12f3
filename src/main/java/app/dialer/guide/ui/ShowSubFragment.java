/*
 * Shows a two-column grid of VideoShow items for one label and pages them in through
 * DramaCacheManager with pull-to-refresh and load-more. The shows list starts from the "show"
 * argument and is changed in place by loadShows and toggleLike, each time followed by an adapter
 * notification. The page field holds the last requested page and is rolled back when a later page
 * fails. EventBus "REFRESH_INDEX_DATA" messages and adapter callbacks flip a show's like state.
 * When the fragment is opened with "isOpenDetail" and both visibility flags are set, the first
 * item is clicked once automatically.
 */
package app.dialer.guide.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.callshow.dialer.bean.ShowIndexData;
import app.callshow.dialer.bean.VideoShow;
import app.dialer.callshow.widget.decoration.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.drama.DataCallback;
import app.drama.DramaCacheManager;

import event.EventMessage;

import vch.qqf.common.utils.QfqStringUtil;

import app.ui.base2.BaseFragment;

public class ShowSubFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private ShowSubAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private List<VideoShow> shows;
    /**
     * Label used for fetches; it defaults to 1 and is overwritten by the "labelid" argument and by
     * every loadShows call.
     */
    private int labelId = 1;
    /**
     * Page most recently requested; page 1 replaces the list, and higher pages append to it.
     */
    private int page = 1;
    private boolean openDetail;
    /**
     * Set once the auto-click is posted and never cleared in this class, so each instance
     * auto-clicks at most once.
     */
    private boolean clickScheduled;

    /**
     * Advances the page before fetching so that loadShows appends; if the fetch fails, loadShows
     * rolls the page back.
     */
    private void onLoadMore(RefreshLayout event) {
        page++;
        loadShows(labelId, page);
        adapter.setLabelAndPage(labelId, page);
    }

    /**
     * Ends only whichever indicator is active; passing false to finishRefresh or finishLoadMore
     * marks that load as failed.
     */
    private void finishLoading(boolean success) {
        if (success) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore();
            }
        } else {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(false);
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_layout_show_sub_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            // Null when the argument is absent; a null list is replaced by an empty one below.
            shows = (List<VideoShow>) args.getSerializable("show");
            openDetail = args.getBoolean("isOpenDetail", false);
            labelId = args.getInt("labelid", 1);
        }
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setPadding(SizeUtils.dp2px(6), 0, SizeUtils.dp2px(6), 0);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Guarantees a non-null list, because loadShows and toggleLike change it in place.
        if (shows == null) {
            shows = new ArrayList<>();
        }
        adapter = new ShowSubAdapter(shows);
        adapter.setOnItemDeletedListener(new ShowSubAdapter.OnItemDeletedListener() {
            @Override
            public void onItemDeleted(int position) {
                toggleLike(position);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(4), 2, true));
        refreshLayout.setOnRefreshListener((event) -> onRefresh(event));
        refreshLayout.setOnLoadMoreListener((event) -> onLoadMore(event));
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Does nothing unless the fragment is already visible and was opened with isOpenDetail.
        autoClickFirstItem();
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * Resets paging to 1, so the success path clears the list and redraws all of it.
     */
    private void onRefresh(RefreshLayout event) {
        int currentLabelId = labelId;
        page = 1;
        loadShows(currentLabelId, page);
        adapter.setLabelAndPage(labelId, page);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshIndexEvent(EventMessage message) {
        // Only this message type with Integer data is handled; the integer is matched against show
        // ids.
        if (message != null && !QfqStringUtil.isStringEmpty(message.type) && message.type.equals("REFRESH_INDEX_DATA")) {
            if (message.data instanceof Integer) {
                toggleLike((Integer) message.data);
            }
        }
    }

    /**
     * Returns 0 before onCreateView has built the adapter.
     */
    public int getItemCount3() {
        if (adapter != null) {
            return adapter.getItemCount();
        }
        return 0;
    }

    /**
     * The callback reads the page parameter, not the field, so each response is judged by the page
     * it asked for.
     */
    public void loadShows(int labelId, int page) {
        this.labelId = labelId;
        DramaCacheManager.getInstance().fetchDramaList(
                labelId,
                page,
                new DataCallback<ShowIndexData>() {
                    @Override
                    public void onSuccess(ShowIndexData showIndexData) {
                        if (showIndexData != null && showIndexData.getShow() != null && adapter != null) {
                            // Page 1 or lower replaces the list; later pages append to it.
                            boolean isRefresh = page <= 1;
                            if (isRefresh) {
                                shows.clear();
                            }
                            // For example, 20 shows held and 10 returned gives
                            // notifyItemRangeInserted(20, 10).
                            int startPosition = shows.size();
                            shows.addAll(showIndexData.getShow());
                            if (isRefresh) {
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.notifyItemRangeInserted(startPosition, shows.size() - startPosition);
                            }
                            finishLoading(true);
                        } else {
                            // Rolls back only if no newer request has moved the field. A failed
                            // page 3 with the field still at 3 sets it to 2, so the next load-more
                            // asks for page 3 again. If a refresh has already reset the field to
                            // 1, it is left alone.
                            if (page > 1 && ShowSubFragment.this.page == page) {
                                ShowSubFragment.this.page = page - 1;
                                adapter.setLabelAndPage(labelId, page - 1);
                            }
                            finishLoading(false);
                        }
                    }

                    @Override
                    public void error() {
                        if (page > 1 && ShowSubFragment.this.page == page) {
                            ShowSubFragment.this.page = page - 1;
                            adapter.setLabelAndPage(labelId, page - 1);
                        }
                        finishLoading(false);
                    }
                }
        );
    }

    /**
     * Synchronized together with clickScheduled, so two callers cannot both pass the check and
     * post the click twice.
     */
    private synchronized void autoClickFirstItem() {
        // 仅当两个可见标志都为真时，执行自动点击
        if (!TabbedShowFragment.isVisibleToUser || !visible) {
            return;
        }
        // 确保Fragment已添加到Activity且只调度一次
        if (isAdded() && openDetail && !clickScheduled) {
            if (recyclerView != null && recyclerView.getAdapter() != null) {
                clickScheduled = true;
                // Posting defers the click until after the pending layout pass, so position 0 can
                // have a ViewHolder by then.
                recyclerView.post(() -> clickFirstItem());
            }
        }
    }

    private void clickFirstItem() {
        // 检查RecyclerView是否有数据
        if (recyclerView.getAdapter().getItemCount() > 0) {
            // 找到第一个Item的ViewHolder
            ShowSubAdapter.ShowSubViewHolder2 holder = (ShowSubAdapter.ShowSubViewHolder2) recyclerView.findViewHolderForAdapterPosition(0);
            // findViewHolderForAdapterPosition returns null when position 0 is not laid out yet;
            // in that case the click is skipped.
            if (holder != null && holder.itemView != null) {
                // 触发点击事件
                holder.itemView.performClick();
            }
        }
    }

    /**
     * Flips the like state of every show whose id equals the argument; shows without star data are
     * skipped.
     */
    private void toggleLike(int id) {
        if (shows != null) {
            for (int i = 0; i < shows.size(); i++) {
                VideoShow show = shows.get(i);
                if (show.getId() == id && show.getStar() != null) {
                    show.getStar().setIslike(!show.getStar().isIslike());
                    // Liking adds one, and unliking subtracts one but never goes below 0: a count
                    // of 1 becomes 0, and a count of 0 stays 0.
                    show.getStar().setCount(show.getStar().isIslike() ?
                            show.getStar().getCount() + 1
                            :
                            (show.getStar().getCount() - 1) > 0 ? show.getStar().getCount() - 1
                                    :
                                    0
                    );
                    // The payload reaches the adapter's bind call, so it can update the row
                    // partially instead of rebinding all of it.
                    adapter.notifyItemChanged(i, "点赞刷新");
                }
            }
        }
    }
}
