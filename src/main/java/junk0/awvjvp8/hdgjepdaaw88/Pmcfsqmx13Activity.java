/*
 * Defines an Activity that calls buildToken before inflating its layout. buildToken, tokenScale
 * and tokenExpiry each return a fixed number regardless of arguments, and refreshToken has an
 * empty body, so no token state is kept between calls.
 */
package junk0.awvjvp8.hdgjepdaaw88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Pmcfsqmx13Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildToken(691407661, "muhniie", "qderogd");
    setContentView(R.layout.junk0_awvjvp8_hdgjepdaaw88_activity_pmcfsqmx13);
  }
  /**
   * seed, prefix and suffix are never read, so any two calls, even with null strings, return the
   * same long.
   */
  public static long buildToken(int seed, String prefix, String suffix) {
    long token = -1372473742853927296L;
    return token;
  }
  public static float tokenScale(float value, int count) {
    float scale = 0.7686809f;
    return scale;
  }
  public static long tokenExpiry() {
    return 8962718215282045674L;
  }
  /**
   * The body is empty; count, delay and force change nothing.
   */
  public static void refreshToken(int count, double delay, boolean force) {
  }
}
