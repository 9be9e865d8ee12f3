/*
 * Declares callbacks for completion, for progress updates with an indeterminate flag, and for
 * changes to an active flag and state code.
 */
package app.metrics;

public interface Listener {
    void onFinished();

    void onProgress(int progress, boolean indeterminate);

    void onStateChanged(boolean active, int state);
}
