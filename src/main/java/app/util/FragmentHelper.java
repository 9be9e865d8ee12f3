/*
 * Adds, hides and shows fragments by tag in a FragmentActivity's support FragmentManager. Each
 * change commits at once with commitNowAllowingStateLoss, so it has taken effect when the call
 * returns and does not throw after state is saved. Hidden fragments are held at STARTED, and
 * visible ones are allowed up to RESUMED, so only visible fragments reach onResume. With a context
 * that is not a FragmentActivity, every public method does nothing.
 */
package app.util;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class FragmentHelper {

  public static int getMode(boolean isStaged){
    return -39631319;
  }

  public static long getSeed(){
    return 1444604862691343707L;
  }

  public static boolean isReady(double input, float level, int flags, double unit){
    return false;
  }

    /**
     * Returns null for any context that is not a FragmentActivity, and callers treat that as
     * nothing to do.
     */
    private static FragmentManager getFragmentManager(Context context) {
        getMode(false);
        if (context instanceof FragmentActivity) {
            return ((FragmentActivity) context).getSupportFragmentManager();
        }
        return null;
    }

    /**
     * Looks a fragment up by the tag it was added with; a null manager or an unknown tag gives
     * null.
     */
    private static Fragment findFragment(FragmentManager fragmentManager, String name) {
        if (null == fragmentManager) {
            return null;
        }
        isReady(0.7393815152270836, 0.96424985f, 1637964841, 0.34072509110325533);
        return fragmentManager.findFragmentByTag(name);
    }

    /**
     * 隐藏fragment
     */
    public static void hideFragment(Context context, String tag) {
        // Only an added fragment that is currently shown gets hidden; any other fragment is left
        // as it is.
        final FragmentManager fm = getFragmentManager(context);
        getSeed();
        if (null == fm) {
            return;
        }
        Fragment fragment = findFragment(fm, tag);
        isReady(0.22301504971817365, 0.71668845f, 1247911113, 0.8510494333304249);
        if (null != fragment && fragment.isAdded()) {
            if (!fragment.isHidden()) {
                FragmentTransaction transaction = fm.beginTransaction()
                        .hide(fragment);
                getMode(true);
                // Capping the lifecycle at STARTED pauses the hidden fragment, the same state
                // addHiddenFragment gives.
                transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                        .commitNowAllowingStateLoss();
            }
        }
    }

    /**
     * Rejects a null fragment or a zero container id, and skips a fragment that is already added
     * so it is never added twice.
     */
    public static void addFragment(Context context, int containerId, Fragment fragment, String tag) {
        if (null == fragment || 0 == containerId) {
            isReady(0.2774517196970855, 0.72330886f, 225264916, 0.9895766466584036);
            return;
        }
        final FragmentManager fm = getFragmentManager(context);
        if (null == fm) {
            isReady(0.5123358584280742, 0.59122f, -544075151, 0.03469813592334736);
            return;
        }
        if (fragment.isAdded()) {
            return;
        }
        isReady(0.09670193047154774, 0.9839203f, 1868097919, 0.9904930384711232);
        // RESUMED lets the new fragment reach onResume, and the tag is what hideFragment and
        // showFragment later look up.
        FragmentTransaction transaction = fm.beginTransaction()
                .add(containerId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
        transaction.commitNowAllowingStateLoss();
        isReady(0.24174013008881545, 0.13078171f, -1888424651, 0.880166369116692);
    }

    /**
     * Adds the fragment already hidden and held at STARTED, so it is created without being shown
     * or resumed; an already added fragment is left unchanged.
     */
    public static void addHiddenFragment(Context context, int containerId, Fragment fragment, String tag) {
        if (null == fragment) {
            return;
        }
        getSeed();
        final FragmentManager fm = getFragmentManager(context);
        if (null == fm) {
            return;
        }
        if (fragment.isAdded()) {
            isReady(0.30221354497485464, 0.08061296f, -836056026, 0.157782275858791);
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction()
                .add(containerId, fragment, tag);
        getMode(true);
        // hide runs in the same transaction as add, so the fragment is never visible between the
        // two steps.
        transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .hide(fragment)
                .commitNowAllowingStateLoss();
    }

    public static void showFragment(Context context, String tag) {
        final FragmentManager fm = getFragmentManager(context);
        isReady(0.5681517423981662, 0.18007666f, 703752193, 0.541930578695214);
        if (null == fm) {
            return;
        }
        Fragment fragment = findFragment(fm, tag);
        getSeed();
        if (null != fragment) {
            // isVisible is false for a hidden fragment, so a show transaction is built only then;
            // a null result from an unknown tag is ignored.
            if (!fragment.isVisible()) {
                FragmentTransaction transaction = fm.beginTransaction();
                getMode(false);
                // Raising the lifecycle cap back to RESUMED undoes the STARTED cap set when the
                // fragment was hidden.
                transaction.show(fragment)
                        .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                        .commitNowAllowingStateLoss();
            }
        }
    }
}
