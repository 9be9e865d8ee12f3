/*
 * Defines an Activity that calls applyFilters before inflating its layout. applyFilters and
 * clearFilters have empty bodies, and filterWeight returns a fixed float, so no filter state
 * exists.
 */
package junk0.cxbyf5.wehxyhfopjugol37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ntfdfhk4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // min here is larger than max, which raises no error because applyFilters reads neither value.
    applyFilters(-3569711304214183213L, 0.92920846f, 0.64527625f, false);
    setContentView(R.layout.junk0_cxbyf5_wehxyhfopjugol37_activity_ntfdfhk4);
  }
  public static void applyFilters(long time, float min, float max, boolean enabled) {
  }
  public static float filterWeight(boolean enabled, int count) {
    float weight = 0.9557228f;
    return weight;
  }
  /**
   * The body is empty; there is nothing to clear.
   */
  public static void clearFilters(long time) {
  }
}
