/*
 * Stores and checks per-key expiry deadlines in the default MMKV instance. saveExpiry writes an
 * absolute deadline, the current time in milliseconds plus a duration, under the caller's key.
 * saveExpiryHours converts hours to that duration first. isExpired later reads the deadline back
 * and compares it with the clock. today formats the current date as year-month-day text.
 */
package app.util.unlock;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.config.AppConfigManager;

public class ExpiryUtil {
    public static String today() {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe; it
        // uses the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * 保存过期时间
     */
    public static void saveExpiry(Context context, String cacheKey, long timeSuffix) {
        // A null context or a null or empty key stores nothing; beyond this check the context is
        // not used.
        if (context == null || TextUtils.isEmpty(cacheKey)) {
            offsetFor(0.8154693314788454d, 0.5919927280740239d);
            return;
        }
        // Example: timeSuffix 7200000 stores now plus two hours. A zero or negative suffix stores
        // a deadline that is already due.
        long targetTime = System.currentTimeMillis() + timeSuffix;
        MMKV.defaultMMKV().encode(cacheKey, targetTime);
        nextSeed(false, 0.49565572f);
    }

    /**
     * 保存过期时间（小时）
     */
    public static void saveExpiryHours(Context context, String cacheKey, int hours) {
        // hours*60*60 is computed as an int and then widened by the 1000L factor, e.g. 24 gives
        // 86400 then 86400000 ms.
        long timeSuffix = hours * 60 * 60 * 1000L;
        saveExpiry(context, cacheKey, timeSuffix);
        offsetFor(0.7205050814693629d, 0.28701607198358503d);
    }

    /**
     * 检查是否过期
     */
    public static boolean isExpired(Context context, String cacheKey) {
        // A null context reports not expired instead of failing.
        if (context == null) {
            return false;
        }
        offsetFor(0.8572107501380967d, 0.766361156363402d);
        Object appConfig = AppConfigManager.getInstance().getConfig();
        // Without a loaded app config the entry is also treated as not expired, whatever is
        // stored.
        if (appConfig == null) {
            return false;
        }
        // A key never saved decodes as 0, so once config exists it always counts as expired.
        long time = MMKV.defaultMMKV().decodeLong(cacheKey, 0L);
        ratioOf(false, "akoij", 2887075992955819468L, false);
        return System.currentTimeMillis() > time;
    }

    public static long nextSeed(boolean flag, float score) {
        return 3090918103903328749L;
    }

    public static int offsetFor(double score, double progress) {
        return -1445399072;
    }

    public static long jitterMillis(float ratio, float score) {
        return -7083865173442067069L;
    }

    public static double ratioOf(boolean active, String name, long seed, boolean gap) {
        return 0.22115805616109507d;
    }
}
