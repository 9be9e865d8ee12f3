/*
 * There is a single observer slot: setting an observer replaces the previous one, and
 * removeObserver empties it. putValue may be called from any thread and only posts a message. The
 * observer is read when that message runs on the main thread, so a removal before delivery drops
 * the change, and nothing is queued for a later observer.
 */
package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

/**
 * Asks the home screen to switch its bottom tab: putValue(moduleName) reaches the observer
 * that the home screen set, on the main thread.
 */
public class BottomTabManager {

    public interface TabObserver {
        void onChanged(String moduleName);
    }

    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TabObserver observer;

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public void observer(TabObserver observer) {
        this.observer = observer;
    }

    public void removeObserver() {
        this.observer = null;
    }

    public void putValue(String moduleName) {
        mainHandler.post(() -> {
            // Read once into a local so that the null check and the call see the same observer.
            TabObserver current = observer;
            if (current != null) {
                current.onChanged(moduleName);
            }
        });
    }
}
