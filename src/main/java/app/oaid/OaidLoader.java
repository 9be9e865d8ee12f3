/*
 * Asks the provider that ReceiverCompat picks for the context to fetch the OAID and report it to
 * the callback.
 */
package app.oaid;

import android.content.Context;

import app.device.ReceiverCompat;

public final class OaidLoader {

    public static void init(Context context, OaidCallback callback) {
        OaidProvider provider = ReceiverCompat.getProvider(context);
        provider.requestOaid(callback);
    }
}
