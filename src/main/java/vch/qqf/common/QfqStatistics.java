/*
 * Builder-style event: create makes a fresh event, and params adds to its JSONObject and returns
 * the same instance for chaining. send passes the name and properties to SensorsDataHelper.track
 * and can be called again with the same properties.
 */
package vch.qqf.common;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics2.SensorsDataHelper;

/**
 * One analytics event: create(name), add params, send(). Sent through SensorsDataHelper.track.
 */
public class QfqStatistics {

    private final String event;
    private final JSONObject properties = new JSONObject();

    private QfqStatistics(String event) {
        this.event = event;
    }

    public static QfqStatistics create(String event) {
        return new QfqStatistics(event);
    }

    public QfqStatistics params(String key, Object value) {
        try {
            // org.json removes the key when the value is null; a JSONException, such as one for a
            // NaN or infinite number, drops only that param.
            properties.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public void send() {
        SensorsDataHelper.track(event, properties);
    }
}
