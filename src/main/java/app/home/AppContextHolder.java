/*
 * A mutable static field that stays null until something assigns it.
 */
package app.home;

import android.content.Context;

/**
 * The application context for code that has none at hand; set by the Application at start.
 */
public class AppContextHolder {
    public static Context context;
}
