/*
 * One static helper that reaches ValueAnimator's private static duration scale through reflection.
 */
package vch.qqf.common.utils;

import android.animation.ValueAnimator;

import java.lang.reflect.Field;

/**
 * Animator helpers.
 */
public class AnimationUtil {

    /**
     * Restores the animator duration scale to 1 when the system setting turned animations off
     * (scale 0), so the app's own animations still play.
     */
    public static void fixDurationScale() {
        try {
            // Any failure to find or write the field, e.g. where hidden fields are blocked, is
            // swallowed and leaves the scale as it was.
            Field field = ValueAnimator.class.getDeclaredField("sDurationScale");
            field.setAccessible(true);
            // The field is static, so null stands in for the instance; only an exact 0 is raised,
            // and other scales stay.
            if (field.getFloat(null) == 0f) {
                field.setFloat(null, 1f);
            }
        } catch (Throwable ignored) {
        }
    }
}
