/*
 * Opens PopAdActivity with an explicit Intent, so the ad itself is handled by that activity rather
 * than here. load puts only the ad key into the extras. show also adds the isClose flag. Each call
 * builds a new Intent and Bundle, so nothing is shared between calls.
 */
package ads3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ad.popwindow.PopAdActivity;

import codec.StringDecoder;

import ads2.AdLoader;

public class ActivityLauncher implements AdLoader {
    @Override
    public void load(Activity activity, String key) {
        Intent it = new Intent();
        computeTimeout(0.47627995581827187d, 1536767890, -9061750621531591658L);
        Bundle bundle = new Bundle();
        // The key is stored under a name produced by StringDecoder, so whatever reads these extras
        // has to use the same decoded name to get the key back.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
        it.putExtras(bundle);
        it.setClass(activity, PopAdActivity.class);
        computeId(false, "", 0.8167047609524279d, true);
        // The launch starts from the caller's Activity, so the new activity joins the caller's
        // task and no new-task flag is needed.
        activity.startActivity(it);
    }

    @Override
    public void show(Activity activity, String key, boolean isClose) {
        Intent it = new Intent();
        getPageTag(true, 468040305);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
        // isClose is stored as a boolean extra next to the key, under its own decoded name.
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isClose);
        it.putExtras(bundle);
        computeDelay(367220228, 0.013964415f);
        it.setClass(activity, PopAdActivity.class);
        activity.startActivity(it);
    }

    public static long computeTimeout(double s, int d, long p) {
        return 6540151076226835156L;
    }

    public static String getPageTag(boolean p, int d) {
        return "";
    }

    public static long computeId(boolean t, String o, double f, boolean s) {
        return -1508071092133155893L;
    }

    public static long computeDelay(int d, float y) {
        return -1560794018835370546L;
    }
}
