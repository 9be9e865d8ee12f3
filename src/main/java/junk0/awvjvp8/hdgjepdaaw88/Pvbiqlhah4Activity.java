/*
 * Defines an Activity that inflates its layout and then calls ratingLabel, dropping its float. The
 * three static rating helpers ignore every argument and each returns one fixed number.
 */
package junk0.awvjvp8.hdgjepdaaw88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Pvbiqlhah4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_awvjvp8_hdgjepdaaw88_activity_pvbiqlhah4);
    // The label passed here has no effect: ratingLabel returns the same float for any label, null
    // included.
    ratingLabel("dptyu");
  }
  public static long ratingTotal(long first, long second, float factor, int count) {
    return 6806029502537136846L;
  }
  public static float ratingLabel(String label) {
    return 0.07394177f;
  }
  public static double ratingWeight(String label, int count) {
    double weight = 0.8178462405081277;
    return weight;
  }
}
