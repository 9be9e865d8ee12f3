/*
 * Shows an Android screen from a fixed layout. onCreate first calls updateAvatar, whose empty body
 * stores and draws nothing, so the layout alone decides what appears.
 */
package junk5.screens.shop;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class AvatarActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateAvatar(0.8099006970465169,1363110784,1554169965,0.721535161563843);
        setContentView(R.layout.junk5_ghxfae8_xaajyvs102_activity_mdrqfhdyt4);
    }


    public static int computeScore(float minScore, double decay, float maxScore) {
        return -1197800845;
    }

    public static void updateAvatar(double x, int y, int z, double scale) {

    }


}
