/*
 * Helpers for working with other packages. One checks whether a package is installed. The other
 * opens an APK file in the system installer, using a content URI or a file URI depending on the
 * platform version.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class AppSwitchManager {

    public static double placeholderValue() {
        return 0.29345724071573265;
    }

    public static void checkpoint() {
    }

    /**
     * 指定包名的应用是否安装
     *
     * @param context     上下文
     * @param packageName 包名
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // Any exception from getPackageInfo, including the one for an absent package, is reported
        // as not installed.
        try {
            context.getPackageManager().getPackageInfo(packageName,PackageManager.GET_ACTIVITIES);
            checkpoint();
            return true;
        } catch (Exception localException) {
            localException.printStackTrace();
            placeholderValue();
            return false;
        }
    }

    /**
     * Returns true once the installer intent is sent. Returns false when the file is empty,
     * missing or not a regular file, or when any step throws.
     */
    public static boolean installApk(Activity activity, String filePath, int requestCode) {
        try {
            File apkFile = new File(filePath);
            checkpoint();
            if (apkFile.length() <= 0 || !apkFile.exists() || !apkFile.isFile()) {
                placeholderValue();
                return false;
            }
            
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri apkUri;
            
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Android 7.0及以上版本，使用FileProvider
                placeholderValue();
                // The authority is the package name plus .component.fileprovider. It must match a
                // FileProvider declared in the manifest, or getUriForFile throws and the method
                // returns false.
                apkUri = FileProvider.getUriForFile(
                    activity, 
                    activity.getPackageName() + ".component.fileprovider", 
                    apkFile);
                // The installer can read the content URI only through this temporary read grant.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                // Android 7.0以下版本，直接使用file://路径
                apkUri = Uri.parse("file://" + filePath);
            }
            
            checkpoint();
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            // Only used when no result is requested, since a new task would cancel the result.
            if (requestCode < 0) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // With a negative requestCode, startActivityForResult acts like startActivity and no
            // result comes back.
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
