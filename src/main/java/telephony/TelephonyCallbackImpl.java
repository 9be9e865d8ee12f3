/*
 * Adapter from the platform TelephonyCallback to the app's own listener, registered only on API 31
 * and above.
 */
package telephony;

import android.os.Build;
import android.telephony.TelephonyCallback;

import androidx.annotation.RequiresApi;

/** Android 12+: forwards call state changes to a CallStateListener (the number is not given here). */
@RequiresApi(api = Build.VERSION_CODES.S)
public class TelephonyCallbackImpl extends TelephonyCallback implements TelephonyCallback.CallStateListener {
    /**
     * Fully qualified because the class also implements TelephonyCallback.CallStateListener, which
     * has the same simple name.
     */
    private final telephony.CallStateListener listener;

    public TelephonyCallbackImpl(telephony.CallStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCallStateChanged(int state) {
        // The platform callback gives only the state, so the number is always null here.
        listener.onCallStateChanged(state, null);
    }
}
