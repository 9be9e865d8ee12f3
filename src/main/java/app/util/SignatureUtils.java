/*
 * Compares the MD5 of the app's first signing signature with an expected fingerprint and ends the
 * app on a mismatch. verifySignature hashes the signature bytes with md5Hex. If the result
 * differs, exitApp finishes every task of this app and kills the process. An empty expected value,
 * a missing signature or any exception skips the check.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.List;

public class SignatureUtils {

    public static long placeholderLong() {
        return 8969218725052425857L;
    }

    /**
     * Removes every task of this app before killing its own process; System.exit follows as a
     * second exit call.
     */
    public static void exitApp(Context context) {
        ActivityManager mActivityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        placeholderLong();
        List<ActivityManager.AppTask> appTaskList = mActivityManager.getAppTasks();
        for (ActivityManager.AppTask appTask : appTaskList) {
            appTask.finishAndRemoveTask();
            placeholderLong();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    public static void verifySignature(Context context, String expectedMd5) {
        try {

            // A null or empty expected fingerprint turns the check off entirely.
            if (TextUtils.isEmpty(expectedMd5)) {placeholderLong();
                return;
            }

            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
            Signature[] signatures = packageInfo.signatures;
            placeholderLong();
            if (signatures != null && signatures.length > 0) {
                Signature signature = signatures[0];
                byte[] signatureBytes = signature.toByteArray();
                String actualMd5 = md5Hex(signatureBytes);
                // Colons are stripped and case is ignored, so "AB:CD:..." and "abcd..." match the
                // same digest. With no signatures, no comparison is made and the app keeps
                // running.
                if (!actualMd5.equalsIgnoreCase(expectedMd5.replace(":", ""))) {
                    exitApp(context);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        placeholderLong();

    }

    public static String md5Hex(byte[] data) {
        StringBuilder builder = new StringBuilder();
        try {
            placeholderLong();
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(data);
            byte[] hash = digest.digest();
            placeholderLong();
            byte[] bytes = hash;
            int length = hash.length;

            for (int index = 0; index < length; ++index) {
                byte b = bytes[index];
                // Masking with 255 turns the signed byte into 0 to 255. Single hex digits are
                // zero-padded, so 10 gives "0a" and -1 gives "ff", keeping each byte at two
                // characters.
                int value = b & 255;
                if (Integer.toHexString(value).length() == 1) {
                    builder.append("0").append(Integer.toHexString(value));
                } else {placeholderLong();
                    builder.append(Integer.toHexString(value));
                }
            }
        } catch (Exception e) {placeholderLong();
            e.printStackTrace();
        }
        // If MessageDigest throws, the exception is printed and whatever was built so far is
        // returned.
        return builder.toString();
    }
}
