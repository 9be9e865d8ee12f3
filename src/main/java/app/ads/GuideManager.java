/*
 * Singleton that only stores the application passed to scheduleGuide; each call replaces the one
 * stored before.
 */
package app.ads;

import android.app.Application;

/** Schedules the ad guide once the ad config has come in. */
public class GuideManager {

    private static final GuideManager INSTANCE = new GuideManager();

    private Application application;

    public static GuideManager getInstance() {
        return INSTANCE;
    }

    public void scheduleGuide(Application application) {
        this.application = application;
    }
}
