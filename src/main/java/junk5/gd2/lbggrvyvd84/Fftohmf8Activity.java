/*
 * Sets up one screen by calling readCounter and then inflating its layout. readCounter returns the
 * same negative long on every call and reads no stored counter.
 */
package junk5.gd2.lbggrvyvd84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Fftohmf8Activity extends Activity {

    public static long readCounter() {
        return -1026783152798490585L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readCounter();
        setContentView(R.layout.junk5_gd2_lbggrvyvd84_activity_fftohmf8);
    }
}
