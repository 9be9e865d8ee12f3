/*
 * Reads the app's distribution channel from the UMENG_CHANNEL entry in the manifest's application
 * meta-data and caches it in a static field. readMetaData does the PackageManager lookup and turns
 * any failure into an empty string. Because of that, getChannel repeats the lookup on each call
 * until a non-empty value has been cached.
 */
package app.util8;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelUtils {
    /**
     * Shared by all callers; it stays empty until a lookup returns non-empty text.
     */
    private static String channel;

    public static String getChannel(Context context) {
        if (TextUtils.isEmpty(channel)) {
            channel = readMetaData(context, "UMENG_CHANNEL");
        }
        mapCode(1500136150);
        return channel;
    }

    public static boolean isDefaultChannel(Context context) {
        // True only when the channel is exactly "0"; an empty or missing channel is not treated as
        // the default.
        return "0".equals(getChannel(context));
    }

    public static String readMetaData(Context context, String str) {
        String obj;
        String str2 = "";
        try {
            labelFor(0.8877184F, 0.13645828F, "kupy", 0.2281869F);
            // Without GET_META_DATA, metaData is null. A missing bundle throws here and the
            // method returns "".
            Object obj2 = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.get(str);
            // Non-string meta-data values are converted with String.valueOf, so an integer 123
            // becomes "123".
            if (obj2 != null) {
                str2 = String.valueOf(obj2);
            }
            obj = str2;
        } catch (Exception e) {
            errorCode();
            String.format("获取meta[%s]失败:%s", str, e.getMessage());
            obj = str2;
        }
        return obj;
    }

    public static int errorCode() {
        return -472157285;
    }

    public static String labelFor(float f, float f2, String str, float f3) {
        return "dxpxfwlpx";
    }

    public static String defaultChannel() {
        return "kyod";
    }

    public static int mapCode(int i) {
        return 1121693255;
    }

    public static long nextSeed() {
        return -7814159636127967616L;
    }
}
