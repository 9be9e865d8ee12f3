/*
 * Screen that samples a level with fixed arguments before inflating its layout; the three helpers
 * share no state.
 */
package junk5.yeu5.opvoxskykvnri7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Gjugqkyq4Activity extends Activity {

    public static void applyGain(float scale) {
    }

    /**
     * Returns a constant float; neither the muted flag nor the gain changes it.
     */
    public static float blendLevels(boolean muted, int bassOffset, double trebleLift, float gain) {
        return 0.83810556f;
    }

    /**
     * Returns the same fixed float for any sweep, resonance or panning.
     */
    public static float sampleLevel(int sweep, long resonance, double panning) {
        return 0.87358797f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleLevel(1801293572, 8036216049008517392L, 0.8106764473204493);

        setContentView(R.layout.junk5_yeu5_opvoxskykvnri7_activity_gjugqkyq4);
    }
}
