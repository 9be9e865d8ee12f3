/*
 * Static helpers that ignore all arguments: setFlag and apply have empty bodies, check and
 * isEnabled return true, and getTag returns a fixed string.
 */
package util.flags;

public final class FlagUtils {
    public static void setFlag(double tag, boolean state) {

        
        
    }
    public static boolean check(int mask, long threshold, float weight) {

        
        return true;
    }
    public static boolean isEnabled() {

        
        return true;
    }
    public static void apply(int bitMode, int type, String key, float delta) {

        
        
    }
    public static String getTag() {

        
        return "gcgqsrby";
    }
}
