/*
 * Builds the settings v2 screen from MembershipFragment.newInstance2. This is the same factory
 * UserCenterMembershipModule uses, so both aliases show that fragment. The static helpers return
 * literals or do nothing.
 */
package app.modules;

import androidx.fragment.app.Fragment;

import app.membership.MembershipFragment;
import app.module.alias.ModuleAlias;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 设置v2
 */
@ModuleAlias(ids = "QFQ_SETTING_V2")
public class SettingV2Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return MembershipFragment.newInstance2();
    }

    public static float computeFactor(int cnt, int prev, boolean flag) { return 0.9403983f; }
    public static double getWeight() { return 0.2910017762728233; }
    public static double computeScore(double x, double y, long z) { return 0.042175230293041155; }
    public static int computeIndex(long id, float val) { return -119155705; }
    public static void prepare(boolean q, String key, int idx) { }
}
