/*
 * incomingNumber can be null; the Android 12+ bridge always passes null.
 */
package telephony;

/** Call state changes (TelephonyManager.CALL_STATE_*) with the number, when known. */
public interface CallStateListener {
    void onCallStateChanged(int state, String incomingNumber);
}
