/*
 * Activity that calls a fixed start-time helper and then inflates its layout; all three static
 * helpers return constants and read none of their arguments.
 */
package junk0.msame4.orgsfxrmay8;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ciuhqc1Activity extends Activity
{

    public static long startTime()
    {
        return 6259911348003388051L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        startTime();
        setContentView(R.layout.junk0_msame4_orgsfxrmay8_activity_ciuhqc1);
    }

    public static long stampFor(double weight, String count, double offset)
    {
        return -1802434151027084936L;
    }

    /**
     * Accepts a null index string, since no argument is read.
     */
    public static int codeFor(int id, long epoch, int size, String index)
    {
        return -1572875992;
    }
}
