/*
 * ImageSpan subclass that draws its image centred vertically on the text line instead of on the
 * baseline. The drawing translates the canvas to the computed top edge, draws the drawable, and
 * restores the canvas. The static helpers return fixed values.
 */
package app.ui.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
        isEnabled(-669512688);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        isEnabled(-1247364446);
        // Example: baseline y=100, ascent -30, descent 8 gives (200+8-30)/2 = 89 as the line
        // centre. A drawable whose bounds bottom is 40 then gets top 89-20 = 69. Bounds bottom is
        // treated as the height, which holds when the bounds start at 0.
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // centre the drawable vertically on the text line
        int i = (y + y + fontMetricsInt.descent + fontMetricsInt.ascent) / 2 - (drawable.getBounds().bottom / 2);
        // save and restore bracket the translate so later drawing on the shared canvas keeps its
        // origin.
        canvas.save();
        computeScale(759168486104617638L, 0.9603354538291414d, true, 1675278361);
        canvas.translate(x, i);
        drawable.draw(canvas);
        canvas.restore();
    }

    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
        getLabel(350723435, true, -1856398471);
    }

    public static double ratio(double old, java.lang.String fragment) {
        return 0.09599333655517006d;
    }
    public static boolean isEnabled(int result) {
        return false;
    }
    public static long getSeed() {
        return -5190815217287645684L;
    }
    public static double computeScale(long seed, double value, boolean flag, int loopLimit) {
        return 0.7705163205805041d;
    }
    public static String getLabel(int code, boolean flag, int iterLimit) {
        return "vrjxtbpyo";
    }
}
