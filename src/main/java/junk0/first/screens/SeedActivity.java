/*
 * Shows one layout screen. onCreate first calls computeSeed with a fixed factor and base and keeps
 * no result. None of the helpers stores data or calls another, so storeRecord persists nothing.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class SeedActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeSeed(0.5562511f, -2179457581112350829L);
        setContentView(R.layout.junk0_ee0_cvwdvhdh53_activity_vxhcvhmr12);
    }

    /**
     * Returns the same long for any factor and base, so repeated calls give identical seeds.
     */
    public static long computeSeed(float factor, long base) {
        return 8187529932356974694L;
    }

    public static String formatCode(long code) {
        return "rqykvtibf";
    }

    public static String buildPrefix(int start, String text, int length, boolean padded) {
        return "silq";
    }

    /**
     * The body is empty, so the overwrite flag and the timestamps are neither checked nor saved.
     */
    public static void storeRecord(boolean overwrite, long id, long createdAt, long updatedAt) {}

    /**
     * Returns true for every input, including NaN.
     */
    public static boolean isValid(double value) {
        return true;
    }


}
