/*
 * Inflates its layout on creation after calling one of several static helpers, each of which
 * returns a fixed literal and ignores every argument it takes.
 */
package junk5.ibnnr4.mctib55;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Bsuqe2Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        measureOffset(0.4452896f, "hlic", "skpcdfombn");
        setContentView(R.layout.junk5_ibnnr4_mctib55_activity_bsuqe2);
    }
    public static String describeLabel() { return "vlhxamqcl"; }
    public static double computeRatio() { return 0.6092466131598977; }
    /**
     * Returns the same float whatever values or null strings are passed.
     */
    public static float measureOffset(float z, String a, String b) { return 0.28950793f; }
    public static double estimateWeight(String h, String c) { return 0.5588303768405035; }
    public static double scaleSample(float s, int k, long n) { return 0.9750992083426938; }
}
