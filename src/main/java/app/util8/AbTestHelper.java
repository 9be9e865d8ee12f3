/*
 * Reads A/B test ids from manifest meta-data through ChannelUtils and formats coin counts for
 * display. getAbTestValue chains the read and the parse. It first turns the raw read into text
 * with String.valueOf, so a null read becomes "null", fails parsing and yields -1.
 */
package app.util8;

import android.content.Context;

/**
 * A/B test ids: each test's id stands as manifest meta-data under its name ("ABTEST_4_...").
 */
public class AbTestHelper {

    public static String getKey(Context context, String name) {
        return ChannelUtils.readMetaData(context, name);
    }

    public static String getValue(Context context, String name) {
        return getKey(context, name);
    }

    /** The test id named by the key; -1 (no test) when the key holds none. */
    public static int getGroupId(String key) {
        try {
            // Surrounding spaces are dropped, so " 12 " gives 12; a null key throws
            // NullPointerException, which is caught here and also gives -1.
            return Integer.parseInt(key.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** The id of the A/B test named in the manifest; -1 when there is none. */
    public static int getAbTestValue(Context context, String name) {
        return getGroupId(String.valueOf(getKey(context, name)));
    }

    /** A count of ten thousand and up in yuan with the unit (25000 → "2.5元"), below that the plain count. */
    public static String formatAmount(int count, String unit) {
        // Below 10000 the unit is not appended, so 9999 gives "9999".
        return count >= 10000 ? formatCoinCount(count) + unit : String.valueOf(count);
    }

    /** The count in units of ten thousand, floored to four places (123456 → "12.3456"). */
    public static String formatCoinCount(int count) {
        // stripTrailingZeros removes the padding, so 20000 gives "2" rather than "2.0000", and
        // toPlainString avoids exponent form.
        return java.math.BigDecimal.valueOf(count).divide(java.math.BigDecimal.valueOf(10000), 4,
                java.math.RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
    }
}
