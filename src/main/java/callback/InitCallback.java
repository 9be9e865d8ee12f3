/*
 * Either onSuccess, or onError with the SDK's code and message, is delivered.
 */
package callback;

/**
 * Result of the content SDK's initialisation, delivered on the main thread.
 */
public interface InitCallback {

    void onSuccess();

    void onError(int code, String msg);
}
