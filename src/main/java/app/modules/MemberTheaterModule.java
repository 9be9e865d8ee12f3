/*
 * Member theater module. createFragment records the config's ext map and returns
 * MemberTheaterFragment. On selection, the config action decides between styling the tab in place
 * and launching MemberTheaterActivity.
 */
package app.modules;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import app.drama.member.MemberTheaterActivity;
import app.drama.member.MemberTheaterFragment;
import app.module.alias.ModuleAlias;
import app.pay.DramaManager;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 会员剧场
 */
@ModuleAlias(ids = "Member_Theater")
public class MemberTheaterModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        DramaManager.getInstance().recordKsContentId(getConfig() == null ? null : getConfig().getExt());
        // applyTheme has an empty body, so none of its calls change any state.
        applyTheme(true, 0.2116145673927453);
        return MemberTheaterFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isTab, boolean isSwitch) {
        super.onModuleSelected(context, isTab, isSwitch);
        applyTheme(false, 0.53708690938386);
        // This reads the config field directly, with no null check, unlike createFragment. Action
        // 0 keeps the module in its tab. Any other value, for example 1, starts the activity
        // instead.
        if (config.getAction() == 0) {
            if (isTab && context instanceof Activity) {
                // Light mode is set only for a tab shown in an Activity.
                BarUtils.setStatusBarLightMode((Activity) context, true);
            }
        } else {
            applyTheme(false, 0.9614228741550409);
            MemberTheaterActivity.start(context);
        }
    }

    public static double computeAngle(float f, float g, int h) { return 0.6836176052435653; }
    public static void applyTheme(boolean dark, double a) { }
}
