/*
 * A swipe-to-dismiss container that drags its parent sideways. Horizontal drags that start within
 * EDGE_LIMIT raw pixels of the left edge scroll the parent. On release, the speed or the distance
 * chooses one of three Scroller animations: fling out, snap out or snap back. computeScroll plays
 * each animation frame by frame and tells the listener when an outward slide ends. onLayout must
 * run before any touch handling, because it sets the parent and width that every move, release and
 * animation step reads.
 */
package ad.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import codec.StringDecoder;

public class SlidingLayout extends RelativeLayout {
    private final int MIN_FLING_VELOCITY = 300;
    private int width;
    private int downX;
    private int downY;
    private int touchSlop;
    private int maxFlingVelocity;
    private boolean isDragging;
    private int pointerId;
    private int lastX;
    private VelocityTracker velocityTracker;
    private int velocityX;
    /**
     * True only while an outward animation runs, so snapping back never reports onSlideFinished.
     */
    private boolean isSettling;

    private Scroller scroller;
    private ViewGroup parent;
    private OnSlideListener onSlideListener;

    public interface OnSlideListener {
        void onSlideFinished();
    }

    public SlidingLayout(Context context) {
        this(context, null);
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        touchSlop = viewConfiguration.getScaledTouchSlop();
        scroller = new Scroller(context);
        maxFlingVelocity = ViewConfiguration.get(context).getMaximumFlingVelocity();
    }

    /**
     * Scrolls the parent back to 0 over |scrollX| ms, one millisecond per pixel; for example,
     * scrollX -300 gives dx 300 and 300 ms.
     */
    private void snapBack() {
        int scrollX = parent.getScrollX();
        if (scroller != null) {
            scroller.startScroll(parent.getScrollX(), 0, -scrollX, 0, Math.abs(scrollX));
            postInvalidate();
        }
        isSettling = false;
    }


    private void trackVelocity(MotionEvent motionEvent) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(motionEvent);
    }

    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * Same end point as snapOut but always over 200 ms, so a fast swipe leaves quickly whatever
     * the distance.
     */
    private void flingOut() {
        final int positionX = width + parent.getScrollX();
        if (scroller != null) {
            scroller.startScroll(parent.getScrollX(), 0, -positionX + 1, 0, 200);
            postInvalidate();
        }
        isSettling = true;
    }


    private void snapOut() {
        // With width 1080 and scrollX -600, positionX is 480, dx is -479, and the parent ends at
        // scrollX -1079 after 480 ms.
        final int positionX = width + parent.getScrollX();
        if (scroller != null) {
            scroller.startScroll(parent.getScrollX(), 0, -positionX + 1, 0, Math.abs(positionX));
            postInvalidate();
        }
        isSettling = true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // computeScrollOffset still returns true on the step that finishes, so the listener check
        // below is reached on the last frame.
        if (scroller.computeScrollOffset()) {
            parent.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            if (scroller.isFinished()) {
                if (onSlideListener != null && isSettling) {
                    onSlideListener.onSlideFinished();
                }
            }
        }
    }

    public void setOnSlidingListener(OnSlideListener onSlideListener) {
        this.onSlideListener = onSlideListener;
    }

    private final int EDGE_LIMIT = 800;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Seeding lastX here makes the first move delta in onTouchEvent measured from the
                // down point.
                downX = lastX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                // Take over horizontal drags that started near the left edge
                if (downX <= EDGE_LIMIT) {
                    // Returning true sends the rest of the gesture to onTouchEvent; mostly
                    // vertical moves stay with the children.
                    if (Math.abs((int) ev.getRawX() - downX) > touchSlop && Math.abs((int) ev.getRawY() - downY) < touchSlop) {
                        return true;
                    }
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            // The parent is what scrolls; touch and animation code dereference it, so they rely on
            // a prior layout pass.
            parent = (ViewGroup) getParent();

            width = getWidth();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String widthText = StringDecoder.decode(new byte[]{}, new byte[]{}) + width;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // downX is recorded in onInterceptTouchEvent, so touches starting right of the edge zone
        // get default handling.
        if (downX > EDGE_LIMIT) {
            return super.onTouchEvent(event);
        }
        trackVelocity(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pointerId = event.getPointerId(0);
                break;

            case MotionEvent.ACTION_MOVE:
                final int x = (int) event.getRawX();
                // A rightward move gives a negative delta, and scrollBy with it makes the parent's
                // scrollX negative, sliding content right.
                final int deltaX = lastX - x;
                lastX = x;

                if (Math.abs(x - downX) > touchSlop) {
                    if (Math.abs((int) event.getRawY() - downY) < touchSlop) {
                        isDragging = true;
                    }
                }
                // Scrolling happens only while the finger is at or right of its down point, so the
                // parent is never dragged left past its rest position.
                if ((x - downX >= 0) && isDragging) {
                    // Velocity is in pixels per second and capped; getXVelocity on release reads
                    // the last value computed here.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    parent.scrollBy(deltaX, 0);
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isDragging = false;
                // A cancelled drag is not flung: it settles by position
                velocityX = event.getAction() == MotionEvent.ACTION_UP ? (int) velocityTracker.getXVelocity(pointerId) : 0;

                // Rightward speed above 300 px/s flings. Otherwise, with width 1080, scrollX -600
                // is past -540 and snaps out, while -300 snaps back.
                if (velocityX > MIN_FLING_VELOCITY) {
                    flingOut();
                } else {
                    if (parent.getScrollX() <= -width / 2) {
                        snapOut();
                    } else {
                        snapBack();
                    }
                }
                // The tracker is recycled after each gesture, and trackVelocity obtains a new one
                // on the next event.
                releaseVelocityTracker();
                break;
        }
        return true;
    }

    public static double constantDouble(long l, int i) {
        return 0.681190340884643;
    }

    public static String emptyString(int i, double d) {
        return "";
    }

    public static long constantLong(String s) {
        return -3226887217163542180L;
    }
}
