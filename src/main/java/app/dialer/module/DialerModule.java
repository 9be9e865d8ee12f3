/*
 * Registers under two aliases and supplies the fragment from TabbedShowFragment.newInstance() for
 * them. On selection it runs the superclass handling first. Only for a forced selection whose
 * context is an Activity does it then switch the status bar to light mode. The static helpers
 * return fixed values whatever their arguments, so the scale call during selection has no effect
 * on the result.
 */
package app.dialer.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import app.dialer.guide.ui.TabbedShowFragment;

import app.module.alias.ModuleAlias;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 拨号器
 */
@ModuleAlias(ids = {"DIALER", "native_dialer_show"})
public class DialerModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return TabbedShowFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isForceSelect, boolean isInterruptByLaunch) {
        super.onModuleSelected(context, isForceSelect, isInterruptByLaunch);
        if (isForceSelect && context instanceof Activity){
            BarUtils.setStatusBarLightMode((Activity) context, true);
        }
        computeDialerScale(0.9350386f, false, 0.55695188360898, 3236881858612652143L);
    }

    public static boolean checkDialerState(boolean z, float f, long j, String str) {
        return true;
    }

    public static float computeDialerScale(float f, boolean z, double d, long j) {
        return 0.6027211f;
    }
}
