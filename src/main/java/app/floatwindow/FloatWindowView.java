/*
 * Floating view that inflates its own layout, follows a dragging finger inside its parent, slides
 * to the nearer left or right edge on release, and reports a short, nearly still touch as a click.
 * onTouchEvent routes each gesture: DOWN stores the start point and time, refreshes the bounds and
 * stops any snap; MOVE calls moveWindow, which clamps to those bounds; UP starts snapToEdge and
 * then runs the click check.
 */
package app.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drama.gatherforgood.R;

/**
 * 可拖拽悬浮窗
 *
 */
public class FloatWindowView extends FrameLayout {

	/**
     * 点击超时时间
     */
    private final long clickTimeout = 500;

    private float lastRawX;
    private float lastRawY;
    /**
     * Set only at ACTION_DOWN and used only by the click tolerance check, so they keep the start
     * point while MOVE updates lastRawX and lastRawY.
     */
    private float downX;
    private float downY;
    private long downTime;

    /**
     * Largest allowed x and y, which is parent size minus own size, refreshed on each ACTION_DOWN;
     * they stay 0 until a down arrives while a parent is attached.
     */
    private int maxX;
    private int maxY;

    private ValueAnimator vaSnap;

    private OnClickListener clickListener;

    public FloatWindowView(@NonNull Context context) {
        this(context, null);
    }

    public FloatWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.layout_float_window, this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Actions other than DOWN, UP and MOVE, including ACTION_CANCEL, fall to default and do
        // nothing, so a cancelled gesture neither snaps nor clicks.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                downX = lastRawX;
                downY = lastRawY;
                downTime = System.currentTimeMillis();
                // 更新拖动的最大范围
                updateBounds();
                // 取消自动吸附动画
                cancelSnapAnimation();
                break;

            case MotionEvent.ACTION_UP:
                // 手指抬起执行自动吸附动画
                snapToEdge();

                // 点击事件（手指按下到松开的时间不能超过点击超时时间）
                if (System.currentTimeMillis() - downTime <= clickTimeout) {
                    // 如果手指松开的位置在误差范围内，就处理点击事件
                    float toleranceX = event.getRawX();
                    float toleranceY = event.getRawY();
                    // Both axes must stay within 20 raw pixels of the down point: down at
                    // (100,200) and up at (110,215) clicks, but up at (125,200) does not.
                    float tolerance = 20;
                    if (Math.abs(toleranceX - downX) <= tolerance && Math.abs(toleranceY - downY) <= tolerance) {
                        if (clickListener != null) {
                            clickListener.onClick(this);
                        }
                    }
                }

                break;

            case MotionEvent.ACTION_MOVE:
                moveWindow(event);
                break;

            default:
                break;
        }

        // Returning true for every action, including DOWN, keeps the later MOVE and UP events of
        // the gesture coming to this view.
        return true;
    }

    /**
     * 更新拖动的最大范围
     */
    private void updateBounds() {
        ViewGroup parent = (ViewGroup) this.getParent();
        if (parent != null) {
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
    }

    /**
     * 移动窗口
     */
    private void moveWindow(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();

        float deltaX = rawX - lastRawX;
        float deltaY = rawY - lastRawY;

        // Example: x 100 plus a 30-pixel finger move gives 130; a result of 900 with maxX 880 is
        // clamped to 880.
        float newX = getX() + deltaX;
        float newY = getY() + deltaY;

        if (newX < 0) {
            newX = 0;

        } else if (newX > maxX) {
            newX = maxX;
        }

        if (newY < 0) {
            newY = 0;

        } else if (newY > maxY) {
            newY = maxY;
        }

        this.setX(newX);
        this.setY(newY);

        // Updated even when the position was clamped, so after pushing 50 pixels past an edge, a
        // 10-pixel move back moves the view at once.
        lastRawX = rawX;
        lastRawY = rawY;
    }

    /**
     * 自动吸附到父布局最左或者最右
     */
    private void snapToEdge() {
        float currentX = getX(); // 当前窗口的 x 位置

        // 目标位置
        float endX;
        // Splits at the middle of the allowed range: with maxX 880, x 300 goes to 0 and x 500 goes
        // to 880; y is never changed here.
        if (currentX < maxX / 2f) {
            endX = 0;

        } else {
            endX = maxX;
        }

        // 动画值为相对当前位置的偏移量
        vaSnap = ValueAnimator.ofFloat(0, endX - currentX);

        vaSnap.setDuration(300);
        vaSnap.addUpdateListener(animation -> {
            float offset = (float) animation.getAnimatedValue();
            this.setX(currentX + offset);
        });
        vaSnap.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                cancelSnapAnimation();
            }
        });
        vaSnap.start();
    }

    /**
     * 取消自动吸附动画
     */
    private void cancelSnapAnimation() {
        if (vaSnap != null) {
            // Listeners are removed before cancel(), because cancelling a running animator fires
            // onAnimationEnd, which would call back into this method.
            vaSnap.removeAllUpdateListeners();
            vaSnap.removeAllListeners();
            vaSnap.cancel();
            vaSnap = null;
        }
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
