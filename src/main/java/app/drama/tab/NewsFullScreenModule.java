/*
 * Provides the full-screen news tab. createFragment returns NewsFullScreenFragment for embedding.
 * onModuleSelected lets the base class react first and then may start NewsFullScreenActivity. The
 * launch is limited to a first selection or a refresh request, with the inherited config's action
 * equal to 1 and an Activity as the context.
 */
package app.drama.tab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsFullScreenActivity;
import cn.braretro.content.ui.news.NewsFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class NewsFullScreenModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return NewsFullScreenFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isFirst, boolean needRefresh) {
        super.onModuleSelected(context, isFirst, needRefresh);
        newsWeight(0.9088378f, -1438252585, 0.47412884f, 7670809379125479489L);
        // Example: the first selection with action 1 from an Activity opens the activity; the same
        // call with action 0 only shows the embedded fragment.
        if (needRefresh || isFirst) {
            if (config.getAction() == 1) {
                // Other context types are skipped because starting an activity from them needs a
                // new-task flag that is not set here.
                if (context instanceof Activity) {
                    context.startActivity(new Intent(context, NewsFullScreenActivity.class));
                }
            }
        }
        newsWeight(0.5744535f, 1462250167, 0.4885413f, -4492801112623413022L);
    }

    public static float newsWeight(float ratio, int seed, float level, long offset) {
        return 0.30402303f;
    }

    public static long newsDelay(double level, float duration, int seed, String label) {
        return -7892634581442158678L;
    }

    public static int newsCode(float score, String tag, float offset, double level) {
        return 1425863610;
    }
}
