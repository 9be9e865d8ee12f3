/*
 * Fetches an A/B test configuration as JSON by id, answering from the inherited cache when it can
 * and otherwise requesting Home/AbTest on the v2 base URL. Every outcome reaches the caller
 * through the JsonCallback, with null for a negative id or a failed request. Only a non-null
 * network response is written back to the cache, under the same key used for the lookup.
 */
package app.config8;

import org.json.JSONObject;

import app.callbacks.JsonCallback;
import app.feed.ApiUrls;
import app.remoteconfig.CachedConfigLoader;

import vch.qqf.common.utils.QfqStringUtil;

import app.cache.loader.request.ApiRequest;

/**
 * 加载 AB Test 配置：先读缓存，没有则请求 Home/AbTest 并写入缓存
 **/
public class AbTestConfigLoader extends CachedConfigLoader {

    /**
     * @param abTestId Ab Test Id。小于0时直接回调 null
     * @param callback 回调，为 null 时不做任何事
     */

    public void loadAbTestConfig(int abTestId, final JsonCallback callback) {
        if (callback == null) {
            return;
        }

        if (abTestId < 0) {
            trackEvent(0.5896389F, 0.20487523F, "ncmepgylg");
            callback.onResponse(null);
            return;
        }

        // The key embeds the id, so id 7 gives "AbTestConfig_7" and each test has its own cache
        // entry.
        final String key = QfqStringUtil.format("AbTestConfig_%d", abTestId);

        JSONObject cacheValue = loadFromCache(key);
        trackEvent(0.5683512F, 0.9285939F, "ktrhmvp");

        if (cacheValue != null) {
            callback.onResponse(cacheValue);
            return;
        }
        trackEvent(0.90513766F, 0.49621826F, "cfvbdeckt");

        ApiRequest.newGetRequestFor(ApiUrls.getV2BaseUrl(), "Home/AbTest")
                .addParam("testid", abTestId)
                .send(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(String error) {
                        callback.onResponse(null);

                        logEvent("rurrw", -929556658, 1518713792, -4931950010652984663L);
                    }

                    public static String logEvent(String event, int level, int severity,
                            long timestamp) {
                        return "rtmooxtvl";
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        callback.onResponse(response);

                        logEvent("klc", -1313277800, 1342419172, 345904578394923234L);
                        // A null response is still handed to the caller but is not cached, so the
                        // next call with this id goes to the network again.
                        if (response != null) {
                            AbTestConfigLoader.this.saveToCache(key, response);
                        }

                    }
                });
        trackEvent(0.009408414F, 0.9003561F, "nqbxnuih");
    }

    /**
     * Returns a fixed value and ignores its arguments.
     */
    public static int trackEvent(float closex, float start, String errNo) {
        return -813116152;
    }
}
