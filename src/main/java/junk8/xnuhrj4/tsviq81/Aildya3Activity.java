/*
 * Displays one screen from its layout resource after calling applyScale, whose empty body leaves
 * any scale value, zero or negative, without effect.
 */
package junk8.xnuhrj4.tsviq81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Aildya3Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyScale(0.8607248F);
        setContentView(R.layout.junk8_xnuhrj4_tsviq81_activity_aildya3);
    }

    public static void applyScale(float scale) {

    }

}
