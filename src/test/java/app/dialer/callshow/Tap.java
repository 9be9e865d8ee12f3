/*
 * Simulates a real finger tap, so a test passes only if the view can actually be hit. It settles
 * the main looper and checks that the view shows with a non-empty area. It then sends down and up
 * events at the view's centre through the activity's dispatch, so whatever covers that spot
 * receives them.
 */
package app.dialer.callshow;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/** A finger's tap where a view shows on the screen: down and up at its centre, through the screen's window. */
final class Tap {

    private Tap() {
    }

    static void atItsPlace(Activity screen, View view) {
        // Runs pending layout and posted work first, so size and position are final.
        shadowOf(Looper.getMainLooper()).idle();
        Rect shown = new Rect();
        assertTrue(view + " shows with room", view.isShown() && view.getGlobalVisibleRect(shown)
                && shown.width() > 0 && shown.height() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre in window coordinates: a view at x 100 that is 200 wide gives x 200.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        screen.dispatchTouchEvent(down);
        screen.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        // A view posts its click on the up event, so idling again runs the handler before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
