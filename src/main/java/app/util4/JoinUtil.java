/*
 * Joins strings with a separator and can wrap each element in a prefix and suffix. The list and
 * plain variants all end in joinArrayWrapped.
 */
package app.util4;

import java.util.List;

/**
 * 集合字符串拼接工具类
 *
 */
public class JoinUtil {


    public static String joinList(List<String> list, String separator) {
        return joinListWrapped(list, separator, null, null);
    }

    public static String joinArray(String[] array, String separator) {
        return joinArrayWrapped(array, separator, null, null);
    }

    /**
     * A null or empty list returns an empty string before any conversion.
     */
    public static String joinListWrapped(List<String> list, String separator, String prefix, String suffix) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        return joinArrayWrapped(list.toArray(new String[0]), separator, prefix, suffix);
    }

    public static String joinArrayWrapped(String[] array, String separator, String prefix, String suffix) {
        if (array == null || array.length == 0) {
            return "";
        }

        // A null separator, prefix or suffix counts as empty, so joinList and joinArray add no
        // wrapping.
        final String safeSeparator = nullToEmpty(separator);
        final String safePrefix = nullToEmpty(prefix);
        final String safeSuffix = nullToEmpty(suffix);

        final StringBuilder sb = new StringBuilder();
        // The first element is written without a separator, e.g. ["a","b"] with ",", "[" and "]"
        // gives "[a],[b]". A null element appears as "null".
        sb.append(safePrefix).append(array[0]).append(safeSuffix);
        for (int i = 1; i < array.length; i++) {
            sb.append(safeSeparator).append(safePrefix).append(array[i]).append(safeSuffix);
        }

        return sb.toString();
    }

    private static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }
}
