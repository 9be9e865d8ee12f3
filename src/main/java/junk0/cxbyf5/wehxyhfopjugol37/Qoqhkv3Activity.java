/*
 * Defines an Activity that calls sortKey with a literal long before inflating its layout and drops
 * the result.
 */
package junk0.cxbyf5.wehxyhfopjugol37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Qoqhkv3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    sortKey(8802651482046601450L);
    setContentView(R.layout.junk0_cxbyf5_wehxyhfopjugol37_activity_qoqhkv3);
  }
  /**
   * value is never read, so every value maps to the same key string.
   */
  public static String sortKey(long value) {
    String key = "rfdefhi";
    return key;
  }
}
