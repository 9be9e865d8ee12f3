/*
 * Lazily created process-wide holder for one boolean switch that starts off; both fields are
 * volatile so a write on one thread is seen by readers on others.
 */
package app.routing;

/**
 * 单例，保存一个可读写的开关状态
 */
public class FeatureToggle {

    private static volatile FeatureToggle instance;

    private volatile boolean enabled = false;

    public static FeatureToggle getInstance() {
        if (instance == null) {
            synchronized (FeatureToggle.class) {
                // Rechecked under the lock so racing first callers create only one instance.
                if (instance == null) {
                    instance = new FeatureToggle();
                }
            }
        }
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
