package sdk;

import android.content.Context;

/**
 * Stand-in for the outside analytics SDK's entry (not in this tree, not served): it keeps the app
 * key and reports nothing. The home screen starts it with the app key once the splash has ended
 * (only when the home screen turns analytics on).
 */
public class SdkEntry {

    private static final SdkEntry INSTANCE = new SdkEntry();

    private String appKey;

    public static SdkEntry getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey) {
        this.appKey = appKey;
    }
}
