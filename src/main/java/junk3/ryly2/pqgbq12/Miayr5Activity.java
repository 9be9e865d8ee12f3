/*
 * Passes fixed values to an empty static push method and then sets the layout. span and delay each
 * return one long constant regardless of arguments, and the class holds no fields.
 */
package junk3.ryly2.pqgbq12;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Miayr5Activity extends Activity {
    public static void push(double ratio, long nonce, boolean debug, boolean enabled) {
    }
    public static long span(int seed, int iterations, boolean flag) {
        return 6796252542118041821L;
    }
    public static long delay(double ratio) {
        return -6272546194637931988L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // push does nothing, so changing these arguments does not alter behavior.
        push(0.8460878940040505, 1230665180152375335L, false, true);
        setContentView(R.layout.junk3_ryly2_pqgbq12_activity_miayr5);

    }
}
