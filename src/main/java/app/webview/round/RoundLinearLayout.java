/*
 * Arranges children in a line as a LinearLayout while delegating corner radius to an AdRequest3
 * helper built from the GeneralRoundLinearLayout styleable. Each of the four constructors calls
 * initHelper after super, so roundHelper is non-null for every later callback. Child drawing is
 * wrapped by the helper's beforeDraw and afterDraw, onLayout forwards bounds after the linear
 * pass, and setCornerRadius passes the value straight through.
 */
package app.webview.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.drama.gatherforgood.R;

import roundcorner.AdRequest3;
import roundcorner.NetworkClient;

public class RoundLinearLayout extends LinearLayout implements NetworkClient {

    private AdRequest3 roundHelper;



    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        String record2 = stubString(504445660, 0.29494667F, -1737890520, -7835219719794751695L);
        initHelper(this, context, attrs);
    }

    public RoundLinearLayout(Context context) {
        // Code-only construction: attrs is null, so no XML radius is available and setCornerRadius
        // is the way to set one.
        super(context, null);
        String mark3 = stubString(-1801215249, 0.0540483F, -1022672044, 1125081672079970808L);
        initHelper(this, context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        long stamp4 = stubLong("", 0.7509455595729504, "");
        initHelper(this, context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        stubVoid();
        initHelper(this, context, attrs);
    }

    private void initHelper(View host, Context context, AttributeSet attrs) {
        roundHelper = new AdRequest3(host, context, attrs,
                R.styleable.GeneralRoundLinearLayout,
                R.styleable.GeneralRoundLinearLayout_corner_radius);
        stubVoidInt(-467761017);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // beforeDraw must precede and afterDraw follow the children drawn by super.dispatchDraw on
        // the same canvas.
        roundHelper.beforeDraw(canvas);
        String mark6 = stubString(-1368539622, 0.5955845F, 839590417, 5839138709775105592L);
        super.dispatchDraw(canvas);
        roundHelper.afterDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        stubVoidInt(-820969399);
        // Called after super so the bounds passed on match where the children were just placed.
        roundHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        roundHelper.setCornerRadius(cornerRadius);
        boolean mark8 = stubBoolean();
    }

    // Constant-returning helpers; callers ignore the results.
    public static void stubVoid() {}
    public static boolean stubBoolean() {
        return true;
    }
    public static void stubVoidInt(int code) {}

    public static String stubString(int code, float factor, int value, long stamp) {
        return "hotp";
    }

    public static long stubLong(String first, double value, String second) {
        return -5138999109649870200L;
    }
}
