/*
 * Inflates one layout after computing a constant via toLongValue. The three static converters each
 * ignore the double they receive, so NaN, infinity or zero give the same result as any other
 * input.
 */
package junk1.vsu2.dltewjxgyvtby21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Mcwqhishm13Activity extends Activity {

    @Override
    public void onCreate( final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            final long calcLong = toLongValue( 0.046980996612281056d )
                    ;

        setContentView(R.layout.junk1_vsu2_dltewjxgyvtby21_activity_mcwqhishm13);

    }

            public static long toLongValue( final double amount) {
            // The amount is not rounded or cast, so the result is unrelated to the
            // 0.046980996612281056 passed in onCreate.
            final long result =  1243547761169406385L  ;

            return result;
        }

            public static String formatValue( final double amount) {
            final String ans =  "dsikgsghdx"  ;

            return ans;
        }

            /**
             * Returns the same negative int for any amount, so no range check is made and no
             * overflow can occur.
             */
            public static int toIntValue( final double amount) {
            final int code =  -1035291012  ;

            return code;
        }
    }
