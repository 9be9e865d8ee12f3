/*
 * Builds the page once, on the first getFragment call, and adds it to fragment_container of the
 * FragmentActivity found by unwrapping the given Context. Selecting the module shows its page,
 * adding it first if needed. Deselecting hides the page. Each step commits its own transaction.
 * showing mirrors the last selection call. init must come first, because tag(), isValid and
 * statistics all read config.
 */
package vch.qqf.common.module;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drama.gatherforgood.R;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A module whose page is a fragment, shown in the home screen's fragment_container.
 * Subclasses supply the fragment from their config.
 */
public abstract class QfqFragmentModule implements IQfqModule {

    protected Context context;
    protected QfqModuleConfig config;
    private Fragment fragment;
    /**
     * Set on the first getFragment call even when createFragment returns null, so createFragment
     * runs at most once per instance.
     */
    private boolean fragmentCreated;
    /**
     * Changed only by onModuleSelected; attachFragment alone leaves it as it was.
     */
    private boolean showing;

    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig config) {
        this.context = context;
        this.config = config;
    }

    /** Valid when it has a config and a page, or opens a page on tap (action 1). */
    @Override
    public boolean isValid() {
        // Calls getFragment, so checking validity already builds the page.
        return config != null && (config.getAction() == 1 || getFragment() != null);
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public Fragment getFragment() {
        if (!fragmentCreated) {
            fragmentCreated = true;
            fragment = createFragment();
        }
        return fragment;
    }

    @Override
    public void attachFragment(Context context, boolean hide) {
        FragmentManager fm = fragmentManager(context);
        Fragment page = getFragment();
        // With no FragmentActivity behind the context, or no page, nothing is committed.
        if (fm == null || page == null) {
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        // A queued add tags the page at once, before its transaction runs and isAdded() holds.
        if (!page.isAdded() && page.getTag() == null) {
            // The tag is "qfq_module_" plus the config name, e.g. "qfq_module_QFQ_SETTING".
            transaction.add(R.id.fragment_container, page, tag());
        }
        if (hide) {
            transaction.hide(page);
        } else {
            transaction.show(page);
        }
        // Allowing state loss lets this run after the activity saved its state, at the cost that
        // the change may not survive a recreation.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean clicked) {
        if (selected) {
            showing = true;
            attachFragment(context, false);
        } else {
            showing = false;
            // Only a page already added is hidden; a page never attached needs no transaction.
            if (fragment != null && fragment.isAdded()) {
                FragmentManager fm = fragmentManager(context);
                if (fm != null) {
                    fm.beginTransaction().hide(fragment).commitAllowingStateLoss();
                }
            }
        }
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void statistics(boolean clicked) {
        // Needs init first, since both title and name come from config.
        QfqStatistics.create("navigation_function")
                .params("function", config.getTitle())
                .params("function_desc", config.getName())
                .params("click", clicked)
                .send();
    }

    private String tag() {
        return "qfq_module_" + config.getName();
    }

    /**
     * Walks down the ContextWrapper chain, e.g. a ContextThemeWrapper around the activity, until a
     * FragmentActivity turns up. An Application context ends the walk with null.
     */
    private static FragmentManager fragmentManager(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return ((FragmentActivity) context).getSupportFragmentManager();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
