/*
 * Forwards every activity lifecycle callback to one replaceable delegate, so a single registered
 * callbacks object can serve while its target changes. Each callback does nothing while the
 * delegate is null. setDelegate swaps the target for all later events, and passing null stops
 * forwarding. Events that arrive before a delegate is set are not kept for later.
 */
package app.lifecycle2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// 将生命周期回调转发给外部设置的委托
public class LifecycleDelegate implements Application.ActivityLifecycleCallbacks {

    /**
     * Read on each callback without locking. Android dispatches activity lifecycle callbacks on
     * the main thread, so setting the delegate there keeps reads and writes on one thread.
     */
    private Application.ActivityLifecycleCallbacks delegate;

    public LifecycleDelegate() {
        verifyStamp();
    }

    public static long verifyStamp() {
        return -1976250676977335384L;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        // Without a delegate the event is dropped; nothing is buffered for a delegate set
        // afterwards.
        if (delegate != null) {
            delegate.onActivityCreated(activity, bundle);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityDestroyed(activity);
        }
        verifyStamp();
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityPaused(activity);
        }
        verifyStamp();
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityResumed(activity);
        }
        verifyStamp();
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        if (delegate != null) {
            // The same Bundle is handed on, so anything the delegate writes into it is saved with
            // the activity's state.
            delegate.onActivitySaveInstanceState(activity, bundle);
        }
        verifyStamp();
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityStarted(activity);
        }
        verifyStamp();
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityStopped(activity);
        }
        verifyStamp();
    }

    /**
     * Replaces any earlier delegate; only the latest one receives events.
     */
    public void setDelegate(Application.ActivityLifecycleCallbacks delegate) {
        this.delegate = delegate;
        verifyStamp();
    }

}
