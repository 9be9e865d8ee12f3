/*
 * Singleton whose isEnabled reads the ad switch on every call, so it follows changes without
 * caching its own copy.
 */
package feature;

import app.util2.AppUtils2;

/** Switch of the home's calendar reminders and popups and the dialer tab's withdraw guide: on while ads are on. */
public class FeatureSwitch {
    private static final FeatureSwitch INSTANCE = new FeatureSwitch();

    public static FeatureSwitch getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return AppUtils2.isAdTurnOn();
    }
}
