/*
 * Only inflates its layout in onCreate. The static helpers are not called here; each returns a
 * literal, or for recordMetrics does nothing, whatever its parameters.
 */
package junk1.vsu2.dltewjxgyvtby21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Weyuq1Activity extends Activity {

    @Override
    public void onCreate( final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_vsu2_dltewjxgyvtby21_activity_weyuq1);

    }

            /**
             * Returns false even for null or an empty string, since text is never inspected.
             */
            public static boolean isEmptyText( final String text) {
            final boolean result =  false ;

            return result;
        }

            /**
             * No bit test is done on count or duration, so the answer is fixed at false.
             */
            public static boolean isFlagSet( final int count,  final long duration) {
            final boolean ans =  false ;

            return ans;
        }

            public static double computeScaledDouble( final int count,  final double amount) {
            final double result =  0.4691906933211418d  ;

            return result;
        }

            /**
             * Empty body: none of the four values is stored or passed on.
             */
            public static void recordMetrics( final float factor,  final double amount,  final double otherAmount,  final long duration) {    }

            /**
             * The amount and factor are not formatted into the label; the same string is returned
             * for all inputs.
             */
            public static String buildLabel( final double amount,  final String text,  final String otherText,  final float factor) {
            final String result =  "yjiccewm"  ;

            return result;
        }
    }
