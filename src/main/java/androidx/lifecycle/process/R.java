package androidx.lifecycle.process;

public final class R {

    private R() {
    }

    public static int fetgr0() {
        return -795260344;
    }

    public static boolean xfufwqurye0(int start, long value, int end) {
        return true;
    }
}
