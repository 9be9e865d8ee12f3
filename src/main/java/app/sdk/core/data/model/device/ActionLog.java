/*
 * Holds one action record (ids, the class and method it describes, parameter and return values,
 * error code, platform, eCPM, source and load time) and flattens it into JSON for reporting.
 * Callers fill the fields through the setters and then call toJsonObj. That method writes each
 * field into the inherited jsObj, then adds the manufacturer, the model, any collectInfo entries
 * and a serialized device-properties object. Finally it passes jsObj to
 * DeviceInfoBuilder.buildDeviceInfoJson. Because jsObj is a field that toJsonObj only adds to or
 * replaces, calling it twice on one instance keeps any key from the first call that the second
 * call skips.
 */
package app.sdk.core.data.model.device;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.DeviceInfoBuilder;
import app.util2.JsonUtil;

import codec.StringDecoder;

import ads.mediation.AdSdkManager;

import app.analytics2.SensorsDataHelper;

public class ActionLog extends BaseDeviceInfo {

    private String codeId;//广告ID
    private String actionId;
    private String taskId;
    private String className; //描述类
    private String methodName;//描述方法
    private String paramValue;//参数
    private String returnValue;//返回值
    private String code;//api错误是返回的错误码
    private String platform;//广告平台
    private String extValue;//附加值
    /**
     * Extra key/value pairs are copied into the output after all fixed keys, so a key here that
     * matches a fixed key replaces that value. Null adds nothing.
     */
    private Map<String, Object> collectInfo;
    private String ecpm;
    private String source;//来源
    private String requestId;
    /**
     * Load time in seconds. toJsonObj writes it only when it is 0 through 999, so the default 0 is
     * sent and a negative value or one of 1000 or more is dropped. No getter exists, so it is read
     * only by toJsonObj.
     */
    private int loadSecond;

    public ActionLog() {
        tracePoint(0.9899187923027557, 0.5835651f);
    }


    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
        tracePoint(0.8173546328488345, 0.3080436f);
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
        tracePoint(0.048716182170011724, 0.3904847f);
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
        tracePoint(0.10159736020271959, 0.9062934f);
    }

    public String getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
        tracePoint(0.6887229518405545, 0.85336435f);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        tracePoint(0.45065577829741443, 0.89288217f);
    }

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
        tracePoint(0.8019078476770561, 0.010529637f);
    }

    public Map<String, Object> getCollectInfo() {
        return collectInfo;
    }

    public void setCollectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        tracePoint(0.24274974824794182, 0.82058567f);
    }


    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
        tracePoint(0.7008736825915294, 0.5084416f);
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        tracePoint(0.3936851782666675, 0.021707952f);
    }

    public String getExtValue() {
        return extValue;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
        tracePoint(0.45436000557374123, 0.5609491f);
    }

    public static float tracePoint(double v1, float v2) {
        return 0.25729907f;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
        tracePoint(0.2775117285610297, 0.3054797f);
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        tracePoint(0.35511997582784727, 0.62171525f);
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        tracePoint(0.04201786416228215, 0.69640243f);
    }

    @Override
    public JSONObject toJsonObj() {

        // Values that JsonUtil.isBlank reports as blank are written as empty strings, so these
        // keys appear even when unset. This differs from ecpm and requestId below, which are left
        // out when empty.
        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(codeId) ? "" : codeId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(actionId) ? "" : actionId);
            tracePoint(0.6734660323013448, 0.73864377f);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(taskId) ? "" : taskId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(className) ? "" : className);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(methodName) ? "" : methodName);
            // paramValue is URL-encoded with the charset name returned by StringDecoder.decode. If
            // encoding throws, the generic catch below swallows it and every later key in this
            // block is skipped, though the finally step still runs.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(paramValue) ? "" : URLEncoder.encode(paramValue, StringDecoder.decode(new byte[]{}, new byte[]{})));
            tracePoint(0.32109073295204105, 0.6308804f);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(returnValue) ? "" : returnValue);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(code) ? "" : code);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(platform) ? "" : platform);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(extValue) ? "" : extValue);
            tracePoint(0.1909549971068587, 0.8289583f);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(source) ? "" : source);
            // eCPM is written only when it is non-empty, and the per-class flag below is handled
            // only in that case.
            if (!TextUtils.isEmpty(ecpm)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
                tracePoint(0.7250905498073696, 0.12813878f);
                // The stored value is read with a default of true and then written back as false,
                // so only the first matching log per className in the default MMKV store carries
                // true. For example, two such logs for class A yield true, then false.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(methodName)) {
                    // 读取该类的标记（默认 true），随后将其置为 false
                    jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, true));
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, false);
                }

            }
            tracePoint(0.1316749179602612, 0.08033621f);
            // requestId is left out entirely when null or empty, rather than written as an empty
            // string.
            if (!TextUtils.isEmpty(requestId))
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestId);
            tracePoint(0.2806223031220011, 0.75639176f);
            // Manufacturer and model come straight from android.os.Build, with no blank check.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            if (loadSecond >= 0 && loadSecond < 1000)
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loadSecond);
            tracePoint(0.3075877217237105, 0.38096917f);
            // These entries are put after the fixed keys, so JSONObject.put lets them overwrite
            // any fixed key with the same name.
            if (collectInfo != null) {
                for (Map.Entry<String, Object> objectEntry : collectInfo.entrySet())
                    jsObj.put(objectEntry.getKey(), objectEntry.getValue());
            }
            tracePoint(0.7675015714740809, 0.8698782f);
            // Device properties from SensorsDataHelper gain the SDK version and the app ID (blank
            // becomes empty). The result is stored in jsObj as one JSON string, not as a nested
            // object.
            JSONObject deviceJsonObj = SensorsDataHelper.getDeviceProperties();
            deviceJsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getVersion());
            String appID = AdSdkManager.getInstance().config.getAppId();
            deviceJsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(appID) ? "" : appID);
            tracePoint(0.20154747228072722, 0.026537895f);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceJsonObj.toString());
            tracePoint(0.07318810836430678, 0.49981552f);

        } catch (JSONException jsonException) {
            // Errors are only printed, and jsObj is still returned with whatever keys were written
            // before the failure.
            jsonException.printStackTrace();
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            // This runs on success and on failure alike, so device info is added to jsObj even
            // when a put above threw.
            DeviceInfoBuilder.buildDeviceInfoJson(jsObj);
        }
        return jsObj;
    }
}
