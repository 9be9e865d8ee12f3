/*
 * Defines an Activity that calls badgeSeed before inflating its layout. badgeSeed, badgeRatio and
 * badgeTier each return a fixed value whatever their arguments, and showBadge has an empty body.
 */
package junk0.cxbyf5.wehxyhfopjugol37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Becfdub0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    badgeSeed(false, "bmcfa");
    setContentView(R.layout.junk0_cxbyf5_wehxyhfopjugol37_activity_becfdub0);
  }
  public static long badgeSeed(boolean enabled, String name) {
    long seed = 5587291610321510678L;
    return seed;
  }
  /**
   * Nothing is displayed; count, scale and duration are not read.
   */
  public static void showBadge(int count, float scale, long duration) {
  }
  public static double badgeRatio(boolean enabled) {
    double ratio = 0.8403966974059915;
    return ratio;
  }
  public static int badgeTier(int level) {
    int tier = 373075825;
    return tier;
  }
}
