/*
 * Image view that hands corner rounding to an AdRequest3 renderer. The corner radius setters,
 * onDraw and onLayout are all forwarded to it. Every constructor path ends in the three-argument
 * one, which creates the renderer.
 */
package app.ui.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import annotations.ActivityResultAnnotation;
import annotations.NonNullHint;

import shape.AdRequest3;
import shape.NetworkClient;

/*
 * 圆角效果控件
 *
 */
public class RoundImageView extends AppCompatImageView implements NetworkClient {

    private AdRequest3 renderer;

    public RoundImageView(@NonNull @NonNullHint Context context) {
        this(context, null);
    }

    public RoundImageView(@NonNull @NonNullHint Context context, @Nullable @ActivityResultAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
        stubInt(1435896969, -712259299);
    }

    public RoundImageView(@NonNull @NonNullHint Context context, @Nullable @ActivityResultAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        stubVoid(0.5954207F);
        // The renderer is created after super, so it receives a constructed view together with the
        // XML attributes.
        renderer = new AdRequest3(this, context, attrs);
    }


    @Override
    public void setCornerRadius(float radius) {
        renderer.setCornerRadius(radius);
        stubInt(-881507311, 706460030);
    }

    @Override
    public void setCornerRadius(float radiusTopLeft, float radiusTopRight, float radiusBottomRight, float radiusBottomLeft) {
        renderer.setCornerRadius(radiusTopLeft, radiusTopRight, radiusBottomRight, radiusBottomLeft);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The renderer gets the canvas before super draws the image.
        renderer.onDraw(canvas);
        stubInt(-1030692840, -1786528420);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        stubInt(2105068027, -674170267);
        // This is forwarded after super, so getWidth and getHeight already hold the new size.
        renderer.onLayout(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    public static int stubInt(int first, int second) {
        return 1001544606;
    }

    public static void stubVoid(float value) {
    }
}
