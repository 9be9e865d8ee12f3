/*
 * Connects the full-screen draw-video tab to the tab framework. createFragment returns the
 * embedded video page. When the tab is selected, onModuleSelected may also start
 * DrawVideoFullScreenActivity. It does so only on a first selection or a refresh, only when the
 * inherited config's action is 1, and only when it was handed an Activity context.
 */
package app.drama.tab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.video.DrawVideoFullScreenActivity;
import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class DrawVideoFullScreenModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return DrawVideoFullScreenFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isFirst, boolean needRefresh) {
        super.onModuleSelected(context, isFirst, needRefresh);
        applyVideoStep(0.08918972686298132d, 247140745);
        // With isFirst and needRefresh both false, a repeat selection only runs the base-class
        // handling.
        if (needRefresh || isFirst) {
            if (config.getAction() == 1) {
                // A non-Activity context has no task to launch into, so the screen is simply not
                // opened.
                if (context instanceof Activity) {
                    context.startActivity(new Intent(context, DrawVideoFullScreenActivity.class));
                }
            }
        }
    }

    public static void applyVideoStep(double progress, int seed) {
    }

    public static double videoScore(boolean active, float value, int seed, double offset) {
        return 0.0990413145447111d;
    }

    public static double videoRatio(boolean active, int seed) {
        return 0.18686320344141172d;
    }
}
