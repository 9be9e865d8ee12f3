/*
 * Defines an Activity that inflates its layout and then calls textCompose, whose two double
 * arguments are never read and which always returns the same string.
 */
package junk0.awvjvp8.hdgjepdaaw88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Vhurityev1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_awvjvp8_hdgjepdaaw88_activity_vhurityev1);
    textCompose(0.7990870558100536, 0.3926280459839967);
  }
  public static String textCompose(double first, double second) {
    String text = "gsleaieddf";
    return text;
  }
}
