/*
 * A lookup ends in onResult with the value found, or in fail with no detail.
 */
package app.callback;

/** Result of a contact lookup. */
public interface ContactCallback<T> {
    void onResult(T result);

    void fail();
}
