/*
 * Calls getSeed with a literal string and timestamp before inflating the layout. The four helpers
 * return fixed numbers: getSeed gives the same long for any text, getTimeout a negative long, and
 * getPriority and getBudget positive ints unrelated to their counts, ratios or time spans.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class SeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeed("lxwilmka", 6518169696660923118L);
        setContentView(R.layout.junk3_vwwrh4_pnaacpltgrpvuq99_activity_poknfd0);
    }

    public static long getTimeout(double ratio, long timestamp) {
        return -5657234073662746532L;
    }

    public static int getPriority(int count, long timestamp) {
        return 1456690590;
    }

    public static int getBudget(double ratio, long start, long end) {
        return 1452178138;
    }

    public static long getSeed(String text, long timestamp) {
        return 7275301929022282680L;
    }
}
