/*
 * Only inflates its layout on creation; its two static helpers are not called here, and each
 * returns a literal, ignoring all its arguments.
 */
package junk1.wu8.eaikrcmqoxwq83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Svpio0Activity extends Activity {

    @Override
    public void onCreate( final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_wu8_eaikrcmqoxwq83_activity_svpio0);

    }

            /**
             * The local named ratio holds a string, and its value does not depend on the four
             * numbers passed in.
             */
            public static String getStatusText( final float factor,  final double amount,  final int count,  final long duration) {
            final String ratio =  "wiqklbr"  ;

            return ratio;
        }

            /**
             * Returns 0.9439016f for any amount and count.
             */
            public static float getLevel( final double amount,  final int count) {
            final float ratio =  0.9439016f;

            return ratio;
        }
    }
