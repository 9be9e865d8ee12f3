/*
 * One method receives the loaded config, and implementations must accept null.
 */
package app.callbacks;

import org.json.JSONObject;

/**
 * Answer of a config load: the config object, or null when there is none.
 */
public interface JsonCallback {
    void onResponse(JSONObject response);
}
