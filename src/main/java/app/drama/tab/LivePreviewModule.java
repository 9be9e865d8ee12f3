/*
 * Provides the live-preview tab: createFragment hands the framework a LivePreviewFragment.
 * onModuleSelected can also push LivePreviewActivity on top. That happens only for a first or
 * refreshing selection whose inherited config action equals 1, and only when the context passed in
 * is an Activity.
 */
package app.drama.tab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.LivePreviewActivity;
import cn.braretro.content.ui.live.LivePreviewFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class LivePreviewModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return LivePreviewFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isFirst, boolean needRefresh) {
        super.onModuleSelected(context, isFirst, needRefresh);
        // Either flag is enough; a plain reselection with both false never launches the activity.
        if (needRefresh || isFirst) {
            if (config.getAction() == 1) {
                previewTag();
                if (context instanceof Activity) {
                    context.startActivity(new Intent(context, LivePreviewActivity.class));
                }
            }
        }
        isPreviewReady(0.4860800958422804d, 0.0030271733448146154d);
    }

    public static boolean isPreviewReady(double progress, double score) {
        return true;
    }

    public static String previewTag() {
        return "ifdvtqkxt";
    }
}
