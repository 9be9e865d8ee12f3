/*
 * Converts a JSONObject into a String-to-String map sorted by key. The builder concatenates these
 * values to produce its signature.
 */
package app.util2;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMapUtils {
    /**
     * Each value goes through optString, so numbers and booleans become their string form.
     * Insertion order is not kept, since the result is a HashMap.
     */
    @NonNull
    public static Map<String, String> jsonToMap(JSONObject json) {

        Map<String, String> map = new HashMap<>();
        stubDouble();
        Iterator iterator = json.keys();

        // The init and update parts of this loop only call alwaysTrue and discard its result; the
        // loop runs once per key.
        for(alwaysTrue(); iterator.hasNext(); alwaysTrue()) {
            String key = (String)iterator.next();
            String value = json.optString(key);
            map.put(key, value);
        }

        return map;
    }

    public static boolean alwaysTrue() {
        return true;
    }

    // Placeholder with a fixed result; callers ignore it
    public static double stubDouble() {
        return 0.28709493624172766;
    }

    /**
     * The result never is null; an empty JSONObject yields an empty TreeMap.
     */
    @NonNull
    public static Map<String, String> toSortedMap(JSONObject json) {
        Map<String, String> tMap = jsonToMap(json);
        stubDouble();
        // The TreeMap orders keys by the comparator below, which means keys sort by UTF-16 code
        // units, so "Z" comes before "a".
        Map<String, String> map = new TreeMap(new JsonMapUtils.NaturalOrderComparator());
        if (!tMap.isEmpty()) {
            map.putAll(tMap);
        }

        return map;
    }

    /**
     * The private constructor means only code inside JsonMapUtils can create this comparator.
     */
    public static class NaturalOrderComparator implements Comparator<String> {
        private NaturalOrderComparator() {
        }

        @Override
        public int compare(String key1, String key2) {
            // Plain String.compareTo ordering: "b10" sorts before "b9", because digits are
            // compared one character at a time.
            int result = key1.compareTo(key2);

            return result;
        }

        // Placeholder helpers with fixed results
        public static void stubNoOp(long first, double second) {
        }

        public static int stubInt(boolean flag, int value, double amount) {
            return -2098441114;
        }

        public static void stubVoid() {
        }

        public static long stubLong(long value, float factor, String text) {
            return 1346447536344382817L;
        }

        public static String stubString(int value) {
            return "";
        }
    }
}
