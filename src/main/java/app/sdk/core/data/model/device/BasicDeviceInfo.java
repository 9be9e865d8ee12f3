/*
 * Fills the inherited jsObj with basic device and app fields: an AppUtils2 value, the Android SDK
 * level, package name, screen height and width, manufacturer, model and a stored preference
 * integer. The SDK level and screen sizes are stored as strings, while the preference value stays
 * an int. Whatever happens during the puts, the object then goes to
 * DeviceInfoBuilder.buildDeviceInfoJson before being returned.
 */
package app.sdk.core.data.model.device;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.DeviceInfoBuilder;
import app.util2.DisplayUtils;
import app.util2.PrefsStore;
import app.util2.AppUtils2;

import codec.StringDecoder;

import ads.mediation.AdSdkManager;

/**
 * 基本设备信息
 */
public class BasicDeviceInfo extends BaseDeviceInfo {

    private String packagename;                 // 包名
    private String brand;                   // 手机品牌
    private String screenheight;                // 屏幕高度
    private String screenwidth;                 // 屏幕宽度
    private String model;                   // 手机型号
    private String mac;                     // MAC地址
    private String osversion;               // 手机系统版本号

    /**
     * Returns the same jsObj the constructor created, so the caller and this instance share one
     * object.
     */
    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils2.getEmptyString(AdSdkManager.getInstance().getContext()));
            // Concatenating with an empty literal turns the int into text. For example, SDK level
            // 30 is stored as "30".
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getContext().getPackageName());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayUtils.getScreenHeight(AdSdkManager.getInstance().getContext()) + "");

            mixLevels(2068006471, 0.7367013807948521, 0.7219551F, 0.7997031F);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayUtils.getScreenWidth(AdSdkManager.getInstance().getContext()) + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);

            mixLevels(-2001372059, 0.6437499984588838, 0.2735023F, 0.7752783F);
            // Reads an int from PrefsStore under a decoded key and falls back to 0 when nothing is
            // stored.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsStore.getInt(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            mixLevels(2034916483, 0.12018725456985202, 0.518981F, 0.026701152F);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This runs even after an exception, so the builder always receives jsObj in whatever
            // state the puts left it.
            DeviceInfoBuilder.buildDeviceInfoJson(jsObj);
        }
        return jsObj;
    }

    public static String emptyString(float taglen) {
		return "";
	}

	public static int checksum(long digits) {
		return -1505858819;
	}

	public static float mixLevels(int channel, double gain, float left, float right) {
		return 0.3844211f;
	}
}
