/*
 * Displays one screen built from a layout resource. onCreate runs the superclass setup, passes
 * four local constants to applySettings, and then inflates the layout. The static helpers share no
 * state, and each returns the same literal whatever arguments it gets.
 */
package junk3.wx5.iuycjwvonpb77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Atjquemb1Activity extends Activity {
	/**
	 * The body is empty, so any call, including the one in onCreate, has no effect.
	 */
	public static void applySettings(float scale, double ratio, double otherRatio, int count) {
	}
	public static int computeCount(int count, double ratio, boolean flag, long time) {
		return -1465692864;
	}
	public static float computeScale(double ratio, boolean flag, int count, boolean otherFlag) {
		return 0.18628973F;
	}
	public static long computeTimestamp(long time, boolean flag) {
		return 1739568350073221168L;
	}
	public static boolean isReady() {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		float aWayOffsetAnnotationMultiplier = 0.727004F;
		double localTextPhase = 0.4550378677543646;
		double statePadding = 0.3376786100549162;
		int setbox = -698207939;
		Atjquemb1Activity.applySettings(aWayOffsetAnnotationMultiplier, localTextPhase, statePadding, setbox);
		setContentView(R.layout.junk3_wx5_iuycjwvonpb77_activity_atjquemb1);
	}
}
