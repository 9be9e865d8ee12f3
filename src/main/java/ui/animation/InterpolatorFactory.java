/*
 * Builds a cubic Bézier easing from (0,0) to (1,1). It uses PathInterpolator on Lollipop and
 * later, and the sampled PathEaseInterpolator below that.
 */
package ui.animation;

import android.os.Build;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class InterpolatorFactory {

    public static Interpolator createInterpolator(float x1, float y1, float x2, float y2) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new PathInterpolator(x1, y1, x2, y2);
        }
        return new PathEaseInterpolator(x1, y1, x2, y2);
    }
}
