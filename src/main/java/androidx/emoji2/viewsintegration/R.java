package androidx.emoji2.viewsintegration;

public final class R {

    private R() {
    }

    public static double bmjrfoikvf0() {
        return 0.08020434912212815D;
    }

    public static void eqpidxj0() {
    }

    public static float ksrke0() {
        return 0.29747182F;
    }

    public static boolean suwcsfvpmj0() {
        return true;
    }

    public static double wsxvv0(boolean enabled, double amount, int start, int end) {
        return 0.9123382468920681D;
    }
}
