/*
 * Loads the pull-up config JSON and passes the callback either null, when no JSON came, or that
 * JSON converted to AppConfig through its string form.
 */
package feature;

import app.config8.PullUpAppConfig;
import app.config9.AppConfig;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The app's function switches (the server's pull-up app config) as an {@link AppConfig}; null
 * when the server gave none.
 */
public class AdCallbacks {

    public interface ConfigCallback {
        void onConfig(AppConfig config);
    }

    public static void load(ConfigCallback callback) {
        PullUpAppConfig.getInstance().load(json -> callback.onConfig(
                json == null ? null : QfqStringUtil.fromJson(json.toString(), AppConfig.class)));
    }
}
