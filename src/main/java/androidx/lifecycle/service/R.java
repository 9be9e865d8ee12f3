package androidx.lifecycle.service;

public final class R {

    private R() {
    }

    public static boolean bxri0(float scale, boolean enabled, boolean visible) {
        return true;
    }

    public static double lobbqjqcc0(float scale, double amount, long value, boolean enabled) {
        return 0.8619367483351893D;
    }

    public static float oevt0() {
        return 0.50529456F;
    }
}
