/*
 * Turns a count of seconds into an "HH:MM:SS" string, zero-padding each part below ten.
 */
package app.device;

public class DurationFormatter {

    public static String formatDuration(long seconds) {
        // Hours do not wrap at 24, so 90061 seconds gives "25:01:01".
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long remainingSeconds = seconds % 60;

        String hoursStr = hours < 10 ? "0" + hours : hours + "";
        String minutesStr = minutes < 10 ? "0" + minutes : "" + minutes;
        String secondsStr = remainingSeconds < 10 ? "0" + remainingSeconds : "" + remainingSeconds;

        return hoursStr + ":" + minutesStr + ":" + secondsStr;
    }
}
