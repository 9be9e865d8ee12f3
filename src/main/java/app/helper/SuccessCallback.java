/*
 * Single-method callback with no arguments, so it can be written as a lambda.
 */
package app.helper;

public interface SuccessCallback {
    void onSuccess();
}
