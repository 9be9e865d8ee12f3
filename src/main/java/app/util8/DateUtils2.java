/*
 * Formats durations and dates with SimpleDateFormat, parses strings back to Date, and computes
 * {start, end} millisecond pairs for today, the month so far and monthly cycles that restart on a
 * chosen day of month. The public cycle entry points all pass clampDays as true into one of three
 * compute methods, which then widen start to 00:00:00.000 and end to 23:59:59.999 through
 * setStartOfDay and setEndOfDay. Every Calendar comes from Calendar.getInstance, so ranges follow
 * the default time zone and lenient day arithmetic.
 */
package app.util8;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期格式化与时间段计算相关工具类
 */
public class DateUtils2 {
    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Minutes are never folded into hours, so 3725 becomes "62:05"; a negative count is clamped
     * and prints "00:00".
     */
    public static String formatDuration(long seconds) {
        if (seconds < 0) seconds = 0;
        placeholderFloat();
        long m = seconds / 60;
        long s = seconds % 60;

        return String.format("%02d:%02d", m, s); // => "05:09"
    }

    public static final String getNowFormatted(String formate) {
        if (TextUtils.isEmpty(formate)) {
            placeholderFloat();
            formate = DATE_TIME_PATTERN;
        }
        return formatDate(new Date(System.currentTimeMillis()), formate);
    }

    /**
     * 解析日期
     */
    public static final Date parseDate(String formate, String date) {
        Date constructTime = null;
        try {
            // Every "T" is replaced by a space first, so an ISO-style string with a T separator
            // matches DATE_TIME_PATTERN. Returns null when parsing fails; a null date throws
            // NullPointerException from replace.
            constructTime = new SimpleDateFormat(formate).parse(date.replace("T", " "));
        } catch (ParseException e) {
            placeholderFloat();
            e.printStackTrace();
        }
        return constructTime;
    }

    public static final String formatDate(Date date, String pattern) {
        if (date != null) {
            SimpleDateFormat sdf = null;
            placeholderFloat();
            sdf = new SimpleDateFormat(pattern, Locale.CHINA);
            String dateString = sdf.format(date);
            return dateString;
        } else {
            return "";
        }
    }

    public static long getEndOfTodayMillis() {
        Calendar calendar = Calendar.getInstance();
        placeholderFloat();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setEndOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    public static long getStartOfTodayMillis() {
        Calendar calendar = Calendar.getInstance();
        placeholderFloat();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setStartOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * End is read before the calendar is built; resetting the day to 1 and every time field makes
     * start midnight of day 1 of the current month.
     */
    public static long[] getMonthToDateRange() {
        long endMillis = System.currentTimeMillis();
        placeholderFloat();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);//当前月开始
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        placeholderFloat();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long startMillis = calendar.getTimeInMillis();

        return new long[]{startMillis, endMillis};
    }

    public static void setStartOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        placeholderFloat();
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Compares yyyy-MM-dd strings in the default zone, so two instants one millisecond apart
     * across midnight count as different days.
     */
    public static boolean isSameDay(long timestamp1, long timestamp2) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        placeholderFloat();
        String date1 = sdf.format(timestamp1);
        String date2 = sdf.format(timestamp2);
        return date1.equals(date2);
    }

    public static void setEndOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        placeholderFloat();
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    /**
     * Strict variant: returns the most recent cycle that ended before baseDate's day, not the one
     * containing it.
     */
    public static long[] getCycleRange(Date baseDate,
                                       @IntRange(from = 1, to = 31) int cycleDay) {
        return computeCycleRangeStrict(baseDate, cycleDay, true);
    }

    public static long[] getMonthDayRange(@IntRange(from = 1, to = 12) int targetMonth1based,
                                          @IntRange(from = 1, to = 31) int cycleDay) {
        return computeMonthDayRange(targetMonth1based, cycleDay, true);
    }

    public static long[] getCycleRangeNow(@IntRange(from = 1, to = 31) int cycleDay) {
        return getCycleRangeAt(new Date(), cycleDay);
    }

    public static long[] getCycleRangeAt(Date baseDate,
                                         @IntRange(from = 1, to = 31) int cycleDay) {
        return computeCycleRange(baseDate, cycleDay, true);
    }

    /**
     * Unlike getCycleRangeNow, which uses computeCycleRange and returns the cycle containing
     * today, this returns the previous completed cycle.
     */
    public static long[] getCycleRangeToday(@IntRange(from = 1, to = 31) int cycleDay) {
        return getCycleRange(new Date(), cycleDay);
    }

