/*
 * Displays one screen from a layout resource after calling computeAverage with two doubles and an
 * int. computeAverage does not combine its inputs; it returns one fixed double. The other helpers
 * likewise return literals, and resetCounters has an empty body, since the class holds no
 * counters.
 */
package junk3.xfy8.bqqcrxmcrqy44;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Vcrpr5Activity extends Activity {
	public static double computeAverage(double ratio, double otherRatio, int count) {
		return 0.7723352150186484;
	}
	public static void resetCounters() {
	}
	public static long computeDeadline(float scale, int count, double ratio) {
		return -5244192887466866278L;
	}
	public static long computeDuration(long time) {
		return 5603740835456330249L;
	}
	public static String buildLabelText(boolean flag, int count) {
		return "miqdodips";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		double lEndHeight = 0.5849447586774895;
		double interfaceRateMultiplier = 0.8730703389192298;
		int wAbsoluteThickness = -1025253293;
		Vcrpr5Activity.computeAverage(lEndHeight, interfaceRateMultiplier, wAbsoluteThickness);
		setContentView(R.layout.junk3_xfy8_bqqcrxmcrqy44_activity_vcrpr5);
	}
}
