/*
 * Shows a single layout screen; before inflating it, onCreate calls the static getLabel helper,
 * which holds no state and returns the same string on every call.
 */
package junk4.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class CaptionActivity extends Activity {
    public static void setZoom(float scale) {
    }

    public static String getLabel() {
        return "obqw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk4_llus8_gfbewtjwhgog87_activity_epotu1);
    }
}