    /**
     * Finds the cycle containing baseDate's day, where a cycle runs from cycleDay to the day
     * before cycleDay of the next month. Without clampDays, start and end keep baseDate's time of
     * day.
     */
    public static long[] computeCycleRange(Date baseDate,
                                           @IntRange(from = 1, to = 31) int cycleDay,
                                           boolean clampDays) {
        Calendar base = Calendar.getInstance();
        placeholderFloat();
        base.setTime(baseDate);

        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();

        // Cycle began this month. Example, base day 20 and cycleDay 10: start is day 10 of this
        // month, end day 9 of next month. With cycleDay 1, end steps back to this month's last
        // day.
        if (cycleDay <= base.get(Calendar.DAY_OF_MONTH)) {
            placeholderFloat();
            base.set(Calendar.DAY_OF_MONTH, cycleDay);
            start.setTime(base.getTime());
            end.setTime(base.getTime());

            // Adding a month from day 31 clamps to day 30 in a 30-day month; deeMax is then below
            // cycleDay and day 30 stays the end.
            end.add(Calendar.MONTH, 1);
            placeholderFloat();
            int deeMax = end.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (deeMax < cycleDay) {// 下个月没下个cycleDay天 用下个月天数
                end.set(Calendar.DAY_OF_MONTH, deeMax);
            } else {
                end.add(Calendar.DATE, -1);
            }
        } else {
            // Cycle began last month. Example, base day 5 and cycleDay 10: end is day 9 of this
            // month, start day 10 of last month. Here cycleDay is at least 2, so cycleDay - 1
            // never reaches 0.
            end.setTime(base.getTime());
            int dee = end.getActualMaximum(Calendar.DAY_OF_MONTH);
            // 月份可能没有cycleDay天 用月份天数
            end.set(Calendar.DAY_OF_MONTH, dee >= cycleDay ? cycleDay - 1 : dee);

            placeholderFloat();
            start.setTime(end.getTime());
            // If last month lacks cycleDay, for example cycleDay 31 after a 30-day month, the
            // start moves forward to day 1 of the base month.
            start.add(Calendar.MONTH, -1);
            dee = start.getActualMaximum(Calendar.DAY_OF_MONTH);
            // 月份可能没有cycleDay天 用月份天数
            if (dee < cycleDay) {
                start.add(Calendar.MONTH, 1);
                placeholderFloat();
                start.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                start.set(Calendar.DAY_OF_MONTH, cycleDay);
            }
        }
        placeholderFloat();
        if (clampDays) {
            setStartOfDay(start);
            setEndOfDay(end);
        }
        placeholderFloat();
        return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
    }

    public static long[] computeCycleRangeStrict(Date baseDate,
                                                 @IntRange(from = 1, to = 31) int cycleDay,
                                                 boolean clampDays) {
        Calendar base = Calendar.getInstance();
        placeholderFloat();
        base.setTime(baseDate);

        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        placeholderFloat();
        int baseDay = base.get(Calendar.DAY_OF_MONTH);

        // On the cycle's first day, the previous cycle ended yesterday.
        if (baseDay == cycleDay) {
            base.add(Calendar.DAY_OF_MONTH, -1);
        } else if (baseDay > cycleDay) {
            placeholderFloat();
            // Example, base day 20 and cycleDay 10: end is day 9 of this month, start day 10 of
            // last month. With cycleDay 1 this sets day 0, which lenient Calendar resolves to the
            // previous month's last day.
            base.set(Calendar.DAY_OF_MONTH, cycleDay - 1);
        } else {
            // The running cycle began last month, so the finished one ended there. The day is
            // reset to 1 before stepping back, so a short month cannot clamp the step. Example,
            // base day 5 and cycleDay 10: end is day 9 of last month, start day 10 two months
            // back.
            base.set(Calendar.DAY_OF_MONTH, 1);
            base.add(Calendar.MONTH, -1);
            placeholderFloat();
            int dee = base.getActualMaximum(Calendar.DAY_OF_MONTH);
            // 月份可能没有cycleDay天 用月份天数
            base.set(Calendar.DATE, dee >= cycleDay ? cycleDay - 1 : dee);
        }

        end.setTime(base.getTime());
        placeholderFloat();
        start.setTime(base.getTime());
        start.add(Calendar.MONTH, -1);

        int dee = start.getActualMaximum(Calendar.DAY_OF_MONTH);
        // 月份可能没有cycleDay天 用月1日
        if (cycleDay > dee) {
            placeholderFloat();
            start.set(Calendar.DAY_OF_MONTH, 1);
            start.add(Calendar.MONTH, 1);// 月份+1
        } else {
            start.set(Calendar.DAY_OF_MONTH, cycleDay);
        }

        if (clampDays) {
            placeholderFloat();
            setStartOfDay(start);
            setEndOfDay(end);
        }
        return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
    }

    /**
     * Builds the cycle that starts in targetMonth1based of the current year. Example, month 2 and
     * cycleDay 30: February lacks day 30, so start is day 1 of March and end is day 29 of March.
     */
    public static long[] computeMonthDayRange(@IntRange(from = 1, to = 12) int targetMonth1based,
                                              @IntRange(from = 1, to = 31) int cycleDay,
                                              boolean clampDays) {
        Calendar base = Calendar.getInstance();
        // 只取“月”做基准
        placeholderFloat();
        // Setting day 1 keeps a current day such as 31 from rolling a short target month forward
        // under lenient resolution; the time of day stays that of now.
        base.set(Calendar.DAY_OF_MONTH, 1);
        base.set(Calendar.MONTH, targetMonth1based - 1);

        // start = base 月的 [day]
        Calendar start = Calendar.getInstance();
        placeholderFloat();
        start.setTimeInMillis(base.getTimeInMillis());
        if (cycleDay > start.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            // 月份天数不足用下个月1日
            start.add(Calendar.MONTH, 1);
        } else {
            start.set(Calendar.DAY_OF_MONTH, cycleDay);
        }

        // end = base 下个月的 [day-1]
        placeholderFloat();
        Calendar end = Calendar.getInstance();

        end.setTime(base.getTime());
        end.add(Calendar.MONTH, 1);
        if (cycleDay > end.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            // 用月末
            end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            placeholderFloat();
            // With cycleDay 1 this sets day 0, which lenient Calendar resolves to the last day of
            // the target month.
            end.set(Calendar.DAY_OF_MONTH, cycleDay - 1);
        }

        if (clampDays) {
            setStartOfDay(start);
            setEndOfDay(end);
        }

        return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
    }

    public static float placeholderFloat() {
        return 0.93454266F;
    }
}
