/*
 * Activity that calls getDescription in onCreate, ignoring the returned string, then sets its
 * layout. getDescription returns the same literal on every call.
 */
package junk6.ibsx2.dwacssuup36;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Pareasno1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getDescription();
        setContentView(R.layout.junk6_ibsx2_dwacssuup36_activity_pareasno1);
    }

    public static String getDescription() {
        return "svhpkpufhi";
    }

}
