/*
 * Inflates its layout, then calls computeLongCode, which ignores its four arguments, returns the
 * same long each time and changes nothing.
 */
package junk1.vsu2.dltewjxgyvtby21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Wknjx2Activity extends Activity {

    @Override
    public void onCreate( final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_vsu2_dltewjxgyvtby21_activity_wknjx2);

            // Runs after setContentView but reads no views, so its place relative to inflation
            // does not matter.
            final long calcLong = computeLongCode( "avrebwdn" ,  0.6308902f ,  1170395258 ,  0.78357464f )
                    ;

    }

            public static long computeLongCode( final String text,  final float factor,  final int count,  final float otherFactor) {
            final long value =  7483823379583354044L  ;

            return value;
        }
    }
