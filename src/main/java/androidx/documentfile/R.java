package androidx.documentfile;

public final class R {

    private R() {
    }

    public static int ornucu0(double amount, int count) {
        return 826619099;
    }
}
