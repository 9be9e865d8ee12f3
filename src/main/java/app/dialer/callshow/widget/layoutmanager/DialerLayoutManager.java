/*
 * Pages through a list one item at a time, using a LinearLayoutManager whose scrolling is settled
 * by a PagerSnapHelper. Each scroll records its latest delta in dragDy, and the sign of that delta
 * becomes the isNext flag in every callback. When scrolling goes idle, the snapped view's position
 * is reported and stored as currentPosition, while child attach and detach events report the first
 * page and the page that was left. onAttachedToWindow must run before the detach callback can
 * report anything, because it stores the RecyclerView that callback needs.
 */
package app.dialer.callshow.widget.layoutmanager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.metrics.Listener;

/**
 * One page at a time: a LinearLayoutManager with a PagerSnapHelper. The page listener hears
 * onFinished when the first page is laid out, onProgress(position, isNext) when a page settles,
 * and onStateChanged(isNext, position) for the page that was left.
 */
public class DialerLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private Listener pageListener;
    private RecyclerView recyclerView;
    private boolean scrollEnabled = true;
    /**
     * Only the sign is used: a delta of zero or more means toward higher positions, so before any
     * scroll isNext is true.
     */
    private int dragDy;
    /**
     * Changes only when scrolling settles; it starts at 0.
     */
    private int currentPosition;

    public DialerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setPageListener(Listener listener) {
        this.pageListener = listener;
    }

    public void setScrollEnabled(boolean enabled) {
        this.scrollEnabled = enabled;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        snapHelper.attachToRecyclerView(view);
        // The manager registers itself to hear child attach and detach events, and removes itself
        // again in onDetachedFromWindow.
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(this);
    }

    @Override
    public boolean canScrollVertically() {
        // When disabled, both axes refuse scrolling, so drags and snaps do nothing. The superclass
        // still allows only its own orientation.
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        // Fires whenever the layout holds exactly one child after an attach, which is the case
        // when the first page is added to an empty list.
        if (pageListener != null && getChildCount() == 1) {
            pageListener.onFinished();
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (pageListener != null && recyclerView != null) {
            // The position can be NO_POSITION if the view's adapter item is already gone. The
            // direction reflects the latest scroll delta, not the one that started the page
            // change.
            pageListener.onStateChanged(dragDy >= 0, recyclerView.getChildAdapterPosition(view));
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View snap = snapHelper.findSnapView(this);
            // No snap view exists when no children are laid out; nothing is reported then, and
            // currentPosition keeps its value.
            if (snap == null) {
                return;
            }
            int position = getPosition(snap);
            if (pageListener != null) {
                // Called before currentPosition is updated, so getCurrentPosition inside this
                // callback still returns the page that was left.
                pageListener.onProgress(position, dragDy >= 0);
            }
            currentPosition = position;
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Records every vertical delta, from user drags and from snap or programmatic scrolling
        // alike.
        dragDy = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The horizontal delta shares the same field; a positive dx means moving toward the next
        // page.
        dragDy = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
