/*
 * Holds one OAID per instance. The first requestOaid asks app.oaid.OaidLoader and stores the
 * answer, turning a null id or an error into "", and later calls answer from the field without
 * asking again. getOaid returns null until the first answer arrives.
 */
package app.util2;

import android.content.Context;

/** The device's OAID for the ad SDK start: asked once, then kept. */
public class OaidCache {

    private String oaid;

    public interface Callback {
        void onResult(String oaid);
    }

    /** The OAID through app.oaid.OaidLoader; "" when the device gives none. */
    public void requestOaid(Context context, Callback callback) {
        if (oaid != null) {
            if (callback != null) {
                callback.onResult(oaid);
            }
            return;
        }
        app.oaid.OaidLoader.init(context, new app.oaid.OaidCallback() {
            @Override
            public void onSuccess(String id) {
                // Storing "" instead of null marks the lookup as done, so a device without an id
                // is not asked again.
                oaid = id == null ? "" : id;
                if (callback != null) {
                    callback.onResult(oaid);
                }
            }

            @Override
            public void onError(Exception error) {
                oaid = "";
                if (callback != null) {
                    callback.onResult(oaid);
                }
            }
        });
    }

    public String getOaid() {
        return oaid;
    }
}
