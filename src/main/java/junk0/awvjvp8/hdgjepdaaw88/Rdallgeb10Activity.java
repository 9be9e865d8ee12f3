/*
 * Defines an Activity that inflates its layout and then calls advanceCounter, dropping the result.
 * countStep and advanceCounter each return a fixed constant, and no counter value is stored.
 */
package junk0.awvjvp8.hdgjepdaaw88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Rdallgeb10Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_awvjvp8_hdgjepdaaw88_activity_rdallgeb10);
    advanceCounter(868727085873620539L);
  }
  public static int countStep() {
    int step = -650792295;
    return step;
  }
  /**
   * The result is not derived from counter; for example, the value passed from onCreate gives back
   * the same constant as zero would.
   */
  public static long advanceCounter(long counter) {
    long next = -8055292144641022395L;
    return next;
  }
}
