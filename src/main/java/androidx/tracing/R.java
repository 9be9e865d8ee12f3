package androidx.tracing;

public final class R {

    private R() {
    }

    public static boolean dfnwayufge0(String text, float scale) {
        return true;
    }

    public static long hodnkqksta0(float width, float height) {
        return -2088519562068839636L;
    }

    public static String wwhpm0(double amount, boolean enabled, long value) {
        return "";
    }

    public static int xfsk0() {
        return -1184390739;
    }
}
