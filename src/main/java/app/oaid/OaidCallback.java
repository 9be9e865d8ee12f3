/*
 * Receives the result of an OAID request: the id string or an exception.
 */
package app.oaid;

public interface OaidCallback {

    void onSuccess(String oaid);

    void onError(Exception error);
}
