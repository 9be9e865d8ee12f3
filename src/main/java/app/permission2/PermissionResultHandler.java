/*
 * Adapts ResultCallback to SplashManager. A result is forwarded, together with the stored
 * Application, to registerBackgroundObserver. Errors go to CallbackHelper.dispatchError with this
 * handler as the first argument. Both fields are final and set once in the constructor.
 */
package app.permission2;

import android.app.Application;

import app.analytics.CallbackHelper;
import app.analytics.ResultCallback;
import app.privacy.SplashManager;

public final class PermissionResultHandler implements ResultCallback {

    public final SplashManager permissionManager;
    public final Application appContext;

    public PermissionResultHandler(SplashManager permissionManager, Application appContext) {
        this.permissionManager = permissionManager;
        this.appContext = appContext;
    }

    @Override
    public final void onResult(boolean granted) {
        permissionManager.registerBackgroundObserver(appContext, granted);
    }

    @Override
    public void onError(String error) {
        CallbackHelper.dispatchError(this, error);
    }
}
