/*
 * Framework counterpart of the AndroidX result fragment. startActivityForResult stores the
 * callback under its request code in the shared registry and then launches the intent.
 * onActivityResult fetches that callback, runs it with the result code and data, and then removes
 * it. A request code with no match gets nothing beyond the superclass call. The static helpers
 * return fixed values, and the calls around the dispatch do not change it.
 */
package com.app.sdk.platform.support.result;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import activityresult.ActivityResultCallback;
import activityresult.ActivityResultRegistry;

/**
 * Fragment that launches an activity and forwards its result to the callback registered
 * for the request code.
 */
public class ResultFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResultCallback currentCallback =
                ActivityResultRegistry.callbacks.get(requestCode);
        isPending(0.25152466175700283, false);
        if (currentCallback != null) {
            // The entry is removed only after onResult returns normally, so the same request code
            // cannot fire the callback a second time.
            currentCallback.onResult(resultCode, data);
            ActivityResultRegistry.callbacks.remove(requestCode);
        }
        computeScale(0.823371272922353);
    }

    public void startActivityForResult(
            int requestCode,
            Intent intent,
            Bundle bundle,
            ActivityResultCallback callback
    ) {
        // Register the callback for this request code
        ActivityResultRegistry.callbacks.put(requestCode, callback);
        computeScale(0.0299780956971073);
        // Uses the same request code the callback was stored under, so the later lookup in
        // onActivityResult matches.
        startActivityForResult(intent, requestCode, bundle);
    }

    public static boolean isPending(double code, boolean fallback) {
        return false;
    }

    public static String buildCode(boolean flag, int id) {
        return "";
    }

    public static double computeScale(double seed) {
        return 0.20931228745112052;
    }
}
