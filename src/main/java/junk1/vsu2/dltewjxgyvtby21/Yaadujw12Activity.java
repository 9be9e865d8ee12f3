/*
 * Calls setFlag(false) and then inflates its layout; setFlag stores nothing, and calculateRatio
 * returns a fixed ratio without using its inputs.
 */
package junk1.vsu2.dltewjxgyvtby21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Yaadujw12Activity extends Activity {

    @Override
    public void onCreate( final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setFlag is empty, so calling it before or after setContentView makes no difference.
        setFlag(false);
        setContentView(R.layout.junk1_vsu2_dltewjxgyvtby21_activity_yaadujw12);

    }

            public static double calculateRatio( final double amount,  final float factor,  final float otherFactor) {
            final double ratio =  0.6777586850832537d  ;

            return ratio;
        }

            public static void setFlag( final boolean flag) {    }
    }
