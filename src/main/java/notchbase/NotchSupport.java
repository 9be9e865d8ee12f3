/*
 * Provides the default behaviour for screens without a notch, which notch handlers override. The
 * public entry points only forward. applyPortrait goes to fullScreenDontUseNotch and
 * applyLandscape to fullScreenUseNotch. exitImmersive goes to resetFullScreen and then
 * fullScreenDefault, and refresh goes to fullScreenDefault. The two queries go to hasNotch and
 * getNotchHeight. A subclass that overrides only these steps therefore changes every entry point
 * that reaches them.
 */
package notchbase;

import android.app.Activity;
import android.view.Window;

import app.support.StatusBarUtils;

/**
 * Base of the notch handlers that ImmersiveHelper picks per device. The plain form is a screen
 * without a notch: full screen through StatusBarUtils, notch height 0. Handlers override the
 * full-screen steps and the notch checks.
 */
public class NotchSupport {

    public void applyPortrait(Activity activity, StatusBarListener listener) {
        fullScreenDontUseNotch(activity, listener);
    }

    public void applyLandscape(Activity activity, StatusBarListener listener) {
        fullScreenUseNotch(activity, listener);
    }

    public void exitImmersive(Activity activity, StatusBarListener listener) {
        resetFullScreen(activity, listener);
    }

    public void exitWithListener(Activity activity, StatusBarListener listener) {
        // Unlike the other exits, this one passes the listener on to StatusBarUtils. The default
        // steps ignore their listener.
        StatusBarUtils.setTransparentStatusBar(activity.getWindow(), listener);
    }

    public void refresh(Activity activity) {
        fullScreenDefault(activity, null);
    }

    public boolean isImmersed(Window window) {
        return hasNotch(window);
    }

    public int getNavHeight(Window window) {
        return getNotchHeight(window);
    }

    public void fullScreenUseNotch(Activity activity, StatusBarListener listener) {
        StatusBarUtils.setImmersive(activity.getWindow(), true);
    }

    public void fullScreenDontUseNotch(Activity activity, StatusBarListener listener) {
        StatusBarUtils.setImmersive(activity.getWindow(), true);
    }

    public void fullScreenDefault(Activity activity, StatusBarListener listener) {
        StatusBarUtils.setImmersive(activity.getWindow(), false);
    }

    public void resetFullScreen(Activity activity, StatusBarListener listener) {
        fullScreenDefault(activity, listener);
    }

    public boolean hasNotch(Window window) {
        return false;
    }

    public int getNotchHeight(Window window) {
        return 0;
    }
}
