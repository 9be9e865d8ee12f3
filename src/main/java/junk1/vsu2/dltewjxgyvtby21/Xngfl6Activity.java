/*
 * Fetches a constant index, then shows its layout. Each helper is static, keeps no state and
 * returns a literal its parameters do not affect; applyStyle has an empty body.
 */
package junk1.vsu2.dltewjxgyvtby21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Xngfl6Activity extends Activity {

    @Override
    public void onCreate( final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            // The negative count passed in is not range-checked or used as an index; the call
            // simply returns -927573015.
            final int calcInt = getIndexValue( -457915054 )
                    ;

        setContentView(R.layout.junk1_vsu2_dltewjxgyvtby21_activity_xngfl6);

    }

            public static int getIndexValue( final int count) {
            final int result =  -927573015  ;

            return result;
        }

            public static long getOffsetLong( final int count,  final double amount) {
            final long result =  -4247517701980102615L  ;

            return result;
        }

            /**
             * Nothing is divided by count, so a count of zero cannot fail; the average is a
             * literal.
             */
            public static double getAverage( final long duration,  final int count) {
            final double ratio =  0.7463045093192754d  ;

            return ratio;
        }

            /**
             * Empty body: text and factor are accepted and ignored, so the call changes nothing on
             * screen.
             */
            public static void applyStyle( final String text,  final float factor) {    }

            public static String getSummary( final String text,  final boolean flag,  final String otherText) {
            final String result =  "khivhlfjwn"  ;

            return result;
        }
    }
