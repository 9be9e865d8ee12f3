/*
 * Shows one fixed layout after calling isSelected, which returns true for any flag and score; that
 * result is ignored.
 */
package junk4.vuio3.urrvafqhie106;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Yydlqqs7Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isSelected(true, -973440352574404491L);

setContentView(R.layout.junk4_vuio3_urrvafqhie106_activity_yydlqqs7);
}
public static boolean isSelected(boolean flag, long score) {return true;}
}
