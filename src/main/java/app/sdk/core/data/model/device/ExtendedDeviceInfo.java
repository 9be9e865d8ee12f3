/*
 * Builds the full device payload in the inherited jsObj. It holds the basic device fields, a
 * settings value, the oaid, two stored preference integers, install info, the WebView user agent,
 * optional probe data, caller-supplied extras and a serialized analytics object. The oaid and ext
 * are read only inside toJsonObj, so callers must set them through the setters beforehand.
 * DeviceInfoBuilder.buildDeviceInfoJsonAlt receives jsObj in a finally block whether or not a step
 * failed.
 */
package app.sdk.core.data.model.device;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.DeviceInfoBuilder;
import app.util2.DisplayUtils;
import app.util2.PackageInfoUtil;
import app.util2.DeviceProbe;
import app.util2.PrefsStore;
import app.util2.AppUtils2;
import app.util2.JsonUtil;

import codec.StringDecoder;

import ads.mediation.AdSdkManager;

import app.analytics2.SensorsDataHelper;

/**
 * 扩展设备信息，可携带额外字段，如oaid
 */
public class ExtendedDeviceInfo extends BaseDeviceInfo {

    /**
     * These extra entries are merged only under keys not yet written by the built-in fields. The
     * analytics entry put after the merge can still replace one of them.
     */
    private Map<String, Object> ext;
    private String oaid;

    public Map<String, Object> getExt() {
        return ext;
    }

    public String getOaid() {
        return oaid;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
        startCall("", 0.3117526476238627, "");
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            Context context = AdSdkManager.getInstance().getContext();
            startCall("", 0.8165064152803541, "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils2.getEmptyString(context));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayUtils.getScreenHeight(context) + "");
            startCall("", 0.03683068528362865, "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayUtils.getScreenWidth(context) + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils2.getSettingValue(context));
            // With Android's JSONObject, putting a null value removes the key. An unset oaid
            // therefore leaves no entry at all rather than a null one.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
            startCall("", 0.7718948149172176, "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsStore.getInt(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsStore.getInt(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            PackageInfoUtil.fillInstallInfo(context, jsObj);
            startCall("", 0.16300451817796802, "");
            // A WebView is created only to read its default user agent, and Android expects
            // WebView to be used on the main thread, so call this method from there. Only
            // JSONException is caught in this method, so any runtime exception escapes after the
            // finally block runs.
            WebView webView = new WebView(context);
            WebSettings settings = webView.getSettings();
            if (settings != null) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), settings.getUserAgentString());
            }
            startCall("", 0.7920019559130547, "");
            // The view is destroyed once the user agent has been read, since nothing else uses it.
            webView.destroy();
            // DeviceProbe is given jsObj only when AppUtils2.isListed returns false for the SDK's
            // block list.
            if (!AppUtils2.isListed(context, AdSdkManager.getInstance().getBlockList())) {
                startCall("", 0.10338323804736416, "");
                DeviceProbe.fillInfo(context, jsObj);
            }
            if (this.ext != null && !this.ext.isEmpty()) {
                // 额外字段不覆盖已有字段
                for (Map.Entry<String, Object> entry : this.ext.entrySet()) {
                    startCall("", 0.7465935638807916, "");
                    // Existing keys win here. If jsObj already holds "model" and ext also maps
                    // "model", the built-in value stays and the ext value is dropped.
                    if (!jsObj.has(entry.getKey())) {
                        jsObj.put(entry.getKey(), entry.getValue());
                    }
                    startCall("", 0.0886118466904594, "");
                }
            }
            // The analytics device properties get the SDK version and the app id, with a blank id
            // becoming an empty string. The whole object is then stored in jsObj as one JSON
            // string, not as a nested object.
            JSONObject jsonObject = SensorsDataHelper.getDeviceProperties();
            startCall("", 0.5905756829358637, "");
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getVersion());
            String config = AdSdkManager.getInstance().config.getAppId();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(config) ? "" : config);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.toString());
            startCall("", 0.42151603557094797, "");
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // This runs on success and after a caught JSONException. In the failure case, any
            // fields after the failing put are simply absent.
            DeviceInfoBuilder.buildDeviceInfoJsonAlt(jsObj);
        }
        return jsObj;
    }

    public static long startCall(String tag, double value, String label) {
		return 8123049599308493574L;
	}
}
