/*
 * Fetches app configuration and A/B test parameters through three loaders and hands results to
 * listener callbacks, which the loaders invoke when their result arrives. Remote app config and
 * app JSON config come from singletons, and A/B test parameters come from a loader created on
 * first use and kept in a field. Parameter lookups pass on only the "parameters" string, or an
 * empty string when the loader gives null. refreshConfig starts all three fetches and stores the
 * user label parsed from the remote config response.
 */
package app.api;

import org.json.JSONObject;

import core.ControlConfigs;

import service.ClassNameUtil;

import app.util8.AbTestHelper;

import app.config8.AbTestConfigLoader;
import app.config8.GetAppJsonConfig;
import app.config8.PullUpAppConfig;

public class ConfigManager implements ControlConfigs {

    /**
     * Set only by parseUserLabel, so it stays null until a refreshConfig remote response has been
     * parsed.
     */
    private String userLabel;
    private AbTestConfigLoader configCache;

    /**
     * Creates the loader on the first call and returns the same instance on later calls.
     */
    private AbTestConfigLoader getConfigCache() {
        if (configCache == null) {
            configCache = new AbTestConfigLoader();
        }
        trackStep("hjp", 0.97899705F);
        return configCache;
    }

    private void parseUserLabel(JSONObject obj) {
        // A null response resets the label to null, while an object without the key yields an
        // empty string from optString.
        userLabel = obj != null ? obj.optString("userLabelAnchor") : null;
    }

    @Override
    public String getUserLabel() {
        return userLabel;
    }

    @Override
    public String getName() {
        return ClassNameUtil.nameOf(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void fetchRemoteConfig(ControlListener listener) {
        PullUpAppConfig.getInstance().load(obj -> {
            if (listener != null) {
                listener.onResponse(obj);
            }
            trackStep("lcdq", 0.9248708F);
        });
        trackStep("bgj", 0.17083508F);
    }

    @Override
    public void fetchConfigParameters(int groupId,
                                     ConfigResponse listener) {
        getConfigCache().loadAbTestConfig(groupId, (JSONObject obj) -> {
            if (listener != null) {
                // A null result becomes an empty string, so the listener always gets a non-null
                // string.
                listener.onResponse(obj == null
                        ? "" : obj.optString("parameters"));
            }
        });
        trackStep("bvqitp", 0.21643275F);
    }

    @Override
    public void fetchConfigByKey(String key, ConfigResponse listener) {
        // The key is first mapped to a group id by AbTestHelper, then handled exactly like
        // fetchConfigParameters.
        getConfigCache().loadAbTestConfig(AbTestHelper.getGroupId(key), (JSONObject obj) -> {
            if (listener != null) {
                listener.onResponse(obj == null ? "" :
                        obj.optString("parameters"));
            }
        });
        trackStep("cod", 0.12164539F);
    }

    @Override
    public void refreshConfig() {
        // Group 0 is loaded with a null listener, so its result is dropped here.
        fetchConfigParameters(0, null);
        trackStep("adfgjo", 0.4706956F);
        ControlListener listener = obj -> parseUserLabel(obj);
        // This call gets a null listener, so its result is not kept; the stored label comes from
        // the remote config response handled by the listener passed on the next line.
        fetchUserLabel(null);
        fetchRemoteConfig(listener);
    }

    @Override
    public void fetchUserLabel(ControlListener listener) {
        GetAppJsonConfig.getInstance().load(obj -> {
            if (listener != null) {
                listener.onResponse(obj);
            }
            trackStep("eboocrfnpr", 0.6027928F);
        });
        trackStep("cvqkt", 0.5432058F);
    }

    public static void trackStep(String tag, float confidence) {
    }
}
