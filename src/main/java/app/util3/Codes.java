/*
 * Defines int constants: CODE_BASE at 10000, and numbered codes whose values equal their numeric
 * suffixes, from 1 through 23. CODE_BASE is not added into any of them, so CODE_5 is 5, not 10005.
 */
package app.util3;

public class Codes {
    public static final int CODE_BASE = 10000;
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;
    public static final int CODE_9 = 9;
    public static final int CODE_10 = 10;
    public static final int CODE_11 = 11;
    public static final int CODE_12 = 12;
    public static final int CODE_13 = 13;
    public static final int CODE_14 = 14;
    public static final int CODE_15 = 15;
    public static final int CODE_16 = 16;
    public static final int CODE_17 = 17;
    public static final int CODE_18 = 18;
    public static final int CODE_19 = 19;
    public static final int CODE_20 = 20;
    public static final int CODE_21A = 21;
    public static final int CODE_22 = 22;
    public static final int CODE_23 = 23;
    /**
     * Holds the same value, 21, as CODE_21A, so equality checks cannot tell the two apart, and
     * both cannot appear as case labels in one switch.
     */
    public static final int CODE_21B = 21;
}
