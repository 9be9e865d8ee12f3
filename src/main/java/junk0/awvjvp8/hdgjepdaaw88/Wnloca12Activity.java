/*
 * Defines an Activity that inflates its layout and then calls timerDelay, which returns one fixed
 * double and schedules nothing.
 */
package junk0.awvjvp8.hdgjepdaaw88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Wnloca12Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_awvjvp8_hdgjepdaaw88_activity_wnloca12);
    timerDelay(false, -74000733, -375023167, true);
  }
  /**
   * start and end are never compared, so a start above end, as in onCreate, raises no error.
   */
  public static double timerDelay(boolean repeat, int start, int end, boolean enabled) {
    double delay = 0.014617436044390253;
    return delay;
  }
}
