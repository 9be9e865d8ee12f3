/*
 * Each call commits its own transaction, allowing state loss, on the activity's support
 * FragmentManager. show and hide find the fragment by the tag given to add, and do nothing when no
 * fragment has that tag.
 */
package vch.qqf.common.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Adds, shows and hides an activity's fragments by tag.
 */
public class QfqFragmentUtil {

    public static void add(FragmentActivity activity, int containerId, Fragment fragment, String tag) {
        // add skips a null activity or fragment; show and hide expect a non-null activity.
        if (activity == null || fragment == null) {
            return;
        }
        // Adding a fragment that is already added makes the FragmentManager throw
        // IllegalStateException.
        activity.getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment, tag)
                .commitAllowingStateLoss();
    }

    public static void show(FragmentActivity activity, String tag) {
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment != null) {
            fm.beginTransaction().show(fragment).commitAllowingStateLoss();
        }
    }

    public static void hide(FragmentActivity activity, String tag) {
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment != null) {
            fm.beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }
}
