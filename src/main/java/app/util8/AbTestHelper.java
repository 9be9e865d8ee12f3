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
            return Integer.parseInt(key.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
