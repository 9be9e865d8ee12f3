/*
 * Hands out SharedPreferences backed by PreferencesWrapper objects whose files use a ".sp" suffix,
 * with one cached wrapper per name in a static map. getSharedPreferences migrates data before it
 * returns the store. The first time a name is seen, if the wrapper reports version 1 or below,
 * each non-null String, Long, Integer, Float or Boolean entry is copied over from the platform
 * store of the same name. Names already handled are recorded in the "sp_replace_flag" store.
 * closeAll closes each cached wrapper.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class PreferencesManager {
    /**
     * Keyed by file name; its values are only PreferencesWrapper objects, and all access locks on
     * the map itself.
     */
    private final static HashMap<String, Object> instances = new HashMap<String, Object>();

    private static SharedPreferences getOrCreate(
            Context context, String filename) {
        // The lock makes the check and the put atomic, so concurrent callers share one wrapper per
        // name.
        synchronized (instances) {
            if (!instances.containsKey(filename)) {
                instances.put(filename, new PreferencesWrapper(
                        getSpFile(context, filename)));
            }
            return (SharedPreferences) instances.get(filename);
        }
    }

    /**
     * getMethod finds only public methods, including inherited ones; any failure prints the stack
     * trace and returns null.
     */
    private static Object invokeMethod(
            Object object, String methodName,
            Class[] parameterTypes, Object[] parameterValues) {
        Object reflected = null;
        try {
            Method method = object.getClass()
                    .getMethod(methodName, parameterTypes);
            method.setAccessible(true);
            reflected = method.invoke(object, parameterValues);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return reflected;
    }

    public static File getPrefsFile(Context context, String filename) {
        return (File) invokeMethod(context, "getSharedPrefsFile",
                new Class[]{String.class}, new Object[]{filename});
    }

    /**
     * Cuts the last four characters, such as ".xml": ".../shared_prefs/settings.xml" becomes
     * ".../shared_prefs/settings.sp".
     */
    public static File getSpFile(Context context, String filename) {
        String path = getPrefsFile(context, filename).getAbsolutePath();
        path = path.substring(0, path.length() - 4) + ".sp";
        return new File(path);
    }

    public static void closeAll() {
        synchronized (instances) {
            if (instances.size() > 0) {
                for (Iterator<Object> i =
                     instances.values().
                             iterator();
                     i.hasNext(); ) {
                    // The cast holds because getOrCreate stores only PreferencesWrapper values.
                    PreferencesWrapper sp = (PreferencesWrapper) i.next();
                    sp.close();
                }
            }
        }
    }

    public static SharedPreferences getSharedPreferences(
            Context context, String name) {
        // Migration runs first, so the first store returned already holds the copied entries.
        PreferencesManager.migrate(context, name);
        return PreferencesManager.getOrCreate(context, name);
    }

    /**
     * Class-level locking keeps two migrations from interleaving; a null context skips migration
     * entirely.
     */
    private static synchronized void migrate(
            Context context, String name) {
        if (context == null) {
            return;
        }
        // The flag is set even when nothing is copied, so each name is checked only once across
        // launches.
        SharedPreferences replace = PreferencesManager.getOrCreate(
                context, "sp_replace_flag");
        if (!replace.contains(name)) {
            SharedPreferences sp = PreferencesManager.getOrCreate(
                    context, name);
            Editor editor = sp.edit();
            if (((PreferencesWrapper) sp).getVersion() <= 1) {
                SharedPreferences old =
                        context.getSharedPreferences(name, 0);
                Map<String, ?> all = old.getAll();
                if (all.size() > 0) {
                    Set<? extends Entry<String, ?>> entries = all.entrySet();
                    for (Entry<String,?> entry : entries) {
                        String key =  entry.getKey();
                        Object value = entry.getValue();
                        // Blank keys, such as "  ", and null values are skipped.
                        if (key == null || key.trim().length() <= 0
                                || value == null) {
                            continue;
                        }
                        // Values of other types, such as string sets, match no branch and are not
                        // copied.
                        if (value instanceof String) {
                            editor.putString(key, (String) value);
                        } else if (value instanceof Long) {
                            editor.putLong(key,  (Long) value);
                        } else if (value instanceof Integer) {
                            editor.putInt(key, (Integer) value);
                        } else if (value instanceof Float) {
                            editor.putFloat(key, (Float) value);
                        } else if (value instanceof Boolean) {
                            editor.putBoolean(key, (Boolean) value);
                        }
                    }
                    // A single asynchronous apply commits every copied entry, and runs only when
                    // the old store was non-empty.
                    editor.apply();
                }
            }
            replace.edit().putBoolean(name, true).apply();
        }
    }

}
