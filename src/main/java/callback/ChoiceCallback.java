/*
 * Single-method callback; confirmed carries the popup's yes or no.
 */
package callback;

/** Answer of a yes/no popup. */
public interface ChoiceCallback {
    void onChoice(boolean confirmed);
}
