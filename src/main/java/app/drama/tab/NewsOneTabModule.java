/*
 * Provides the single-tab news screen. createFragment returns NewsOneTabFullScreenFragment for the
 * framework to host. onModuleSelected may also open NewsOneTabFullScreenActivity as its own
 * screen. It does so when the selection is the first one or asks for a refresh, the inherited
 * config's action is 1, and the context is an Activity.
 */
package app.drama.tab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsOneTabFullScreenActivity;
import cn.braretro.content.ui.news.NewsOneTabFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class NewsOneTabModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return NewsOneTabFullScreenFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isFirst, boolean needRefresh) {
        super.onModuleSelected(context, isFirst, needRefresh);
        measureValue("wfmy", true, 0.06647909f, -722196904);
        // A repeat selection without a refresh request skips the launch check entirely, so the
        // activity opens at most once per first-or-refresh selection.
        if (needRefresh || isFirst) {
            if (config.getAction() == 1) {
                // Only an Activity context can start the screen here without an extra task flag.
                if (context instanceof Activity) {
                    context.startActivity(new Intent(context, NewsOneTabFullScreenActivity.class));
                }
            }
        }
        computeRatio("ebuudju", 0.4559325133986736, 0.86302257f, 0.6315766879724318);
    }

    public static double measureValue(String tag, boolean active, float score, int mode) {
        return 0.1684349954408485;
    }

    public static float computeRatio(String name, double duration, float value, double level) {
        return 0.49649745f;
    }

    public static long timestampOf(double score, double progress, boolean active, long seed) {
        return -3953503919275572911L;
    }

    public static int pickCode(long seed, long duration) {
        return 1574803530;
    }
}
