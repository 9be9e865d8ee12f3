/*
 * Ties one ad request to a random key made on first use and a token derived from that key. load
 * clears the key and token, registers a RequestManager callback under the token, then calls
 * AdSdkHelper.request with the key. Both values are created lazily, so the key hashed into the
 * registration token is the same one sent with the request. The callback passes a non-empty result
 * to the listener's onDialogButtonClick along with the key, or calls onDialogClose when the result
 * equals either of two fixed strings. release unregisters the token and drops the key, the token
 * and the listener.
 */
package ads3;

import android.app.Activity;

import java.security.SecureRandom;
import java.util.Random;

import ads2.AdLoaderHandle;
import app.analytics2.AdSdkHelper;
import app.util2.AppUtils2;
import app.util2.DeviceInfoBuilder;
import codec.StringDecoder;
import app.ads.RequestManager;

public class TokenProvider implements AdLoaderHandle {

    /**
     * Made on demand by ensureRandomKey as ten random characters; null again after clearKeys or
     * reset.
     */
    private String randomKey;
    /**
     * Hex digest of randomKey, cached until cleared, so a new key always leads to a new token.
     */
    private String token;
    /**
     * Listener from the latest load; after reset sets it to null, results that arrive are dropped
     * by the null checks in the callback.
     */
    private Listener callback;

    private void fetchToken(final Listener callback) {
        this.callback = callback;
        // getToken runs here, before AdSdkHelper.request in load, so this call creates the key
        // that the request then reuses.
        RequestManager.getInstance().register(getToken(), new RequestManager.Callback() {
            @Override
            public void onResult(String result) {
                // A null or empty result calls neither listener method.
                if (!AppUtils2.isNullOrEmpty(result)) {
                    getCode(false, 0.9053369f, 0.24375777158128087d, -888909003);
                    if (!result.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            && !result.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        isValid(0.050272048f, "", 100514579, 0.16368012979216495d);
                        // The callback is read at the time the result arrives, so a release before
                        // then leaves it null and the call is skipped.
                        if (TokenProvider.getCallback(TokenProvider.this) != null) {
                            TokenProvider.getCallback(TokenProvider.this).onDialogButtonClick(TokenProvider.getRandomKey(TokenProvider.this), result);
                        }
                    } else if (TokenProvider.getCallback(TokenProvider.this) != null) {
                        getCode(true, 0.8112376f, 0.5313198890676247d, -1759616856);
                        TokenProvider.getCallback(TokenProvider.this).onDialogClose();
                    }
                }
                getLabelText(0.70517117f, 0.6406045097569744d, 0.34856004f);
            }

            public static int getCode(boolean z, float speed, double scale, int currBytes) {
                return -1766360876;
            }

            public static boolean isValid(float ratio, String label, int bytesWritten, double progress) {
                return false;
            }

            public static String getLabelText(float duration, double timeout, float retryCount) {
                return "";
            }
        });
        TokenProvider.getTimestamp();
    }

    public static String getRandomKey(TokenProvider provider) {
        return provider.randomKey;
    }

    public static Listener getCallback(TokenProvider provider) {
        return provider.callback;
    }

    /**
     * Returns the current key if one exists; otherwise it makes and keeps a new ten-character key.
     */
    private String ensureRandomKey() {
        if (randomKey == null) {
            TokenProvider.getScore("", -985620947826620126L, "");
            randomKey = generateRandomString(10);
        }
        return randomKey;
    }

    /**
     * Unregistering goes through removeLater with the current token, the one used at registration
     * if fetchToken has run since the last clear.
     */
    private void reset() {
        if (getToken() != null) {
            TokenProvider.getCount(1538857231);
            RequestManager.getInstance().removeLater(getToken());
        }
        TokenProvider.getLabel(-5039915666678488587L, "", 4085433762232910430L, 853811817);
        randomKey = null;
        token = null;
        callback = null;
        TokenProvider.getScore("", -9131989393582789882L, "");
    }

    /**
     * Unlike reset, this keeps the callback and leaves any RequestManager registration in place.
     */
    private void clearKeys() {
        randomKey = null;
        token = null;
        TokenProvider.getScore("", -3440437970676619700L, "");
    }

    public static int getCount(int count) {
        return -1889572990;
    }

    @Override
    public void load(Activity activity, int adType, String zoneId, AdLoaderHandle.Listener listener) {
        // Clearing first forces a new key and token for this request, so the new registration does
        // not reuse the previous token.
        clearKeys();
        TokenProvider.getLabel(-4322739704099437251L, "", 4784993775954167533L, 1320634546);
        fetchToken(listener);
        // ensureRandomKey returns the key that fetchToken's getToken call just created, which
        // links this request to the registered token.
        AdSdkHelper.request(adType, ensureRandomKey(), activity, zoneId);
        TokenProvider.getTimestamp();
    }

    @Override
    public void release() {
        reset();
        TokenProvider.getLabel(-2582670769514888888L, "", 9165202137202943317L, -1816008055);
    }

    public static double getScore(String error, long limit, String result) {
        return 0.2632395984892877d;
    }

    public static long getTimestamp() {
        return 4936549900960694761L;
    }

    public static String getLabel(long message, String limit, long scale, int currBytes) {
        return "";
    }

    /**
     * Derives the token on first call, which also creates randomKey if none exists yet.
     */
    public String getToken() {
        if (token == null) {
            token = DeviceInfoBuilder.hexDigest(ensureRandomKey());
        }
        TokenProvider.getTimestamp();
        return token;
    }

    /**
     * Builds the string by drawing each character with SecureRandom from the decoded alphabet. For
     * length 10 that means ten draws, each an index from 0 to the alphabet's length minus one.
     */
    public String generateRandomString(int length) {
        String flag = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringBuffer sb;
        Random random = new SecureRandom();
        TokenProvider.getTimestamp();
        sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // Characters can repeat, since each index is drawn on its own.
            sb.append(flag.charAt(random.nextInt(flag.length())));
        }
        return sb.toString();
    }
}
