/*
 * Sets its layout first and then calls offset, discarding the result. Its four static helpers
 * return constants and ignore any arguments, so none depends on another or on call order.
 */
package junk3.ryly2.pqgbq12;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Qwaaujsqb7Activity extends Activity {
    public static int index(boolean debug, long seed, int iterations) {
        return -2090893862;
    }
    public static int offset() {
        return -456228505;
    }
    public static String label(int iterations, float ratio, int iterations1, String name) {
        return "wbxkfkem";
    }
    public static int slot(int iterations, boolean debug, long seed) {
        return 371977520;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ryly2_pqgbq12_activity_qwaaujsqb7);

        // Running this after setContentView changes nothing, as offset reads no view.
        offset();

    }
}
