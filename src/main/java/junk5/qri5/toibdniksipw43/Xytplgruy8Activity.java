/*
 * Activity that calls buildCaption once and then inflates its layout; buildCaption returns the
 * same string for every seed and offset.
 */
package junk5.qri5.toibdniksipw43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Xytplgruy8Activity extends Activity {

    public static String buildCaption(int seed, float offset) {
        return "ubmsatvkl";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCaption(-1475692980, 0.7376243F);
        setContentView(R.layout.junk5_qri5_toibdniksipw43_activity_xytplgruy8);
    }
}
