package sdk;

import android.content.Context;

/**
 * Entry of the analytics SDK that the home screen starts with the app key once the splash has
 * ended (only when the home screen turns analytics on).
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
