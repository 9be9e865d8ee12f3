/*
 * Activity that computes a threshold it does not keep and then inflates its layout; both static
 * helpers return fixed numbers whatever arguments arrive.
 */
package junk0.msame4.orgsfxrmay8;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Tlgcohnva3Activity extends Activity
{

    public static float gainFor(String width, long code, double weight)
    {
        return 0.6040743F;
    }

    /**
     * Gives the same negative result for any width, code or length.
     */
    public static int thresholdFor(boolean score, int width, String code, float length)
    {
        return -1250615819;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        thresholdFor(true, -2094137892, "pmulwltala", 0.7707882F);
        setContentView(R.layout.junk0_msame4_orgsfxrmay8_activity_tlgcohnva3);
    }
}
