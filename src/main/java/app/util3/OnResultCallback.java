/*
 * Calls android.os.SystemProperties.get by reflection, because that class is not public API; a
 * failed lookup or invoke, or any runtime error, returns def unchanged.
 */
package app.util3;

import java.lang.reflect.Method;

/** Reads a system property, or gives the default where it is unset or can't be read. */
final class OnResultCallback {

    private OnResultCallback() {
    }

    static String get(String key, String def) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, def);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return def;
        }
    }
}
