package androidx.interpolator;

public final class R {

    private R() {
    }

    public static boolean bcnrxvu0(int count, String text) {
        return true;
    }

    public static void fqyev0() {
    }

    public static long sjjhtde0() {
        return 3055380908981275259L;
    }
}
