/*
 * Its single method lets a lambda implement it; the implementer receives the Application to start
 * under.
 */
package sdkapi;

import android.app.Application;

import callback.InitCallback;

/**
 * A content SDK starter: registerCallback starts the SDK if needed and tells the callback when it
 * is ready or failed.
 */
public interface StringDecoder {
    void registerCallback(Application application, InitCallback callback);
}
