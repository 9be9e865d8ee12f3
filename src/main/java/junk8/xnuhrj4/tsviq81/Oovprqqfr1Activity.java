/*
 * Displays one screen from its layout resource after calling computeNonce, which returns the same
 * long on every call, so the discarded value never varies.
 */
package junk8.xnuhrj4.tsviq81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Oovprqqfr1Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeNonce();
        setContentView(R.layout.junk8_xnuhrj4_tsviq81_activity_oovprqqfr1);
    }

    public static long computeNonce() {
        return 6572334718242875817L;
    }

}
