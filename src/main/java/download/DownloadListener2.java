/*
 * Callbacks for one download, each given the task it concerns. DownloadTask calls onStart,
 * onHeaders and onProgress, then either onSuccess or onFailure, all on the main thread.
 */
package download;

/** Progress and outcome of one DownloadTask. */
public interface DownloadListener2 {
    void onStart(DownloadTask task);

    void onProgress(DownloadTask task, int progress, int total);

    void onFailure(DownloadTask task, Throwable e);

    void onSuccess(DownloadTask task);

    void onHeaders(DownloadTask task, String mimeType, boolean acceptRanges, int completedSize, int totalSize);

    void onCancel(DownloadTask task);

    void onWait(DownloadTask task, int total, int downloaded);

    void onPause(DownloadTask task, int completedSize, int totalSize);

    void onRetry(DownloadTask task, Throwable e, int currentRetryCount, int totalRetryCount);
}
