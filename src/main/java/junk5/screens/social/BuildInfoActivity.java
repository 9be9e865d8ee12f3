/*
 * Shows a screen from a fixed layout after calling parseBuild on a literal and ignoring the long
 * it returns. The static helpers read no build data; each hands back a constant, so repeated calls
 * always agree.
 */
package junk5.screens.social;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class BuildInfoActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseBuild("oclvxbu");
        setContentView(R.layout.junk5_gnu7_ejwltkhb103_activity_jrrirsqb1);
    }


    public static String getVersionName() {
        return "unm";
    }

    public static long parseBuild(String gravity) {
        return 8888357874792658942L;
    }

    public static String getAuthor(String separator) {
        return "hodfcnvhp";
    }

    public static long getBuildTime() {
        return 2741012918799259395L;
    }

}
