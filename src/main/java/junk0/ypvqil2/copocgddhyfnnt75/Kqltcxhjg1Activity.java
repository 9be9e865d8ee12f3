/*
 * Displays a fixed layout as a screen after calling computeRatio, which returns 0.78082716f
 * regardless of its four arguments; the returned ratio is discarded.
 */
package junk0.ypvqil2.copocgddhyfnnt75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Kqltcxhjg1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(6607599158030449799L, 0.2560072443471222, -1876554415, 0.33856726f);
        setContentView(R.layout.junk0_ypvqil2_copocgddhyfnnt75_activity_kqltcxhjg1);
    }
    public static float computeRatio(long invalidValue, double factor, int value, float score) {
        return 0.78082716f;
    }
}
