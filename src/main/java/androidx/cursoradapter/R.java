package androidx.cursoradapter;

public final class R {

    private R() {
    }

    public static long ctfwe0(long value, boolean enabled, String text, String label) {
        return 6269470860797544664L;
    }

    public static float ios0(int count, double amount, float scale, float offset) {
        return 0.70747805F;
    }

    public static double oeyeuuk0() {
        return 0.012023837673053261D;
    }

    public static int qssmaxcbt0(String text, long value) {
        return -2069872717;
    }

    public static float vqfpuptve0(int count, String text, long start, long end) {
        return 0.7740914F;
    }
}
