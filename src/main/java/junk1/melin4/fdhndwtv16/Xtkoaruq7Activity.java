/*
 * Activity that sets its layout and then calls starRating, discarding the double; each static
 * helper ignores its parameters and either returns a fixed literal or, for postReview, does
 * nothing.
 */
package junk1.melin4.fdhndwtv16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Xtkoaruq7Activity extends Activity {

		
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_melin4_fdhndwtv16_activity_xtkoaruq7);
        starRating("orktr", false, 0.995609f);
    }

    public static String buildReviewTag(int mimeName, float mimeKey, boolean blendTest, boolean sortKey) {
        return "kil";
    }
    /**
     * Returns true for any threshold and either trustCheck value, so it never rejects.
     */
    public static boolean isVerified(double qualityScoreMinimum, boolean trustCheck) {
        return true;
    }
    public static void postReview(String deviceCode, boolean translateCheck, boolean updateCheck, long initStamp) {
    }
    public static double starRating(String qualityTag, boolean bufferCheck, float mipmapLevel) {
        return 0.7466251556361224;
    }
}
