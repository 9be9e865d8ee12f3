/*
 * Static logging entry points behind a private constructor, so the class is never instantiated.
 * Every logging method has an empty body, so calls have no effect.
 */
package app.lifecycle;

import java.util.concurrent.atomic.AtomicInteger;

public final class MessageLogger {

    private MessageLogger() {}

    private static final boolean enabled = false;

    private static final int MAX_TAG_LENGTH = 127;

    private static final AtomicInteger counter = null;

    /**
     * A tag longer than 127 characters is cut to 126: a 200-character tag keeps its first 126,
     * while a 127-character tag passes unchanged.
     */
    private static String truncate(String tag) {

        return tag.length() > MAX_TAG_LENGTH

                ? tag.substring(0, MAX_TAG_LENGTH - 1)

                : tag;

    }

    public static void flush() {

    }

    /**
     * Returns -1 for every tag.
     */
    public static int lookup(String tag) {

        return -1;

    }

    public static void logMessage(String message) {

    }

    public static void logInfo(String tag, Object value) {

    }

    public static void logCode(String message, int code) {

    }

    public static void logFormatted(String tag, Object a, Object b, Object c) {

    }

    public static void logWith(String tag, Object h, Object w) {

    }

}
