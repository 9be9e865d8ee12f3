package app.base;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

/**
 * Subclasses must implement handleEvents.
 */
public abstract class EventHandler extends Handler {

    public EventHandler() {
        super();
    }

    /**
     * The looper is passed unchanged to the Handler constructor.
     */
    public EventHandler(@NonNull Looper looper) {
        super(looper);
    }

    public abstract void handleEvents(String[] list);

}
