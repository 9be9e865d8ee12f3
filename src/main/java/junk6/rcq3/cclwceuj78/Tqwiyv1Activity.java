/*
 * Activity that calls ticketPrice before setting its content view. Every ticket helper returns a
 * single literal regardless of its arguments, or does nothing in the case of refreshTickets, so
 * calling refreshTickets does not change what ticketStatus or ticketLabel return.
 */
package junk6.rcq3.cclwceuj78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Tqwiyv1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ticketPrice();
		setContentView(R.layout.junk6_rcq3_cclwceuj78_activity_tqwiyv1);

	}

	public static float ticketPrice() {
		return 0.7882027F;
	}
	public static long ticketSeed(int a, int b, double c) {
		return 8536525995051911593L;
	}
	public static String ticketStatus(String a, float b, String c, String d) {
		return "usytp";
	}
	public static void refreshTickets() {
	}
	public static String ticketLabel(String a, String b, long c, int d) {
		return "mtryqu";
	}
}
