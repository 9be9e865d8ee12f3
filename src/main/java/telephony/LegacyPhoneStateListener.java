/*
 * Holds the listener given at construction and passes each platform call on unchanged, so callers
 * use one CallStateListener on every API level.
 */
package telephony;

import android.telephony.PhoneStateListener;

/** Before Android 12: forwards call state changes to a CallStateListener. */
public class LegacyPhoneStateListener extends PhoneStateListener {
    private final CallStateListener listener;

    public LegacyPhoneStateListener(CallStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        listener.onCallStateChanged(state, phoneNumber);
    }
}
