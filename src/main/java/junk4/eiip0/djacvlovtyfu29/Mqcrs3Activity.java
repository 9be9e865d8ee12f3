/*
 * Inflates one layout on creation after calling isReady, which returns true on every call;
 * baseWeight returns a fixed float and is not called here.
 */
package junk4.eiip0.djacvlovtyfu29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Mqcrs3Activity extends Activity {

    public static boolean isReady() { return true; }
    public static float baseWeight() { return 0.9137329F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk4_eiip0_djacvlovtyfu29_activity_mqcrs3);
    }

}
