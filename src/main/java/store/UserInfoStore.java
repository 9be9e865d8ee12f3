/*
 * A name-to-action table kept in a LinkedHashMap with no locking; registering a name again
 * replaces its earlier action.
 */
package store;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named actions that libraries register at start (e.g. "qfq_video_withdraw" opens the withdraw page).
 */
public class UserInfoStore {

    private static final UserInfoStore instance = new UserInfoStore();

    private final Map<String, Runnable> actions = new LinkedHashMap<>();

    public static UserInfoStore getInstance() {
        return instance;
    }

    public void register(String name, Runnable action) {
        actions.put(name, action);
    }

    /** Runs the action registered under name; false when there is none. */
    public boolean run(String name) {
        Runnable action = actions.get(name);
        if (action != null) {
            action.run();
        }
        // Returns whether an action was found, not whether it succeeded. The action runs
        // synchronously on the caller's thread, and its exceptions propagate.
        return action != null;
    }
}
