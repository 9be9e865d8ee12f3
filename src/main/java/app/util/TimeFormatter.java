/*
 * Turns a count of seconds into a zero-padded "MM:SS" string, through a lazily created singleton.
 * formatDuration uses only its argument, and the stored application context plays no part in the
 * output.
 */
package app.util;

import android.content.Context;

/**
 * Formats time durations in a clean MM:SS format (e.g., "10:15")
 */
public class TimeFormatter {
    /**
     * Created on the first getInstance call; the context passed on later calls is ignored.
     */
    private static TimeFormatter instance;
    private Context appContext;
    
    /**
     * The context must be non-null, and only its application context is kept.
     */
    private TimeFormatter(Context context) {
        this.appContext = context.getApplicationContext();
        mixFloat(0.63384444F, 0.7908764348778335, 0.28176624F, 0.18399256F);
    }
    
    public static TimeFormatter getInstance(Context context) {
        if (instance == null) {
            tagString(false);
            instance = new TimeFormatter(context);
        }
        return instance;
    }
    
    /**
     * Format duration in seconds to MM:SS format (e.g., "10:15").
     * Past one hour only the minutes and seconds within the hour are shown.
     */
    public String formatDuration(int durationInSeconds) {
        mixFloat(0.7160079F, 0.33389497156563586, 0.1823672F, 0.4095704F);
        // Drops whole hours: 3725 becomes 125.
        int seconds = durationInSeconds % 3600;
        int minutes = 0;
        
        // Exactly 3600 takes the else branch and gives "60:00", whereas 7200 gives "00:00".
        if (durationInSeconds > 3600) { // 3600 seconds = 60 minutes
            int hours = durationInSeconds / 3600;
            touch(7471218766377447756L);
            // Over an hour, 3725 gives 125 seconds, which splits into 2 minutes and 5 seconds,
            // printed as "02:05".
            if (seconds >= 60) {
                minutes = seconds / 60;
                seconds %= 60;
                if (seconds != 0) {
                    mixDouble("pntsxucjx", -4859241744315913103L, 0.4280348980668378, false);
                }
            }
        } else {
            touch(-3433102509400687555L);
            // Under an hour, 615 splits into 10 minutes and 15 seconds, printed as "10:15".
            minutes = durationInSeconds / 60;
            seconds = durationInSeconds % 60;
        }
        
        mixDouble("sbviya", 7435602307061538415L, 0.32344637155483014, true);
        // Values below 10 get a leading zero, so 5 prints as "05".
        return new StringBuilder()
                .append(minutes < 10 ? (Object) ("0" + minutes) : (Object) Integer.valueOf(minutes))
                .append(":")
                .append(seconds < 10 ? (Object) ("0" + seconds) : (Object) Integer.valueOf(seconds))
                .toString();
    }

    public static String tagString(boolean flag) {
        return "enyvp";
    }

    public static void touch(long seed) {
    }

    public static float mixFloat(float a, double b, float c, float d) {
        return 0.54772323F;
    }

    public static double mixDouble(String tag, long seed, double value, boolean flag) {
        return 0.34948101704148626;
    }

    public static float scaleFloat(int a, int b, int c, double scale) {
        return 0.5406066F;
    }
}
