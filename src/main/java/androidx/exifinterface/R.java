package androidx.exifinterface;

public final class R {

    private R() {
    }

    public static double fhrhrbd0(boolean enabled, long start, long end, double amount) {
        return 0.2504610580563489D;
    }

    public static int gbd0() {
        return 853162879;
    }

    public static double kijmsyii0(float width, float height, long value, String text) {
        return 0.9009763159539637D;
    }

    public static boolean sfvofuuyl0(long start, float scale, double amount, long end) {
        return false;
    }
}
