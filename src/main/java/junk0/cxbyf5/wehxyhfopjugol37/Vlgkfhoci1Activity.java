/*
 * Defines an Activity that calls catalogCode before inflating its layout. The catalog code, title,
 * price and sku helpers each return one fixed value without reading their arguments, and
 * showCatalog has an empty body.
 */
package junk0.cxbyf5.wehxyhfopjugol37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Vlgkfhoci1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The returned code is dropped; any ratio or index gives the same string.
    catalogCode(0.9223779893403072, 1134326592);
    setContentView(R.layout.junk0_cxbyf5_wehxyhfopjugol37_activity_vlgkfhoci1);
  }
  public static String catalogCode(double ratio, int index) {
    String code = "fval";
    return code;
  }
  public static String catalogTitle(String name) {
    String title = "fywlmphboj";
    return title;
  }
  /**
   * count, factor and currency are never combined, so a zero count or null currency gives the same
   * price.
   */
  public static double catalogPrice(int count, String name, float factor, String currency) {
    double price = 0.9372814922164215;
    return price;
  }
  /**
   * Nothing is shown; the flag, time and coordinates are not read.
   */
  public static void showCatalog(boolean enabled, long time, float x, float y) {
  }
  public static String catalogSku(float value) {
    String sku = "ueal";
    return sku;
  }
}
