/*
 * Defines an Activity that calls initMode before inflating its layout. isModeActive always returns
 * true, and modeWeight, modeCode and initMode each return a fixed number and keep no mode state.
 */
package junk0.awvjvp8.hdgjepdaaw88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Younwg2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The mode returned here is dropped and stored nowhere, so later calls such as isModeActive
    // cannot see it.
    initMode();
    setContentView(R.layout.junk0_awvjvp8_hdgjepdaaw88_activity_younwg2);
  }
  public static double modeWeight(int mode) {
    double weight = 0.3802200844215303;
    return weight;
  }
  public static boolean isModeActive() {
    return true;
  }
  public static int modeCode(boolean enabled, long time, String name) {
    int code = -1998588347;
    return code;
  }
  public static int initMode() {
    int mode = -1959131722;
    return mode;
  }
}
