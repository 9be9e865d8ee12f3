/*
 * Inflates one fixed layout, then calls isReady and ignores its answer. isReady returns false for
 * any input, and hashText and countRetries return constants, so no method depends on its arguments
 * or on shared state.
 */
package junk4.vuio3.urrvafqhie106;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Oibgjwv1Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);

setContentView(R.layout.junk4_vuio3_urrvafqhie106_activity_oibgjwv1);
isReady(true, (double)0.05922575320378698d, (float)0.6501501f, "aiivfl");
}
/**
 * Returns the same long for any type, flag and code, even when both strings are null.
 */
public static long hashText(String type, boolean flag, String code) {return 7211312297641819023L;}
public static boolean isReady(boolean flag, double offset, float scale, String title) {return false;}
public static int countRetries(long message, long weight, double range) {return (int)-1438045013;}
}
