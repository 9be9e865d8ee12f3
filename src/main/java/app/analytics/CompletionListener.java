/*
 * Single-method callback with no arguments, signalled through onComplete.
 */
package app.analytics;

public interface CompletionListener {

    void onComplete();

}
