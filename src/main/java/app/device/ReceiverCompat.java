/*
 * Returns a new UnsupportedOaidHandler on every call, whatever the context, so callers never share
 * a provider instance.
 */
package app.device;

import android.content.Context;

import app.oaid.OaidProvider;
import app.oaid2.UnsupportedOaidHandler;

/**
 * Picks the OAID provider for the device. The tree holds no vendor provider, so every device
 * gets the unsupported one, which reports the failure through the callback.
 */
public final class ReceiverCompat {

    public static OaidProvider getProvider(Context context) {
        return new UnsupportedOaidHandler();
    }
}
