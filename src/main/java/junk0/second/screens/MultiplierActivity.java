/*
 * Shows one layout screen: onCreate calls computeMultiplier with a fixed negative level and
 * ignores the result before inflating the layout.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class MultiplierActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeMultiplier(-1477457835);
        setContentView(R.layout.junk0_fxaqc5_ultqvdtofu32_activity_jxivixq1);
    }

    /**
     * Returns one constant double for every level, whether negative, zero or positive.
     */
    public static double computeMultiplier(int level) {
        return 0.5373163837385082d;
    }


}
