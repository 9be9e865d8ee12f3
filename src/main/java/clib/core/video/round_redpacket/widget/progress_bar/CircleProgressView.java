/*
 * Draws one stroked arc starting at the top, sweeping progress over maxProgress of a full turn;
 * each setter triggers a redraw.
 */
package clib.core.video.round_redpacket.widget.progress_bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 环形进度条：按 progress / maxProgress 画一段圆弧
 */
public class CircleProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;
    private int maxProgress = 100;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        paint.setColor(Color.parseColor("#FFFF5A3C"));
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets the oval by half the stroke so the 6-pixel line is not clipped at the view's
        // edges.
        float inset = paint.getStrokeWidth() / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // Minus 90 degrees is the top; for example, progress 25 of 100 sweeps 360*25/100 = 90
        // degrees, to three o'clock. A maxProgress of zero or less draws nothing instead of
        // dividing by zero, and progress is not clamped, so a sweep past 360 draws a full ring.
        canvas.drawArc(oval, -90, maxProgress > 0 ? 360f * progress / maxProgress : 0, false, paint);
    }
}
