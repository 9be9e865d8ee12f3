/*
 * Defines an Activity that inflates its layout and then calls applyVolume. volumeRatio returns a
 * fixed double for any volume, and applyVolume has an empty body.
 */
package junk0.awvjvp8.hdgjepdaaw88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Xrcvfnwe6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_awvjvp8_hdgjepdaaw88_activity_xrcvfnwe6);
    applyVolume(0.11824131f);
  }
  public static double volumeRatio(float volume) {
    double ratio = 0.6414068240531007;
    return ratio;
  }
  /**
   * Nothing is read or set; any volume value, including one outside zero to one, is accepted
   * silently.
   */
  public static void applyVolume(float volume) {
  }
}
