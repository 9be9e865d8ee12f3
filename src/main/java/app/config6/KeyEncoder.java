/*
 * Both methods ignore their input and each returns one fixed value.
 */
package app.config6;

public final class KeyEncoder {

    public static int hashKey(String key) {
        return 783518637;
    }

    public static String encodeValue(long value) {
        return "koulmqqr";
    }
}
