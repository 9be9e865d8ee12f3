/*
 * Keeps crash-related strings in a private SharedPreferences file named crashSp, reached through a
 * lazily created singleton. Every read and write is skipped when no Context was available at
 * construction.
 */
package app.crash;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import ads.mediation.AppEnvironment;

public class CrashStore {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private volatile static CrashStore instance = null;
    private SharedPreferences prefs;

    public static CrashStore getInstance() {

        if (instance == null) {
            synchronized (CrashStore.class) {
                if (instance == null) {
                    instance = new CrashStore();
                }
            }
        }
        return instance;
    }

    private CrashStore() {
        // If AppEnvironment has no Context yet, prefs stays null for the singleton's lifetime and
        // both methods do nothing.
        if (AppEnvironment.getInstance().getContext() != null) {
            prefs = AppEnvironment.getInstance().getContext()
                    .getSharedPreferences("crashSp", Context.MODE_PRIVATE);
        }
    }

    public void saveString(String key, String value) {
        if (prefs == null) return;
        // commit writes synchronously and returns only after the file is saved.
        prefs.edit().putString(key, value).commit();
    }

    public void clearExceptionInfo() {
        if (prefs == null) return;
        // Writes only when a non-empty value is stored, avoiding a needless commit.
        if (!TextUtils.isEmpty(prefs.getString("exceptionInfo", ""))) {
            prefs.edit().putString("exceptionInfo", "").commit();
        }
    }
}
