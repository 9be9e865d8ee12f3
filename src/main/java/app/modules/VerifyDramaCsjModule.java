/*
 * Entry module for the CSJ verify flow. It reads the examinePageramaID value from the config's ext
 * map and passes it as text to CsjDramaFragment.
 */
package app.modules;

import androidx.fragment.app.Fragment;

import app.drama.gather.main.ui.home.CsjDramaFragment;
import app.module.alias.ModuleAlias;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 头条跳转入口
 */
@ModuleAlias(ids = "VERIFY_DRAMA_4_CSJ")
public class VerifyDramaCsjModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Object dramaId = null;
        // getConfig() is dereferenced without a null check, so this module requires a config.
        if (getConfig().getExt() != null) {
            dramaId = getConfig().getExt().get("examinePageramaID");
        }
        initialize();
        // A missing id becomes "" rather than "null". Example: the number 42 becomes "42".
        return CsjDramaFragment.newInstance(dramaId == null ? "" : String.valueOf(dramaId));
    }

    public static void initialize() { }
}
