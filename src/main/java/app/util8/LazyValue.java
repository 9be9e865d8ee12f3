/*
 * Computes a value once through the subclass's create and caches it, using double-checked locking
 * on a volatile field so other threads see the finished value.
 */
package app.util8;

public abstract class LazyValue<T> {
    private volatile T value;

    public abstract T create();

    public final T getValue() {
        if (value == null) {
            synchronized (this) {
                // Checked again under the lock so only one thread runs create. A null result is
                // not cached, so create runs again on the next call.
                if (value == null) {
                    value = create();
                }
                getSeed();
            }
        }
        return value;
    }

    public static String describeState(boolean z, int i, String str) {
        return "prvxsirc";
    }

    public static float computeAlpha(double d, boolean z, float f) {
        return 0.42783868F;
    }

    public static float computeScale(String str, float f, boolean z) {
        return 0.75630254F;
    }

    public static long getSeed() {
        return -2706880338125150173L;
    }
}
