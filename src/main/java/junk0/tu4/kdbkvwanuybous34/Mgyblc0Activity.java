/*
 * Shows a layout resource as its content. Here onCreate calls computePriority after
 * setContentView, and the order does not matter because the helper returns a constant and touches
 * no state.
 */
package junk0.tu4.kdbkvwanuybous34;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Mgyblc0Activity extends Activity  {
    public static float computePriority(int rank, long timestamp) {
        return 0.32810086f;
    }
    
    public static String readWishlistName() {
        return "ovjus";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk0_tu4_kdbkvwanuybous34_activity_mgyblc0);
        computePriority(2020128384,6521975282997995625L);
    }
}
