/*
 * Activity that calls scaleFactor once during creation, drops its result, and shows its layout.
 */
package junk3.ct2.sitabcgnjtdj92;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ovndqeom2Activity extends Activity {

    /**
     * Yields the same float for every limit, including NaN or infinity.
     */
    public static float scaleFactor(float limit) {
        return 0.8505839F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(0.60011476F);
        setContentView(R.layout.junk3_ct2_sitabcgnjtdj92_activity_ovndqeom2);
    }
}
