/*
 * Forwards dialog dismissal to a listener held only through a weak reference, so the dialog does
 * not keep that listener reachable; once it is collected, dismissals are dropped.
 */
package app.listeners;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public class WeakDismissListener<T extends DialogInterface.OnDismissListener>
        implements DialogInterface.OnDismissListener {

    public WeakReference<T> listenerRef;

    public WeakDismissListener(T listener) {
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (listenerRef.get() != null) {
            (listenerRef.get()).onDismiss(dialog);
        }
    }
}
