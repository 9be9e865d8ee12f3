/*
 * Debug log under tag "OAID"; ENABLED starts false and no code here sets it, so nothing prints.
 */
package app.oaid;

import android.util.Log;

public final class OaidLog {

    private static boolean ENABLED = false;

    public static void log(Object message) {
        if (!ENABLED) {
            return;
        }

        // A null message is logged as "<null>".
        String processedMessage = message == null ? "<null>" : message.toString();
        Log.d("OAID", processedMessage);
    }
}
