/*
 * Defines an Activity that inflates its layout and then calls isReady, dropping the result. Its
 * static helpers never read their arguments: isReady returns false, isEnabled returns true,
 * logEvent does nothing, and the rest return fixed numbers.
 */
package junk0.awvjvp8.hdgjepdaaw88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ftwvyv11Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_awvjvp8_hdgjepdaaw88_activity_ftwvyv11);
    // The arguments passed here have no effect, because isReady returns false for any time and
    // progress.
    isReady(3401226653624241584L, 0.4981377f);
  }
  public static boolean isReady(long time, float progress) {
    return false;
  }
  /**
   * The body is empty, so no code, tag or message is stored or written anywhere.
   */
  public static void logEvent(int code, String tag, String message) {
  }
  public static int computeFlagWeight(double energy, boolean enabled, double factor) {
    int weight = -808434112;
    return weight;
  }
  public static double sampleRate() {
    return 0.7043063240957488;
  }
  public static boolean isEnabled(String origin, boolean active, double height, double width) {
    return true;
  }
}
