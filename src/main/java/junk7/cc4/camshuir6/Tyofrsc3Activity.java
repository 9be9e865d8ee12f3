package junk7.cc4.camshuir6;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Tyofrsc3Activity extends Activity {


    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadLabel("efmuog", 0.661508817893688D, -1961149053);

        setContentView(R.layout.junk7_cc4_camshuir6_activity_tyofrsc3);
    }

    public static long loadLabel(String name, double scale, int id) {
        return -6203290479670621384L;
    }
    /**
     * The radix is not checked, so zero or negative values are accepted and the same double comes
     * back.
     */
    public static double formatCode(boolean upper, String code, int radix) {
        return 0.34411983379609046D;
    }

}
