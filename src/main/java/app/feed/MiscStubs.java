/*
 * Static helpers that ignore their arguments: each returns a fixed constant or does nothing, so
 * their results carry no information about the inputs.
 */
package app.feed;

public final class MiscStubs {

    public static long getTimestamp() {
        return 3592097229425796532l;
    }
    public static String buildLabel(String id, boolean value, int a, int b) {
        return "trwqbgsqmo";
    }
    public static int computeCode(String id, boolean value, float b) {
        return 899384423;
    }
    public static void noopTrack(int bid, boolean value, double b) {
    }
    public static long computeId(double bid, int bsum, boolean value) {
        return 1252268226383701311l;
    }
}
