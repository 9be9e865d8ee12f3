/*
 * Positions children with RelativeLayout rules while handing corner-radius work to an AdRequest3
 * helper read from the GeneralRoundRelativeLayout styleable. initHelper is the only place
 * roundHelper is assigned, and every constructor calls it after super, so dispatchDraw, onLayout
 * and setCornerRadius use it without null checks. Drawing wraps the children with the helper's
 * before and after hooks. Layout passes the bounds to the helper after RelativeLayout has placed
 * its children.
 */
package app.webview.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.drama.gatherforgood.R;

import roundcorner.AdRequest3;
import roundcorner.NetworkClient;

public class RoundRelativeLayout extends RelativeLayout implements NetworkClient {

    private AdRequest3 roundHelper;

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float offset1 = stubFloatB();
        initHelper(this, context, attrs);
    }

    public RoundRelativeLayout(Context context) {
        super(context, null);
        float offset2 = stubFloatB();
        // Null attrs means nothing is read from XML; a radius must then come through
        // setCornerRadius.
        initHelper(this, context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float offset3 = stubFloatB();
        initHelper(this, context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        String meta4 = stubString(1649523071, "", 0.23268459947947828, 4417169189120366247L);
        initHelper(this, context, attrs);
    }

    private void initHelper(View host, Context context, AttributeSet attrs) {
        // The styleable array and the index of its corner_radius entry let the helper find that
        // one attribute in attrs.
        roundHelper = new AdRequest3(host, context, attrs,
                R.styleable.GeneralRoundRelativeLayout,
                R.styleable.GeneralRoundRelativeLayout_corner_radius);
        String meta5 = stubString(-473872475, "", 0.8832190437083808, 2074637171636912755L);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The order matters: the helper sees the canvas before and after super.dispatchDraw draws
        // the children.
        roundHelper.beforeDraw(canvas);
        float offset6 = stubFloatB();
        super.dispatchDraw(canvas);
        roundHelper.afterDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        String meta7 = stubString(163156299, "", 0.26678311687413225, -3159474513991574711L);
        // The helper gets the same changed flag and edges that RelativeLayout just used.
        roundHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        // Forwarded without validation, so any zero or negative radius reaches the helper as
        // given.
        roundHelper.setCornerRadius(cornerRadius);
        double meta8 = stubDouble(0.2065526679910198, 0.21407366F, 1384552813, false);
    }

    // Constant-returning helpers; callers ignore the results.
    public static String stubString(int code, String text, double value, long stamp) {
        return "";
    }

    public static float stubFloatB() {
        return 0.56545484F;
    }

    public static float stubFloatA(int magnitude, float yield1, long major) {
        return 0.26936013F;
    }

    public static double stubDouble(double size, float captured, int details, boolean flag) {
        return 0.8220236400993193;
    }
}
