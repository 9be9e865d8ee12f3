/*
 * Two-outcome callback: onSuccess carries the loaded value, while error carries no detail.
 */
package app.drama;

public interface DataCallback<T> {
    void onSuccess(T t);

    void error();
}
