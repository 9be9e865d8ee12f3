/*
 * Server-side configuration source. ControlListener receives whole configs as a JSONObject.
 * ConfigResponse receives one parameter set as a raw string, fetched by group id or by key.
 */
package core;

import org.json.JSONObject;

/**
 * Remote configs and A/B parameters of the app's server.
 */
public interface ControlConfigs {

    interface ControlListener {
        void onResponse(JSONObject config);
    }

    interface ConfigResponse {
        void onResponse(String parameters);
    }

    String getName();

    String getVersion();

    void fetchRemoteConfig(ControlListener listener);

    void fetchConfigParameters(int groupId, ConfigResponse listener);

    void fetchConfigByKey(String key, ConfigResponse listener);

    void refreshConfig();

    void fetchUserLabel(ControlListener listener);

    /** The user's label anchor from the last remote config (the ad type that sets the member flag). */
    String getUserLabel();
}
