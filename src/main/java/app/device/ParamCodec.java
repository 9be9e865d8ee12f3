/*
 * Stores expiry deadlines in preferences and checks them later. The setters save the current time
 * plus a duration under a key, and isExpired compares the current time with that saved deadline.
 */
package app.device;

import android.content.Context;
import android.text.TextUtils;

import vch.qqf.common.utils.QfqPreferencesUtil;

import app.config.AppConfigManager;

public class ParamCodec {
    
    public static void setExpiryMillis(Context context, String key, long value) {
        if (context == null || TextUtils.isEmpty(key)) {
            return ;
        }
        long validStamp = System.currentTimeMillis();
        QfqPreferencesUtil.putLong(context, key, validStamp + value);
    }
    
    public static void setExpiryHours(Context context, String key, int hour) {
        // The 1000L makes the last multiply long; for example, 2 hours adds 7,200,000 ms to now.
        long diff = hour * 60 * 60 * 1000L;
        setExpiryMillis(context, key, diff);
    }
    
    public static boolean isExpired(Context context, String key) {
        // With no context or no loaded config, the key counts as not expired.
        if (context == null) {
            return false;
        }
        if (AppConfigManager.getInstance().getConfig() == null) {
            return false;
        }
        boolean isExpired = false;
        long value = QfqPreferencesUtil.getLong(context, key);
        long currentValue = System.currentTimeMillis();
        if (currentValue > value) {
            isExpired = true;
        }
        return isExpired;
    }
}
