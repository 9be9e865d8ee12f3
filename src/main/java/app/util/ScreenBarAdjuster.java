/*
 * attach registers a global layout listener on the activity's content view, and it stays
 * registered until detach is called. Each layout pass sizes that view to the window's visible
 * height.
 */
package app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Keeps a full-screen web page's content above the soft keyboard: on each layout it sizes the
 * content view to the visible part of the window.
 */
public class ScreenBarAdjuster implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View content;
    private int lastHeight;

    private ScreenBarAdjuster(Activity activity) {
        FrameLayout frame = activity.findViewById(android.R.id.content);
        // Targets the first child of android.R.id.content, or the frame itself when it has no
        // children.
        content = frame.getChildCount() > 0 ? frame.getChildAt(0) : frame;
        content.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public static ScreenBarAdjuster attach(Activity activity) {
        return new ScreenBarAdjuster(activity);
    }

    public void detach() {
        content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int height = visible.bottom - visible.top;
        // Acting only on a change keeps the requestLayout it triggers from looping. For example,
        // visible top 80 and bottom 1400 give 1320, which is applied once until the frame changes.
        if (height > 0 && height != lastHeight) {
            ViewGroup.LayoutParams params = content.getLayoutParams();
            params.height = height;
            content.requestLayout();
            lastHeight = height;
        }
    }
}
