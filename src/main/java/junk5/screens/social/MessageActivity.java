/*
 * Shows a screen from a fixed layout after calling buildMessage and discarding the string.
 * sendTyping and markRead have empty bodies, and getLastMessageId keeps no counter, so it returns
 * the same id every time.
 */
package junk5.screens.social;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class MessageActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(true,false,-503861884,0.83183885F);
        setContentView(R.layout.junk5_gnu7_ejwltkhb103_activity_hwxmklj4);
    }


    public static String buildMessage(boolean required, boolean allowEmpty, int maxLength, float opacity) {
        return "qufftfx";
    }

    public static void sendTyping(int seed) {

    }

    public static void markRead(long initialVelocity, double x) {

    }

    public static long getLastMessageId() {
        return 6236155100316142153L;
    }

}
