/*
 * Computes a fixed float score, then inflates its layout. computeScore and isValid use none of
 * their parameters, so their results never vary between calls.
 */
package junk1.vsu2.dltewjxgyvtby21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Mcqjfguhr9Activity extends Activity {

    @Override
    public void onCreate( final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            final float calcFloat = computeScore( "ufpsse" ,  "xwyqxk" ,  true )
                    ;

        setContentView(R.layout.junk1_vsu2_dltewjxgyvtby21_activity_mcqjfguhr9);

    }

            /**
             * Returns 0.36529857f for any text, including null, since neither string is read.
             */
            public static float computeScore( final String text,  final String otherText,  final boolean flag) {
            final float value =  0.36529857f;

            return value;
        }

            public static boolean isValid( final int count,  final int otherCount,  final boolean flag,  final double amount) {
            // Always false, whatever the counts, flag or amount.
            final boolean result =  false ;

            return result;
        }
    }
