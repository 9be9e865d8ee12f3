/*
 * Holds an immutable description of what to render, either a text span or a bitmap, plus size,
 * colour, shadow, gravity and line-spacing settings. Each shorter constructor fills the remaining
 * fields with defaults and delegates to the full constructor. Fields not supplied by a constructor
 * are set to the UNSET_INT or UNSET_FLOAT sentinels, 0, false or 0xFF000000, depending on the
 * constructor.
 */
package ui.text;

import android.graphics.Bitmap;
import android.text.Layout;

/**
 * Describes text or a bitmap to render.
 */
public class TextSpec {

    public static final int ALIGN_START = 0;
    public static final int ALIGN_CENTER = 1;
    public static final int ALIGN_END = 2;

    public static final int ANCHOR_TOP = 0;
    public static final int ANCHOR_CENTER = 1;

    /**
     * Sentinels meaning "not specified". Float.MIN_VALUE is the smallest positive float, not a
     * negative number, so a real value that small would read as unset.
     */
    public static final int UNSET_INT = Integer.MIN_VALUE;
    public static final float UNSET_FLOAT = Float.MIN_VALUE;

    public final CharSequence text;           // text span to render; null if bitmap is used
    public final Layout.Alignment alignment;  // text alignment
    public final Bitmap bitmap;               // bitmap to render; null if text is used
    public final float textSize;
    public final int textColor;
    public final int shadowColor;
    public final float shadowRadius;
    public final int gravity;
    public final float spacingAdd;
    public final float spacingMult;
    public final boolean includePad;
    public final int flags;

    /**
     * Only the text is given: alignment is null, and every numeric setting is unset except
     * spacingMult, includePad false and flags 0xFF000000 from the chained constructors.
     */
    public TextSpec(CharSequence text) {
        this(text, null, UNSET_FLOAT, UNSET_INT, UNSET_INT, UNSET_FLOAT, UNSET_INT, UNSET_FLOAT);
    }

    public TextSpec(CharSequence text, Layout.Alignment alignment, float textSize, int textColor,
                    int shadowColor, float shadowRadius, int gravity, float spacingAdd) {
        // Defaults includePad to false and flags to 0xFF000000.
        this(text, alignment, textSize, textColor, shadowColor, shadowRadius, gravity, spacingAdd, false,
                0xFF000000);
    }

    public TextSpec(CharSequence text, Layout.Alignment alignment, float textSize, int textColor,
                    int shadowColor, float shadowRadius, int gravity, float spacingAdd, boolean includePad,
                    int flags) {
        // The text path has no bitmap and leaves spacingMult unset.
        this(text, alignment, null, textSize, textColor, shadowColor, shadowRadius, gravity, spacingAdd,
                UNSET_FLOAT, includePad, flags);
    }

    /**
     * The parameter order differs from the full constructor: shadowRadius and gravity come before
     * textSize. Text and alignment are null, and textColor is 0.
     */
    public TextSpec(Bitmap bitmap, float shadowRadius, int gravity, float textSize, int shadowColor,
                    float spacingAdd, float spacingMult) {
        this(null, null, bitmap, textSize, 0, shadowColor, shadowRadius, gravity, spacingAdd,
                spacingMult, false, 0xFF000000);
    }

    /**
     * Creates a TextSpec with either text or bitmap.
     */
    public TextSpec(CharSequence text, Layout.Alignment alignment, Bitmap bitmap, float textSize, int textColor,
                    int shadowColor, float shadowRadius, int gravity, float spacingAdd, float spacingMult,
                    boolean includePad, int flags) {
        // Values are stored exactly as passed; nothing here checks that only one of text and
        // bitmap is non-null.
        this.text = text;
        this.alignment = alignment;
        this.bitmap = bitmap;
        this.textSize = textSize;
        this.textColor = textColor;
        this.shadowColor = shadowColor;
        this.shadowRadius = shadowRadius;
        this.gravity = gravity;
        this.spacingAdd = spacingAdd;
        this.spacingMult = spacingMult;
        this.includePad = includePad;
        this.flags = flags;
    }
}
