/*
 * Collects string properties into one JSON object through chained setters and sends them to the
 * analytics helper as a "web_bridge_action" event when report runs. Each setter writes one fixed
 * key, so calling the same setter twice keeps only the last value.
 */
package com.sdk.core.business.data;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics2.SensorsDataHelper;

/** One report of a web page's bridge call (task, action, called method, its value and result) to the statistics. */
public class ReportBuilder {

    private final JSONObject properties = new JSONObject();

    public static ReportBuilder create() {
        return new ReportBuilder();
    }

    /**
     * Any JSONException is dropped here, so a setter always returns the builder for chaining, even
     * when its key could not be stored.
     */
    private ReportBuilder put(String key, String value) {
        try {
            properties.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public ReportBuilder actionId(String actionId) {
        return put("actionId", actionId);
    }

    public ReportBuilder taskId(String taskId) {
        return put("taskId", taskId);
    }

    public ReportBuilder code(String code) {
        return put("code", code);
    }

    public ReportBuilder className(String className) {
        return put("className", className);
    }

    public ReportBuilder methodName(String methodName) {
        return put("methodName", methodName);
    }

    public ReportBuilder paramValue(String paramValue) {
        return put("paramValue", paramValue);
    }

    public ReportBuilder returnValue(String returnValue) {
        return put("returnValue", returnValue);
    }

    /**
     * The properties are not cleared afterwards, so a second report call sends the same object
     * again.
     */
    public void report() {
        SensorsDataHelper.track("web_bridge_action", properties);
    }
}
