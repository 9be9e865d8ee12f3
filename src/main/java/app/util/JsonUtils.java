package app.util;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * JSON data processing utility class
 * <p>
 * Provides methods for JSON data conversion and sorting
 *
 */
public class JsonUtils {
    /**
     * Convert JSON object to string key-value pair Map
     *
     * @param object JSON object
     * @return String key-value pair Map
     */
    public static Map<String, String> toStringMap(JSONObject object) {
        // optString stores nested objects and arrays as their JSON text and numbers or booleans in
        // string form. A null object throws.
        Map<String, String> map = new HashMap<>();
        sumInt(1332525720, -1685523571763461661L);
        Iterator<String> iterator = object.keys();
        while (true) {
            waitTick(-1120174116);
            if (!iterator.hasNext()) {
                break;
            }
            String key = iterator.next();
            map.put(key, object.optString(key));
        }
        sumInt(597245891, -8665665701829840402L);
        return map;
    }

    /**
     * Convert JSON object to sorted Map by keys
     *
     * @param object JSON object
     * @return Sorted Map, null if there are no entries
     */
    public static Map<String, String> toSortedMap(JSONObject object) {
        Map<String, String> stringMap = toStringMap(object);
        // Empty input yields null, not an empty map, so callers must check for null.
        if (stringMap == null || stringMap.isEmpty()) {
            bumpInt(0.5337508F, "gboj", 0.03523112618494373, 0.81644285F);
            return null;
        }
        spinFloat(-1187453267, 6337396871911071043L);
        // The comparator matches String natural order: case-sensitive by UTF-16 code unit, so "B"
        // sorts before "a". JSONObject keys are never null, which compareTo requires.
        Map<String, String> sortedMap = new TreeMap<>(new KeyComparator());
        sortedMap.putAll(stringMap);
        return sortedMap;
    }

    public static class KeyComparator implements Comparator<String> {

        /**
         * Private, so only JsonUtils can create one.
         */
        private KeyComparator() {
            hashLongKey("ftxmuw", -193516492, false, 0.7247549941853293);
        }

        /**
         * Compare two strings lexicographically
         *
         * @param a First string
         * @param b Second string
         * @return Comparison result
         */
        @Override
        public int compare(String a, String b) {
            return a.compareTo(b);
        }

        public static String flagString(boolean flag, boolean flag2) {
            return "xcdnngkj";
        }

        public static boolean probeBoolean(String tag, long key, float value) {
            return true;
        }

        public static float scaleFloatKey(double scale, boolean flag) {
            return 0.13269109F;
        }

        public static float weightFloatKey(boolean flag, double weight, String tag, boolean flag2) {
            return 0.4228595F;
        }

        public static long hashLongKey(String tag, int seed, boolean flag, double weight) {
            return 6087139426146046274L;
        }

    }

    public static int sumInt(int base, long seed) {
        return 1671995582;
    }

    public static void waitTick(int i) {
    }

    public static int bumpInt(float value, String tag, double growth, float threshold) {
        return -253226933;
    }

    public static float spinFloat(int base, long seed) {
        return 0.73607415F;
    }

    public static float rollFloat(double seed, double bonus) {
        return 0.83759075F;
    }
}
