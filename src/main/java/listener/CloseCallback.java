/*
 * A one-method callback invoked when something closes. It carries no data.
 */
package listener;

public interface CloseCallback {
    void onClose();
}
