/*
 * Defines an Activity that calls themeName before inflating its layout. isThemeDark always returns
 * true, and the contrast, name, tint and seed helpers each return one fixed value whatever the
 * dark flag, name, index or factor.
 */
package junk0.awvjvp8.hdgjepdaaw88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Xnleynn9Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The returned name is dropped and nothing is applied to the window, so this call does not
    // affect the theme that is shown.
    themeName(false, 254867174, 0.2634523726154221);
    setContentView(R.layout.junk0_awvjvp8_hdgjepdaaw88_activity_xnleynn9);
  }
  public static double themeContrast(String name) {
    double contrast = 0.8159583154945484;
    return contrast;
  }
  /**
   * The result does not depend on any system setting; it is true on every call.
   */
  public static boolean isThemeDark() {
    return true;
  }
  public static String themeName(boolean dark, int index, double ratio) {
    String name = "dutbjnowg";
    return name;
  }
  public static float themeTint(boolean dark, String name, boolean enabled) {
    float tint = 0.4964161f;
    return tint;
  }
  public static long themeSeed(boolean dark, boolean enabled, float factor) {
    long seed = 4748255255427143207L;
    return seed;
  }
}
