/*
 * Receives the start and end of a delete run from FileDeleter.
 */
package app.scan;

public interface ScanCallback
{
    void onStarted();
    void onFinished();
}
