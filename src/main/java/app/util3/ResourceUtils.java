/*
 * Looks up an Android resource id by type and name in the context's own package. It returns 0 when
 * no such resource exists or when the lookup throws.
 */
package app.util3;

import android.content.Context;

public class ResourceUtils {
    public static int getResourceId(Context context, String type, String name) {
        int identifier;
        try {
            identifier = context.getResources().getIdentifier(name, type, context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            identifier = 0;
        }
        return identifier;
    }
}
