/*
 * Two-method download result: the saved path on success, a message on failure.
 */
package callback;

/** Download callback of helper.NetworkClient (not the string codec). */
public interface StringDecoder {
    void onDownloaded(String path);

    void onDownloadFailed(String msg);
}
