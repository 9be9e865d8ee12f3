/*
 * Module for the V1 headline drama home. It creates DramaApiHomeFragment and, on tab selection
 * inside an Activity, switches the status bar to light mode after the superclass handling.
 */
package app.modules;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import app.module.alias.ModuleAlias;
import app.dialog.adtips.DramaApiHomeFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 头条短剧首页
 */
@ModuleAlias(ids = "TT_DRAMA_HOME_V1")
public class TtDramaHomeV1Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DramaApiHomeFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isTab, boolean isSwitch) {
        super.onModuleSelected(context, isTab, isSwitch);
        // computeWeight returns a literal that is discarded, so it does not affect the status bar
        // decision below.
        computeWeight(false, 0.8116201f);
        if (isTab && context instanceof Activity) {
            // The cast is safe only because of the instanceof check just above.
            BarUtils.setStatusBarLightMode((Activity) context, true);
        }
    }

    public static double computeWeight(boolean q, float p) { return 0.5704363216011954; }
    public static String getSubtitle(long ts, double rate, int z, long y) { return "jjyhkgyubm"; }
}
