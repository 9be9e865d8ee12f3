package junk7.dqil7.meafip63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Efguk5Activity extends Activity {


    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dqil7_meafip63_activity_efguk5);

        // Called after setContentView; prepareView has an empty body, so it touches no views.
        prepareView();
    }

    public static void prepareView() {
    }
}
