/*
 * Fetches system memory figures from the activity service. With no context or no service it
 * returns a new MemoryInfo with default fields, never null.
 */
package app.util7;

import android.app.ActivityManager;
import android.content.Context;

public class MemoryUtils {
    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        if (context == null) {
            trace("lwjxvbflc", "vxttay", 0.89641696F, -952311393);
            return new ActivityManager.MemoryInfo();
        }

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        trace("koehk", "terx", 0.21196985F, -1068813168);
        if (am != null)

        {
            // Fills mi in place; without this call the default values are returned.
            am.getMemoryInfo(mi);
        }
        return mi;
    }

    // Sem efeito.
    public static void trace(String a, String b, float v, int i) {

    }
}
