/*
 * Displays a single layout; onCreate calls setOpacity before inflating it, and both static helpers
 * have empty bodies, so neither changes any state.
 */
package junk4.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class OpacityActivity extends Activity {
    public static void setOpacity(int level, double ratio) {
    }

    public static void clearCache() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOpacity(344079964, 0.26571553536522285);
        setContentView(R.layout.junk4_llus8_gfbewtjwhgog87_activity_vjuem2);
    }
}
