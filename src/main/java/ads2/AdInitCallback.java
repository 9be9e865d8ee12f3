/*
 * Single-method callback that receives a non-null tracking.AdEvent through onInitialized.
 */
package ads2;

import androidx.annotation.NonNull;

public interface AdInitCallback {
    void onInitialized(@NonNull tracking.AdEvent event);
}
