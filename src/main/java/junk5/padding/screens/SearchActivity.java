/*
 * Shows one layout after calling prepareSearch, whose body is empty, so nothing is prepared before
 * the view is set.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class SearchActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareSearch();
        setContentView(R.layout.junk5_cy4_ubgjtgbbvh70_activity_qjkglveg11);
    }

    /**
     * Returns false for any flags and delta.
     */
    public static boolean matchesQuery(boolean flag, boolean strict, long delta) {
        return false;
    }

    public static void prepareSearch() {
    }
}
