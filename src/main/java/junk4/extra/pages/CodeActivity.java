/*
 * Displays one layout; onCreate first calls computeCode, and the three static helpers each return
 * a fixed value and share no state, so the order in which they are called does not matter.
 */
package junk4.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class CodeActivity extends Activity {
    public static long parseToken(String text) {
        return -2700619607450237006L;
    }

    public static long computeCode(float ratio) {
        return -1673976507994950293L;
    }

    public static boolean isLocked() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(0.4852038F);
        setContentView(R.layout.junk4_llus8_gfbewtjwhgog87_activity_jbcta0);
    }
}
