/*
 * Registers a test module class under a name, builds modules from JSON entries the way the tab
 * code does, and selects them inside a bare host activity. build looks the name up in
 * IQfqModule.moduleMap, creates the class through its no-argument constructor, inits it with the
 * parsed config, and keeps it only if isValid. Selecting a module then adds or shows its fragment
 * in fragment_container, and deselecting one hides its fragment.
 */
package vch.qqf.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.drama.gatherforgood.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import registry.ModuleRegistry;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * A navigation entry (server JSON) reaches the module class registered under its name, and the
 * module's page is shown in / hidden from the home screen's fragment_container as the tab changes.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleRoutingTest {

    /**
     * Public, static and given a default constructor, because build creates it by reflection.
     */
    public static class PageModule extends QfqFragmentModule {
        @Override
        public Fragment createFragment() {
            // like WebModule: an entry without url has no page
            return config.getUrl() == null ? null : new Fragment();
        }
    }

    /**
     * A bare activity whose only view is a FrameLayout with the fragment_container id, where the
     * modules put their pages.
     */
    public static class Host extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(R.id.fragment_container);
            setContentView(container);
        }
    }

    /** What TabManager.createModule/initModules do with one entry. */
    private static IQfqModule build(FragmentActivity activity, String json) throws Exception {
        QfqModuleConfig config = QfqStringUtil.fromJson(json, QfqModuleConfig.class);
        Class<?> cls = IQfqModule.moduleMap.get(config.getName());
        if (cls == null) {
            return null;
        }
        // newInstance needs an accessible no-argument constructor, which is why the nested module
        // class has to be static.
        IQfqModule module = (IQfqModule) cls.newInstance();
        module.init(activity, config);
        // The entry without a url is refused here: its name is registered, so only isValid can
        // make build return null for it.
        return module.isValid() ? module : null;
    }

    @Test
    public void registeredNameRoutesToModuleAndTabSwitchShowsItsPage() throws Exception {
        // build reads IQfqModule.moduleMap, so a name registered here has to appear in that map.
        ModuleRegistry.register("TEST_PAGE", PageModule.class);
        FragmentActivity activity = Robolectric.buildActivity(Host.class).setup().get();

        IQfqModule first = build(activity, "{\"name\":\"TEST_PAGE\",\"url\":\"https://a/x\",\"supportPreloading\":1}");
        IQfqModule second = build(activity, "{\"name\":\"TEST_PAGE\",\"url\":\"https://a/y\"}");
        assertNotNull(first);
        // supportPreloading 1 in the JSON reads as true, and a missing value reads as false.
        assertTrue(first.getConfig().isSupportPreloading());
        assertFalse(second.getConfig().isSupportPreloading());
        // unknown names and entries without a page are dropped
        assertNull(build(activity, "{\"name\":\"NOT_REGISTERED\",\"url\":\"u\"}"));
        assertNull(build(activity, "{\"name\":\"TEST_PAGE\"}"));

        first.onModuleSelected(activity, true, false);
        // The first selection is committed by idling the main looper; later, the test runs the
        // pending transactions directly instead.
        ShadowLooper.idleMainLooper();
        Fragment page = first.getFragment();
        assertTrue(first.isShowing());
        assertTrue(page.isAdded());
        assertSame(page, activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        assertFalse(page.isHidden());

        // BottomTabBar.changeSelection: the old tab is deselected, the new one selected
        first.onModuleSelected(activity, false, false);
        second.onModuleSelected(activity, true, true);
        // Commits both the hiding of the first page and the showing of the second before the
        // checks.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertFalse(first.isShowing());
        assertTrue(page.isHidden());
        assertTrue(second.isShowing());
        assertTrue(second.getFragment().isAdded());
        assertFalse(second.getFragment().isHidden());
    }
}
