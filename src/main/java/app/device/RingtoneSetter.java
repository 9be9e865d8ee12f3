/*
 * Sets a ringtone URI by writing brand-specific system settings, picking the branch by Build.BRAND
 * without regard to case. Most branches write a second-SIM or slot key; Samsung goes through
 * RingtoneManager with type 128. If no branch marks success, a generic key from getSimSettingKey
 * is tried. The method returns false only when that fallback throws.
 */
package app.device;

import android.content.ContentResolver;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class RingtoneSetter {

    public static boolean applyRingtone(Context context, Uri ringtoneUri, String filePath) {
        boolean isSet = false;
        
        ContentResolver contentResolver = context.getContentResolver();
        // A null URI is written as an empty string to the string settings, while the Samsung
        // branch passes the null itself.
        String uriString = ringtoneUri == null ? "" : ringtoneUri.toString();

        if (Build.BRAND.equalsIgnoreCase("OPPO")) {
            try {
                // Each write is wrapped, so a refused write, for example a SecurityException, just
                // leaves isSet false.
                Settings.System.putString(context.getContentResolver(), "ringtone_sim2", uriString);
                isSet = true;
            } catch (Exception e) {

            }
        }

        if (Build.BRAND.equalsIgnoreCase("vivo")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone_sim2", uriString);
                isSet = true;
            } catch (Exception e) {

            }
        }

        // Huawei and Honor count as set even when their writes throw, so the fallback never runs
        // for them; they also store the file path.
        if (Build.BRAND.equalsIgnoreCase("Huawei")
                || Build.BRAND.equalsIgnoreCase("honor")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone2", uriString);
                Settings.System.putString(context.getContentResolver(), "ringtone2_path", filePath);
            } catch (Exception e) {

            }
            isSet = true;
        }

        if (Build.BRAND.equalsIgnoreCase("TCT")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone2", uriString);
                isSet = true;
            } catch (Exception e) {

            }
        }

        if (Build.BRAND.equalsIgnoreCase("LeEco")) {
            try {
                Settings.System.putString(context.getContentResolver(), "leui_ringtone_slot2", uriString);
                isSet = true;
            } catch (Exception e) {

            }
        }

        if (Build.BRAND.equalsIgnoreCase("samsung")) {
            try {
                RingtoneManager.setActualDefaultRingtoneUri(context, 128, ringtoneUri);
                isSet = true;
            } catch (Exception e) {

            }
        }

        if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
            try {
                // Xiaomi writes the same URI to both slot keys.
                Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_1", uriString);
                Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_2", uriString);
                isSet = true;
            } catch (Exception e) {

            }
        }
        
        // No brand-specific key was written: fall back to the generic key
        if (!isSet) {
            try {
                // getSimSettingKey returns null, so the empty check skips the write and the method
                // still returns true.
                String key = getSimSettingKey(context);
                if (!TextUtils.isEmpty(key))
                    Settings.System.putString(context.getContentResolver(), key, uriString);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        
        return true;
    }
    
    private static String getSimSettingKey(Context context) {
        return null;
    }
}
