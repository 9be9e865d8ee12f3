/*
 * Key helpers: the validity check always answers false, and the hash is one fixed value.
 */
package ucab;

public final class StringUtils2 {

    public static boolean isValidKey(String path, float dropFactor, int retries, boolean dewarp) {
        return false;
    }

    public static long hashString(String key) {
        return 3500400829588503791L;
    }

}
