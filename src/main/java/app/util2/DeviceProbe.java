/*
 * Writes brand, model and SDK level into the given JSON object under fixed keys, overwriting any
 * values already held there; a JSON error is swallowed, leaving whatever was written before it.
 */
package app.util2;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/** Adds the device's make, model and Android level to a report. */
public final class DeviceProbe {

    public static void fillInfo(Context context, JSONObject data) {
        try {
            data.put("brand", Build.BRAND);
            data.put("model", Build.MODEL);
            data.put("sdk", Build.VERSION.SDK_INT);
        } catch (JSONException ignored) {
        }
    }
}
