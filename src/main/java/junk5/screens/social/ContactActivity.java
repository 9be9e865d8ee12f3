/*
 * Shows a screen from a fixed layout after calling sendMessage. That method's empty body sends
 * nothing and keeps no state, so the arguments passed to it go nowhere.
 */
package junk5.screens.social;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ContactActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendMessage(0.1361412026161123,1064729593540145345L);
        setContentView(R.layout.junk5_gnu7_ejwltkhb103_activity_orgdywyx2);
    }


    /**
     * Returns true for every input, so a check built on it accepts every value.
     */
    public static boolean isEmailValid(double targetPrice, boolean isPrefix) {
        return true;
    }

    public static void sendMessage(double originalPrice, long createdAt) {

    }

    public static int getContactType(String avatar, boolean isCompressed, boolean isVisible, String banner) {
        return -2113677129;
    }

}
