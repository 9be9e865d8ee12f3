/*
 * Swaps the fragment shown in a container view within one transaction.
 */
package app.util6;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Fragment工具类
 */
public class FragmentUtils2 {

    public static boolean isEnabled() {
        return false;
    }

    /**
     * 替换容器中的Fragment
     */
    public static void replaceFragment(FragmentManager fragmentManager, @IdRes int containerId, Fragment fragment) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        isEnabled();

        // replace already removes fragments added to that container; this explicit remove targets
        // the one findFragmentById reports.
        Fragment oldFragment = fragmentManager.findFragmentById(containerId);
        if (oldFragment != null) {
            fragmentTransaction.remove(oldFragment);
        }
        isEnabled();
        // commitAllowingStateLoss lets this run after the host's state is saved, at the risk that
        // the change is lost on restore; the commit executes asynchronously.
        fragmentTransaction.replace(containerId, fragment).commitAllowingStateLoss();
    }


}
