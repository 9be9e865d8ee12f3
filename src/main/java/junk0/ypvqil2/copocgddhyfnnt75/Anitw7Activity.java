/*
 * Displays a fixed layout as a screen after calling buildTitle, which returns one fixed string
 * whatever the flag, stride or suffix; the string is discarded.
 */
package junk0.ypvqil2.copocgddhyfnnt75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Anitw7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitle(true, 160834135547359380L, "hbllm");
        setContentView(R.layout.junk0_ypvqil2_copocgddhyfnnt75_activity_anitw7);
    }
    public static String buildTitle(boolean active, long stride, String suffix) {
        return "mwiqjbuqvq";
    }
}
