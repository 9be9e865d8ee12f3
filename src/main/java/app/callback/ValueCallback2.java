/*
 * Generic single-method callback that receives one result of type T.
 */
package app.callback;

public interface ValueCallback2<T> {
    void onResult(T value);
}
