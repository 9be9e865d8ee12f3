/*
 * Shows a vertical list of dramas, with every loaded item stamped with type -2 and spacing around
 * the rows. For the CDP source it adds a single inline video player that follows the scroll. For
 * that source, each loaded page asks DramaManager for every drama's first page. Each returned URL,
 * like each scroll, re-runs playVisibleVideo, which attaches the player to a fully visible item
 * with a cached URL, and an item scrolled out of range has its player released. Follow-state
 * changes arrive on the main thread through EventBus, are buffered per drama id in bingeStates and
 * are applied to matching rows on the next onResume.
 */
package app.drama.newrelease;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.gatherforgood.R;

import app.drama.source.DramaSourceTypes;
import app.drama.home.DramaHomeAdapter;
import com.app.drama.core.bean.DramaItem;

import app.pay.DramaManager;

import event.BingeChangedEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import annotations.NonNullHint;
import annotations.ActivityResultAnnotation;

import plib.core.video_player.widget.MyVideoView;

import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.List;

public class HotDramaActivity extends BaseDramaListActivity {
    private FrameLayout videoContainer;
    /**
     * Adapter position of the item holding the player, or -1 when none; while playing,
     * videoContainer is that item's container.
     */
    private int playingPosition = -1;
    private MyVideoView videoView;
    private LinearLayoutManager layoutManager;
    private Boolean autoPlay = true;
    /**
     * Pending follow flags keyed by drama id, filled by events and drained in onResume.
     */
    private HashMap<String, Boolean> bingeStates = new HashMap<>();

