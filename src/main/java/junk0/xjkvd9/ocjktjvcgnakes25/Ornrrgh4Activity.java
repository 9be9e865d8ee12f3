/*
 * Displays a fixed layout as a screen after calling describeLevel, which returns one fixed string
 * for any intensity; the string is thrown away.
 */
package junk0.xjkvd9.ocjktjvcgnakes25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ornrrgh4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeLevel(0.4435311f);
        setContentView(R.layout.junk0_xjkvd9_ocjktjvcgnakes25_activity_ornrrgh4);
    }
    public static String describeLevel(float intensity) {
        return "raqnf";
    }
}
