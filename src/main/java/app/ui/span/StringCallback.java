/*
 * Callback contract for an operation that yields a string on success or a log message on failure.
 */
package app.ui.span;

public interface StringCallback {

    void onSuccess(final String response);

    void onFailure(String log);
}
