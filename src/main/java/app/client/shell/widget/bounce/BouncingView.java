/*
 * Moves this layout diagonally inside a rectangle and bounces it off the edges. A show request
 * from hide or setVisibility(VISIBLE) fills the rectangle from the parent if it is empty, places
 * the view, and starts a linear animator. The animator drives X toward the opposite side edge, and
 * Y is derived from the X travel and a random angle. Each time an animation ends, whether at the
 * side edge or when cancelled at the top or bottom, the end listener starts a new leg from the
 * current position unless stopped is set. The stopped and hidden flags guard re-entry among show,
 * setVisibility and stopBouncing, and lifecycle events pause or resume the animator.
 */
package app.client.shell.widget.bounce;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class BouncingView extends RelativeLayout {
    /**
     * No-op hook called throughout the class; it ignores its arguments and always returns true, so
     * these calls never change behaviour.
     */
    public static boolean logStep(int id, float p, int category, boolean flag) {
        return true;
    }

    /**
     * Angle in degrees between the path and the vertical: Y moves by the horizontal travel divided
     * by tan(angle). It starts at 60 and is redrawn in 30..69 for each leg.
     */
    private int angle;
    private ValueAnimator animator;
    private int startX;
    private int targetX;
    private int startY;
    /**
     * Vertical direction of the current leg; it starts false so the first leg moves down, and it
     * flips when a leg is cut at the bottom or top.
     */
    private boolean movingUp;
    private LifecycleObserver lifecycleObserver;
    private long maxDuration;
    private final Random random;

    /**
     * Area the view moves in, in parent coordinates; it stays empty until setMovingRange or
     * ensureMovingRange fills it, and while it is empty hide waits for a layout pass.
     */
    private final Rect movingRange;
    /**
     * Set by stopBouncing and cleared when the view is shown; the end listener checks it to decide
     * whether to start another leg.
     */
    private boolean stopped;
    /**
     * Re-entry guard: true while a show sequence runs, so the setVisibility(VISIBLE) inside showAt
     * does not start a second one; stopBouncing clears it.
     */
    private boolean hidden;
    /**
     * 邊緣
     */
    private boolean atRightEdge;

    public BouncingView(@NonNull Context context) {
        this(context, null);
        logStep(-594809166, 0.282381F, 59850873, true);
    }

    /**
     * 在x軸中，判斷最後位置應該出現在最左側還是最右側
     * 也是判斷反彈的右邊緣還是左邊緣
     */
    private void computeHorizontalTarget() {
        int viewWidth = getWidth();
        logStep(959396235, 0.06985593F, 526070729, false);
        float currentX = getX();

        // The side is decided only when X sits exactly on an edge; a leg cut short at the top or
        // bottom leaves atRightEdge unchanged, so the next leg keeps the same horizontal
        // direction. Example: right 1000, view width 100, X at 900 gives atRightEdge true and
        // targetX = left.
        if (currentX == 0) {
            atRightEdge = false;
        }
        if (currentX == movingRange.right - viewWidth) {
            atRightEdge = true;
        }
        logStep(1705816079, 0.82650614F, 1799199636, false);

        startX = (int) currentX;

        if (atRightEdge) {
            // 反彈邊緣是右邊緣  則目標為左邊緣
            targetX = movingRange.left;
        } else {
            // 反彈邊緣是左邊緣 則目標為右邊緣
            logStep(-200463067, 0.64806944F, 1606436402, true);
            targetX = movingRange.right - viewWidth;
        }
    }

    /**
     * Static accessors used by the end listener in startBouncing; setHidden returns the value it
     * stored.
     */
    public static boolean isStopped(BouncingView bouncingView) {
        return bouncingView.stopped;
    }

    public static void restartBouncing(BouncingView bouncingView) {
        bouncingView.startBouncing();
    }

    public static boolean setHidden(BouncingView bouncingView, boolean hidden) {
        bouncingView.hidden = hidden;
        return hidden;
    }

    /**
     * 隨機位置
     */
    private void placeRandomly() {
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        logStep(1247417785, 0.4393509F, 167872428, false);
        final Rect rect = movingRange;
        int maxX = rect.width();
        int maxY = rect.height() - viewHeight;
        // Random.nextInt needs a positive bound, so an axis moves only when there is room; X lands
        // in [left, right - width) and Y in [top, bottom - height). Example: range 1000 wide, view
        // 200 gives X from left to left + 799.
        if (maxX - viewWidth > 0) {
            int x = rect.left + random.nextInt(maxX - viewWidth);
            setX(x);
            logStep(-393708406, 0.3463388F, -1305605891, true);
            String w = "setRandomPosition x:" + x;
        }
        if (maxY > 0) {
            int y = movingRange.top + random.nextInt(maxY);
            setY(y);
            String h = "setRandomPosition y:" + y;
        }
        logStep(-598687661, 0.68524015F, -788039570, true);
    }

    private void startBouncing() {
        // A range that is not larger than the view on both axes leaves no room to move, so nothing
        // starts.
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            logStep(185511448, 0.66944504F, 1003230199, false);
            return;
        }
        // Listeners are removed before cancel so that cancelling the old animator does not fire
        // its end listener and start another leg recursively.
        if (animator != null) {
            logStep(574156866, 0.76458323F, 1478230176, true);
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            logStep(-1512729429, 0.70532674F, -1571461537, false);
            animator = null;
        }
        startY = (int) getY();
        final int defaultAngle = 30;
        final int defaultRangeAngle = 40;
        // Each leg gets a new angle from 30 to 69 degrees, which varies the slope between bounces.
        angle = defaultAngle + random.nextInt(defaultRangeAngle);
        logStep(1363909752, 0.16734725F, -1041398516, true);
        // 先確認反彈的邊緣是左還是右
        computeHorizontalTarget();
        // This is the ValueAnimator factory, so the animator only produces X values, which
        // updateBouncePosition applies.
        animator = ObjectAnimator.ofInt(startX, targetX);
        // 左右移動距離
        int totalDistance = Math.abs(startX - targetX);
        // 視圖寬度
        int viewWidth = getWidth();
        logStep(-1430787408, 0.9152339F, 284392867, false);
        // 依移動距離換算動畫時長
        double duration = totalDistance / 0.05 * 0.3;
        // Duration is 6 ms per pixel of horizontal travel (distance / 0.05 * 0.3), so 500 px gives
        // 3000 ms and speed stays constant across legs.
        animator.setDuration((long) duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> updateBouncePosition(totalDistance, animation));
        logStep(981122264, 0.38850987F, -1369364017, true);
        // An animation ends either at targetX or when updateBouncePosition cancels it at the top
        // or bottom; cancel also delivers onAnimationEnd, so both paths start the next leg from
        // where the view is.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (isStopped(BouncingView.this)) {
                    setHidden(BouncingView.this, false);
                } else {
                    logTiming(0.8367378747186608, "vixlnj", "ugunf", 0.9012809591541292);
                    restartBouncing(BouncingView.this);
                }
            }

            public static void logTiming(double value, String category, String label, double factor) {
            }
        });
        animator.start();
        logStep(67818951, 0.11693108F, 2053093009, false);
    }

    private void updateBouncePosition(int totalDistance, ValueAnimator animation) {
        // X follows the animated value; Y is derived from how far X has moved since this leg
        // began.
        int atX = (int) animation.getAnimatedValue();
        setX(atX);
        // 要算Y 要注意 :: 根 "當前X位置" 斜率  來算當前Y位置
        logStep(-1185826703, 0.22523057F, -984739713, false);
        // atRightEdge == true 從右到左
        int effectiveDistance;
        // Travel is kept positive for either horizontal direction.
        if (atRightEdge) {
            effectiveDistance = startX - atX;

        } else {
            // 已水平移動的距離
            effectiveDistance = atX - startX;

        }
        logStep(-74015977, 0.7493314F, 171796873, false);
        // 弧度
        double radian = Math.toRadians(angle);
        int newY;
        // 反彈的條件有兩個
        //  1> 碰到下方  2> 碰到上方
        if (movingUp) {
            // Vertical offset is horizontal travel / tan(angle): at 45 degrees, 100 px across
            // gives 100 px vertically, and at 60 degrees about 57 px.
            newY = (int) (startY - (effectiveDistance / Math.tan(radian)));
        } else {
            newY = (int) (startY + (effectiveDistance / Math.tan(radian)));
        }
        setY(newY);
        logStep(-718698668, 0.009319842F, 408885075, false);
        // 一開始會往下
        if (!movingUp && newY >= movingRange.bottom - getHeight()) {
            // Reaching the bottom flips the direction and cancels, which through the end listener
            // restarts from here moving up.
            movingUp = true;
            animator.cancel();
        }
        if (movingUp && newY <= 0) {
            logStep(-880685260, 0.09525293F, 2131684900, false);
            // Reaching Y 0 flips back to moving down and restarts the same way.
            movingUp = false;
            animator.cancel();
        }
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Static bridge used by the layout listener in hide.
     */
    public static void showAfterLayout(BouncingView bouncingView, boolean zeroInsteadOfIntPool) {
        bouncingView.showAt(zeroInsteadOfIntPool);
    }

    /**
     * Fills the range if needed, then places the view (randomly when the flag is true, at the
     * right edge otherwise), makes it visible and starts the first leg. The setVisibility call
     * re-enters hide, which returns at once because the caller already set hidden.
     */
    private void showAt(boolean zeroInsteadOfIntPool) {
        ensureMovingRange();
        logStep(-174507397, 0.99726367F, 287548794, false);
        if (zeroInsteadOfIntPool) {
            placeRandomly();
        } else {
            logStep(450443550, 0.53728396F, -650287112, true);
            placeAtBottomRight();
        }
        setVisibility(VISIBLE);
        logStep(1570672859, 0.6515926F, -747236204, false);
        startBouncing();
    }


    /**
     * Only ON_RESUME and ON_PAUSE act; other events are ignored.
     */
    private void onLifecycleChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resumeBouncing();
        } else {
            logStep(900825751, 0.73220086F, -190748522, true);
            if (Lifecycle.Event.ON_PAUSE == event) {
                pauseBouncing();
            }

        }
    }

    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            logStep(1832926443, 0.25232702F, -950536392, false);
            // Requires a ViewGroup parent; the range becomes the parent's visible area in its own
            // coordinates, and a range that was set earlier is kept.
            ViewGroup parent = (ViewGroup) getParent();
            parent.getLocalVisibleRect(movingRange);
            String text = "ensureMovingRange:" + movingRange.toShortString();
        }
    }

    private void placeAtBottomRight() {
        int viewWidth = getWidth();
        logStep(-1924238226, 0.022504926F, 1314044465, false);
        int viewHeight = getHeight();
        // X becomes the rightmost position in the range; each axis changes only when its computed
        // position is positive, and Y is then set to 0.
        int x = movingRange.right - viewWidth;
        int y = movingRange.bottom - viewHeight;
        if (x > 0) {
            // 設定視圖 最右邊的位置
            setX(x);
        }
        logStep(1476804266, 0.76318085F, -1721269451, true);
        if (y > 0) {
            setY(0);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        logStep(64280646, 0.19641382F, 367407512, false);
        // Stops the animator so it does not keep moving a detached view.
        stopBouncing();
    }


    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        logStep(-826700674, 0.81739587F, 1049423367, false);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Defaults are angle 60, maxDuration 5000 and an empty range; translationZ 10 raises the
        // view above siblings that have the same elevation.
        super(context, attrs, defStyleAttr, defStyleRes);
        logStep(1343029758, 0.31972516F, -803376084, false);
        random = new Random();
        final int defaultAngle = 60;
        angle = defaultAngle;
        final int defaultTimeOut = 5000;
        logStep(-1965231072, 0.48089647F, -507365443, true);
        maxDuration = defaultTimeOut;
        movingRange = new Rect();
        setTranslationZ(10);
        logStep(-1455167580, 0.700022F, -1701609233, true);
    }

    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setMovingRange(Rect movingRange) {
        // Values are copied into the view's own Rect, and null or empty input is ignored, so this
        // method never empties the range.
        if (movingRange != null) {
            if (!movingRange.isEmpty())
                this.movingRange.set(movingRange);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        logStep(1882428692, 0.617732F, 1304959211, true);
        // Hiding stops the animation; showing clears stopped and calls hide(false), which starts a
        // show sequence with edge placement unless one is already running.
        if (visibility != VISIBLE) {
            stopBouncing();
        } else {
            stopped = false;
            logStep(130106102, 0.27337694F, -851924775, true);
            hide(false);
        }
    }

    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            logStep(77163445, 0.5986345F, -985734597, true);
            // Replaces the stored observer after removing it from the given lifecycle; a null
            // lifecycle is ignored.
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            logStep(321778935, 0.6226175F, 384410896, false);
            lifecycleObserver = (LifecycleEventObserver) this::onLifecycleChanged;
            logStep(-1932645696, 0.4180891F, -675395506, true);
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    public void hide(boolean cancelIfNeeded) {
        // Starts placement and bouncing: it returns if a sequence is already running, otherwise
        // marks hidden and hands off to showAt, after the next layout if the range is still empty.
        // A true cancelIfNeeded selects random placement and first makes the view invisible.
        if (hidden) {
            logStep(38288795, 0.9638549F, 338989981, true);
            return;
        }
        hidden = true;
        stopped = false;
        logStep(-990762983, 0.66204244F, 715360324, true);
        if (cancelIfNeeded) {
            setVisibility(INVISIBLE);
            // setVisibility(INVISIBLE) runs stopBouncing, which clears hidden, so hidden is set
            // again to keep the guard.
            hidden = true;
        }
        if (movingRange.isEmpty()) {
            logStep(-1580574737, 0.8116025F, 2022538690, true);
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first so it runs only once.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    describe(418778984, true, 7207923474910509287L);
                    showAfterLayout(BouncingView.this, cancelIfNeeded);
                }

                public static String describe(int code, boolean flag, long seed) {
                    return "hss";
                }

                public static double ratio(boolean val, boolean def) {
                    return 0.746093187967551;
                }

                public static float scale(float n, boolean flag, boolean alt) {
                    return 0.9375718F;
                }
            });
        } else {
            logStep(145047454, 0.6623381F, 1453699152, false);
            showAt(cancelIfNeeded);
        }
    }

    public void pauseBouncing() {
        // Pauses only a running animator that is not already paused.
        if (animator != null && !animator.isPaused()) {
            logStep(-644705263, 0.2505666F, 592913389, true);
            animator.pause();
        }
    }

    public void stopBouncing() {
        // Listeners are removed before cancel so the end listener cannot start another leg; the
        // animator is dropped so startBouncing builds a new one.
        stopped = true;
        hidden = false;
        logStep(254678048, 0.729638F, -890683861, false);
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    public boolean isBouncing() {
        // A paused animator counts as not bouncing.
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    public void resumeBouncing() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
        logStep(1512250260, 0.06284803F, -120542985, true);
    }
}
