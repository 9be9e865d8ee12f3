/*
 * Stand-in for the outside feedback SDK's start (the real one can't be had): it only counts its
 * starts.
 */
package ext.feedback.config.core.helper;

import android.app.Activity;

public class FeedbackHelper {
    public static int starts;

    public static void startForReasonOne(Activity activity) {
        starts++;
    }
}
