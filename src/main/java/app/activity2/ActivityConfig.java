/*
 * Declares two per-activity queries: whether an activity is supported, and which orientation it
 * uses.
 */
package app.activity2;

import android.app.Activity;

public interface ActivityConfig {

    boolean isSupported(Activity activity);

    int getOrientation(Activity activity);
}
