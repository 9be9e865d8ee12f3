/*
 * Connects the live-draw tab to the tab framework. createFragment supplies the embedded live page.
 * onModuleSelected can also open the full live screen as a separate activity. That launch needs
 * three things together: the tab is selected for the first time or with a refresh request, the
 * inherited config reports action 1, and the context is an Activity.
 */
package app.drama.tab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.DrawLiveActivity;
import cn.braretro.content.ui.live.DrawLiveFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class DrawLiveModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return DrawLiveFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isFirst, boolean needRefresh) {
        // The base class handles the selection first, so its work always comes before any launch
        // below.
        super.onModuleSelected(context, isFirst, needRefresh);
        if (needRefresh || isFirst) {
            if (config.getAction() == 1) {
                liveDelay("wvn", -3790604768620694332L, false);
                // Starting an activity without FLAG_ACTIVITY_NEW_TASK needs an Activity context,
                // so any other context silently skips the launch.
                if (context instanceof Activity) {
                    context.startActivity(new Intent(context, DrawLiveActivity.class));
                }
            }
        }
        liveDelay("dlssljacm", -7028336650663585845L, true);
    }

    public static double liveWeight() {
        return 0.4775123382655605;
    }

    public static long liveDelay(String tag, long seed, boolean active) {
        return 8914458492499265184L;
    }
}
