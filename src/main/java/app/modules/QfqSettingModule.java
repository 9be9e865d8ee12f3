/*
 * Settings module. Both the QFQ_SETTING and withDraw_setting aliases resolve here, and each builds
 * a UserSettingFragment. The three static helpers return literals for any arguments.
 */
package app.modules;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

import app.module.alias.ModuleAlias;
import app.module.main.ui.setting.UserSettingFragment;

/**
 * 设置
 */
@ModuleAlias(ids = {"QFQ_SETTING", "withDraw_setting"})
public class QfqSettingModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return UserSettingFragment.newInstance();
    }

    public static double computeMargin() { return 0.1855952962143842; }
    public static double computeRadius(boolean f, long s, double g, double b) { return 0.4055723669308289; }
    public static double computeLimit(float a, double b) { return 0.18247572229724807; }
}
