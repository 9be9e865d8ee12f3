/*
 * Singleton exposing the application context and a fixed build-mode flag.
 */
package ads.mediation;

import android.content.Context;

import app.home.AppContextHolder;

/**
 * The application context and build mode for the host lookups of ResourceConfig.
 */
public class AppEnvironment {
    private static final AppEnvironment INSTANCE = new AppEnvironment();

    public static AppEnvironment getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        // Reads AppContextHolder's static field on each call, so it returns whatever that field
        // holds at the time.
        return AppContextHolder.context;
    }

    // Release hosts: the debug entries name the maker's test servers.
    public boolean isDebugMode() {
        return false;
    }
}
