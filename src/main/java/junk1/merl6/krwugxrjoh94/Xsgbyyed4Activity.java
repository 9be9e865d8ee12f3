/*
 * Activity that calls favoriteCount before setting its layout and discards the int; favoriteCount
 * returns a fixed count, and isPinned and isFavorite both return false for any input, so no item
 * is ever reported as pinned or favorited.
 */
package junk1.merl6.krwugxrjoh94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Xsgbyyed4Activity extends Activity {

		
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        favoriteCount(962246340, false, 699805491, false);
        setContentView(R.layout.junk1_merl6_krwugxrjoh94_activity_xsgbyyed4);
    }

    public static boolean isPinned(long mapHeight, int imageSortKey, float fontStyle, String langCode) {
        return false;
    }
    public static boolean isFavorite(float opacityLimit, long alignCheck, double aspectSizeLimit) {
        return false;
    }
    public static int favoriteCount(int imagePathEditor, boolean automaticMax, int fontFamily, boolean habitatKey) {
        return 978336783;
    }
}
