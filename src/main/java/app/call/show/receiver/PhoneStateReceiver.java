/*
 * Receives phone-state broadcasts and passes the number of a ringing call to a single registered
 * listener. Only the ringing state with a non-empty number reaches the listener. The off-hook and
 * idle states are matched but do nothing.
 */
package app.call.show.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

/**
 * 来电广播接收器
 * 用于监听来电事件，并将来电号码回调给监听者
 */
public class PhoneStateReceiver extends BroadcastReceiver {

    /**
     * 来电号码监听接口
     * 用于回调来电号码字符串
     */
    public interface PhoneNumberListener {
        /**
         * 来电号码回调
         * 
         * @param number 来电号码字符串
         */
        void onIncomingNumber(String number);
    }
    
    /** 号码监听回调接口实例 */
    private PhoneNumberListener listener;

    /**
     * Broadcasts with any other action are ignored, and states are compared case-insensitively
     * against the TelephonyManager constants.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // 检查广播类型是否是电话状态变化
        if (intent.getAction() != null && 
            intent.getAction().equals(TelephonyManager.ACTION_PHONE_STATE_CHANGED)) {
            
            // 获取电话状态
            String phoneState = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
            
            // 检查是否是来电状态
            if (phoneState.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_RINGING)) {
                // 从意图中获取来电号码
                String incomingNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
                
                // 检查号码是否有效
                if (incomingNumber != null && !incomingNumber.isEmpty()) {
                    // 如果回调接口已设置，则通知来电号码
                    if (listener != null) {
                        // Called synchronously inside onReceive. A null or empty number, as when
                        // the extra is absent, is dropped before this point.
                        listener.onIncomingNumber(incomingNumber);
                    }
                }
            } else if (phoneState.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                // 通话中状态，处理逻辑（当前未实现）
            } else if (phoneState.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_IDLE)) {
                // 空闲状态，处理逻辑（当前未实现）
            }
        }
    }
    
    /**
     * 设置号码监听回调
     * 用于接收来电号码通知
     * 
     * @param listener 实现PhoneNumberListener接口的监听回调
     */
    public void setListener(PhoneNumberListener listener) {
        // Replaces any previous listener; passing null stops notifications while the receiver
        // keeps filtering broadcasts.
        this.listener = listener;
    }
}
