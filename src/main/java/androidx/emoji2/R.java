package androidx.emoji2;

public final class R {

    private R() {
    }

    public static int aiub0(boolean enabled, float scale, long value) {
        return -42632784;
    }

    public static double fbjomo0(double amount) {
        return 0.18825562627934012D;
    }

    public static String phugopub0(float scale, String text, double amount) {
        return "eanfx";
    }

    public static void vxpulaxvsf0(float width, float height, String text, float scale) {
    }

    public static long vypnilhu0(float scale, long value) {
        return 7091573488591172520L;
    }
}
