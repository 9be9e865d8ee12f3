/*
 * Activity that calls getLastSync before setting its layout and drops the long it returns.
 */
package junk3.lhudc7.kjffcpvdpomqlr30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Cuocoqgw3Activity extends Activity {

    /**
     * Same negative long on every call; no clock or storage is consulted.
     */
    public static long getLastSync() {
        return -7181973920253344760L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLastSync();
        setContentView(R.layout.junk3_lhudc7_kjffcpvdpomqlr30_activity_cuocoqgw3);
    }
}
