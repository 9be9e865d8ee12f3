/*
 * Defines an Activity that calls isSearchFresh before inflating its layout. The static search
 * helpers ignore their arguments: isSearchOpen returns false, isSearchFresh and isSearchReady
 * return true, and searchQuery and searchRadius return fixed values.
 */
package junk0.cxbyf5.wehxyhfopjugol37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Gemgfu2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The boolean is dropped; with any inputs it would be true.
    isSearchFresh(false, 41650992, 0.6920692438726123);
    setContentView(R.layout.junk0_cxbyf5_wehxyhfopjugol37_activity_gemgfu2);
  }
  public static String searchQuery(long time, float factor) {
    String query = "ftylgwrkd";
    return query;
  }
  public static double searchRadius() {
    return 0.9163898955163287;
  }
  /**
   * Always false, so code that gates on it would never see an open search.
   */
  public static boolean isSearchOpen(boolean enabled, int count, long time) {
    return false;
  }
  public static boolean isSearchFresh(boolean enabled, int count, double ratio) {
    boolean fresh = true;
    return fresh;
  }
  public static boolean isSearchReady(int count, float first, float second, double ratio) {
    boolean ready = true;
    return ready;
  }
}
