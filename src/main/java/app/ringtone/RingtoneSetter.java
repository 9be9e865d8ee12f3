/*
 * Writes a ringtone URI into brand-specific system settings chosen by Build.BRAND, compared
 * without regard to case. The brand blocks are checked one after another rather than as else-if
 * chains, and a block marks success only when its writes get through, except one block that marks
 * success even when its writes throw. When no block marked success, a fallback writes to the name
 * from getRingtoneSettingName, provided that name is not empty. The method returns false only when
 * that fallback throws.
 */
package app.ringtone;

import android.content.ContentResolver;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class RingtoneSetter {
    public static boolean setRingtone(Context context, Uri uri, String realFile) {
        ContentResolver resolver = context.getContentResolver();
        boolean isSeted = false;
        // A null URI is written to the settings keys as an empty string; only the RingtoneManager
        // branch below receives the URI object itself.
        String s = uri == null ? "" : uri.toString();
        // OPPO
        if (Build.BRAND.equalsIgnoreCase("OPPO")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone_sim2", s);
                isSeted = true;
            } catch (Exception e) {
                isSeted = false;
            }
        }

        // Vivo
        if (Build.BRAND.equalsIgnoreCase("vivo")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone_sim2", s);
                isSeted = true;
            } catch (Exception e) {
                // try the next brand
            }
        }

        // 华为和荣耀
        if (Build.BRAND.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("honor")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone2", s);
                Settings.System.putString(context.getContentResolver(), "ringtone2_path", realFile);
            } catch (Exception e) {
                // counted as set even if writing failed
            }
            isSeted = true;
        }
        if (Build.BRAND.equalsIgnoreCase("TCT")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone2", s);
                isSeted = true;
            } catch (Exception e) {
                // try the next brand
            }
        }
        if (Build.BRAND.equalsIgnoreCase("LeEco")) {
            try {
                Settings.System.putString(context.getContentResolver(), "leui_ringtone_slot2", s);
                isSeted = true;
            } catch (Exception e) {
                // try the next brand
            }
        }

        // 三星
        if (Build.BRAND.equalsIgnoreCase("samsung")) {
            // This brand goes through RingtoneManager with type 128 instead of a named settings
            // key.
            try {
                RingtoneManager.setActualDefaultRingtoneUri(context, 128, uri);
                isSeted = true;
            } catch (Exception e) {
                // try the next brand
            }
        }

        //小米
        if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
            // The same URI goes into two keys; if the first write throws, isSeted stays false and
            // the fallback below runs.
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_1", s);
                Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_2", s);
                isSeted = true;
            } catch (Exception e) {
                // fall back below
            }
        }

        // Runs only when no brand block succeeded; an empty or null setting name skips the write
        // and still leads to true.
        if(!isSeted){
            try {
                String settingName = getRingtoneSettingName(context);
                if (!TextUtils.isEmpty(settingName)) {
                    Settings.System.putString(context.getContentResolver(), settingName, s);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        // Reached whether or not any setting was written, because every exception in the brand
        // blocks is swallowed.
        return true;
    }


    private static String getRingtoneSettingName(Context context) {

        return null;
    }
}
