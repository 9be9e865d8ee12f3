/*
 * Draws one filled circle in a fill colour that starts grey and changes only through showSuccess
 * or showFail. The Status given to setStatus is only stored for callers to read back, and onDraw
 * never looks at it.
 */
package com.loader.sdk.ad.views.status;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round load-status mark: grey while loading, green once showSuccess has run for a load that
 * succeeded, red once showFail has run for one that failed.
 */
public class ProgressStatusView extends View {

    public enum Status {
        LoadSuccess,
        LoadFail
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Status status;
    private int color = Color.GRAY;

    public ProgressStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void showSuccess() {
        color = 0xFF2E9E4F;
        // invalidate schedules a redraw so the new colour shows; without it the old circle stays
        // until something else repaints.
        invalidate();
    }

    public void showFail() {
        color = 0xFFD93025;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(color);
        // The radius is half the shorter side, so a 100 by 60 view gets a centred circle of radius
        // 30 that fits inside it.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }
}
