/*
 * Starts one download through the shared Downloader with a url, a target path and a listener. Its
 * outcome becomes one of the two StringDecoder calls. Only success and failure reach the callback.
 * Start, progress, headers, wait, pause, retry and cancel events are received and dropped, so a
 * cancelled download never reports anything. Both reported events are skipped once the activity is
 * finishing, which keeps the callback from touching a screen that is closing.
 */
package helper;

import android.app.Activity;

import callback.StringDecoder;
import download.DownloadListener2;
import download.DownloadTask;
import download.Downloader;

/** Downloads a ringtone file with the in-app Downloader and reports the saved path. */
public class NetworkClient {

    public void download(Activity activity, String url, String path, StringDecoder callback) {
        Downloader.getInstance().url(url).setPath(path).setListener(new DownloadListener2() {
            @Override
            public void onStart(DownloadTask task) {
            }

            @Override
            public void onProgress(DownloadTask task, int progress, int total) {
            }

            @Override
            public void onFailure(DownloadTask task, Throwable e) {
                if (!activity.isFinishing()) {
                    // A failure without a throwable is reported with a null message.
                    callback.onDownloadFailed(e == null ? null : e.getMessage());
                }
            }

            @Override
            public void onSuccess(DownloadTask task) {
                if (!activity.isFinishing()) {
                    // The reported path is read from the task itself, not taken from the path
                    // argument.
                    callback.onDownloaded(task.getPath());
                }
            }

            @Override
            public void onHeaders(DownloadTask task, String mimeType, boolean acceptRanges, int completedSize, int totalSize) {
            }

            @Override
            public void onCancel(DownloadTask task) {
            }

            @Override
            public void onWait(DownloadTask task, int total, int downloaded) {
            }

            @Override
            public void onPause(DownloadTask task, int completedSize, int totalSize) {
            }

            @Override
            public void onRetry(DownloadTask task, Throwable e, int currentRetryCount, int totalRetryCount) {
            }
        }).start();
    }
}
