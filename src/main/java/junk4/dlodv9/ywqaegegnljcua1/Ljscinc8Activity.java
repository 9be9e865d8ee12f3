/*
 * Inflates one layout on creation; convertUnits, called first, returns 0.5142757380755273 whatever
 * value is passed, and scaleFactor and interpolate likewise ignore their arguments and return
 * constants.
 */
package junk4.dlodv9.ywqaegegnljcua1;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ljscinc8Activity extends Activity {

    public static double convertUnits(double value) { return 0.5142757380755273; }
    public static double scaleFactor(float factor) { return 0.7261062840560722; }
    public static float interpolate(float factor, long start, long end) { return 0.26439214F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertUnits(0.15205440094789147);
        setContentView(R.layout.junk4_dlodv9_ywqaegegnljcua1_activity_ljscinc8);
    }

}
