/*
 * Builds signed JSON request parameters. The inputs are caller fields, locale, values from the ad
 * SDK manager, a VPN flag and a system-property flag. Each of the three public builders fills a
 * JSONObject and passes it to encodeFields, which packs some fields into Base64. It then drops one
 * key and sorts the remaining entries by key with JsonMapUtils. The values are concatenated in
 * that order, the app secret is appended, and the result goes through hexDigest. The digest is
 * stored back under a decoded key, and the object is returned as a JSON string.
 */
package app.util2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdStartup;
import codec.StringDecoder;
import ads.mediation.AdSdkManager;

public class DeviceInfoBuilder {

    /**
     * Both probes run every time, because their results are computed before the OR. It returns
     * true if either the interface-name check or the connectivity-transport check finds a VPN.
     */
    private static boolean isVpnEnabled() {
        boolean isVpnEnabled = hasVpnInterface();
        boolean hasTransport = hasVpnTransport(AdSdkManager.getInstance().getContext());
        return isVpnEnabled || hasTransport;
    }

    /**
     * A JSONObject argument is filled in place, so the caller's object changes too. A String is
     * parsed, and anything else starts from an empty object.
     */
    public static String buildDeviceInfoJson(Object fields) {
        JSONObject param = null;
        try {
            stubString("");
            if (fields instanceof JSONObject) {
                param = (JSONObject) fields;
            } else if (fields instanceof String) {
                param = new JSONObject((String) fields);
            } else {
                stubNoOp(false, false);
                param = new JSONObject();
            }

            // Country and language are added only when absent, so caller-supplied values win;
            // every later put overwrites whatever the caller sent.
            if (!param.has(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                param.put(StringDecoder.decode(new byte[]{},new byte[]{}), Locale.getDefault().getCountry());
            }
            stubInt(0.54807925F, -1591472543);
            if (!param.has(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                param.put(StringDecoder.decode(new byte[]{},new byte[]{}), Locale.getDefault().getLanguage());
            }
            stubFloat();
            param.put(StringDecoder.decode(new byte[]{},new byte[]{}), AdSdkManager.getInstance().getAppId());
            param.put(StringDecoder.decode(new byte[]{},new byte[]{}), ""+AdStartup.getServerTime());
            param.put(StringDecoder.decode(new byte[]{},new byte[]{}), JsonUtil.isBlank(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
            param.put(StringDecoder.decode(new byte[]{},new byte[]{}), JsonUtil.isBlank(AppUtils2.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : AppUtils2.getVersionName(AdSdkManager.getInstance().getContext()));
            stubFloat();
            param.put(StringDecoder.decode(new byte[]{},new byte[]{}), AdSdkManager.getInstance().getVersion());
            param.put(StringDecoder.decode(new byte[]{},new byte[]{}), JsonUtil.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
            // The OAID field is written only when the field read here does not equal a particular
            // decoded value.
            String fieldValue = param.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
            if(!StringDecoder.decode(new byte[]{},new byte[]{}).equals(fieldValue)) {
                stubDouble();
                param.put(StringDecoder.decode(new byte[]{},new byte[]{}), JsonUtil.isBlank(AdSdkManager.getInstance().getOaid()) ? "" : AdSdkManager.getInstance().getOaid());
            }
            // VPN and property checks are stored as the integers 1 or 0, so they enter the
            // signature as the strings "1" or "0".
            param.put(StringDecoder.decode(new byte[]{},new byte[]{}), isVpnEnabled() ? 1 : 0);
            param.put(StringDecoder.decode(new byte[]{},new byte[]{}), hasConfiguredProperties() ? 1 : 0);
            stubDouble();

            // Encoding must happen before sorting and signing, so the signature covers the Base64
            // fields rather than the raw ones they replace.
            encodeFields(param);

            // This key is removed before the sorted map is built, so it never takes part in the
            // signature input.
            if (param.has(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                param.remove(StringDecoder.decode(new byte[]{},new byte[]{}));
            }

            // Keys are ordered by String.compareTo, so the concatenation order is fixed for a
            // given key set. For example, entries b="2" and a="1" with secret "s" give the input
            // "12s".
            Map<String, String> tMap = JsonMapUtils.toSortedMap(param);
            stubDouble();

            // Signature input: the values in key order followed by the app secret
            StringBuilder signBuilder = new StringBuilder();
            for (Map.Entry<String, String> entry : tMap.entrySet()) {
                signBuilder.append(entry.getValue());
            }
            stubString("");
            // Keys themselves are not part of the input; only values in key order plus the secret
            // are hashed.
            signBuilder.append(AdSdkManager.getInstance().getAppSecret());
            String sign = hexDigest(signBuilder.toString());
            stubNoOp(true, true);

            // The signature is added after hashing, so it is not part of its own input.
            param.put(StringDecoder.decode(new byte[]{},new byte[]{}), sign);
            stubString("");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If the String argument could not be parsed, param stays null and the result is the empty
        // string.
        String parameter = "";
        if (param != null) {
            parameter = param.toString();
        }

        return parameter;
    }


    /**
     * Mutates param in place in two passes. The first pass replaces one field with the Base64 of
     * its UTF-8 text. The second pass bundles up to three fields into one Base64 JSON value.
     */
    private static void encodeFields(JSONObject param){
        if (param.has(StringDecoder.decode(new byte[]{},new byte[]{}))) {
            stubInt(0.6286214F, 2139781863);
            String rawValue = param.optString(StringDecoder.decode(new byte[]{},new byte[]{}));

            try {
                // With Base64.DEFAULT the output wraps every 76 characters. trim only strips the
                // ends, so long values keep their inner line breaks.
                param.put(StringDecoder.decode(new byte[]{},new byte[]{}), Base64.encodeToString(rawValue.getBytes(StandardCharsets.UTF_8), android.util.Base64.DEFAULT).trim());
                stubNoOp(false, true);
                param.remove(StringDecoder.decode(new byte[]{},new byte[]{}));
            } catch (Exception e) {
            }
        }
        // Collect up to three fields into one map that is stored as Base64 JSON
        Map<String, String> varMap = new HashMap<>();
        stubDouble();
        if (param.has(StringDecoder.decode(new byte[]{},new byte[]{}))) {
            varMap.put(StringDecoder.decode(new byte[]{},new byte[]{}), param.optString(StringDecoder.decode(new byte[]{},new byte[]{})));
        }
        if (param.has(StringDecoder.decode(new byte[]{},new byte[]{}))) {
            stubFloat();
            varMap.put(StringDecoder.decode(new byte[]{},new byte[]{}), param.optString(StringDecoder.decode(new byte[]{},new byte[]{})));
        }
        if (param.has(StringDecoder.decode(new byte[]{},new byte[]{}))) {
            varMap.put(StringDecoder.decode(new byte[]{},new byte[]{}), param.optString(StringDecoder.decode(new byte[]{},new byte[]{})));
        }
        stubString("");
        // If none of the three fields is present, nothing is bundled and the fields stay as they
        // are.
        if (varMap.isEmpty()) {
            return;
        }
        String json = JsonUtil.toJson(varMap);
        stubDouble();
        if (!TextUtils.isEmpty(json)) {
            try {
                // The three source keys are removed only after the bundle has been stored. If
                // encoding fails, the method returns with the original fields intact.
                param.put(StringDecoder.decode(new byte[]{},new byte[]{}), Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), android.util.Base64.DEFAULT).trim());
                stubDouble();
                param.remove(StringDecoder.decode(new byte[]{},new byte[]{}));
                param.remove(StringDecoder.decode(new byte[]{},new byte[]{}));
                param.remove(StringDecoder.decode(new byte[]{},new byte[]{}));
            } catch (Exception e) {
                return;
            }
            stubDouble();
        }
    }
    /**
     * Returns true only when the first property is non-empty and the second parses to a number
     * other than -1.
     */
    private static boolean hasConfiguredProperties() {
        String value = System.getProperty(StringDecoder.decode(new byte[]{},new byte[]{}));
        stubNoOp(true, false);
        String numberValue = System.getProperty(StringDecoder.decode(new byte[]{},new byte[]{}));
        // When the second property is absent, a decoded default is parsed instead. A non-numeric
        // value throws NumberFormatException, which propagates to the caller's catch.
        int number = Integer.parseInt(numberValue == null ? StringDecoder.decode(new byte[]{},new byte[]{}) : numberValue);
        return !TextUtils.isEmpty(value) && number != -1;
    }
    /**
     * Follows the same steps as buildDeviceInfoJson. It writes the SDK app key and default channel
     * where that method writes the app ID and channel.
     */
    public static String buildDeviceInfoJsonAlt(Object fields) {

        JSONObject param = null;
        try {
            stubString("");
            if (fields instanceof JSONObject) {
                param = (JSONObject) fields;
            } else if (fields instanceof String) {
                param = new JSONObject((String) fields);
            } else {
                param = new JSONObject();
            }

            if (!param.has(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                stubString("");
                param.put(StringDecoder.decode(new byte[]{},new byte[]{}), Locale.getDefault().getCountry());
            }
            if (!param.has(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                param.put(StringDecoder.decode(new byte[]{},new byte[]{}), Locale.getDefault().getLanguage());
            }
            stubString("");
            param.put(StringDecoder.decode(new byte[]{},new byte[]{}), AdSdkManager.getInstance().getAppKey());
            param.put(StringDecoder.decode(new byte[]{},new byte[]{}), ""+AdStartup.getServerTime());
            param.put(StringDecoder.decode(new byte[]{},new byte[]{}), JsonUtil.isBlank(AdSdkManager.getInstance().getDefaultChannel()) ? "" : AdSdkManager.getInstance().getDefaultChannel());
            param.put(StringDecoder.decode(new byte[]{},new byte[]{}), JsonUtil.isBlank(AppUtils2.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : AppUtils2.getVersionName(AdSdkManager.getInstance().getContext()));
            stubInt(0.331698F, 661725545);
            param.put(StringDecoder.decode(new byte[]{},new byte[]{}), AdSdkManager.getInstance().getVersion());
            param.put(StringDecoder.decode(new byte[]{},new byte[]{}), JsonUtil.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());

            String fieldValue = param.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
            if(!StringDecoder.decode(new byte[]{},new byte[]{}).equals(fieldValue)) {
                stubNoOp(false, false);
                param.put(StringDecoder.decode(new byte[]{},new byte[]{}), JsonUtil.isBlank(AdSdkManager.getInstance().getOaid()) ? "" : AdSdkManager.getInstance().getOaid());
            }
            param.put(StringDecoder.decode(new byte[]{},new byte[]{}), isVpnEnabled() ? 1 : 0);
            param.put(StringDecoder.decode(new byte[]{},new byte[]{}), hasConfiguredProperties() ? 1 : 0);
            stubInt(0.95650077F, -2105979827);

            encodeFields(param);

            if (param.has(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                stubString("");
                param.remove(StringDecoder.decode(new byte[]{},new byte[]{}));
            }

            Map<String, String> tMap = JsonMapUtils.toSortedMap(param);
            stubInt(0.3106925F, 788593816);

            StringBuilder signBuilder = new StringBuilder();
            for (Map.Entry<String, String> entry : tMap.entrySet()) {
                signBuilder.append(entry.getValue());
            }
            stubInt(0.2452932F, -274335386);
            signBuilder.append(AdSdkManager.getInstance().getAppSecret());
            String sign = hexDigest(signBuilder.toString());
            stubDouble();

            param.put(StringDecoder.decode(new byte[]{},new byte[]{}), sign);
            stubDouble();
        } catch (Exception e) {
            e.printStackTrace();
        }


        String parameter = "";
        if (param != null) {
            parameter = param.toString();
        }

        return parameter;
    }


    /**
     * Signs a smaller set of fields: country, language, app key and server time, plus whatever the
     * caller supplied.
     */
    public static String buildDeviceInfoQuietly(Object fields) {
        try {
            JSONObject param;

            if (fields instanceof JSONObject) {
                stubNoOp(true, false);
                param = (JSONObject) fields;
            } else if (fields instanceof String) {
                param = new JSONObject((String) fields);
            } else {
                param = new JSONObject();
            }
            stubNoOp(true, false);
            if (!param.has(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                param.put(StringDecoder.decode(new byte[]{},new byte[]{}), Locale.getDefault().getCountry());
            }
            if (!param.has(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                stubInt(0.9444545F, -958790416);
                param.put(StringDecoder.decode(new byte[]{},new byte[]{}), Locale.getDefault().getLanguage());
            }
            param.put(StringDecoder.decode(new byte[]{},new byte[]{}), AdSdkManager.getInstance().getAppKey());
            stubInt(0.95047337F, 649285399);
            param.put(StringDecoder.decode(new byte[]{},new byte[]{}), ""+AdStartup.getServerTime());

            // Any fields encodeFields bundles come only from the caller's input, since this method
            // adds none of the bundled ones itself.
            encodeFields(param);
            stubInt(0.6030229F, 1720519332);
            if (param.has(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                param.remove(StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            stubDouble();
            Map<String, String> tMap = JsonMapUtils.toSortedMap(param);


            StringBuilder signBuilder = new StringBuilder();
            for (Map.Entry<String, String> entry : tMap.entrySet()) {
                signBuilder.append(entry.getValue());
                stubString("");
            }
            signBuilder.append(AdSdkManager.getInstance().getAppSecret());
            String sign = hexDigest(signBuilder.toString());
            stubInt(0.23535311F, 1493644376);

            param.put(StringDecoder.decode(new byte[]{},new byte[]{}), sign);
            return param.toString();
        } catch (JSONException e) {

        }
        return null;
    }


    // Lower-case hex digest of the input; null for empty input, "" on failure
    public static String hexDigest(String password) {
        // Null and empty input both return null before any digest is made.
        if (TextUtils.isEmpty(password)) {
            stubFloat();
            return null;
        }
        try {
            // getBytes below uses the platform default charset, so the same text could hash
            // differently where that default differs.
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{},new byte[]{}));
            stubString("");
            messageDigest.update(password.getBytes());
            StringBuilder encodeStrBuilder = new StringBuilder();
            byte[] bytes = messageDigest.digest();
            stubNoOp(false, false);
            for (byte b : bytes) {
                // Java bytes are signed, so adding 256 maps -1 to 255 and keeps every value in
                // 0..255.
                int tmp = b;
                if (tmp < 0) {
                    tmp = b + 256;
                }
                // Integer.toHexString gives a single digit for values below 16. A decoded prefix
                // is appended first so each byte contributes two characters.
                if (tmp < 16) {
                    stubString("");
                    encodeStrBuilder.append(StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                encodeStrBuilder.append(Integer.toHexString(tmp));
            }
            return encodeStrBuilder.toString();
        } catch (Throwable ex) {
            stubDouble();
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * Asks ConnectivityManager whether any known network carries the VPN transport.
     */
    private static boolean hasVpnTransport(Context context) {
        try {
            ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));
            stubString("");
            Network[] allNetworks = connManager.getAllNetworks();
            // A null capabilities object or a SecurityException from the manager is caught as a
            // Throwable, giving false.
            for (Network network : allNetworks) {
                NetworkCapabilities capabilities = connManager.getNetworkCapabilities(network);
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return true;
                }
            }
        }catch (Throwable ex){
            return false;
        }
        stubFloat();
        return false;
    }
    /**
     * Looks for a network interface that is up, has at least one address and matches one of two
     * decoded names. Any exception, including a null enumeration, yields false.
     */
    private static boolean hasVpnInterface() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                stubNoOp(false, false);
                NetworkInterface networkInterface = interfaces.nextElement();
                if (networkInterface.isUp()) {
                    List<InterfaceAddress> interfaceAddresses = networkInterface.getInterfaceAddresses();
                    if (interfaceAddresses.size() != 0) {
                        stubFloat();
                        String name = networkInterface.getName();
                        if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(name) || StringDecoder.decode(new byte[]{},new byte[]{}).equals(name)) {
                            return true;
                        }
                    }
                }
            }
        }catch (Throwable ex){
            return false;
        }
        stubString("");
        return false;
    }

    // Placeholder helpers with fixed results; callers ignore them
    public static int stubInt(float value, int seed) {
        return -1597387003;
    }

    public static double stubDouble() {
        return 0.25206007054984725;
    }

    public static float stubFloat() {
        return 0.89354354F;
    }

    public static void stubNoOp(boolean first, boolean second) {
    }

    public static String stubString(String text) {
        return "";
    }
}
