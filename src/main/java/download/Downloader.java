/*
 * Singleton factory: url returns a new, unstarted DownloadTask on each call, and initialize does
 * nothing, so calling it is optional.
 */
package download;

import android.content.Context;

/** In-app downloader: Downloader.getInstance().url(u).setPath(p).setListener(l).start(). */
public class Downloader {
    private static final Downloader INSTANCE = new Downloader();

    public static Downloader getInstance() {
        return INSTANCE;
    }

    /** Nothing to set up: tasks use plain HTTP connections on their own threads. */
    public static void initialize(Context context) {
    }

    public DownloadTask url(String url) {
        return new DownloadTask(url);
    }
}
