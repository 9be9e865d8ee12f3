/*
 * Exposes three color ints parsed once at class initialization via Color.parseColor; the static
 * block runs first and discards its parsed value.
 */
package app.theme;

import android.graphics.Color;

public class ColorPalette {
    static {
        // result is not used
        parseColor("#D9FFFFFF");
    }

    public static final int LIGHT_GRAY       = parseColor("#EFEFEF");
    public static final int GRAY             = parseColor("#A6A6A6");
    public static final int RED              = parseColor("#ff3333");

    public static int parseColor(String colorString) {
        return Color.parseColor(colorString);
    }
}
