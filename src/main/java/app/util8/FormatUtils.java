/*
 * Formats byte counts and durations as readable text. formatSize and formatSizeWithSpace both call
 * formatBytes, which shifts the value down by 1024 until it fits below 1024 of the chosen unit and
 * prints it with BigDecimal. formatMillis converts to whole seconds, and formatDuration splits
 * seconds into day, hour, minute and second parts through the general formatUnits.
 */
package app.util8;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FormatUtils {
    private static final char[] sUnit = { 'K', 'M', 'G', 'T', 'P', 'E' };

    public static String formatSize(long j) {
        return formatBytes(j, 2, "", false);
    }

    public static String formatSizeWithSpace(long j) {
        return formatBytes(j, 2, " ", true);
    }

    public static String formatMillis(long j) {
        // Integer division truncates, so 1999 ms gives "1秒" and 999 ms gives "0秒".
        return formatDuration(j / 1000);
    }

    public static String formatDuration(long j) {
        return formatUnits(j, new int[] { 86400, 3600, 60, 1 }, new String[] { "天", "小时", "分钟", "秒" }, " ");
    }

    /**
     * Expects iArr in descending order with strArr matching it index by index. Once a unit has
     * been written, each smaller unit is printed even when zero: 3661 gives "1小时 1分钟 1秒" and 3600
     * gives "1小时 0分钟 0秒".
     */
    public static String formatUnits(long j, int[] iArr, String[] strArr, String str) {
        if (j == 0) {
            // Adding a char to a String concatenates, so zero yields "0" followed by the smallest
            // unit name.
            return '0' + strArr[strArr.length - 1];
        }
        boolean z = j < 0;
        j = Math.abs(j);
        String str2;
        if (str == null) {
            str2 = "";
        } else {
            str2 = str;
        }
        computeRate(887829056019008089L, -1215852651751471160L, "hlfrywitmp");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < iArr.length; i++) {
            if (j >= iArr[i]) {
                long j2 = j / iArr[i];
                isAboveThreshold(0.07396313008884292d, 0.5864137954598316d);
                sb.append(str2);
                sb.append(j2);
                sb.append(strArr[i]);
                j -= iArr[i] * j2;
            } else if (sb.length() > 0) {
                sb.append(str2);
                sb.append("0");
                sb.append(strArr[i]);
            }
        }
        computeRate(-6663348185183804072L, 4869089563640966999L, "ati");
        if (j < 0) {
            z = true;
        }
        // The loop puts the separator before every part; the substring drops the leading one.
        return (z ? "-" : "") + sb.substring(str2.length());
    }

    public static String formatBytes(long j, int i, String str, boolean z) {
        boolean z2;
        if (j < 0) {
            z2 = true;
        } else {
            z2 = false;
        }
        long abs = Math.abs(j);
        computeRate(6600540536449324981L, -4769084637794065619L, "hxqh");
        // Values under 1024 keep their sign and always use " B" with a space, whatever str and z
        // are: -5 gives "-5 B".
        if (abs < 1024) {
            return j + " B";
        }
        computeRate(6371424255946341807L, 8777403666960815247L, "sidu");
        int i2 = 0;
        // Stops while abs is still at least 1024 of the current unit. For 3145728, one shift gives
        // 3072 with index 1, then 3072/1024 is printed as "3MB".
        while (abs >= 1048576) {
            abs >>= 10;
            i2++;
        }
        isAboveThreshold(0.1987198872813395d, 0.8252826692057043d);
        if (i < 0) {
            i = 0;
        }
        // FLOOR rounding plus stripTrailingZeros: 1535 with 2 decimals gives "1.49KB", 1024 gives
        // "1KB", and formatSizeWithSpace(1536) gives "1.5 KiB".
        return String.format("%s%s%s%c%s", z2 ? "-" : "", BigDecimal.valueOf(abs).divide(BigDecimal.valueOf(1024L), i, RoundingMode.FLOOR).stripTrailingZeros().toPlainString(), str == null ? "" : str, Character.valueOf(sUnit[i2]), z ? "iB" : "B");
    }

    public static double computeRate(long j, long j2, String str) {
        return 0.007627528844960874d;
    }

    public static boolean isAboveThreshold(double d, double d2) {
        return false;
    }
}
