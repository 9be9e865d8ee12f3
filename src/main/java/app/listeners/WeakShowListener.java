/*
 * Passes a dialog's show event to a listener referenced only weakly, so that listener can be
 * garbage collected; after collection the event is ignored.
 */
package app.listeners;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public class WeakShowListener<T extends DialogInterface.OnShowListener>
        implements DialogInterface.OnShowListener {

    public WeakReference<T> listenerRef;

    public WeakShowListener(T listener) {
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (listenerRef.get() != null) {
            listenerRef.get().onShow(dialog);
        }
    }
}
