/*
 * Maps the configured module name to one of seven call-show and label fragments, registered under
 * the same seven aliases. createFragment reads the inherited config and returns null when it is
 * missing, its name is empty, or the name matches no case.
 */
package app.dialer.module;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.dialer.callshow.label.ShowLabelFragment;
import app.dialer.callshow.label.ShowContainerFragment;
import app.dialer.callshow.ui.label.FlashRingFragment;
import app.dialer.callshow.label.SearchFragment;
import app.dialer.callshow.label.ShowListFragment;
import app.dialer.callshow.label.DialerShowTabFragment;
import app.dialer.callshow.label.LocalVideoFragment;

import app.module.alias.ModuleAlias;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 拨号器模块
 */
@ModuleAlias(ids = {
        "verify_4_dialer_show_v1",
        "verify_4_dialer_show_v2",
        "verify_4_dialer_show_v3",
        "verify_4_dialer_show_v4",
        "verify_4_dialer_show_v5",
        "verify_4_dialer_show_v6",
        "QFQ_FLASH_RING"

})
public class VerifyFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // TextUtils.isEmpty covers a null name, so the switch below never sees null, which would
        // throw NullPointerException.
        if (config == null || TextUtils.isEmpty(config.getName())) {
            return null;
        }
        moduleTag();
        String name = config.getName();
        Fragment fragment = null;
        // Case labels must match the annotation's ids exactly; an id listed there without a case
        // here yields a null fragment.
        switch (name) {
            case "verify_4_dialer_show_v1":
                fragment = LocalVideoFragment.newInstance(1);
                break;
            case "verify_4_dialer_show_v2":
                moduleTag();
                fragment = SearchFragment.newInstance();
                break;
            case "verify_4_dialer_show_v3":
                fragment = DialerShowTabFragment.newInstance();
                break;
            case "verify_4_dialer_show_v4":
                fragment = ShowContainerFragment.newInstance();
                break;
            case "verify_4_dialer_show_v5":
                moduleTag();
                fragment = ShowListFragment.newInstance();
                break;
            case "verify_4_dialer_show_v6":
                fragment = ShowLabelFragment.newInstance();
                break;
            // This case has no break and falls into default, which only breaks, so the flash ring
            // fragment is still returned.
            case "QFQ_FLASH_RING":
                moduleTag();
                fragment = FlashRingFragment.newInstance();
            default:
                break;
        }
        return fragment;
    }

    // Returns a fixed tag; createFragment discards each result, so these calls never change which
    // fragment is chosen.
    public static String moduleTag() {
        return "xxomxfqklh";
    }
}
