/*
 * Displays one screen from a layout resource after calling computeLevel with four local constants.
 * The static helpers keep no fields. Each helper that returns a value returns a fixed literal
 * regardless of input, and applyMargin does nothing.
 */
package junk3.wx5.iuycjwvonpb77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Rjwofwws5Activity extends Activity {
	public static float computeLevel(boolean flag, boolean otherFlag, long time, float scale) {
		return 0.35863358F;
	}
	public static int computeTotal(float scale, boolean flag, float otherScale, double ratio) {
		return 2085135040;
	}
	public static double computeRate(long time, float scale) {
		return 0.19623525299646505;
	}
	public static void applyMargin(float scale) {
	}
	public static int computeIndex(int count, double ratio) {
		return -581557336;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean localTextPhase = true;
		boolean countImage = false;
		long aParentSize = -6493632764400656115L;
		float textLength = 0.864816F;
		// computeLevel yields 0.35863358F here as for any input, and onCreate does not keep the
		// value.
		Rjwofwws5Activity.computeLevel(localTextPhase, countImage, aParentSize, textLength);
		setContentView(R.layout.junk3_wx5_iuycjwvonpb77_activity_rjwofwws5);
	}
}
