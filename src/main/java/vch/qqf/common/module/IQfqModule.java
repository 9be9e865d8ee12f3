/*
 * Implementations must be set up by init before the other calls, since the config and the page
 * depend on it. Selection and deselection then arrive through onModuleSelected, and statistics
 * reports a switch. moduleMap and splashWhiteList are interface fields, so they are static and
 * final. One mutable map and one mutable set are therefore shared by the whole process, and any
 * code may add to them.
 */
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * One page of the home screen's bottom navigation, built from a QfqModuleConfig.
 */
public interface IQfqModule {

    /** Module name (config "name") → module class; filled by the module loaders and registries. */
    HashMap<String, Class<?>> moduleMap = new HashMap<>();

    /** Activities (class names) on top of which no background splash is started. */
    Set<String> splashWhiteList = new HashSet<>();

    void init(Context context, QfqModuleConfig config);

    boolean isValid();

    QfqModuleConfig getConfig();

    Fragment getFragment();

    /** Adds the page to the screen ahead of its first selection, hidden when hide is set. */
    void attachFragment(Context context, boolean hide);

    /** selected: this tab becomes (true) or stops being (false) the shown one; clicked: by the user. */
    void onModuleSelected(Context context, boolean selected, boolean clicked);

    boolean isShowing();

    /**
     * clicked tells whether a user tap caused the switch being reported.
     */
    void statistics(boolean clicked);
}
