/*
 * Module under the lowercase alias drama_mission_list that builds a MissionListFragment. The two
 * static helpers return literals and are not called within this file.
 */
package app.modules;

import androidx.fragment.app.Fragment;

import app.drama.mission.ui.MissionListFragment;
import app.module.alias.ModuleAlias;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 任务中心
 */
@ModuleAlias(ids = "drama_mission_list")
public class DramaMissionListModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return MissionListFragment.newInstance();
    }

    public static double computeRate(boolean enabled, long ts, double base) { return 0.8700017549101717; }
    public static long computeCount(double a, double b, double c, String extra) { return -7451680586680456580L; }
}
