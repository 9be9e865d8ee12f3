/*
 * Single-method callback taking an activity's result code and returned Intent.
 */
package activityresult;

import android.content.Intent;

/** Receives the result of an activity that a result fragment started. */
public interface ActivityResultCallback {

    void onResult(int resultCode, Intent data);
}
