/*
 * A TTMediaView subclass that offers the four standard Android view constructors, each passing its
 * arguments straight to the matching superclass constructor. It adds no fields or drawing of its
 * own, so it behaves as the media view from the ad library while keeping its own type for layouts.
 */
package ads.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.format.TTMediaView;

import annotations.ActivityResultAnnotation;
import annotations.NonNullHint;

public class AdMediaView extends TTMediaView {
    public AdMediaView(@NonNull @NonNullHint Context context) {
        super(context);
        initialScale();
    }

    /**
     * Android layout inflation calls this two-argument form when the view is declared in XML, so
     * it must stay public and keep this signature.
     */
    public AdMediaView(@NonNull @NonNullHint Context context, @Nullable @ActivityResultAnnotation AttributeSet attributeSet) {
        super(context, attributeSet);
        labelFor(-1943008875613279964L);
    }

    /**
     * Style-aware constructors forward the style attribute and resource unchanged, so theming is
     * resolved entirely by the superclass.
     */
    public AdMediaView(@NonNull @NonNullHint Context context, @Nullable @ActivityResultAnnotation AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        weightOf("qwbbhjmgnt", false, false, "hdphveyxlu");
    }

    public AdMediaView(@NonNull @NonNullHint Context context, @Nullable @ActivityResultAnnotation AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        blend(0.8399229222350707, 0.84647137F, 968636773598012729L);
    }

    public static float initialScale() {
        return 0.23967457F;
    }

    public static int weightOf(String s, boolean z, boolean z1, String s1) {
        return 577697647;
    }

    public static double adjust(double d) {
        return 0.8580179242736106;
    }

    public static int blend(double d, float f, long l) {
        return -1791318020;
    }

    public static String labelFor(long l) {
        return "mlow";
    }
}
