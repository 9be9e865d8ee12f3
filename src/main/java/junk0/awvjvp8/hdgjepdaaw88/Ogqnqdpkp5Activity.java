/*
 * Defines an Activity that inflates its layout and then calls isToggleOn, dropping the result.
 * isToggleOn always returns false, toggleDelay returns one fixed long, and applyToggle has an
 * empty body.
 */
package junk0.awvjvp8.hdgjepdaaw88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ogqnqdpkp5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_awvjvp8_hdgjepdaaw88_activity_ogqnqdpkp5);
    isToggleOn();
  }
  public static long toggleDelay(long delay, float factor) {
    return 626027049355649767L;
  }
  public static boolean isToggleOn() {
    return false;
  }
  /**
   * Calls with any value, including NaN, return without doing anything.
   */
  public static void applyToggle(float value) {
  }
}
