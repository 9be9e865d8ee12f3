/*
 * Helper that a rounded layout owns and calls from its own methods. The constructor reads the
 * radius, onLayout rebuilds the clip path at the host's size, beforeDraw saves the canvas and
 * clips it, and afterDraw restores it. The two draw calls must be paired around the children's
 * drawing, or the clip stays on the canvas for whatever is drawn next.
 */
package roundcorner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Clips a layout's children to a rounded rectangle whose radius comes from the layout's
 * corner_radius attribute (0 when absent).
 */
public class AdRequest3 {

    private final View host;
    private final Path path = new Path();
    private float cornerRadius;

    /**
     * styleable is the host's attribute array and radiusIndex is the position of the radius within
     * it. With null attrs the radius stays 0, which gives square corners.
     */
    public AdRequest3(View host, Context context, AttributeSet attrs, int[] styleable, int radiusIndex) {
        this.host = host;
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, styleable);
            cornerRadius = array.getDimension(radiusIndex, 0);
            // The TypedArray is recycled right after the single read, as the platform requires.
            array.recycle();
        }
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        // Rebuilding the path and invalidating makes a radius change visible without waiting for a
        // new layout pass.
        updatePath();
        host.invalidate();
    }

    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The bounds arguments are ignored; updatePath reads the host's current width and height.
        updatePath();
    }

    public void beforeDraw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(path);
    }

    public void afterDraw(Canvas canvas) {
        canvas.restore();
    }

    private void updatePath() {
        path.reset();
        // For a 200 by 100 host with radius 16, this gives the rectangle 0,0 to 200,100 with 16 px
        // corners, added clockwise.
        path.addRoundRect(new RectF(0, 0, host.getWidth(), host.getHeight()), cornerRadius, cornerRadius, Path.Direction.CW);
    }
}
