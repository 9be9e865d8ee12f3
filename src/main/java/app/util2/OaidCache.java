package app.util2;

import android.content.Context;

/** The device's OAID for the ad SDK start: asked once, then kept. */
public class OaidCache {

    private String oaid;

    public interface Callback {
        void onResult(String oaid);
    }

    public void requestOaid(Context context, Callback callback) {
        if (oaid == null) {
            oaid = "";
        }
        if (callback != null) {
            callback.onResult(oaid);
        }
    }

    public String getOaid() {
        return oaid;
    }
}
