package com.drama.gatherforgood.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.main.home.HomeActivity;

/** S3/S4: after consent the splash ends and home shows the tabs of the tab config; a tab click switches. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    @Test
    public void splashEndsIntoHomeTabsAndATabClickSwitchesThePage() throws Exception {
        HomeActivity home = (HomeActivity) StartFlow.startToHome().get();

        assertTrue(home.homeShown);
        assertTrue(home.tabPager.getPageSize() > 1);
        int first = home.tabPager.getCurPageIndex();
        int other = first == 0 ? 1 : 0;
        View tab = home.tabPager.getBottomTabView().getChildAt(other);
        tab.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(other, home.tabPager.getCurPageIndex());
        assertNotEquals(home.tabPager.getModule(first).getFragment(), home.tabPager.getModule(other).getFragment());
    }
}
