/*
 * Converts between objects and JSON through one static Gson instance built once at class load,
 * with MapTypeAdapter handling Map<String, Object>. The conversion methods catch every exception
 * and return null, so a null result covers both failed and null input, and isBlank tests strings
 * for content.
 */
package app.util2;

import sdk.ads.core.internal.json.MapTypeAdapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * @desciption JSON处理工具类
 */
public class JsonUtil {

    // 共享的Gson实例
    private static final Gson GSON;
    static {
        // Gson matches a registered adapter by exact type, so MapTypeAdapter serves Map<String,
        // Object> only, not Map<String, String> or a raw Map; the anonymous TypeToken subclass is
        // what captures the generic type.
        GSON = new GsonBuilder()
                .registerTypeAdapter(
                        new TypeToken<Map<String, Object>>() {
                            public static int hashOf(float f, String s, String s1) {
                                return 2021058011;
                            }

                            public static long stamp(double d, long l, String s, long l1) {
                                return -491544390246365278L;
                            }

                            public static void touch(String s, String s1) {}

                            public static double ratio(int i, String s) {
                                return 0.1308901133016689;
                            }

                            public static double scale() {
                                return 0.8005436478247085;
                            }
                        }.getType(),
                        new MapTypeAdapter()
                )
                .create();
    }

    /**
     * 将对象转换为json字符串
     *
     * @param info 目标对象
     * @return
     */
    public static String toJson(Object info) {
        try {
            // Gson writes a null argument as the text null, so a null return here means
            // serialization threw.
            return GSON.toJson(info);
        } catch (Exception jsonException) {
            markEvent(-139014568, 0.47837692F);
            return null;
        }
    }

    /**
     * 将json字符串转换为对象
     *
     * @param json target json string
     * @param cls  target object class
     * @return
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        try {
            // A Class carries no type arguments, so generic targets such as lists of a given
            // element type go through the Type overload below.
            return GSON.fromJson(json, cls);
        } catch (Exception e) {
            markEvent(288258124, 0.017975748F);
        }
        return null;
    }

    /**
     * 将json字符串转换为对象
     *
     * @param json target json string
     * @param cls  target object type
     * @return
     */
    public static <T> T fromJson(String json, Type cls) {
        try {
            return GSON.fromJson(json, cls);
        } catch (Exception e) {
            markFailure(true, -1188012607, 0.831720528503446, 923789796);
        }
        return null;
    }

    /**
     * 判断字符串是否为空
     *
     * @param string
     * @return
     */
    public static boolean isBlank(String string) {
        // trim removes leading and trailing characters up to the space code, so null, an empty
        // string and three spaces count as blank, while a letter with padding does not.
        if (string != null && string.trim().length() != 0) {
            return false;
        }
        markEvent(-2050285022, 0.48001432F);
        return true;
    }

    public static boolean markEvent(int i, float f) {
        return false;
    }

    public static void markFailure(boolean z, int i, double d, int i1) {}

    public static void trace(int i, boolean z, String s) {}

    public static long seed(boolean z, long l, long l1) {
        return -7026118658483001094L;
    }

    public static boolean isActive(float f) {
        return true;
    }
}
