/*
 * Carries no data; callers learn only that the button was pressed.
 */
package callback;

/** The single button of a popup was pressed. */
public interface ConfirmCallback {
    void onConfirm();
}
