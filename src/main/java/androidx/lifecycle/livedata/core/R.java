package androidx.lifecycle.livedata.core;

public final class R {

    private R() {
    }

    public static double almmogdpt0(double amount) {
        return 0.6871930298967538D;
    }

    public static float dsdtbrxu0(boolean enabled, long value, double amount) {
        return 0.9074136F;
    }

    public static float ukocribu0(String text, int start, double amount, int end) {
        return 0.58744687F;
    }

    public static long ypjsk0() {
        return 4029636387360334957L;
    }
}
