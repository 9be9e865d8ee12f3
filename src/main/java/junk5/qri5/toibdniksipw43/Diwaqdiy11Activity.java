/*
 * Activity that calls rankScore once and then inflates its layout; labelFor and rankScore ignore
 * their parameters and return constants, so a negative anchor or a zero scale yields the same
 * result.
 */
package junk5.qri5.toibdniksipw43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Diwaqdiy11Activity extends Activity {

    public static String labelFor(float offset, float scale) {
        return "lqyoyg";
    }

    public static int rankScore(float offset, int rate, int anchor, float scale) {
        return -700750109;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankScore(0.052892983F, 479852302, -968727949, 0.53663063F);
        setContentView(R.layout.junk5_qri5_toibdniksipw43_activity_diwaqdiy11);
    }
}
