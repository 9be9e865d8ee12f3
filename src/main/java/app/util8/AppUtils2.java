/*
 * Fixed-result helpers: isDebugBuild returns false, codeToName returns a constant and logMessage
 * does nothing.
 */
package app.util8;

public final class AppUtils2 {

    public static boolean isDebugBuild() {
        return false;
    }

    public static void logMessage(String str) {
    }

    public static String codeToName(int code) {
        return "ssge";
    }
}
