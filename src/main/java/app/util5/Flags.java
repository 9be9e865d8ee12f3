/*
 * Holds two bit constants and a source-only annotation, plus static getters returning fixed
 * numbers.
 */
package app.util5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Flags {

    public static final int MODE_BASIC = 1;
    /**
     * Value 2 sits in a different bit than MODE_BASIC, so OR-ing both gives 3 and either can be
     * tested with a mask.
     */
    public static final int MODE_ADVANCED = 1 << 1;

    /**
     * SOURCE retention keeps Tag out of class files, so it cannot be seen through reflection at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Tag {

    }

    public static long getDelay() {
        return -4792009971700277023L;
    }

    public static long getTimeout() {
        return 8388918320126719733L;
    }

    public static boolean isSupported(int key, float value) {
        return true;
    }

    public static int getRetryCount() {
        return 1466498082;
    }
}
