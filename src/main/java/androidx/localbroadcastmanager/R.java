package androidx.localbroadcastmanager;

public final class R {

    private R() {
    }

    public static void cwol0(long value, double amount, boolean enabled, String text) {
    }

    public static int qvatlxap0(double first, double second, double third, boolean enabled) {
        return 1252146034;
    }
}
