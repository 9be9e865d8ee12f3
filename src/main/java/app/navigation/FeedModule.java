/*
 * Supplies the tab fragment that TabManager falls back to for the module name QFQ_MINE: a
 * UserCenterFragment2 whose arguments set both the feed and dialog ad gap times to 65.
 */
package app.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

import app.reward3.UserCenterFragment2;

public class FeedModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        Bundle args = new Bundle();
        args.putInt("feedAdGapTime", 65);
        args.putInt("dialogAdGapTime", 65);
        return UserCenterFragment2.newInstance(args);
    }

    public static void touch() {}

    public static long seedValue(float value, double factor) {
        return 1761167362702260039L;
    }

}
