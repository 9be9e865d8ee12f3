/*
 * Sets a fixed layout, then calls buildGreeting and drops the string it returns.
 */
package junk5.screens.social;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class GreetingActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_gnu7_ejwltkhb103_activity_rylrbjsu9);
        buildGreeting("xiwxxquk",-4842207980452191552L,0.23946510592923842);
    }


    /**
     * The username does not appear in the result; every call returns the same literal string.
     */
    public static String buildGreeting(String username, long outroDuration, double offsetX) {
        return "ydjupahr";
    }
}
