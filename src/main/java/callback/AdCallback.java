/*
 * Base load callback; the reward and full-screen subtypes add their own load method.
 */
package callback;

/** A load callback for the Pangle preloader (app.util2.MenuItem2): reward or full-screen. */
public interface AdCallback {

    void onError(int code, String message);
}
