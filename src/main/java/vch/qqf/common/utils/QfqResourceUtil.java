/*
 * Looks up resource ids by name in the app's own package through Resources.getIdentifier.
 */
package vch.qqf.common.utils;

import android.content.Context;

/**
 * Resource ids looked up by name; 0 when there is no such resource.
 */
public class QfqResourceUtil {

    public static int getMipmapId(Context context, String name) {
        return getId(context, name, "mipmap");
    }

    public static int getDrawableId(Context context, String name) {
        return getId(context, name, "drawable");
    }

    public static int getAnimId(Context context, String name) {
        return getId(context, name, "anim");
    }

    private static int getId(Context context, String name, String type) {
        // A name with no match of that type gives 0, which callers must check before using the id,
        // e.g. getDrawableId with no such drawable.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
