/*
 * A static in-memory counter per ad type, kept for the life of the process.
 */
package util;

import android.util.SparseIntArray;

/** Counts the ads shown in this run, per ad type. */
public final class AdShowStats {

    private static final SparseIntArray SHOWN = new SparseIntArray();

    public static synchronized void record(int adType) {
        // get returns 0 for an unseen type, so the first record stores 1; the method is
        // synchronized because SparseIntArray is not thread-safe.
        SHOWN.put(adType, SHOWN.get(adType) + 1);
    }
}
