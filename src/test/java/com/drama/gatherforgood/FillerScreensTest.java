/*
 * Checks that every activity the manifest declares under a name starting with "junk" can be built
 * and set up by Robolectric, and that each one puts exactly one view into its content frame.
 * Failures are collected rather than thrown, so a single run reports every broken screen, and the
 * number of opened screens must equal a fixed total.
 */
package com.drama.gatherforgood;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Opens every filler screen that the manifest declares, with its layout. */
@RunWith(RobolectricTestRunner.class)
public class FillerScreensTest {

    @Test
    public void everyFillerScreenOpensWithItsLayout() throws Exception {
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES)
                .activities;
        List<String> failed = new ArrayList<>();
        int opened = 0;
        for (ActivityInfo info : activities) {
            if (!info.name.startsWith("junk")) {
                continue;
            }
            try {
                // setup() drives the activity through create, start and resume to visible. Any
                // throwable, including a ClassCastException for a class that is not an Activity,
                // is recorded by the catch instead of counted.
                Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).setup().get();
                ViewGroup content = activity.findViewById(android.R.id.content);
                // A screen with no single child under android.R.id.content still counts as opened;
                // it is only reported as having no layout.
                if (content.getChildCount() != 1) {
                    failed.add(info.name + ": no layout");
                }
                opened++;
            } catch (Throwable e) {
                failed.add(info.name + ": " + e);
            }
        }
        // Only screens whose setup did not throw are counted, so one failing class makes this read
        // "opened 968 of 969".
        assertTrue("opened " + opened + " of 969", opened == 969);
        assertTrue(failed.toString(), failed.isEmpty());
    }
}
