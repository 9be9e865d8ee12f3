/*
 * Downloads the APK named by the extra on a background thread into the cache directory, then hands
 * it to the system installer through a FileProvider URI. Each start stops itself by its own
 * startId once its download finishes or fails.
 */
package app.core.home.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the new APK named by the extra "appurl" and opens the installer for it.
 */
public class DownloadService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, for example after a restart by the system, is treated like a missing URL.
        final String url = intent == null ? null : intent.getStringExtra("appurl");
        if (url == null || url.isEmpty()) {
            // Uses startId so that stopping for this request does not end a later one still
            // running.
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // onStartCommand runs on the main thread, so the network and file work moves to its own
        // thread.
        new Thread(() -> {
            // A fixed name, so each download overwrites the previous file.
            File apk = new File(getCacheDir(), "update.apk");
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    // read returns -1 at end of stream, which ends the loop.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    // Runs after both streams are closed, whether or not the copy succeeded.
                    connection.disconnect();
                }
                // The authority must match a FileProvider declared for this package; otherwise
                // getUriForFile throws and the catch below deletes the file.
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".component.fileprovider", apk);
                Intent install = new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(uri, "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(install);
            } catch (Exception e) {
                // A partly written or unusable file is removed so it is not left in the cache.
                apk.delete();
            } finally {
                stopSelf(startId);
            }
        }).start();
        // Not sticky: if the process is killed mid-download, the system does not restart the
        // service.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started only; the service does not support binding.
        return null;
    }
}
