/*
 * Stacks a vertical RecyclerView, snapped one page at a time, with one shared MyVideoView. A page
 * is selected either when scrolling settles on a new fully visible page or through setCurrent.
 * select reports the old page recycled, moves the video view into the new page's item view at
 * index 0, and sets that page's url. urlList must hold a url for every adapter position, because
 * select indexes it by position. The video view is set not to auto-destroy on detach, and only
 * release calls destroy on it.
 */
package plib.core.video_player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import playerevents.AdapterListener;
import playerevents.NetworkClient;

/**
 * A vertical one-page-per-video pager. The caller's adapter draws the pages; one MyVideoView
 * plays the selected page's URL behind the page's own views. Selecting a page tells the pager
 * listener first, then starts the video and sends item event 2004.
 */
public class ListPlayerView extends FrameLayout {

    public interface PagerListener {
        void onPageChanged(RecyclerView.ViewHolder holder, int prePosition, int position);
    }

    private final RecyclerView recyclerView;
    private final MyVideoView videoView;
    private RecyclerView.Adapter adapter;
    private AdapterListener adapterListener;
    private PagerListener pagerListener;
    private List<String> urlList = new ArrayList<>();
    private boolean scrollPreviousEnable = true;
    /**
     * -1 means no page has been selected yet, so the first select has no old page to report.
     */
    private int currentPosition = -1;

    public ListPlayerView(Context context) {
        this(context, null);
    }

    public ListPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // PagerSnapHelper settles each fling on a single page, so after the scroll stops one page
        // is normally fully visible.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView = new MyVideoView(context);
        videoView.setAutoDestroyOnDetachedFromWindow(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                // Acts only once scrolling has stopped, so a page passed over mid-fling is never
                // selected.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                // Only a fully visible page counts. While pages are partly shown this yields
                // NO_POSITION and nothing changes.
                int position = ((LinearLayoutManager) view.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                if (position == RecyclerView.NO_POSITION || position == currentPosition) {
                    return;
                }
                // With backward scrolling off, settling on an earlier page jumps back to the
                // current one. Example: current 5, settled 4, so the list returns to 5 and select
                // does not run.
                if (!scrollPreviousEnable && position < currentPosition) {
                    view.scrollToPosition(currentPosition);
                    return;
                }
                select(position);
            }
        });
    }

    public void setScrollPreviousEnable(boolean enable) {
        scrollPreviousEnable = enable;
    }

    public void setSupportHandPause(boolean support) {
        videoView.setSupportHandPause(support);
    }

    public void setup(RecyclerView.Adapter adapter, AdapterListener listener) {
        this.adapter = adapter;
        this.adapterListener = listener;
        recyclerView.setAdapter(adapter);
    }

    public void setPagerListener(PagerListener listener) {
        pagerListener = listener;
    }

    public void setUrlList(List<String> urls) {
        // The list is stored as passed, not copied, so later changes to it are seen by select.
        urlList = urls == null ? new ArrayList<>() : urls;
        if (adapter != null) {
            // Only the pages are redrawn. currentPosition and the video's source stay as they
            // were.
            adapter.notifyDataSetChanged();
        }
    }

    public void setCurrent(int position) {
        // Out-of-range positions are ignored, which includes every position while the url list is
        // empty.
        if (position < 0 || position >= urlList.size()) {
            return;
        }
        recyclerView.scrollToPosition(position);
        // Posted so that select runs after the scroll has laid out the page and its view holder
        // can be found. Unlike the scroll path, it selects even when position equals
        // currentPosition.
        recyclerView.post(() -> select(position));
    }

    private void select(int position) {
        int prePosition = currentPosition;
        // The old holder is null when its page is no longer laid out. The old page is then not
        // reported.
        RecyclerView.ViewHolder oldHolder = prePosition < 0 ? null : recyclerView.findViewHolderForAdapterPosition(prePosition);
        if (oldHolder != null && adapterListener != null) {
            adapterListener.onItemRecycled(oldHolder, new NetworkClient(prePosition, urlList.get(prePosition)), null);
        }
        // Updated before the listeners run, so they already see the new position.
        currentPosition = position;
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (pagerListener != null) {
            pagerListener.onPageChanged(holder, prePosition, position);
        }
        // A view can have only one parent, so the video view is detached from the old page first.
        if (videoView.getParent() != null) {
            ((ViewGroup) videoView.getParent()).removeView(videoView);
        }
        // At index 0 the video sits beneath the page's own views. With no holder, the video still
        // gets its source but is not added to any page.
        if (holder != null && holder.itemView instanceof ViewGroup) {
            ((ViewGroup) holder.itemView).addView(videoView, 0,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        videoView.setSource(urlList.get(position));
        if (adapterListener != null) {
            // 2004 marks a page as selected with its source set. The holder may be null here.
            adapterListener.onItemEvent(holder, new NetworkClient(position, urlList.get(position)), 2004, null);
        }
    }

    public void pause() {
        videoView.pause();
    }

    public void resume() {
        videoView.resume();
    }

    public void release() {
        videoView.destroy();
    }
}
