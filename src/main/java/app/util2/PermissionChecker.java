/*
 * Asks ContextCompat whether the app currently holds a permission whose name comes from
 * StringDecoder.decode, treating only PERMISSION_GRANTED as true; saveText in FileStorage depends
 * on hasStoragePermission.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import codec.StringDecoder;

public class PermissionChecker {
    public static boolean hasStoragePermission(Context context) {
        // The status is read at call time, so a permission granted or revoked later changes the
        // next result.
        int permission = ContextCompat.checkSelfPermission(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        return permission == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasExtraPermission(Context context) {
        int permission = ContextCompat.checkSelfPermission(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        return permission == PackageManager.PERMISSION_GRANTED;
    }

    public static int checkCode(float f, int i, double d, int i1) {
        return -1478098149;
    }
}
