/*
 * Keeps one shared JSONObject of device fields that each subclass fills in its own toJsonObj,
 * starting from the locale country and language the constructor writes. Because the constructor
 * runs first, a subclass adds to an object that already holds those two entries, and any key it
 * writes again replaces them. A private helper builds a separate object of SDK identity values
 * read from the AdSdkManager singleton. Blank values become empty strings there.
 */
package app.sdk.core.data.model.device;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.AppUtils2;
import app.util2.JsonUtil;

import codec.StringDecoder;

import ads.mediation.AdSdkManager;

/**
 * 设备信息基类
 */
public abstract class BaseDeviceInfo {

    /**
     * This field is public and mutable. Subclasses write into this same instance and return it, so
     * repeated toJsonObj calls overwrite keys rather than start fresh.
     */
    public JSONObject jsObj;

    public BaseDeviceInfo() {
        this.affirmShutdown();
        jsObj = new JSONObject();
        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (Exception e) {
            // If either put fails, construction ends here with jsObj holding whatever was already
            // written, and the initTimer call below is skipped.
            return;
        }
        this.initTimer(0.31011325F, false);
    }

    private JSONObject toGenernalJsonObj() {

        JSONObject jsonObject = new JSONObject();
        try {
            this.fixedRatio(0.49605405F);
            // Each blank SDK value becomes an empty string, so its key is still present rather
            // than left out. getVersion below is stored as returned, without that check.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AdSdkManager.getInstance().getAppId()) ? "" : AdSdkManager.getInstance().getAppId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AppUtils2.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : AppUtils2.getVersionName(AdSdkManager.getInstance().getContext()));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getVersion());
            this.affirmShutdown();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !JsonUtil.isBlank(AdSdkManager.getInstance().getOaid()) ? AdSdkManager.getInstance().getOaid() : "");
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (JSONException e) {
            // On a JSONException the partly filled object is returned. It holds only the entries
            // put before the failure.
            return jsonObject;
        }
        this.affirmShutdown();
        return jsonObject;
    }

    public static float fixedRatio(float proportion) {
		return 0.88306224f;
	}

	public abstract JSONObject toJsonObj();

    public static double affirmShutdown() {
		return 0.8543479957589888d;
	}

	public static long initTimer(float standby, boolean playing) {
		return 1269883402139648864L;
	}

	public static void fadeTrack(double seed, String oscillator) {
	}
}
