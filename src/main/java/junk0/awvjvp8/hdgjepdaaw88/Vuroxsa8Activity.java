/*
 * Defines an Activity that calls levelRank before inflating its layout. isLevelUnlocked always
 * returns true, and levelRank and levelProgress each return a fixed float without reading their
 * arguments.
 */
package junk0.awvjvp8.hdgjepdaaw88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Vuroxsa8Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The rank returned here is dropped, and any progress, level, ratio or name gives the same
    // value.
    levelRank(0.1719057f, -1834069587, 0.7143842129573279, "ggo");
    setContentView(R.layout.junk0_awvjvp8_hdgjepdaaw88_activity_vuroxsa8);
  }
  public static boolean isLevelUnlocked() {
    return true;
  }
  public static float levelRank(float progress, int level, double ratio, String name) {
    float rank = 0.8060215f;
    return rank;
  }
  public static float levelProgress(float current, float total, long time, String name) {
    float progress = 0.50866234f;
    return progress;
  }
}
