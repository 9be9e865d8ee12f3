/*
 * Module for the CDP drama follow list. It records the config's ext map with DramaManager and then
 * opens the shared history fragment filtered to the CDP source.
 */
package app.modules;

import androidx.fragment.app.Fragment;

import app.drama.follow.DramaHistoryFragment;
import app.drama.source.DramaSourceTypes;
import app.module.alias.ModuleAlias;
import app.pay.DramaManager;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 短剧追剧-CDP
 */
@ModuleAlias(ids = "DRAMA_FOLLOW_V3_4_CDP")
public class DramaFollowCdpModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        DramaManager.getInstance().recordKsContentId(getConfig() == null ? null : getConfig().getExt());
        computeDepth(0.8227739f, -21446801, "niau", 0.7025221068084879);
        // ALL comes first and DRAMA_CDP second. The CSJ and KS follow modules pass the same pair,
        // with only the second type changed.
        return DramaHistoryFragment.newInstance(DramaSourceTypes.SourceTypeEnum.ALL.getType(), DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getType());
    }

    public static double computeDepth(float v, int t, String s, double tw) { return 0.06419486893517723; }
}
