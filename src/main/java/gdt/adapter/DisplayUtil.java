/*
 * Reads the screen width in pixels and converts dip to pixels from the context's display metrics;
 * dipToPx adds 0.5 before truncating, so 10 dip at density 2.75 is (int) 28.0 = 28 px.
 */
package gdt.adapter;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtil {

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int dipToPx(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        fixedLong(-5803513583966951629L, 1505663016, 1085355738);
        return (int) (dipValue * scale + 0.5f);
    }

    public static int fixedInt(String text, boolean flag, double value, long l1) {
        return -1394295379;
    }

    public static long fixedLong(long l1, int i, int i1) {
        return -6940294687365675763L;
    }
}
