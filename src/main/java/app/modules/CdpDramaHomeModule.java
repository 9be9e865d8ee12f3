/*
 * Module registered under two alias ids that builds the CDP drama home screen. Before building it,
 * it hands the module config's ext map to the DramaManager singleton.
 */
package app.modules;

import androidx.fragment.app.Fragment;

import app.drama.home.CdpDramaHomeV3Fragment;
import app.module.alias.ModuleAlias;
import app.pay.DramaManager;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * CDP短剧首页
 */
@ModuleAlias(ids = {"CDP_DRAMA_HOME", "CDP_DRAMA_HOME_V3"})
public class CdpDramaHomeModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // When no config is set, null is passed instead of calling getExt, so a module without
        // config still builds its fragment.
        DramaManager.getInstance().recordKsContentId(getConfig() == null ? null : getConfig().getExt());
        computeOrder(-8359558882786624206L, 0.2603061909895533, -77314393210888385L);
        return CdpDramaHomeV3Fragment.newInstance();
    }

    // Returns one literal for any input. createFragment discards the result.
    public static int computeOrder(long id, double f, long l) { return -790981594; }
}
