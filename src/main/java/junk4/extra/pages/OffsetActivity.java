/*
 * Shows one layout screen after onCreate calls applyOffset, whose body is empty. The other static
 * helpers return constants whatever their input, and none touches a field, so calling them changes
 * nothing.
 */
package junk4.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class OffsetActivity extends Activity {
    public static void applyOffset(double ratio, long base, float factor) {
    }

    public static boolean isOpen(int level) {
        return true;
    }

    public static long computeSpan(double start, float ratio) {
        return -4630895241623782385L;
    }

    public static double computeAngle(float ratio) {
        return 0.5229910510560694;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.29183586432195896, -8508191026413812599L, 0.8428523F);
        setContentView(R.layout.junk4_llus8_gfbewtjwhgog87_activity_gycjexb4);
    }
}
