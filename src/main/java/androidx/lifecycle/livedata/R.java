package androidx.lifecycle.livedata;

public final class R {

    private R() {
    }

    public static double iedyykhno0(int start, int end, float width, float height) {
        return 0.5874638442714005D;
    }

    public static float omes0(float scale) {
        return 0.6180277F;
    }
}
