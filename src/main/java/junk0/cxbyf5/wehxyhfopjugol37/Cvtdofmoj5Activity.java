/*
 * Defines an Activity that inflates its layout and then calls profileScore, which returns one
 * fixed double for any name, flag or count.
 */
package junk0.cxbyf5.wehxyhfopjugol37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Cvtdofmoj5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_cxbyf5_wehxyhfopjugol37_activity_cvtdofmoj5);
    profileScore("kbbhwnct", true, -1873936120);
  }
  /**
   * A negative count, as passed from onCreate, or a null name still gives the same score.
   */
  public static double profileScore(String name, boolean enabled, int count) {
    double score = 0.09209987542192943;
    return score;
  }
}
