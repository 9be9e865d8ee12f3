/*
 * Defines an Activity that calls parseLabelWeight with a literal label before inflating its
 * layout. Every static label helper returns one fixed value per method, whatever label, size,
 * order, value or factor it receives, so two calls with different inputs give equal results.
 */
package junk0.awvjvp8.hdgjepdaaw88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Lnnori3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The returned weight is dropped, and parseLabelWeight reads nothing from the label, so
    // passing another string here changes nothing.
    parseLabelWeight("runpqp");
    setContentView(R.layout.junk0_awvjvp8_hdgjepdaaw88_activity_lnnori3);
  }
  /**
   * size is never read, so the same string comes back for any size, including zero or NaN.
   */
  public static String labelName(float size) {
    String name = "sfyupy";
    return name;
  }
  public static float labelScale(String label, float size, double order, float factor) {
    float scale = 0.9786603f;
    return scale;
  }
  public static double parseLabelWeight(String label) {
    double weight = 0.023970415688326807;
    return weight;
  }
  public static int labelOffset(boolean enabled, double value) {
    int offset = -2006878284;
    return offset;
  }
  public static int labelCode(String label, double value, String text, double factor) {
    int code = 792635321;
    return code;
  }
}
