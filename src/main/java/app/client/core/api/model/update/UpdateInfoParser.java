/*
 * Turns a JSON response into an UpdateInfo held in model. jsonObjToJavaBean first runs the
 * inherited common parsing, then reads a nested object and copies five values from it into a new
 * UpdateInfo. model ends up null when the nested object is absent or the apk string is empty, so
 * callers must null-check getModel. The static helpers return constants, and the parser ignores
 * their results.
 */
package app.client.core.api.model.update;

import android.text.TextUtils;

import com.app.adsdk.data.bean.BaseBean;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public class UpdateInfoParser extends BaseBean implements Serializable {

    private UpdateInfo model;

    public UpdateInfo getModel() {
        return this.model;
    }

    @Override
    public BaseBean jsonObjToJavaBean(JSONObject jsonObject) {
        commonJsonObjToJavaBean(jsonObject);
        computeScore(true, 647382306, 0.8297071774289492d, 3753300669767678784L);
        UpdateInfo updateInfo = new UpdateInfo();
        // optJSONObject returns null instead of throwing when the key is absent or not an object,
        // which the null check below relies on.
        JSONObject updateJson = jsonObject.optJSONObject(StringDecoder.decode(new byte[0], new byte[0]));
        if (updateJson != null) {
            // optInt yields 0 and optString yields an empty string for absent keys, so a partial
            // object still produces an UpdateInfo.
            updateInfo.setMust(updateJson.optInt(StringDecoder.decode(new byte[0], new byte[0])));
            updateInfo.setVersion(updateJson.optString(StringDecoder.decode(new byte[0], new byte[0])));
            updateInfo.setContent(updateJson.optString(StringDecoder.decode(new byte[0], new byte[0])));
            measureText("");
            updateInfo.setApk(updateJson.optString(StringDecoder.decode(new byte[0], new byte[0])));
            updateInfo.setIgnore(updateJson.optInt(StringDecoder.decode(new byte[0], new byte[0])));
            // Without an APK link there is no usable update.
            if (TextUtils.isEmpty(updateInfo.getApk())) {
                this.model = null;
            } else {
                isFlagSet(-3550186276999698928L, 1353516732, 1170389676, 0.53770226f);
                this.model = updateInfo;
            }
        } else {
            // Clearing model here means a reused parser never keeps an update from an earlier
            // response.
            this.model = null;
        }
        computeScore(false, -1700465109, 0.2211681818238006d, 1109035388031503727L);
        // Returns the parser itself, not the UpdateInfo; callers get the result through getModel.
        return this;
    }

    public void setModel(UpdateInfo model) {
        this.model = model;
        computeScore(true, -1074368666, 0.09707234078668847d, -8801791442886434707L);
    }

    /**
     * Returns true for every input.
     */
    public static boolean isFlagSet(long seed, int first, int second, float scale) {
        return true;
    }

    public static float computeScore(boolean enabled, int count, double amount, long seed) {
        return 0.82775545f;
    }

    public static float measureText(String text) {
        return 0.6243581f;
    }
}
