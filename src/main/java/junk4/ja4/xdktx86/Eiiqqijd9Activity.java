/*
 * Activity that calls an empty applyOffset hook in onCreate and then sets its content view, so
 * creation does nothing beyond showing the layout.
 */
package junk4.ja4.xdktx86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Eiiqqijd9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(-1167911409, 0.26205321193406594) ;
        setContentView(R.layout.junk4_ja4_xdktx86_activity_eiiqqijd9);
    }

    public static void applyOffset(int error_code, double forced_ratio) {}
}
