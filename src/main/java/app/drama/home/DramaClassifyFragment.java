/*
 * Shows one drama category as a paged list, with the layout chosen by the classifyId argument.
 * "-2" gives a single-column list with one shared inline player that plays the first fully visible
 * item's cached first page. "-1" gives a three-column grid with the recent, recommend and hot tags
 * turned on, and any other id gives the plain grid. refresh() loads page 1, and the footer's
 * load-more asks for the following page; finishRefreshOrLoad then ends whichever state the layout
 * is in. Binge-watch changes that arrive over EventBus wait in bingeWatchMap and are copied into
 * the loaded items when the fragment becomes visible again.
 */
package app.drama.home;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.gatherforgood.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.drama.gather.main.ui.guide.RecommendDramaGuideActivity;
import app.drama.main.feature.ui.popup.HotDramaPopupActivity;
import com.app.drama.core.bean.DramaItem;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import plib.core.video_player.widget.MyVideoView;

import api.AdManager2;
import app.service.ApiCallback;

import event.BingeChangedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import list.ListItem;

import response.HotListResponse;

import video.PlayerEvent;

import app.pay.DramaManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util8.ApiRequest;

import app.ui.base2.BaseFragment;

public class DramaClassifyFragment extends BaseFragment {

    /**
     * Set from the arguments in onCreateView. "-2" selects the video list, "-1" selects the tagged
     * grid, and anything else, including null, selects the plain grid.
     */
    private String classifyId;
    private String source;
    /**
     * The 1-based page last requested. loadNextPage increments it before the request and onError
     * decrements it, so a failed page is asked for again on the next load-more.
     */
    private int page;
    /**
     * Sent as "ps", and also the end test: a reply with fewer than 12 items marks the list as
     * having no more data.
     */
    private int pageSize = 12;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private DramaHomeAdapter adapter;
    private MyVideoView videoView;

    private int firstVisiblePosition;
    private int lastVisiblePosition;
    /**
     * Written by updateVisibleRange as last minus first, so it is one less than the number of
     * visible rows; for example, rows 3 to 6 give 3.
     */
    private int visibleCount;
    /**
     * The item's fl_video_container that hosts videoView. releaseVideo sets it to null, and the
     * scan in autoPlayVisible reassigns it for each row it checks.
     */
    private FrameLayout videoContainer;

    /**
     * Maps a drama id to its latest followed flag from events not yet copied into list items;
     * restoreBingeWatch removes each entry once it has been applied.
     */
    private HashMap<String, Boolean> bingeWatchMap = new HashMap<>();

    /**
     * Adapter position of the row that holds the player, or -1 when none does; updateVisibleRange
     * and autoPlayVisible use it to decide between keeping, releasing and choosing a row.
     */
    private int playingPosition = -1;

    // 仅精选主动注册ActivityLifecycleCallbacks，这样可以知道HotDramaPopupActivity/DramaGuideActivity何时销毁
    private Utils.ActivityLifecycleCallbacks activityCallbacks;
    private boolean firstLoad = true;

    /**
     * The arguments go into a Bundle so they survive fragment recreation; onCreateView reads them
     * back.
     */
    public static DramaClassifyFragment newInstance(String classifyId, String source) {
        Bundle args = new Bundle();
        args.putString("classifyId", classifyId);
        args.putString("source", source);
        DramaClassifyFragment fragment = new DramaClassifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_v2_4_tab_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            classifyId = getArguments().getString("classifyId");
            source = getArguments().getString("source");
        }

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        // Pull-to-refresh is disabled, so only the load-more footer is active, and page 1 is
        // reloaded from code through refresh().
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setOnLoadMoreListener(this::loadNextPage);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        final int hDp = SizeUtils.dp2px(8);

