/*
 * Streams a URL into a ".part" file on a new thread and renames it to the target path once the
 * body is fully written, so the target file only appears complete. Every listener call is posted
 * to the main looper in the order it was made.
 */
package download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** One download of a URL to a file, run on its own thread; the listener is called on the main thread. */
public class DownloadTask {
    private final String url;
    private String path;
    private DownloadListener2 listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    DownloadTask(String url) {
        this.url = url;
    }

    public DownloadTask setPath(String path) {
        this.path = path;
        return this;
    }

    public DownloadTask setListener(DownloadListener2 listener) {
        this.listener = listener;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    /**
     * The path must be set first, since run builds its files from it. onStart is posted before the
     * thread starts, so it reaches the main thread ahead of every later callback.
     */
    public DownloadTask start() {
        post(() -> listener.onStart(this));
        new Thread(this::run, "download").start();
        return this;
    }

    private void run() {
        File target = new File(path);
        File part = new File(path + ".part");
        try {
            if (target.getParentFile() != null) {
                target.getParentFile().mkdirs();
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // This is -1 when the server sends no length, and then every progress call carries -1
            // as its total.
            int total = connection.getContentLength();
            // Always reports no range support and 0 completed bytes, because each download starts
            // from the beginning.
            post(() -> listener.onHeaders(this, connection.getContentType(), false, 0, total));
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int done = 0;
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    done += n;
                    // For example, reads of 8192, 8192 and 3616 bytes post progress 8192, 16384
                    // and 20000; the final copy keeps each posted value fixed.
                    final int progress = done;
                    post(() -> listener.onProgress(this, progress, total));
                }
            } finally {
                connection.disconnect();
            }
            if (!part.renameTo(target)) {
                throw new java.io.IOException("rename failed: " + path);
            }
            post(() -> listener.onSuccess(this));
        } catch (Exception e) {
            // Any failure, including a failed rename, deletes the partial file before onFailure is
            // posted.
            part.delete();
            post(() -> listener.onFailure(this, e));
        }
    }

    private void post(Runnable r) {
        if (listener != null) {
            mainHandler.post(r);
        }
    }
}
