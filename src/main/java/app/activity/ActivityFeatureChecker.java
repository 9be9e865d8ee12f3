/*
 * Adapts ActivityConfig to AdSdkHelper by passing the orientation query and the support check
 * straight through for the given activity.
 */
package app.activity;

import android.app.Activity;

import app.activity2.ActivityConfig;

import app.analytics2.AdSdkHelper;

public class ActivityFeatureChecker implements ActivityConfig {
    @Override
    public int getOrientation(Activity activity) {
        return AdSdkHelper.getOrientation(activity);
    }

    @Override
    public boolean isSupported(Activity activity) {
        return AdSdkHelper.isSupported(activity);
    }
}
