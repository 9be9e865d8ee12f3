/*
 * Activity that sets its layout first and then calls refreshView, which has an empty body. The
 * other static methods either do nothing or, for getLabelText, return one fixed string for any
 * stamp.
 */
package junk6.ibsx2.dwacssuup36;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Vliqnuoi6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ibsx2_dwacssuup36_activity_vliqnuoi6);
        refreshView();
    }

    public static String getLabelText(long stamp) {
        return "accf";
    }

    public static void refreshView() {
        // Nothing to do.
    }

    public static void logValue(double ratio) {
        // Nothing to do.
    }

    public static void updateLayout(boolean growth, double stamp) {
        // Nothing to do.
    }

}
