/*
 * Two-method callback: success carries a local file path, failure a message.
 */
package callback;

/** Result of a ringtone/video download: the local path, or a reason. */
public interface DownloadCallback {
    void onSuccess(String path);

    void onFailure(String msg);
}
