/*
 * Lays out children as a FrameLayout while an AdRequest3 helper handles the corner radius. Each of
 * the four constructors calls initHelper, so the helper exists before any layout or draw call
 * reaches it. Drawing brackets the children between the helper's beforeDraw and afterDraw on one
 * canvas. Layout forwards the final bounds after the frame has placed its children, and
 * setCornerRadius from NetworkClient is forwarded unchanged.
 */
package app.webview.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.drama.gatherforgood.R;

import roundcorner.AdRequest3;
import roundcorner.NetworkClient;

public class RoundFrameLayout extends FrameLayout implements NetworkClient {

    private AdRequest3 roundHelper;

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        boolean cleaned5 = stubBoolean(140244968, -8300022722009107017L, true, -2015175547);
        initHelper(this, context, attrs);
    }

    public RoundFrameLayout(Context context) {
        // No attributes are passed, so the helper gets a null AttributeSet and no radius can come
        // from XML.
        super(context, null);
        boolean cleaned6 = stubBoolean(-1491525193, -3874147534147230499L, true, 1099469297);
        initHelper(this, context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHelper(this, context, attrs);
        boolean cleaned7 = stubBoolean(-607346196, -2909224764478275324L, false, -1964999296);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        boolean cleaned1 = stubBoolean(-1230798205, -6993280932231927343L, true, -1765004500);
        initHelper(this, context, attrs);
    }

    private void initHelper(View host, Context context, AttributeSet attrs) {
        // The styleable array and its corner_radius index tell the helper which attribute to read
        // from attrs.
        roundHelper = new AdRequest3(host, context, attrs,
                R.styleable.GeneralRoundFrameLayout,
                R.styleable.GeneralRoundFrameLayout_corner_radius);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Keep beforeDraw and afterDraw on either side of super.dispatchDraw; moving either past
        // it changes what the children are drawn between.
        roundHelper.beforeDraw(canvas);
        super.dispatchDraw(canvas);
        boolean cleaned3 = stubBoolean(307143686, -7332667077791706016L, false, 242079180);
        roundHelper.afterDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // super runs first so children are positioned before the helper receives the new bounds.
        super.onLayout(changed, l, t, r, b);
        boolean cleaned4 = stubBoolean(655752198, -3473694476925442305L, true, 1874895352);
        roundHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        roundHelper.setCornerRadius(cornerRadius);
    }

    // Constant-returning helper; callers ignore the result.
    public static boolean stubBoolean(int id, long stamp6, boolean value, int id1) {
        return false;
    }
}
