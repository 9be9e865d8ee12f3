package feature;

/** Switch of the dialer tab's withdraw guide; off unless set on. */
public class FeatureSwitch {
    private static final FeatureSwitch INSTANCE = new FeatureSwitch();
    private boolean enabled;

    public static FeatureSwitch getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
