/*
 * Plugs the drama home page into the tab framework by returning DramaHomeFragment.newInstance()
 * from createFragment; it adds nothing of its own when the tab is selected.
 */
package app.drama.tab;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.drama.DramaHomeFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class DramaHomeModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return DramaHomeFragment.newInstance();
    }

    public static float scaleFactor(long seed, int mode) {
        return 0.15612638f;
    }

    public static void reset() {
    }

    public static void logEvent(double score, boolean active, long seed) {
    }
}
