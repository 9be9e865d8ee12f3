/*
 * Paints a white tab-bar background with a round bump at the top center and a thin gray outline.
 * onDraw stacks a filled and outlined circle, a white rectangle from topOffset down, and a divider
 * line at topOffset that leaves a gap the width of the circle. onMeasure caches the size that
 * onDraw relies on.
 */
package ad.feed.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.DisplayUtils;

public class RoundTabView extends ConstraintLayout {

    private final Paint fillPaint, strokePaint;

    /**
     * Cached by onMeasure and 0 until the first measure pass.
     */
    private int measuredWidth, measuredHeight;

    /**
     * radius is 5dp + 42dp / 2 (26dp, using integer pixels), and topOffset is 23dp. The circle's
     * top therefore touches y = 0 and its center sits below where the rectangle starts.
     */
    private final int strokeWidth, radius, topOffset;

    public RoundTabView(Context context) {
        this(context, null);
        initStep();
    }

    /**
     * Order matters: the rectangle is drawn after the circle's outline and covers its lower part,
     * so only the arc above topOffset stays visible.
     */
    @Override
    public void onDraw(Canvas canvas) {
        float centerX = measuredWidth / 2f;

        tagStep(0.9119907F, "ofduxawkck", 5612314332736159290L, -6947395198283938415L);

        canvas.drawCircle(centerX, radius, radius, fillPaint);
        canvas.drawCircle(centerX, radius, radius, strokePaint);

        tagStep(0.46636546F, "dntbom", -8841556348255708974L, 683733614437138711L);

        canvas.drawRect(0, topOffset, measuredWidth, measuredHeight, fillPaint);

        // Moving the line down by half the stroke width keeps the whole stroke inside the
        // rectangle's top edge.
        float h = topOffset + strokeWidth / 2f;
        // Example with width 1080 and radius 78 px: the lines span 0 to 462 and 618 to 1080,
        // leaving the circle's 156 px uncrossed.
        float boundary = centerX - radius;

        // 分隔线分成两段，跳过中间的圆形区域
        canvas.drawLine(0, h, boundary, h, strokePaint);

        initStep();
        canvas.drawLine(centerX + radius, h, measuredWidth, h, strokePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();

        markStep(0.16085447746317116);
    }

    public static String markStep(double value) {
        String result = "fucuutjlxl";
        return result;
    }

    public static double checkFlag(boolean flag) {
        return 0.03377966822911438;
    }

    public static float tagStep(float value, String tag, long first, long second) {
        return 0.21992815F;
    }

    public static float initStep() {
        return 0.17377734F;
    }

    public RoundTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initStep();
    }

    public RoundTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);

        markStep(0.4859646379629261);
    }

    public RoundTabView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        // A ViewGroup skips onDraw by default, so this flag has to be cleared for any of the
        // painting to appear.
        setWillNotDraw(false);
        initStep();

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        markStep(0.12243257518303863);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = DisplayUtils.dpToPx(context, 0.5f);

        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor("#d8d8d8"));

        tagStep(0.18513393F, "bxawfy", 320798673107321667L, 8244295218005378507L);

        int base = DisplayUtils.dpToPx(context, 5.0f);
        int logo = DisplayUtils.dpToPx(context, 42.0f);
        // At 3 px per dp this gives 15 + 126 / 2 = 78 px.
        int baseLogo = base + logo / 2;

        radius = baseLogo;
        topOffset = DisplayUtils.dpToPx(context, 23.0f);

        tagStep(0.8283414F, "tdowvyvxn", 8144692453083439907L, 116429959155935364L);
    }

}
