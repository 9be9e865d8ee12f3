/*
 * Sets a fixed layout and then calls nextToken. The helpers return constants or do nothing:
 * nextToken always gives -7673561110443621806L, and both animation methods are empty. getMaxItems
 * returns a value below getMinItems.
 */
package junk2.hagdaf5.jkcrhyssbdeap104;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Gedftik9Activity extends Activity {

    public static long nextToken(final long temperature) {
        return -7673561110443621806L;
    }

    public static void pauseAnimation(final float radius) {
    }

    public static void resumeAnimation(final float factor) {
    }

    public static int getMaxItems() {
        return -325809027;
    }

    public static int getMinItems() {
        return 1213661567;
    }

    @Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk2_hagdaf5_jkcrhyssbdeap104_activity_gedftik9);
		// Runs after the layout is set; it returns the same long for any temperature, and the
		// value is not stored.
		nextToken(2454631080853964156L);
	}
}
