/*
 * Defines an Activity that calls scoreWeight before inflating its layout. Each static score helper
 * returns one fixed value of its own type, whether a long, boolean, int, String or float, and
 * reads none of its parameters.
 */
package junk0.awvjvp8.hdgjepdaaw88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Vraujfpma0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // scoreWeight returns the same float for any score, ratio, time or flag, and the float is
    // dropped, so these arguments can change without effect.
    scoreWeight(0.847008f, 0.21909613232512304, -7060048733725060057L, false);
    setContentView(R.layout.junk0_awvjvp8_hdgjepdaaw88_activity_vraujfpma0);
  }
  public static long scoreLimit(int min, int max, float factor) {
    long limit = 441239711921027341L;
    return limit;
  }
  /**
   * Every input is reported as valid, including null names and labels or a NaN score.
   */
  public static boolean isScoreValid(String name, String label, float score) {
    boolean valid = true;
    return valid;
  }
  /**
   * base and factor are never combined; the same int comes back for any inputs.
   */
  public static int scoreBonus(String name, String label, double base, double factor) {
    int bonus = -1693032676;
    return bonus;
  }
  public static String scoreLabel(long score, double ratio, boolean enabled, String name) {
    String label = "piorepbdrm";
    return label;
  }
  public static float scoreWeight(float score, double ratio, long time, boolean enabled) {
    float weight = 0.33539158f;
    return weight;
  }
}
