/*
 * Callback contract that reports a single boolean outcome through onResponse.
 */
package app.callback2;

public interface ResponseCallback {
    void onResponse(boolean z);
}
