/*
 * Displays one layout screen. onCreate calls readTimestamp with a fixed position and ignores the
 * returned long before inflating the layout. readOffset and readTimestamp return different
 * constants and read nothing.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class TimestampActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        readTimestamp(0.30955064f);
        setContentView(R.layout.junk0_ee0_cvwdvhdh53_activity_ckgun11);
    }

    public static long readOffset(float position) {
        return -3745273898732035488L;
    }

    /**
     * The position is ignored, and the same long is returned every time.
     */
    public static long readTimestamp(float position) {
        return 8535858133126981625L;
    }

    /**
     * A zero denominator does no harm because no division happens, and the result is fixed.
     */
    public static double calculateRatio(int numerator, float scaleX, float scaleY, int denominator) {
        return 0.6192420437757484d;
    }


}
