/*
 * Displays one screen from its layout resource, then calls checkFlag, whose constant false result
 * is discarded; the call has no side effects.
 */
package junk8.xnuhrj4.tsviq81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Grivnm4Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xnuhrj4_tsviq81_activity_grivnm4);
        checkFlag();
    }

    public static boolean checkFlag() {
        return false;
    }

}