    /**
     * Launch helper; the source extra is read by the base initContent and decides whether video
     * playback is set up.
     */
    public static void start(Context context, int source) {
        Intent intent = new Intent(context, HotDramaActivity.class);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Created once and cached so the scroll and playback logic query the same manager the list
        // uses.
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(activityRef.get());
        }
        return layoutManager;
    }

    @Override
    public void initAdapter() {
        adapter = new DramaHomeAdapter();
    }

    @Override
    public void applyListItemType(List<DramaItem> list) {
        for (DramaItem item : list) {
            item.setItemType(-2);
        }
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        final int itemPaddingBottom = SizeUtils.dp2px(15);
        final int itemPaddingTop = SizeUtils.dp2px(8);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NonNullHint Rect outRect, @NonNull @NonNullHint View view, @NonNull @NonNullHint RecyclerView parent, @NonNull @NonNullHint RecyclerView.State state) {
                // Every row gets 15dp below it and only adapter position 0 gets 8dp above it,
                // giving the list a top margin without doubling the gaps between rows.
                outRect.set(0, parent.getChildAdapterPosition(view) == 0 ? itemPaddingTop : 0, 0, itemPaddingBottom);
            }
        });
        // The player is only created for the CDP source; elsewhere videoView stays null, which
        // turns off playback, URL preloading in onItemsLoaded and the player calls in the
        // lifecycle methods.
        if (sourceType == DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getType()) {
            initVideoPlayer();
        }
    }

    private void initVideoPlayer() {
        videoView = new MyVideoView(activityRef.get());
        // The one player instance is moved between item containers and released in releaseVideo,
        // and it is destroyed only in onDestroy.
        videoView.setAutoDestroyOnDetachedFromWindow(false);
        videoView.setSupportHandPause(true);
        videoView.prepare();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull @NonNullHint RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling settles, a non-autoplay pass rechecks the playing item even if
                // one is set, and moves the player if its container is no longer fully visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    playVisibleVideo(false);
                }
            }

            @Override
            public void onScrolled(@NonNull @NonNullHint RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // While scrolling, the player is released as soon as its item leaves the
                // first-to-last visible range; the autoplay call after it only acts when nothing
                // is playing.
                if (playingPosition != -1 && videoContainer != null) {
                    if (playingPosition < layoutManager.findFirstVisibleItemPosition() || playingPosition > layoutManager.findLastVisibleItemPosition()) {
                        releaseVideo();
                    }
                }
                playVisibleVideo(true);
            }
        });
    }

    private void releaseVideo() {
        // Resetting the position and clearing the container lets the next playVisibleVideo scan
        // the visible rows afresh.
        playingPosition = -1;
        if (videoView != null) {
            videoView.release();
        }
        if (videoContainer != null) {
            videoContainer.removeView(videoView);
            videoContainer = null;
        }
    }

    // Attaches the player to the first fully visible item whose video source is already cached.
    private synchronized void playVisibleVideo(boolean isAutoPlay) {
        boolean needReFindHolder = true;
        if (videoView != null && CollectionUtils.isNotEmpty(adapter.getData())) {
            // An autoplay call with something already playing does nothing, so URL callbacks and
            // scroll ticks never take the player from the current item.
            if (!isAutoPlay || playingPosition < 0) {
                int firstVisiblePos = layoutManager.findFirstVisibleItemPosition();
                if (firstVisiblePos >= 0) {
                    int lastVisiblePos = layoutManager.findLastVisibleItemPosition();
                    if (playingPosition >= firstVisiblePos && playingPosition <= lastVisiblePos) {
                        if (videoContainer != null) {
                            if (isContainerFullyVisible()) {
                                // A fully visible container that still holds the player means it
                                // is in place, so the scan is skipped; an empty one falls through
                                // to a rescan.
                                needReFindHolder = videoContainer.getChildCount() <= 0;
                                if (!needReFindHolder) return;
                            } else {
                                releaseVideo();
                            }
                        }
                    }
                    if (needReFindHolder) {
                        for (int i = firstVisiblePos; i <= lastVisiblePos; i++) {
                            BaseViewHolder baseViewHolder = (BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(i);
                            // videoContainer is reassigned on each probe, so after a scan that
                            // finds no playable item it refers to the last probed container or is
                            // null.
                            videoContainer = baseViewHolder == null ? null : (FrameLayout) baseViewHolder.findView(R.id.fl_video_container);
                            if (videoContainer != null && isContainerFullyVisible() && adapter.getData().size() > i) {
                                DramaItem item = (DramaItem) adapter.getData().get(i);
                                // Skips the item already playing so a rescan moves to another row.
                                if (playingPosition == i) continue;
                                String url = DramaManager.getInstance().getCachedPage(item.compilationsId, 0);
                                if (!TextUtils.isEmpty(url)) {
                                    playingPosition = i;
                                    videoContainer.addView(videoView);
                                    videoView.setSource(url);
                                    // When the inherited paused flag is set, the new source is
                                    // paused straight away and resumes through onResume.
                                    if (paused) videoView.pause();
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * getLocalVisibleRect gives the unclipped part in the container's own coordinates; e.g. a
     * 200px container with its top 50px off screen yields top 50 and counts as not fully visible.
     * Requires videoContainer to be non-null.
     */
    private boolean isContainerFullyVisible() {
        Rect pos = new Rect();
        videoContainer.getLocalVisibleRect(pos);
        return pos.top == 0 && pos.bottom == videoContainer.getHeight();
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus and destroys the player before the base teardown runs.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (videoView != null) {
            videoView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Buffered follow changes are only applied to drama rows of type 0 or -2; each applied
        // entry is removed, so it takes effect once.
        if (adapter != null && CollectionUtils.isNotEmpty(adapter.getData()) && bingeStates.size() > 0) {
            CollectionUtils.forAllDo(adapter.getData(), (i, item) -> {
                if (item.getItemType() == 0 || item.getItemType() == -2) {
                    applyBingeState((DramaItem) item, i);
                }
            });
        }
        if (videoView != null) {
            videoView.resume();
        }
    }

    @Override
    public void onItemsLoaded(List<DramaItem> list) {
        super.onItemsLoaded(list);
        if (videoView != null) {
            for (DramaItem item : list) {
                // Preloads page 0 of every drama in the new page; each callback with a URL retries
                // autoplay, which can then find the newly cached URL.
                DramaManager.getInstance().loadDramaPage(item.compilationsId, 0, url -> {
                    onVideoUrlReady(url);
                });
            }
        }
    }

    private void onVideoUrlReady(String url) {
        if (!TextUtils.isEmpty(url)) {
            playVisibleVideo(true);
        }
    }

    // A second event for the same drama cancels the pending state instead of overwriting it.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBingeChanged(BingeChangedEvent event) {
        // Events for another source or without a drama id are ignored, and sources are compared by
        // their string form; e.g. following and then unfollowing one drama while away leaves no
        // entry, so its row keeps its loaded state.
        if (isActivityFinishedOrDestroyed() || event == null) {
            return;
        }
        if (String.valueOf(event.source).equals(String.valueOf(this.sourceType)) && !TextUtils.isEmpty(event.dramaId)) {
            if (bingeStates.containsKey(event.dramaId)) {
                bingeStates.remove(event.dramaId);
            } else {
                bingeStates.put(event.dramaId, event.followed);
            }
        }
    }

    private void applyBingeState(DramaItem item, int itemIndex) {
        String compilationsId = item.compilationsId;
        if (bingeStates.containsKey(compilationsId)) {
            item.isBingeWatch = bingeStates.get(compilationsId);
            adapter.notifyItemChanged(itemIndex);
            bingeStates.remove(compilationsId);
        }
    }

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        // Registers after the base setup, and the isRegistered check avoids registering twice if
        // this runs again.
        super.initContent(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
