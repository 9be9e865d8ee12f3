/*
 * Activity that inflates its layout and then calls isExpired, discarding the boolean; the other
 * helpers return fixed strings or record nothing.
 */
package junk3.lhudc7.kjffcpvdpomqlr30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Bhntmwdb6Activity extends Activity {

    public static String lookupName(int size) {
        return "iaxwcsxfj";
    }

    /**
     * Records nothing; every argument is dropped.
     */
    public static void logMetric(float range, String value, double threshold, int count) {

    }

    public static String buildSummary(float seed, float rate, long size, long total) {
        return "efujvkufmd";
    }

    /**
     * Returns false for every length, so anything checked through it is never treated as expired.
     */
    public static boolean isExpired(long length) {
        return false;
    }

    public static String defaultLabel() {
        return "quo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_lhudc7_kjffcpvdpomqlr30_activity_bhntmwdb6);
        isExpired(2324730346571272409L);
    }
}
