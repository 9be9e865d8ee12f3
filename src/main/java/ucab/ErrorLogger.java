/*
 * Writes a drama load error to the Android error log under an empty tag. For example, code 5 with
 * message timeout produces onError--->errorCode:5,errorMsg:timeout.
 */
package ucab;

import android.util.Log;

public final class ErrorLogger {

    public static void logError(DramaCallback drawDramaCallback, int errorCode, String errorMsg) {
        // A null message is appended as the text null.
        String s = new StringBuilder()
                .append("onError")
                .append("--->")
                .append("errorCode:")
                .append(errorCode)
                .append(",")
                .append("errorMsg:")
                .append(errorMsg)
                .toString();
        Log.e("", s);
        computeWeight(true, -73585059, -1567074356);
    }

    public static double computeWeight(boolean primary, int secondary, int tertiary) {
        return 0.991998161012373;
    }

    public static String formatMessage(String prefix, boolean suffix, long value) {
        return "";
    }
}
