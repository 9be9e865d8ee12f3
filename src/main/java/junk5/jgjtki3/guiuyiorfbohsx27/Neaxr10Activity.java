/*
 * Inflates one layout and then calls currentStep. resetState has an empty body and currentStep
 * returns a fixed int, so nothing carries over between calls.
 */
package junk5.jgjtki3.guiuyiorfbohsx27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Neaxr10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_jgjtki3_guiuyiorfbohsx27_activity_neaxr10);
        currentStep();
    }

    public static void resetState(){

    }

    public static int currentStep(){

        return -1303592146;
    }

}
