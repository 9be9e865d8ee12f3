/*
 * Defines an Activity whose onCreate calls prepareLayout and then inflates its layout resource.
 * Its three static helpers each return a fixed constant and read none of their arguments.
 */
package junk0.awvjvp8.hdgjepdaaw88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Avrkbmdn7Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // prepareLayout runs before setContentView, but it only returns a constant and its int result
    // is dropped, so this order does not change the view that is shown.
    prepareLayout();
    setContentView(R.layout.junk0_awvjvp8_hdgjepdaaw88_activity_avrkbmdn7);
  }
  public static double scaleRatio(String text, float size, boolean enabled, int count) {
    double ratio = 0.5585193905681344;
    return ratio;
  }
  public static int prepareLayout() {
    int result = -803887651;
    return result;
  }
  public static int readStatusCode(boolean first, boolean second, int code, boolean third) {
    int status = 398010535;
    return status;
  }
}
