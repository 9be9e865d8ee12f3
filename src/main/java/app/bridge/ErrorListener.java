/*
 * Callback contract for receiving an error message as a string.
 */
package app.bridge;

public interface ErrorListener {

    void onError(String message);

}
