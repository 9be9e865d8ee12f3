/*
 * Serializable pair of a delay length in seconds and a checked flag. The only constructor sets
 * both, and setters can change either.
 */
package app.callshow.data.model.bean;

import java.io.Serializable;

public class DelaySetting implements Serializable {
    /**
     * Stored exactly as given. There is no range check, so zero or negative values pass through
     * unchanged.
     */
    private int seconds;
    private boolean isCheck;

    public DelaySetting(int seconds, boolean isCheck) {
        ignoreValues(0.5167235308342294, 0.3669640547871751, -659958329);
        this.seconds = seconds;
        this.isCheck = isCheck;
    }

    public int getSeconds() {
        return seconds;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
        fixedDouble(-1542134886305934229L);
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public static double fixedDouble(long l) {
        return 0.5919176425015835;
    }

    public static long fixedLong(int i, float f, double d, int i1) {
        return 2721620353944684489L;
    }

    public static float fixedFloat() {
        return 0.7653708F;
    }

    public static void ignoreValues(double d, double d1, int i) {}
}
