/*
 * Single-method callback that signals completion and carries no result or error.
 */
package app.routing;

public interface Callback {
    void onComplete();
}
