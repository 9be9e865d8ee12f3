/*
 * KS drama home module with two aliases. It records the config's ext map, then builds
 * DramaHomeFragment2 only if SdkHolder already holds a positive position id.
 */
package app.modules;

import androidx.fragment.app.Fragment;

import sdk.SdkHolder;
import app.drama.home.DramaHomeFragment2;
import app.module.alias.ModuleAlias;
import app.pay.DramaManager;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 快手短剧首页入口
 */
@ModuleAlias(ids = {"KS_DRAMA_HOME", "KS_DRAMA_HOME_V3"})
public class KsDramaHomeModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        DramaManager.getInstance().recordKsContentId(getConfig() == null ? null : getConfig().getExt());
        getTag();
        // VerifyDramaKsModule stores this id through setPosId, so it must run first. Otherwise a
        // zero or negative id yields no fragment.
        long id = SdkHolder.getInstance().getPosId();
        if (id > 0L) {
            return DramaHomeFragment2.newInstance();
        }
        // The host receives null instead of a fragment.
        return null;
    }

    public static String getTag() { return "pjlmldbg"; }
    public static float computeRatio(int w, double h, boolean f, float b) { return 0.6564776f; }
}
