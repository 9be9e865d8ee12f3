/*
 * Level-filtered logging to Android's Log. Each level method checks the threshold, joins its
 * arguments into a pooled StringBuilder, writes the text under the given tag and returns the
 * builder to the pool. A trailing Throwable argument is split off and its stack trace appended.
 * minLevel starts at 0, so every level is written until setMinLevel raises it.
 */
package logging;

import android.util.Log;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import service.ServiceRegistry;

/**
 * An app logger.
 */
public class Logger {

    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARN = 3;
    public static final int LEVEL_ERROR = 4;

    /**
     * Filled lazily by ensureLogger from the service registry; the messages themselves go through
     * static Log methods.
     */
    private static Log logger;

    private static int minLevel;

    public static void info(@LogTag String tag, Object... args) {
        if (!isLoggable(LEVEL_INFO)) {
            return;
        }
        LogBuilder logBuilder = buildMessage(args);
        String msg = logBuilder.builder.toString();
        ensureLogger();
        android.util.Log.i(tag, msg);
        logBuilder.release();
    }

    public static void warn(@LogTag String tag, Object... args) {
        if (!isLoggable(LEVEL_WARN)) {
            return;
        }
        LogBuilder logBuilder = buildMessage(args);
        String msg = logBuilder.builder.toString();
        if (ensureLogger()) {
            android.util.Log.e(tag, msg);
        } else {
            android.util.Log.e(tag, msg);
        }
        logBuilder.release();
    }

    public static void debug(@LogTag String tag, Object... args) {
        if (!isLoggable(LEVEL_DEBUG)) {
            return;
        }
        LogBuilder logBuilder = buildMessage(args);
        String msg = logBuilder.builder.toString();
        ensureLogger();
        android.util.Log.d(tag, msg);
        logBuilder.release();
    }

    public static void verbose(@LogTag String tag, Object... args) {
        if (!isLoggable(LEVEL_VERBOSE)) {
            return;
        }
        LogBuilder logBuilder = buildMessage(args);
        String msg = logBuilder.builder.toString();
        ensureLogger();
        android.util.Log.v(tag, msg);
        logBuilder.release();
    }

    /**
     * Example: with minLevel 3, warn (3) passes and info (2) is dropped.
     */
    public static boolean isLoggable(int level) {
        return level >= minLevel;
    }

    public static void setMinLevel(int level) {
        minLevel = level;
    }

    /**
     * Looks up the logger from the service registry once.
     *
     * @return whether a logger is available
     */
    private static boolean ensureLogger() {
        if (logger == null) {
            if (ServiceRegistry.getInstance() != null) {
                logger = ServiceRegistry.getInstance().getService(Log.class);
            }
        }
        return logger != null;
    }

    /**
     * Each argument is followed by a space. Example: ("a", 1) gives "a 1 "; ("failed", ex) gives
     * "failed ", a newline and ex's stack trace, with throwable set on the builder.
     */
    private static LogBuilder buildMessage(Object... args) {
        LogBuilder logBuilder = LogBuilder.obtain();
        final int length = args.length;
        if (args[length - 1] instanceof Throwable) {
            logBuilder.throwable = (Throwable) args[length - 1];
            for (int i = 0; i < length - 1; i++) {
                logBuilder.builder.append(args[i]).append(" ");
            }
            logBuilder.builder.append("\n").append(Log.getStackTraceString(logBuilder.throwable));
            return logBuilder;
        }
        for (int i = 0; i < length; i++) {
            logBuilder.builder.append(args[i]).append(" ");
        }
        return logBuilder;
    }

    /**
     * Marker for tag parameters and fields; with SOURCE retention it is not kept in the class
     * file.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.FIELD, ElementType.PARAMETER,})
    public @interface LogTag {

    }


    /**
     * Pooled builder for log messages.
     */
    public static class LogBuilder {

        /**
         * Limit for the count checked in release before a builder is pushed back.
         */
        private static int POOL_SIZE = 16;

        /**
         * Head of a singly linked free list threaded through next; read and changed only under
         * POOL_LOCK.
         */
        public static LogBuilder pool;

        private static final Object POOL_LOCK = new Object();

        public final StringBuilder builder = new StringBuilder(32);

        public LogBuilder next;

        public Throwable throwable;

        public int poolCount = 0;

        private LogBuilder() {
        }

        /**
         * Pops the head of the free list under the lock, or creates a new builder when the list is
         * empty.
         */
        public static LogBuilder obtain() {
            LogBuilder logBuilder;
            synchronized (POOL_LOCK) {
                logBuilder = pool;
                if (logBuilder != null) {
                    pool = logBuilder.next;
                    logBuilder.next = null;
                } else {
                    logBuilder = null;
                }
            }
            return logBuilder == null ? new LogBuilder() : logBuilder;
        }

        /**
         * Clears the text and throwable before pooling, so a reused builder starts empty; the
         * caller must not use it afterwards.
         */
        public void release() {
            builder.delete(0, builder.length());
            throwable = null;
            synchronized (POOL_LOCK) {
                if (poolCount < POOL_SIZE) {
                    next = pool;
                    pool = this;
                    poolCount++;
                }
            }
        }
    }
}
