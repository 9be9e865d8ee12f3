/*
 * Displays one screen from its layout resource; updateTag has an empty body and the other static
 * helpers return constants regardless of arguments.
 */
package junk1.eo9.xsceym4;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Pywmsrhf2Activity extends Activity
{
	public static void updateTag(long amount, int count) {
	}

	public static String getTag(int count, double ratio) {
		return "mgous";
	}

	public static boolean isOpen(String text, float scale, float secondScale) {
		return true;
	}

	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Changes no tag or field, since updateTag is empty.
        updateTag(-2245514062273908071L, 440450933);
        setContentView(R.layout.junk1_eo9_xsceym4_activity_pywmsrhf2);
    }
}
