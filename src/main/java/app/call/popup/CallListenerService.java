/*
 * Keeps at most one call-state listener per service instance, chosen by API level, and at most one
 * overlay at a time. onCreate and both event types go through startListening, whose guard makes
 * repeated calls harmless once a listener exists. onDestroy undoes exactly what was registered.
 * The overlay is replaced for each ringing number and removed on idle or on destroy.
 */
package app.call.popup;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.service.notification.NotificationListenerService;
import android.telecom.TelecomManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.call.show.receiver.PhoneStateReceiver;
import event.EventMessage;
import telephony.CallStateListener;
import telephony.LegacyPhoneStateListener;
import telephony.TelephonyCallbackImpl;

/**
 * The app's notification listener. The system binds it once the user allows it (the permission
 * guide's "keep call show running" row), and from then on it listens to the phone's call state: a
 * ringing number shows FloatingCallView, the overlay's answer and end go to the telecom service,
 * and the call's end (idle) dismisses it. Listening needs the phone-state permission, so
 * START_CALL_LISTENER (a call show was set) and FORBIDDEN_NOTIFICATION_LISTENER_SERVICE (the
 * listener was just allowed) start it again when it could not start before.
 */
public class CallListenerService extends NotificationListenerService
        implements CallStateListener, FloatingCallView.FloatingCallListener {

    private static final String TAG = CallListenerService.class.getSimpleName();

    /**
     * Set together in startListening: telephonyCallback and phoneStateReceiver on S and later,
     * otherwise phoneStateListener. onDestroy decides what to unregister by which of them is
     * non-null.
     */
    private TelephonyManager telephonyManager;
    private TelephonyCallbackImpl telephonyCallback;
    private LegacyPhoneStateListener phoneStateListener;
    private PhoneStateReceiver phoneStateReceiver;
    private FloatingCallView callView;
    /**
     * The last ringing number, used only in onError's log line.
     */
    private String ringingNumber;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered before the first start so that the start events can retry when the permission
        // was missing at creation.
        EventBus.getDefault().register(this);
        startListening();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage message) {
        if ("START_CALL_LISTENER".equals(message.type) || "FORBIDDEN_NOTIFICATION_LISTENER_SERVICE".equals(message.type)) {
            startListening();
        }
    }

    @SuppressLint("MissingPermission")
    private void startListening() {
        // Returns when a listener already exists, so repeated events never register twice. It also
        // returns when READ_PHONE_STATE is missing, leaving a later event to retry.
        if (telephonyCallback != null || phoneStateListener != null
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The callback carries no number: the ringing number comes with the phone-state broadcast.
            phoneStateReceiver = new PhoneStateReceiver();
            // Every broadcast number is treated as ringing; onCallStateChanged ignores empty
            // numbers, so broadcasts without one show nothing.
            phoneStateReceiver.setListener(number -> onCallStateChanged(TelephonyManager.CALL_STATE_RINGING, number));
            registerReceiver(phoneStateReceiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
            telephonyCallback = new TelephonyCallbackImpl(this);
            // Callbacks run on the main executor, the same thread as the EventBus handler and the
            // overlay.
            telephonyManager.registerTelephonyCallback(getMainExecutor(), telephonyCallback);
        } else {
            phoneStateListener = new LegacyPhoneStateListener(this);
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        // A ringing state without a number shows nothing. Any earlier overlay is dismissed before
        // a new one opens, so only one window exists. Off-hook leaves the overlay as it is; only
        // idle removes it.
        if (state == TelephonyManager.CALL_STATE_RINGING && !StringUtils.isEmpty(incomingNumber)) {
            dismissCallView();
            ringingNumber = incomingNumber;
            callView = new FloatingCallView(this);
            callView.setListener(this);
            callView.show(incomingNumber);
        } else if (state == TelephonyManager.CALL_STATE_IDLE) {
            dismissCallView();
        }
    }

    private void dismissCallView() {
        if (callView != null) {
            callView.dismiss();
            // Cleared so that a later dismiss does not act on a view that is already gone.
            callView = null;
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onAnswer() {
        try {
            // acceptRingingCall exists from O, so before that answering does nothing; a denied
            // permission is only logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ((TelecomManager) getSystemService(TELECOM_SERVICE)).acceptRingingCall();
            }
        } catch (SecurityException e) {
            Log.e(TAG, "answer: " + e.getMessage());
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onEndCall() {
        try {
            // endCall exists from P, so on older versions the end action does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ((TelecomManager) getSystemService(TELECOM_SERVICE)).endCall();
            }
        } catch (SecurityException e) {
            Log.e(TAG, "end call: " + e.getMessage());
        }
    }

    /** No video for the number and no default one: the overlay added no window. */
    @Override
    public void onError() {
        Log.e(TAG, "no call show for " + ringingNumber);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // A non-null telephonyCallback means the S branch ran, and that branch also registered the
        // receiver, so both are undone together. With neither listener set, because the permission
        // was missing, only EventBus is unregistered.
        if (telephonyCallback != null) {
            telephonyManager.unregisterTelephonyCallback(telephonyCallback);
            unregisterReceiver(phoneStateReceiver);
        } else if (phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // Removes an overlay that is still showing so that no window outlives the service.
        dismissCallView();
        super.onDestroy();
    }
}
