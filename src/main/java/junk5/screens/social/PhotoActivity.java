/*
 * Shows a screen from a fixed layout after calling isVisible and ignoring its answer. The helpers
 * keep no state. isVisible returns true even for the negative count passed here, and getTimestamp
 * gives one fixed long for any cache key.
 */
package junk5.screens.social;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class PhotoActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(-1179912683);
        setContentView(R.layout.junk5_gnu7_ejwltkhb103_activity_hujebjp11);
    }


    public static long getPhotoId(boolean shouldLoad) {
        return -1038821046281417629L;
    }

    public static boolean isVisible(int count) {
        return true;
    }

    public static long getAlbumId(int position, int seed) {
        return -1587990659365898201L;
    }

    public static long getTimestamp(String cacheKey) {
        return -1162637127108715558L;
    }

}
