/*
 * A single callback. Implementers read the status bar and notch sizes from the InsetsData they
 * receive.
 */
package notchbase;

import app.insets.InsetsData;

/**
 * Told the window's insets (status bar, notch) after a status-bar change.
 */
public interface StatusBarListener {
    void onInsets(InsetsData insetsData);
}
