/*
 * Helper that a host view calls from its own layout and draw methods; it keeps a Path sized to the
 * view and clips the canvas to it. The path is rebuilt whenever the size or the radii change.
 * Before the first onLayout the size is 0×0, so the clip hides everything.
 */
package shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Clips its host view to a rounded rectangle; the radii start at 0 (square corners).
 */
public class AdRequest3 {

    private final View host;
    /**
     * Two values (x, y) per corner, clockwise from top-left, which is the layout Path.addRoundRect
     * reads; setCornerRadius(12) stores 12 eight times.
     */
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private int width;
    private int height;

    public AdRequest3(View host, Context context, AttributeSet attrs) {
        this.host = host;
    }

    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    public void setCornerRadius(float radiusTopLeft, float radiusTopRight, float radiusBottomRight, float radiusBottomLeft) {
        radii[0] = radii[1] = radiusTopLeft;
        radii[2] = radii[3] = radiusTopRight;
        radii[4] = radii[5] = radiusBottomRight;
        radii[6] = radii[7] = radiusBottomLeft;
        updatePath();
        // Rebuilding the path does not redraw the host, so invalidate requests a redraw; onLayout
        // skips this because a draw follows layout anyway.
        host.invalidate();
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom, int width, int height) {
        this.width = width;
        this.height = height;
        updatePath();
    }

    public void onDraw(Canvas canvas) {
        // Nothing is saved here, so the clip stays in force until the host restores the canvas.
        canvas.clipPath(path);
    }

    /**
     * This must be paired with afterDispatchDraw: saving here and restoring there stops the clip
     * from reaching drawing done after the children.
     */
    public void beforeDispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(path);
    }

    public void afterDispatchDraw(Canvas canvas) {
        canvas.restore();
    }

    private void updatePath() {
        path.reset();
        path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
    }
}
