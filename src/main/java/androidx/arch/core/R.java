package androidx.arch.core;

public final class R {

    private R() {
    }

    public static long nefvvgaxxi0(long value, String text, String label, int count) {
        return -6839911257137696427L;
    }

    public static void nxonvms0(double amount, float scale) {
    }

    public static void ycthvdjdyb0(String message) {
    }
}
