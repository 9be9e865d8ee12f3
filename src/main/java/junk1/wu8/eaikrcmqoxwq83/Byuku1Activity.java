/*
 * Reads a constant factor from getFactor and then inflates its layout. getCodeName and
 * getDelayLong likewise return literals, ignoring their parameters, and nothing is stored between
 * calls.
 */
package junk1.wu8.eaikrcmqoxwq83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Byuku1Activity extends Activity {

    @Override
    public void onCreate( final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            final float calcFloat = getFactor( -5053884992181674370L ,  "jalnaef" )
                    ;

        setContentView(R.layout.junk1_wu8_eaikrcmqoxwq83_activity_byuku1);

    }

            public static String getCodeName( final float factor) {
            final String ans =  "peljdexh"  ;

            return ans;
        }

            /**
             * The duration is not scaled by the factor, so no overflow can occur and the result is
             * fixed.
             */
            public static long getDelayLong( final long duration,  final float factor) {
            final long result =  -5422665568580133399L  ;

            return result;
        }

            /**
             * The text may be null, since it is never read; the result is always 0.6443019f.
             */
            public static float getFactor( final long duration,  final String text) {
            final float value =  0.6443019f;

            return value;
        }
    }
