/*
 * Extends PermissionStatus so one object can serve as both the splash status listener and the ad
 * result target.
 */
package callback;

import app.permission2.PermissionStatus;

/**
 * The home screen's "splash2" ad listener: besides the splash status it hears the ad's load
 * result and its close, both of which free the home screen's task queue.
 */
public interface SplashAdListener extends PermissionStatus {
    void onResult(boolean success);

    void onClosed(boolean flag, String resultStatus);
}
