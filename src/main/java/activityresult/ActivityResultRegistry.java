/*
 * Static holder for pending result callbacks; the private constructor prevents instances.
 */
package activityresult;

import android.util.SparseArray;

/**
 * The callbacks waiting for an activity result, by request code. The result fragments register one
 * when they start an activity and remove it once its result is handed on.
 */
public final class ActivityResultRegistry {

    /**
     * SparseArray maps int request codes to callbacks; a put under an existing code replaces the
     * earlier callback.
     */
    public static final SparseArray<ActivityResultCallback> callbacks = new SparseArray<>();

    private ActivityResultRegistry() {
    }
}
