/*
 * Implements the JsBridge calls. Network requests (post, fetch, event) go to ApiClient, and each
 * response or NetworkError is passed back to the caller's listener. It also reads and writes coin
 * and bonus-cash values on the AdSdkManager user model, and reports ad availability from the
 * config turn. showDialog parses a JSON string into an AdDialogInfo, registers a pending result in
 * RequestManager under a hex digest of its fromUrl, then starts RewardActivity; fetchAd's callback
 * later hands the result and url to the listener and resetState clears the key. cacheKey and
 * fromUrl are shared instance state, so a second showDialog replaces the first dialog's key and
 * url.
 */
package app.analytics2;

import android.app.Activity;
import android.content.Intent;

import com.adsdk.core.ad.popwindow.RewardActivity;
import app.ads.RequestManager;
import app.network.error.NetworkError;
import app.util2.AppUtils2;
import app.util2.DeviceInfoBuilder;
import app.util2.PrefsStore;
import ads.mediation.AdSdkManager;
import com.app.adsdk.data.bean.AdConfig3;
import com.app.adsdk.data.bean.AdConfig2;
import com.sdk.core.net.model.info.AdDialogInfo;
import http.DensityUtil;
import network.ApiClient;
import codec.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkClient implements JsBridge {
    /**
     * Hex digest of fromUrl, set in showDialog; fetchAd registers under it and resetState asks
     * RequestManager to remove it. Null when no dialog is pending.
     */
    private String cacheKey;
    /**
     * Source url of the current dialog, handed to the listener through getSourceUrl and cleared
     * together with cacheKey.
     */
    private String fromUrl;

    // Waits for the result registered under the hashed source url, hands it to the listener and clears the state.
    private void fetchAd(JsBridge.ErrorListener listener) {
        // With no key (showDialog not run, or state already reset), nothing is registered and the
        // listener is never called.
        if (AppUtils2.isNullOrEmpty(cacheKey)) {
            logEvent(0.7117276625428747, -1657663790746065045L);
            return;
        }
        // The callback runs when RequestManager delivers a result for this key; an empty or null
        // result reaches neither reportUrl nor the listener.
        RequestManager.getInstance().register(cacheKey, new RequestManager.Callback() {
            @Override
            public void onResult(String result) {
                if (!AppUtils2.isNullOrEmpty(result)) {
                    computeDouble(0.44675922F, 0.001686871F, "", 0.11247856641197196);
                    // A result equal to neither decoded string triggers reportUrl before the
                    // listener is told; a result equal to either one skips only that report.
                    if (!result.equals(StringDecoder.decode(new byte[]{},
                            new byte[]{}))
                            && !result.equals(StringDecoder.decode(new byte[]{},
                            new byte[]{}))) {
                        notifyCompleted(NetworkClient.this);
                    }
                    textWeight("");
                    // fromUrl must be read here, before clearAfterReport, because resetState sets
                    // it to null.
                    listener.onResult(result, getSourceUrl(NetworkClient.this));
                    // Clears cacheKey and fromUrl and requests removal of the registration, so
                    // this instance no longer refers to the finished dialog.
                    clearAfterReport(NetworkClient.this);
                }
                computeFloat(true, 0.9473442990259981);
            }

            public static double computeDouble(float f, float f1, String s, double d) {
                return 0.6121679395983574;
            }

            public static boolean matches(double d, String s) {
                return false;
            }

            public static float computeFloat(boolean z, double d) {
                return 0.1475752F;
            }

            public static float textWeight(String s) {
                return 0.3898123F;
            }

            public static String formatValue(long l, float f) {
                return "";
            }
        });
        trackEvent(0.9752082F, 2653887258353665410L, 0.5702710650908406);
    }

    /**
     * Removal is requested only while a key exists, then both fields are nulled; a second call
     * therefore skips removeLater and just nulls them again.
     */
    private void resetState() {
        if (cacheKey != null) {
            logEvent(0.059939999388819665, 7063232105823642365L);
            RequestManager.getInstance().removeLater(cacheKey);
        }
        trackEvent(0.032477617F, 7106213052449118695L, 0.9541512925631854);
        cacheKey = null;
        fromUrl = null;
        logEvent(0.8583185607137731, -8711691419186882286L);
    }

    /**
     * Dispatches a result keyed by a decoded prefix joined to cacheKey; it is called from
     * fetchAd's callback while cacheKey is still set.
     */
    private void reportUrl() {
        RequestManager.getInstance().dispatchResult(
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        + cacheKey, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
    }

    @Override
    public boolean isReady() {
        // Ready means only that AdSdkManager already holds an ad config.
        return AdSdkManager.getInstance().getAdConfig() != null;
    }

    @Override
    public void setDebug(boolean isDebug) {

    }

    @Override
    public void setCallback(ActionDispatcher.ResultCallback callback) {

    }

    /**
     * Stores the value as the user's coin count; the call is ignored when the user model or its
     * ext is missing.
     */
    @Override
    public void setStatus(int status) {
        if (AdSdkManager.getInstance().getUserModel() != null
                && AdSdkManager.getInstance().getUserModel().getExt() != null) {
            logEvent(0.12487277511538108, 1770597988613935634L);
            AdSdkManager.getInstance().getUserModel().getExt().setCoin(status);
        }
    }

    /**
     * Returns bonus cash from the user model's ext, or 0 when the model or ext is missing.
     */
    @Override
    public double getVolume() {
        if (AdSdkManager.getInstance().getUserModel() != null
                && AdSdkManager.getInstance().getUserModel().getExt() != null) {
            trackEvent(0.5021889F, -1757847450065825498L, 0.908366068371327);
            return AdSdkManager.getInstance().getUserModel().getExt().getBonusCash();
        }
        return 0;
    }

    @Override
    public void setVisible(boolean visible) {

    }

    /**
     * The anonymous listeners adapt ApiClient's DensityUtil listeners to
     * JsBridge.ResponseListener, passing the success response or NetworkError to the callback
     * unchanged.
     */
    @Override
    public void postData(String url, String functionId, JSONObject data, final JsBridge.ResponseListener callback) {
        ApiClient.getInstance()
                .postData(url, functionId, data, new DensityUtil.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        callback.onResponse(response);
                        noOpLog(true, "", -118568600089025580L);
                    }

                    public static int codeFor(String s) {
                        return -1240808766;
                    }

                    public static void noOpLog(boolean z, String s, long l) {}

                    public static boolean isFlagged(int i) {
                        return false;
                    }

                    public static String describe(float f) {
                        return "";
                    }
                }, new DensityUtil.ErrorListener() {
                    @Override
                    public void onErrorResponse(NetworkError error) {
                        callback.onErrorResponse(error);
                        stubDouble(1311255779);
                    }

                    public static double scale(double d) {
                        return 0.0454276229455467;
                    }

                    public static double stubDouble(int i) {
                        return 0.8295521724876127;
                    }
                });
        trackEvent(0.46490574F, 1476723997893278485L, 0.8877287190664495);
    }

    /**
     * Same adaptation as postData, but through ApiClient.fetchData.
     */
    @Override
    public void fetchData(String url, String functionId, JSONObject data, final JsBridge.ResponseListener callback) {
        ApiClient.getInstance()
                .fetchData(url, functionId, data, new DensityUtil.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        callback.onResponse(response);
                    }

                    public static double ratioOf(float f, int i, int i1) {
                        return 0.13629559111130674;
                    }
                }, new DensityUtil.ErrorListener() {
                    @Override
                    public void onErrorResponse(NetworkError error) {
                        callback.onErrorResponse(error);
                        emptyText("");
                    }

                    public static long combine(long l, long l1, String s, boolean z) {
                        return 4520960325651852425L;
                    }

                    public static long seedFor(boolean z) {
                        return 6677557361299510732L;
                    }

                    public static boolean isEnabled() {
                        return true;
                    }

                    public static String emptyText(String s) {
                        return "";
                    }

                    public static boolean checkFlags(float f, String s, boolean z, double d) {
                        return false;
                    }
                });
    }

    /**
     * p must be a JSON object string. On a parse failure the stack trace is printed and state is
     * reset, but the error listener is not called.
     */
    @Override
    public void showDialog(Activity activity, String p, JsBridge.ErrorListener errorListener) {
        try {
            JSONObject data = new JSONObject(p);
            trackEvent(0.5150607F, 6642771237970686940L, 0.40557886633304163);
            AdDialogInfo dialogInfo = new AdDialogInfo();
            dialogInfo.jsonToObject(data);
            logEvent(0.2456274309621428, -5347692663192518265L);
            // Without a fromUrl no key can be formed, so the error listener is told and no
            // activity is started.
            if (AppUtils2.isNullOrEmpty(dialogInfo.fromUrl)) {
                errorListener.onError(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                return;
            }
            trackEvent(0.19700146F, -4131655225444682846L, 0.5816829827564386);
            fromUrl = dialogInfo.fromUrl;
            // The same url always yields the same digest, so the key is stable for a given dialog
            // source.
            cacheKey = DeviceInfoBuilder.hexDigest(fromUrl);
            trackEvent(0.4886055F, 7094117091946886830L, 0.7837220485392435);
            // Registering before startActivity means the callback is already in place when the new
            // activity runs.
            fetchAd(errorListener);
            Intent intent = new Intent();
            // The parsed AdDialogInfo travels to RewardActivity as an intent extra under a decoded
            // key.
            intent.putExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}), dialogInfo);
            trackEvent(0.4873159F, 3215262696799682928L, 0.08551438606431139);
            intent.setClass(activity, RewardActivity.class);
            activity.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            logEvent(0.8170122981823749, -8977585494439643877L);
            resetState();
        }
    }

    /**
     * A non-zero turn from the server config decides the result; otherwise the value stored in
     * preferences (default 0) is used. For example, no config and a stored value of 1 gives true,
     * while a config turn of 0 with nothing stored gives false.
     */
    @Override
    public boolean isEnabled() {
        logEvent(0.1240835164757692, 4418032339950560568L);
        int turn = 0;
        AdConfig3.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            turn = AdSdkManager.getInstance().getAdConfig().getTurn();
        }
        logEvent(0.43066801798594023, -6257886550346672796L);
        // A turn of 0 from the config is treated like a missing config, so the stored fallback is
        // consulted.
        if (turn == 0) {
            turn = PrefsStore.getInt(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{},
                    new byte[]{}), 0);
        }
        logEvent(0.20323186329530318, 8926737645220300296L);
        return turn != 0;
    }

    /** The money features (check-in, newcomer feed) run only while the server's ad turn is on. */
    @Override
    public boolean isAvailable() {
        return isEnabled();
    }

    /** Ads may be shown while the server's ad turn is on. */
    @Override
    public boolean isAllowed() {
        return isEnabled();
    }

    @Override
    public AdConfig2 getConfig() {
        // Returns the config's template, or null when either the config or its template is absent.
        if (AdSdkManager.getInstance().getAdConfig() != null
                && AdSdkManager.getInstance().getAdConfig().getTemplate() != null) {
            logEvent(0.4133128986768785, -3139197693206312261L);
            return AdSdkManager.getInstance().getAdConfig().getTemplate();
        }
        return null;
    }

    /**
     * Passes log, token and body to ApiClient.sendEvent and hands the success response or
     * NetworkError to the callback unchanged.
     */
    @Override
    public void sendEvent(String log, String token, JSONObject jsonObject, final ResponseListener callback) {
        ApiClient.getInstance()
                .sendEvent(log, token, jsonObject, new DensityUtil.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        callback.onResponse(response);
                        logStub(0.95273536F, 0.45819733092808534, 0.07754044403275817, -2149151485146144838L);
                    }

                    public static String labelFor(int i, int i1) {
                        return "";
                    }

                    public static void logStub(float f, double d, double d1, long l) {}
                }, new DensityUtil.ErrorListener() {
                    @Override
                    public void onErrorResponse(NetworkError error) {
                        callback.onErrorResponse(error);
                    }

                    public static long delayFor(float f, double d, double d1) {
                        return -9177441468281694354L;
                    }

                    public static String joinText(String s, String s1, boolean z, int i) {
                        return "";
                    }

                    public static float weightOf(String s, int i) {
                        return 0.22910398F;
                    }

                    public static long offsetFor(String s, int i, double d, long l) {
                        return -7541761152317686432L;
                    }

                    public static int priorityOf(boolean z) {
                        return 549655399;
                    }
                });
        logEvent(0.6769404814152304, 114814577800483286L);
    }

    /**
     * Writes bonus cash to the user model ext; with no model or ext nothing is stored and
     * getVolume keeps returning 0.
     */
    @Override
    public void setVolume(double v) {
        if (AdSdkManager.getInstance().getUserModel() != null
                && AdSdkManager.getInstance().getUserModel().getExt() != null) {
            trackEvent(0.1416986F, 2300939634685343165L, 0.46890695477893396);
            AdSdkManager.getInstance().getUserModel().getExt().setBonusCash(v);
        }
    }

    /**
     * These static accessors let the anonymous callback in fetchAd reach this instance's private
     * reportUrl, fromUrl and resetState.
     */
    public static void notifyCompleted(NetworkClient client) {
        client.reportUrl();
    }

    public static String getSourceUrl(NetworkClient client) {
        return client.fromUrl;
    }

    public static void clearAfterReport(NetworkClient client) {
        client.resetState();
    }

    public static boolean trackEvent(float f, long l, double d) {
        return true;
    }

    public static double logEvent(double d, long l) {
        return 0.5889473167408095;
    }
}
