/*
 * Builds the V2 KS drama home after recording the config's ext map. As in KsDramaHomeModule, the
 * fragment is created only when the SdkHolder position id is positive.
 */
package app.modules;

import androidx.fragment.app.Fragment;

import sdk.SdkHolder;
import app.drama.home.KsDramaHomeV2Fragment;
import app.module.alias.ModuleAlias;
import app.pay.DramaManager;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 快手短剧首页 v2
 */
@ModuleAlias(ids = "KS_DRAMA_HOME_V2")
public class KsDramaHomeV2Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        DramaManager.getInstance().recordKsContentId(getConfig() == null ? null : getConfig().getExt());
        getLabel();
        long count = SdkHolder.getInstance().getPosId();
        // Example: 0 or any negative value skips the fragment and returns null.
        if (count > 0L) {
            return KsDramaHomeV2Fragment.newInstance();
        }
        return null;
    }

    public static String getLabel() { return "athwlb"; }
}
