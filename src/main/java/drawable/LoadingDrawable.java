/*
 * Spins the wrapped drawable by driving the RotateDrawable level from 0 to 10000 with a repeating
 * linear animator, one sweep per second.
 */
package drawable;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.RotateDrawable;
import android.view.animation.LinearInterpolator;

/** The web pages' loading spinner: the given picture turning round while started. */
public class LoadingDrawable extends RotateDrawable implements Animatable {

    /**
     * RotateDrawable maps level 0 to 10000 onto its start and end angles; with the default 0 to
     * 360 degrees, 250 ms in gives level 2500, a quarter turn.
     */
    private final ValueAnimator animator = ValueAnimator.ofInt(0, 10000);

    public LoadingDrawable(Resources resources, int resId) {
        setDrawable(resources.getDrawable(resId, null));
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> setLevel((Integer) animation.getAnimatedValue()));
    }

    @Override
    public void start() {
        // Guarded so that a second start does not restart the sweep from level 0.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
