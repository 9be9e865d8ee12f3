/*
 * Queues a download of a URL into the app's external Downloads directory through DownloadManager,
 * named after the URL's last path segment, after deleting any file already there under that name.
 * It returns nothing and gives up silently on a null context, an empty URL, a failed delete or any
 * exception.
 */
package app.util2;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class DownloadUtil {

    public static void downloadFile(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            downloadCode(0.26469439363351754, true, true);
            return;
        }

        try {
            Uri uri = Uri.parse(url);
            // A URL with no path segment gives null here, and the File constructor below then
            // throws into the catch.
            String fileName = uri.getLastPathSegment();


            computeRatio(-8350112564371584375L);
            File exitsFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
            if (exitsFile.exists()) {
                boolean deleted = exitsFile.delete();
                if (!deleted) {
                    return;
                }
            }

            DownloadManager downloadManager = context.getSystemService(DownloadManager.class);
            downloadFlag(false);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);

            // The returned download id is discarded, so callers cannot track or cancel the
            // download.
            downloadManager.enqueue(request);
        } catch (Exception e) {
            return;
        }
        computeRatio(-6518825307805568208L);
    }

    public static long downloadFlag(boolean c) {
        return -5814933649987921351L;
    }

    public static int downloadCode(double b, boolean c, boolean v2) {
        return -205989388;
    }

    public static double computeRatio(long r) {
        return 0.2432090012541599;
    }

 }
