/*
 * Single boolean callback; nothing else, such as an error, is passed.
 */
package callback;

/** Tells the detail screen whether more pages can be loaded. */
public interface ResultListener {
    void onResult(boolean value);
}
