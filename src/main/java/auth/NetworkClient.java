/*
 * Keeps one process-wide WeChat bind result and pushes it to listeners keyed by their owner page.
 * register hands a new listener the last result at once, and setWechatBound stores a new result
 * and calls every listener with it, always outside the lock.
 */
package auth;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Consumer;

/**
 * The WeChat bind state the web pages wait on: each registered page gets the current state at once
 * and then every new bind result.
 */
public class NetworkClient {

    private static final NetworkClient INSTANCE = new NetworkClient();

    /**
     * Weak keys mean a page that is collected drops out without calling unregister.
     */
    private final Map<Object, Consumer<Boolean>> listeners = new WeakHashMap<>();
    private Boolean bound;

    public static NetworkClient getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isRegistered() {
        return !listeners.isEmpty();
    }

    public void register(Object owner, Consumer<Boolean> listener) {
        synchronized (this) {
            listeners.put(owner, listener);
        }
        // Before the first setWechatBound this passes null.
        listener.accept(bound);
    }

    public synchronized void unregister(Object owner) {
        listeners.remove(owner);
    }

    /** A WeChat bind finished. */
    public void setWechatBound(boolean success) {
        Consumer<Boolean>[] current;
        synchronized (this) {
            bound = success;
            // Copied under the lock so a callback can register or unregister without a
            // ConcurrentModificationException.
            current = listeners.values().toArray(new Consumer[0]);
        }
        for (Consumer<Boolean> listener : current) {
            listener.accept(success);
        }
    }
}
