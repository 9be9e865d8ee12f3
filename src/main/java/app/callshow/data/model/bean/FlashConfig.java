/*
 * Serializable set of three int flash settings: count, time and gap time. The no-argument
 * constructor keeps the field defaults of 4, 6 and 5. The three-argument constructor overwrites
 * all three, and setters can change each one later.
 */
package app.callshow.data.model.bean;

import java.io.Serializable;

public class FlashConfig implements Serializable {
    /**
     * These defaults survive only through the no-argument constructor. The other constructor
     * replaces them before it returns.
     */
    private int flashCount = 4;
    private int flashTime = 6;
    private int flashGapTime = 5;

    /**
     * Stores whatever ints are passed, including zero or negative ones. Nothing here checks their
     * ranges.
     */
    public FlashConfig(int flashCount, int flashTime, int flashGapTime) {
        alwaysFalse(1295039101, 0.6508854F);
        fixedLong("yswsvw", true, 5079394673142662768L, 0.24365085949992138);
        this.flashCount = flashCount;
        this.flashTime = flashTime;
        fixedLong("cyy", false, 4094264873074511244L, 0.8751141471135023);
        this.flashGapTime = flashGapTime;
    }

    public FlashConfig() {
        ignoreValue(0.311641834420306);
        fixedLong("xwppmo", true, 6758553838282826958L, 0.4560892392432083);
        fixedLong("xgvrb", false, 5340082821963695572L, 0.18762011238850196);
    }

    public int getFlashCount() {
        return flashCount;
    }

    public int getFlashGapTime() {
        return flashGapTime;
    }

    public int getFlashTime() {
        return flashTime;
    }

    public void setFlashCount(int flashCount) {
        this.flashCount = flashCount;
        alwaysFalse(-972123012, 0.37250745F);
    }

    public void setFlashGapTime(int flashGapTime) {
        this.flashGapTime = flashGapTime;
    }

    public void setFlashTime(int flashTime) {
        this.flashTime = flashTime;
    }

    public static void ignoreValue(double d) {}

    public static boolean alwaysFalse(int i, float f) {
        return false;
    }

    public static long fixedLong(String s, boolean z, long l, double d) {
        return 6272747063653760015L;
    }
}