        // Single column: the first row gets an 8dp top inset, and every row gets a 15dp bottom
        // inset.
        if (isNewDrama()) {
            final int vDpEnd = SizeUtils.dp2px(15);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.set(0, parent.getChildAdapterPosition(view) == 0 ? hDp : 0, 0, vDpEnd);
                }
            });
            // The player and its scroll listener exist only in this mode, so in grid modes
            // videoView stays null and every video path returns early.
            initVideoView();
        } else {
            final int hDpMiddle = SizeUtils.dp2px(20);
            final int vDpMiddle = SizeUtils.dp2px(8);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The type -1 placeholder from an empty first page fills all three columns,
                    // and every other item takes one cell.
                    return adapter.getItemViewType(position) == -1 ? 3 : 1;
                }
            });
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);
                    // Cells not in the first column get an 8dp left inset, the first row
                    // (positions 0 to 2) gets an 8dp top inset, and every cell gets 20dp at the
                    // bottom. For example, position 4 gets left 8dp and top 0.
                    outRect.set(position % 3 == 0 ? 0 : vDpMiddle, position < 3 ? hDp : 0, 0, hDpMiddle);
                }
            });
        }
        recyclerView.setAdapter(adapter = new DramaHomeAdapter());

        if (isChoiceClassify()) {
            adapter.setRecentTagEnabled(true);
            adapter.setRecommendTagEnabled(true);
            adapter.setHotTagEnabled(true);
        }
        adapter.setSourceName(isChoiceClassify() ? "分类-精选" : isNewDrama() ? "分类-新剧上线" : "分类-其他");

        // Requests page 1 right away, once the adapter exists for onSuccess to fill.
        refresh();
        // initVideoView may already have registered in video mode, and EventBus throws if the same
        // subscriber registers twice, so the check is needed.
        if ((isNewDrama() || isChoiceClassify()) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (isChoiceClassify()) {
            // Drops a callback left from an earlier onCreateView, so only one stays registered.
            if (activityCallbacks != null) {
                ActivityUtils.removeActivityLifecycleCallbacks(activityCallbacks);
            }
            ActivityUtils.addActivityLifecycleCallbacks(activityCallbacks = new Utils.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityDestroyed(@NonNull Activity activity) {
                    super.onActivityDestroyed(activity);

                    // When either popup activity is destroyed in choice mode, pending binge
                    // changes are discarded and page 1 is reloaded, which replaces the whole list.
                    final String activityName = activity.getLocalClassName();
                    if ((HotDramaPopupActivity.class.getName().equals(activityName)
                            || RecommendDramaGuideActivity.class.getName().equals(activityName))
                            && isChoiceClassify()) {
                        bingeWatchMap.clear();
                        refresh();
                    }
                }
            });
        }
    }

    private boolean isNewDrama() {
        return "-2".equals(classifyId);
    }

    private boolean isChoiceClassify() {
        return "-1".equals(classifyId);
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        // Pending changes are applied only while the fragment is visible and alive, the list has
        // data and the map holds entries.
        if (isVisibleToUser && !isFragmentDestory() && adapter != null
                && CollectionUtils.isNotEmpty(adapter.getData())
                && bingeWatchMap.size() > 0) {
            if (isNewDrama()) {
                // forAllDo passes each index with its item, so every drama row in the video list
                // can be redrawn.
                CollectionUtils.forAllDo(adapter.getData(), this::checkBingeItem);
            } else if (isChoiceClassify()) {
                // Choice mode checks only position 0, and only when it is a drama row (type 0 or
                // -2).
                ListItem item = (ListItem) adapter.getData().get(0);
                if (item.getItemType() == 0 || item.getItemType() == -2) {
                    restoreBingeWatch(((DramaItem) item), 0);
                }
            }
        }

        // Playback follows fragment visibility: resume when shown, pause when hidden.
        if (videoView != null) {
            if (isVisibleToUser) {
                videoView.resume();
            } else {
                videoView.pause();
            }
        }
    }

    // 不保存子Fragment状态
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void onDestroy() {
        // Removes the lifecycle callback and EventBus subscription added here, then destroys the
        // player, which was set not to destroy itself on detach.
        if (activityCallbacks != null) {
            ActivityUtils.removeActivityLifecycleCallbacks(activityCallbacks);
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (videoView != null) {
            videoView.destroy();
        }

        super.onDestroy();
    }

    @Override
    public boolean canAcceptTasks() {
        return false;
    }

    private void refresh() {
        // Guards the later call from the lifecycle callback, which can fire after this fragment is
        // gone.
        if (isFragmentDestory()) return;

        page = 1;
        loadPage(page);
    }

    private void loadNextPage(RefreshLayout event) {
        // Pre-increment keeps page equal to the requested number, so onError can roll it back.
        loadPage(++page);
    }

    private void loadPage(int pageNum) {
        ApiRequest.post(AdManager2.getInstance().getBaseUrl(), "playlet/choiceness")
                .addParam("classifyId", classifyId)
                .addParam("source", source)
                .addParam("ps", pageSize)
                .addParam("pn", pageNum)
                .execute(new ApiCallback.Callback<HotListResponse>() {
                    @Override
                    public Class<HotListResponse> getClazz() {
                        return HotListResponse.class;
                    }

                    @Override
                    public void onSuccess(HotListResponse response) {
                        if (isFragmentDestory()) return;

                        if (response != null && CollectionUtils.isNotEmpty(response.list)) {
                            // Video-list items are given type -2, and when the player exists each
                            // one prefetches its first page; every completion tries an autoplay.
                            if (isNewDrama()) {
                                for (DramaItem item : response.list) {
                                    item.setItemType(-2);
                                    if (videoView != null) {
                                        DramaManager.getInstance().loadDramaPage(item.compilationsId, 0, this::onDramaPageLoaded);
                                    }
                                }
                            }
                            if (pageNum == 1) {
                                adapter.setList(response.list);
                            } else {
                                adapter.addData(response.list);
                            }
                        } else if (pageNum == 1) {
                            // An empty or failed first page is replaced by a single placeholder
                            // item whose type is -1; an empty later page leaves the list
                            // unchanged.
                            adapter.setList(CollectionUtils.newArrayList((ListItem) () -> -1));
                        }

                        // No more data when the reply is null or empty, or shorter than pageSize;
                        // for example, 12 items keep load-more on, while 7 end it.
                        finishRefreshOrLoad(true, response == null || CollectionUtils.isEmpty(response.list)
                                || response.list.size() < pageSize);
                    }

                    private void onDramaPageLoaded(String url) {
                        if (!TextUtils.isEmpty(url)) {
                            // Background autoplay does nothing if a row already plays, so only the
                            // first cached page that arrives while nothing plays can start the
                            // player.
                            autoPlayVisible(true);
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        if (isFragmentDestory()) return;

                        // After a first-page failure page drops to 0, so the next load-more asks
                        // for page 1 again.
                        page--;
                        finishRefreshOrLoad(false, false);
                    }
                });
    }

    private void finishRefreshOrLoad(boolean loadSuccess, boolean noMoreData) {
        if (loadSuccess) {
            // isLoading tells a load-more apart from a refresh() request, since pull-to-refresh is
            // off.
            if (refreshLayout.isLoading()) {
                if (noMoreData) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            } else {
                if (noMoreData) {
                    refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        } else {
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(false);
            } else {
                refreshLayout.finishRefresh(false);
            }
        }
    }

    private void initVideoView() {
        videoView = new MyVideoView(getActivity());
        // The player is moved between item containers, so it must survive being detached;
        // onDestroy destroys it explicitly.
        videoView.setAutoDestroyOnDetachedFromWindow(false);
        videoView.setSupportHandPause(true);

        videoView.initPlayer();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateVisibleRange();

                // During scrolling only a background pick is made, and it is skipped while a row
                // is already playing.
                autoPlayVisible(true);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 停止滑动时，自动开始播放可见范围内第一个视频
                    autoPlayVisible(false);
                }
            }
        });

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void updateVisibleRange() {
        LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
        firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        visibleCount = lastVisiblePosition - firstVisiblePosition;

        // 当视频列表滑出屏幕，释放换成视频，不在再保留
        if (playingPosition != -1 && videoContainer != null) {
            // Once the playing row leaves the visible range, the player is released so another row
            // can be chosen.
            if (playingPosition < firstVisiblePosition || playingPosition > lastVisiblePosition) {
                releaseVideo();
            }
        }
    }

    private void releaseVideo() {
        playingPosition = -1;
        if (videoView != null) {
            videoView.release();
        }
        if (videoContainer != null) {
            videoContainer.removeView(videoView);
            // Clearing the container makes the next autoPlayVisible scan choose a row afresh.
            videoContainer = null;
        }
    }

    // 仅允许播放完全可见的视频
    private boolean isContainerFullyVisible() {
        Rect rect = new Rect();
        videoContainer.getLocalVisibleRect(rect);
        String sentence = String.format("top: %d, bottom: %d, height: %d, diff:%d", rect.top, rect.bottom,
                videoContainer.getHeight(), rect.bottom - rect.top);
        // Fully visible means the local visible rect starts at 0 and reaches the full height; a
        // row clipped at the top has top above 0, and one clipped at the bottom has bottom below
        // the height.
        return rect.top == 0 && rect.bottom == videoContainer.getHeight();
    }

    /**
     * Background calls (scrolling, page loads) return while a row plays and start any new source
     * paused. Foreground calls (scroll idle, player events) resume the kept row.
     */
    private synchronized void autoPlayVisible(boolean backThread) {
        if (videoView == null) return;
        if (!CollectionUtils.isNotEmpty(adapter.getData())) return;
        if (backThread && playingPosition >= 0) return;

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = layoutManager.findFirstVisibleItemPosition();
        if (first < 0) return;       // fail case

        int end = layoutManager.findLastVisibleItemPosition();
        boolean autoPlayChosen = false;

        // If the playing row is still on screen and fully visible, a new pick is needed only when
        // its container no longer holds the player; a partly hidden row is released and a new one
        // chosen.
        if (playingPosition >= first && playingPosition <= end && videoContainer != null) {
            if (isContainerFullyVisible()) {
                autoPlayChosen = videoContainer.getChildCount() == 0;
            } else {
                releaseVideo();
                autoPlayChosen = true;
            }
        } else {
            // 选中的视频已经移除视线，重新选一个
            autoPlayChosen = true;
        }

        if (!autoPlayChosen) {
            // The current row is kept; a foreground call resumes it, so a start that was paused
            // during scrolling plays once scrolling stops.
            if (!backThread) {
                videoView.resume();
            }
            return;
        }

        // Scans the visible rows in order and takes the first fully visible container whose drama
        // has a cached first-page URL. Without a match, the field keeps the last container checked
        // and playingPosition stays unchanged.
        for (int i = first; i <= end; i++) {
            BaseViewHolder holder = ((BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(i));
            videoContainer = holder == null ? null : holder.findView(R.id.fl_video_container);

            // Checked against the data size, because a visible layout position can lie past the
            // end of the data list before the cast on the next line.
            if (videoContainer != null && isContainerFullyVisible() && i < adapter.getData().size()) {
                DramaItem dramaItem = ((DramaItem) adapter.getData().get(i));
                if (playingPosition != i) {
                    String firstPage = DramaManager.getInstance().getCachedPage(dramaItem.compilationsId,
                            0);
                    if (!TextUtils.isEmpty(firstPage)) {
                        playingPosition = i;
                        videoContainer.addView(videoView);
                        videoView.setSource(firstPage);
                        if (backThread) {
                            // A background start attaches the player and sets the source but
                            // pauses, so nothing plays until a foreground call resumes it.
                            videoView.pause();
                        }
                        break;
                    }
                }
            }
        }
    }

    private void checkBingeItem(int position, ListItem item) {
        // Only drama rows (type 0 from the grid, -2 from the video list) carry binge state.
        if (item.getItemType() == 0 || item.getItemType() == -2) {
            DramaItem dramaItem = (DramaItem) item;
            restoreBingeWatch(dramaItem, position);
        }
    }

    /**
     * Copies the pending flag into the item and redraws that row, then removes the entry so it is
     * applied only once.
     */
    private void restoreBingeWatch(DramaItem item, int position) {
        final String id = item.compilationsId;
        if (bingeWatchMap.containsKey(id)) {
            item.isBingeWatch = bingeWatchMap.get(id);
            adapter.notifyItemChanged(position);
            bingeWatchMap.remove(id);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayerEvent(PlayerEvent event) {
        if (event != null && videoView != null) {
            updateVisibleRange();
            // Any player event refreshes the visible range, and if no row plays, a foreground pick
            // is made, which starts playback at once.
            if (playingPosition < 0) {
                autoPlayVisible(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBingeWatchEvent(BingeChangedEvent event) {
        if (isFragmentDestory() || event == null) return;

        if (isNewDrama() || isChoiceClassify()) {
            // Only events whose source, as a string, equals this fragment's source, and which
            // carry a drama id, are recorded.
            if (String.valueOf(event.source).equals(source) && !TextUtils.isEmpty(event.dramaId)) {
                // 同一剧集再次变化时抵消之前的记录
                if (bingeWatchMap.containsKey(event.dramaId)) {
                    // For example, a follow followed by an unfollow leaves no entry, so the item
                    // keeps its loaded state; a third event adds an entry again with its own flag.
                    bingeWatchMap.remove(event.dramaId);

                } else {
                    bingeWatchMap.put(event.dramaId, event.followed);
                }
            }
        }
    }

}
