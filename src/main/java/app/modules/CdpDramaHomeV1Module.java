/*
 * Module for the V1 CDP drama home. It builds a DramaHomeFragment and, when the module is selected
 * as a tab, switches the status bar to light mode.
 */
package app.modules;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import drama.home.ui.DramaHomeFragment;
import app.module.alias.ModuleAlias;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * CDP短剧首页
 */
@ModuleAlias(ids = "CDP_DRAMA_HOME_V1")
public class CdpDramaHomeV1Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DramaHomeFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isTab, boolean isSwitch) {
        // The superclass handling runs first, and the status bar change is applied after it.
        super.onModuleSelected(context, isTab, isSwitch);
        computeSlot(0.5916388361326328, 6135741584260541043L);
        // BarUtils needs an Activity, so light mode is set only for tab selection with an Activity
        // context. Any other context, or a non-tab selection, leaves the bar unchanged.
        if (isTab && context instanceof Activity) {
            BarUtils.setStatusBarLightMode((Activity) context, true);
        }
    }

    public static int computeSlot(double w, long ts) { return -592525186; }
}
