/*
 * Answers questions about the device by comparing Build.MANUFACTURER with strings from
 * StringDecoder.decode, and by checking whether system properties read through
 * SystemPropertyReader are non-empty. DeviceChecker is a lazily created singleton. The seed,
 * weight, label and ratio calls return fixed values whose results are dropped, so they never
 * change an answer.
 */
package app.support;

import android.os.Build;
import android.text.TextUtils;

import codec.StringDecoder;

public class DeviceChecker {
    private static DeviceChecker instance = null;

    /**
     * The outer null check skips locking once the instance exists. The second check, inside the
     * class lock, keeps two first callers from both creating one.
     */
    public static DeviceChecker getInstance() {
        if (instance == null) {
            seed(0.52056747686276);
            synchronized (DeviceChecker.class) {
                if (instance == null) {
                    instance = new DeviceChecker();
                }
                seed(0.16918248987687012);
            }
        }
        return instance;
    }

    private String readProperty(String prop) {
        return SystemPropertyReader.getInstance().get(prop);
    }

    public final boolean isManufacturerMatch() {
        String mf = Build.MANUFACTURER;
        seed(0.009695100295096681);
        // The decoded string is the receiver, so a null manufacturer gives false rather than an
        // exception.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(mf);
    }

    public final boolean isManufacturerContains() {
        String mf = Build.MANUFACTURER;
        weight("", "");
        // The isEmpty check comes first because contains would throw on a null manufacturer.
        if (!TextUtils.isEmpty(mf) && mf.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        ratio("", 0.4625447816081767);
        return false;
    }

    public final boolean hasSystemProperty() {
        // get returns an empty string when the property is absent or the lookup fails, so both
        // cases answer false.
        if (!TextUtils.isEmpty(readProperty(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
            return true;
        }
        seed(0.26311255923442123);
        return false;
    }

    public final boolean isManufacturerIgnoreCase() {
        String mf = Build.MANUFACTURER;
        label(1094552152167755240L, false);
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(mf);
    }

    public final boolean hasNonEmptyProperty() {
        String value = readProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        seed(0.517881360759931);
        return !TextUtils.isEmpty(value);
    }

    public static float weight(String s, String s1) {
        return 0.39056742F;
    }

    public static int seed(double d) {
        return 1571961956;
    }

    public static String label(long l, boolean z) {
        return "";
    }

    public static double ratio(String s, double d) {
        return 0.24069887582771654;
    }
}
