/*
 * Shows one layout-backed screen. onCreate calls isMuted and ignores the false it returns, the
 * audio helpers return constants, and playAudio does nothing.
 */
package junk1.tsrbnr3.faouukyapwa23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Vietxhpv2Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Vietxhpv2Activity.isMuted(true, 3182945715460190889L);
		setContentView(R.layout.junk1_tsrbnr3_faouukyapwa23_activity_vietxhpv2);
	}

	public static long getAudioStamp(float f, double r, double r2) {
		return 2177832928875259270L;
	}
	
	public static void playAudio(long l, boolean b, int i, String str) {
	}
	
	/**
	 * Takes no input and returns the same int on every call.
	 */
	public static int getVolume() {
		return 429195797;
	}
	
	public static boolean isMuted(boolean b, long l) {
		return false;
	}
}
