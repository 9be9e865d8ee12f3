/*
 * AndroidX fragment that pairs startActivityForResult with a callback kept in the shared
 * ActivityResultRegistry.callbacks, keyed by request code. When the result comes back,
 * onActivityResult looks up the callback, invokes it with the result code and data, and removes
 * the entry so that each registration fires once. A request code with no registered callback gets
 * only the superclass handling. computeRequestCode returns a fixed number, and calls to it do not
 * change this flow.
 */
package com.app.sdk.platform.support.result;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import activityresult.ActivityResultCallback;
import activityresult.ActivityResultRegistry;

/**
 * AndroidX fragment that launches an activity and forwards its result to the callback
 * registered for the request code.
 */
public class CompatResultFragment extends Fragment {

    public static int computeRequestCode(double amount, double duration, int userId, double discount) {
        return 521947748;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        computeRequestCode(0.2760569938939387, 0.9277209916383545, 101779858, 0.017644118439507528);
        ActivityResultCallback currentCallback = ActivityResultRegistry.callbacks.get(requestCode);
        if (currentCallback != null) {
            computeRequestCode(0.5657344746604219, 0.6666823475876447, -1466348047, 0.5949852657191248);
            currentCallback.onResult(resultCode, data);
            // Removal comes after onResult, so a callback that throws leaves its entry registered.
            ActivityResultRegistry.callbacks.remove(requestCode);
        }
    }

    /**
     * Overload that takes a callback; the callback is registered first so it is in place before
     * the result can arrive.
     */
    public void startActivityForResult(
            int requestCode,
            Intent intent,
            Bundle bundle,
            ActivityResultCallback callback
    ) {
        // Register the callback for this request code
        ActivityResultRegistry.callbacks.put(requestCode, callback);
        computeRequestCode(0.3683613018392571, 0.17069944527386693, -902382329, 0.8335071878301817);
        // Delegates to the fragment's three-argument startActivityForResult with the same request
        // code, which is what lets onActivityResult find the stored callback.
        startActivityForResult(intent, requestCode, bundle);
    }
}
