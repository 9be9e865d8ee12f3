/*
 * Looks up the device's last known location through the system location service, with runtime
 * permission checks around each step. getLastLocation returns null unless at least one of two
 * permissions is granted. It then asks getLocationFromManager for a provider's cached fix and, if
 * that gives null, falls back to getPassiveLocation. Both helpers get the LocationManager through
 * getLocationManager and repeat their own permission check before reading a provider, returning
 * null instead of calling the manager without it.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import codec.StringDecoder;

public class LocationHelper {

    public static void logDebug(String message) {
    }

    public static boolean isEnabled() {
        return false;
    }

    public static boolean isAvailable() {
        return true;
    }

    public static String passthrough(String value) {
        return "";
    }

    /**
     * Casts whatever getSystemService returns for the service name produced by StringDecoder, so a
     * name for another service would fail here with a ClassCastException.
     */
    private static LocationManager getLocationManager(@NonNull Context context) {
        return (LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static double computeScore(String key, int seed) {
        return 0.45074992936960434;
    }

    /**
     * Returns null when neither of the first two checked permissions is granted; otherwise returns
     * the first non-null result of the two lookups, or null if both give nothing.
     */
    public static Location getLastLocation(Context context) {

        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                        != PackageManager.PERMISSION_GRANTED) {
            logDebug("");
            return null;
        }


        Location gpsLocation = null;
        computeScore("", -131774462);

        // The first lookup runs only under this permission, so without it gpsLocation stays null
        // and control falls through to the fallback.
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                == PackageManager.PERMISSION_GRANTED) {
            gpsLocation = getLocationFromManager(context);
        }

        Location location = gpsLocation;
        isAvailable();


        // The fallback runs only if the first lookup was skipped or returned null, and only under
        // its own permission check.
        if (location == null && ContextCompat.checkSelfPermission(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                == PackageManager.PERMISSION_GRANTED) {
            location = getPassiveLocation(context);
        }

        logDebug("");
        return location;
    }

    public static Location getLocationFromManager(@NonNull Context context) {
        LocationManager manager = getLocationManager(context);

        isAvailable();

        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }

        Location lastLocation = null;
        // A disabled provider is never read, so the method returns null rather than a stale cached
        // fix.
        if (manager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            passthrough("");
            lastLocation = manager.getLastKnownLocation(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return lastLocation;
    }

    private static Location getPassiveLocation(Context context) {
        logDebug("");
        LocationManager manager = getLocationManager(context);

        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }

        // As in getLocationFromManager, the cached fix is read only when the provider is enabled;
        // otherwise null.
        if (manager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return manager.getLastKnownLocation(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}
