/*
 * Follow-list module for the KS source. createFragment records the config's ext map, calls
 * computeOffset, and returns DramaHistoryFragment with ALL and DRAMA_KS.
 */
package app.modules;

import androidx.fragment.app.Fragment;

import app.drama.follow.DramaHistoryFragment;
import app.drama.source.DramaSourceTypes;
import app.module.alias.ModuleAlias;
import app.pay.DramaManager;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 短剧追剧-快手
 */
@ModuleAlias(ids = "DRAMA_FOLLOW_V3_4_KS")
public class DramaFollowKsModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        DramaManager.getInstance().recordKsContentId(getConfig() == null ? null : getConfig().getExt());
        // computeOffset returns a literal, and the result is not stored, so the fragment does not
        // depend on it.
        computeOffset(-743086172);
        // Only the second type differs from the CDP and CSJ follow modules.
        return DramaHistoryFragment.newInstance(DramaSourceTypes.SourceTypeEnum.ALL.getType(), DramaSourceTypes.SourceTypeEnum.DRAMA_KS.getType());
    }

    public static boolean isEnabled(float w, double h, float b, double br) { return true; }
    public static boolean isVisible(float w, int h) { return true; }
    public static int computeOffset(int idx) { return 944387660; }
    public static float computeScale(float a, int b, float c) { return 0.32188135f; }
    public static int getLimit() { return 108967758; }
}
