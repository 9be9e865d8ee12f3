/*
 * Provides static info and debug log methods whose bodies are empty.
 */
package app.dialer.log;

/**
 * 日志
 */
public class Log2 {

    public static void logInfo(String message) {}

    public static void logDebug(String message) {}
}
