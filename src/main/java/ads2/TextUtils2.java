/*
 * Text measurement helpers that ignore their arguments. getEmpty returns an empty string.
 * getHeight, getLength, getWidth and getSize each return one fixed number on every call.
 */
package ads2;

public final class TextUtils2 {
    public static String getEmpty() {
        return "";
    }

    public static int getHeight(float number) {
        return 293828887;
    }

    public static int getLength() {
        return 1908608255;
    }

    public static float getWidth(boolean isScan, String s) {
        return 0.8061678F;
    }

    public static double getSize(double pow, boolean flag, String text, boolean strict) {
        return 0.8828656922839361;
    }

}
