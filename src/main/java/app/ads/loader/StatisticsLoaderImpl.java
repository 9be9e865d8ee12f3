/*
 * Forwards each statistics event, a key with optional JSON parameters, to SensorsDataHelper.track
 * after calling flushLog, whose body is empty.
 */
package app.ads.loader;

import org.json.JSONObject;

import app.analytics2.SensorsDataHelper;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoaderImpl implements QfqStatisticsLoader {
    @Override
    public void send(String str, JSONObject jSONObject) {
        // Params are left out of the text when jSONObject is null; the result is not kept.
        new StringBuilder().append("key:").append(str).append(jSONObject == null ? "" : " params:" + jSONObject.toString()).toString();
        flushLog();
        SensorsDataHelper.track(str, jSONObject);
    }

    public static void flushLog() {
    }
}
