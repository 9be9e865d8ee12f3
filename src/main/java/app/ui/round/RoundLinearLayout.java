/*
 * LinearLayout whose corner rounding is delegated to an AdRequest3 renderer. The renderer gets the
 * corner radii, the layout size, and hooks around both the layout's own drawing and its
 * children's. All constructors chain to the four-argument one, which is the only place the
 * renderer is created.
 */
package app.ui.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import shape.AdRequest3;
import shape.NetworkClient;

/*
 * 圆角效果控件
 *
 */
public class RoundLinearLayout extends LinearLayout implements NetworkClient {

    private AdRequest3 renderer;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Passing 0 as defStyleRes means no default style resource is applied.
        this(context, attrs, defStyleAttr, 0);
        RoundLinearLayout.stubVoid();
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        RoundLinearLayout.stubVoid();
        renderer = new AdRequest3(this, context, attrs);
    }

    @Override
    public void setCornerRadius(float radius) {
        renderer.setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float radiusTopLeft, float radiusTopRight, float radiusBottomRight, float radiusBottomLeft) {
        renderer.setCornerRadius(radiusTopLeft, radiusTopRight, radiusBottomRight, radiusBottomLeft);
        RoundLinearLayout.stubVoid();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The renderer is called before and after the children are drawn, so its canvas work
        // brackets all child drawing.
        renderer.beforeDispatchDraw(canvas);
        RoundLinearLayout.stubInt(6170202432638753002L, -1500905930, 162805666, -1998366195);
        super.dispatchDraw(canvas);
        renderer.afterDispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // This runs before super, so the renderer works on the canvas before the layout's own
        // content is drawn.
        renderer.onDraw(canvas);
        RoundLinearLayout.stubInt(-2174348089846771363L, -613947878, -132337582, -1318747051);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // This is called after super, so the width and height passed along are the new ones.
        renderer.onLayout(changed, left, top, right, bottom, getWidth(), getHeight());
        RoundLinearLayout.stubDouble(false, false, 0.6826646f);
    }

    public static void stubVoid() {
    }

    public static double stubDouble(boolean respectCacheHeaders, boolean enable, float lockMillis) {
        return 0.5428865454722988d;
    }

    public static int stubInt(long patchVersion, int offset, int length, int expectedVersion) {
        return -1819845290;
    }

    public static int stubIntFlag(boolean ignoreChunkedResponses, float keepAliveSeconds) {
        return -408033546;
    }
}
