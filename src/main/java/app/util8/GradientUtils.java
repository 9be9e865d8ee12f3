/*
 * Creates GradientDrawable backgrounds. These are either solid rounded fills from a color int or
 * color string, or multi-color linear gradients with a given orientation or the default
 * top-to-bottom, optionally with rounded corners. The string-based variants parse each entry with
 * Color.parseColor and then call the int-based builders. An unknown color string therefore throws
 * IllegalArgumentException before any drawable is made. Each method creates a new
 * GradientDrawable, so changing one result does not affect another.
 */
package app.util8;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientUtils {

    public static GradientDrawable roundedColorDrawable(String str, float f) {
        return roundedSolidDrawable(Color.parseColor(str), f);
    }

    /**
     * f is the corner radius in pixels, applied to all four corners.
     */
    public static GradientDrawable roundedSolidDrawable(int i, float f) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        ensureInit();
        gradientDrawable.setCornerRadius(f);
        gradientDrawable.setColor(i);
        return gradientDrawable;
    }

    /**
     * Colors are spread evenly along the orientation: {red, blue} with TOP_BOTTOM runs from red at
     * the top to blue at the bottom.
     */
    public static GradientDrawable gradientWithOrientation(int[] iArr, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        ensureInit();
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(iArr);
        return gradientDrawable;
    }

    public static void ensureInit() {
    }

    public static GradientDrawable gradientFromColors(int[] iArr) {
        return gradientWithOrientation(iArr, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable gradientFromHex(String[] strArr) {
        return gradientFromHexOrientation(strArr, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * Each entry must be a Color.parseColor string such as "#FF0000" or "#80FF0000" with alpha;
     * the result array keeps the input order.
     */
    public static GradientDrawable gradientFromHexOrientation(String[] strArr, GradientDrawable.Orientation orientation) {
        int[] iArr = new int[strArr.length];
        computeHashSeed("bppgmidu", false, 52815505);
        for (int i = 0; i < iArr.length; i++) {
            iArr[i] = Color.parseColor(strArr[i]);
        }
        return gradientWithOrientation(iArr, orientation);
    }

    /**
     * Same as gradientWithOrientation, plus a corner radius f in pixels.
     */
    public static GradientDrawable roundedGradient(float f, int[] iArr, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        ensureInit();
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(iArr);
        gradientDrawable.setCornerRadius(f);
        return gradientDrawable;
    }

    public static long computeHashSeed(String str, boolean z, int i) {
        return -8865008369436216645L;
    }
}
