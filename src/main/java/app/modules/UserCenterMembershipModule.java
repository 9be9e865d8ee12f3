/*
 * Membership user-center module. It creates the fragment from MembershipFragment.newInstance2 and,
 * when selected as a tab in an Activity, sets a light status bar once the superclass has handled
 * the selection.
 */
package app.modules;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import app.membership.MembershipFragment;
import app.module.alias.ModuleAlias;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 会员用户中心
 */
@ModuleAlias(ids = "UserCenter4Membership")
public class UserCenterMembershipModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return MembershipFragment.newInstance2();
    }

    @Override
    public void onModuleSelected(Context context, boolean isTab, boolean isSwitch) {
        super.onModuleSelected(context, isTab, isSwitch);
        // computeBoost returns 0.9372544f for any input, and the rest of the method does not read
        // f.
        float f = computeBoost(0.82813025f);
        if (isTab && context instanceof Activity) {
            BarUtils.setStatusBarLightMode((Activity) context, true);
        }
    }

    public static float computeBoost(float x) { return 0.9372544f; }
    public static float computeLevel(long id, double val, long ts, float r) { return 0.85929245f; }
}
