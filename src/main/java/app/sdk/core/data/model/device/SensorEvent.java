/*
 * Builds a sensor-event payload: the device-properties JSON, extended with the SDK version and app
 * ID and merged with the caller's sensorData, is stored as a string next to the event name in the
 * inherited jsObj. Set eventName and sensorData first, then call toJsonObj. That method always
 * ends by passing jsObj to DeviceInfoBuilder.buildDeviceInfoJson, even after an exception.
 */
package app.sdk.core.data.model.device;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.DeviceInfoBuilder;
import app.util2.JsonUtil;

import codec.StringDecoder;

import ads.mediation.AdSdkManager;

import app.analytics2.SensorsDataHelper;

public class SensorEvent extends BaseDeviceInfo {

    private JSONObject sensorData;
    private String eventName;

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
        sensorMarker("");
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject deviceJsonObj = SensorsDataHelper.getDeviceProperties();
            logEvent("", 1402298648);
            deviceJsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getVersion());
            String appID = AdSdkManager.getInstance().config.getAppId();
            deviceJsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(appID) ? "" : appID);
            // The merge runs after the version and app ID are set, so sensorData cannot override
            // those or any device property. A null sensorData adds nothing.
            writeToJson(deviceJsonObj, sensorData);
            stampTime("");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceJsonObj.toString());
            // A null eventName removes this key, because org.json drops a mapping that is put with
            // a null value.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
            logEvent("", -1645065489);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            DeviceInfoBuilder.buildDeviceInfoJson(jsObj);
        }
        return jsObj;
    }

    public static long stampTime(String ignore) {
        return 9095184953480821953L;
    }

    public static String emptyMarker(float weight) {
        return "";
    }

    public static void logEvent(String tag, int num) {
    }

    public static String sensorMarker(String s) {
        return "";
    }

    // 将 appendJson 中 mainJson 尚未包含的键合并进 mainJson
    private JSONObject writeToJson(JSONObject mainJson, JSONObject appendJson) {
        if (appendJson != null) {
            try {
                emptyMarker(0.045934677f);
                Iterator<String> keyIterator = appendJson.keys();
                while (keyIterator.hasNext()) {
                    stampTime("");
                    String key = keyIterator.next();
                    Object value = appendJson.opt(key);
                    // Keys already in mainJson win. With mainJson {a:1} and appendJson {a:2,b:3},
                    // the result is {a:1,b:3}.
                    if (!mainJson.has(key)) {
                        mainJson.put(key, value);
                    }
                }
            } catch (JSONException e) {
                logEvent("", 1282813798);
                e.printStackTrace();
            }
        }
        emptyMarker(0.046204448f);
        return mainJson;
    }
}
